/*
 * Reports screen on, screen off and user unlock to one listener. start stores the listener,
 * registers a receiver for the three broadcasts, and then reports the current screen state once
 * from PowerManager. That first report means the listener learns the state without waiting for the
 * next broadcast. stop unregisters the receiver, so start and stop must be paired.
 */
package com.galrenex.map.module.navi.LocationService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

public class ScreenStateMonitor {

    private Context context;

    private ScreenReceiver receiver;

    private ScreenStateListener listener;

    public ScreenStateMonitor(Context context) {
        this.context = context;
        this.receiver = new ScreenReceiver();
    }

    private void registerScreenReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, intentFilter);
    }

    /**
     * isScreenOn gives only on or off, so this first report never calls onUserPresent.
     */
    private void dispatchScreenState() {
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (manager.isScreenOn()) {
            if (listener != null) {
                listener.onScreenOn();
            }
        } else {
            if (listener != null) {
                listener.onScreenOff();
            }
        }
    }

    /**
     * The listener is stored before the receiver is registered, so a broadcast that arrives
     * straight away already has a listener to call.
     */
    public void start(ScreenStateListener listener) {
        this.listener = listener;
        registerScreenReceiver();
        dispatchScreenState();
    }

    /**
     * Call only after start; the receiver is registered only there.
     */
    public void stop() {
        context.unregisterReceiver(receiver);
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    private class ScreenReceiver extends BroadcastReceiver {

        /**
         * Holds the action of the most recent broadcast; only onReceive reads it.
         */
        private String lastAction = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions other than the three registered ones fall through every branch and are
            // ignored.
            lastAction = intent.getAction();

            if (Intent.ACTION_SCREEN_ON.equals(lastAction)) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(lastAction)) {
                listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(lastAction)) {
                listener.onUserPresent();
            }

        }
    }
}
