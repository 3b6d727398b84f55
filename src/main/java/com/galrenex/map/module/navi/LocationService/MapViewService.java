/*
 * Keeps a view alive outside its activity by moving it into a tiny overlay window, and runs the
 * service in the foreground with a notification. A caller sets the static mirrorView, then binds:
 * onBind builds a MapWindow around that view, adds it to the window manager and returns a
 * MapViewBinder. That binder's removeWindow takes the overlay down and puts the view back into its
 * old parent. Starting the service posts the notification and calls startForeground. onDestroy
 * removes the overlay if it is still attached and drops the foreground state.
 */
package com.galrenex.map.module.navi.LocationService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import androidx.annotation.RequiresApi;

import com.galrenex.map.R;
import com.galrenex.map.module.navi.bikeguide.GDNaviMainActivity;

public class MapViewService extends Service {
    private final String logTag = "Mirror-" + MapViewService.class.getSimpleName();

    /**
     * Must be set, and must already sit in a parent, before binding; if it is null at bind time no
     * overlay is created and mapWindow stays null.
     */
    public static View mirrorView = null;

    private MapWindow mapWindow;
    private WindowManager windowManager;
    private LayoutParams layoutParams;

    /**
     * Handed out by onBind so a bound client can detach the overlay while the service keeps
     * running.
     */
    public class MapViewBinder extends Binder {

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public void removeWindow() {
            try {
                // isAttachedToWindow guards against a second call, or a bind that never attached
                // anything, so removeView is not called for a window that is not there.
                if (mapWindow != null && mapWindow.isAttachedToWindow()) {
                    windowManager.removeView(mapWindow);

                    // Runs after the overlay is removed, so the view leaves the container before
                    // it goes back into the parent it was taken from.
                    mapWindow.restoreView();
                }
            } catch (Throwable th) {
                // Any failure during removal or restore is printed and swallowed, so removeWindow
                // never throws to the client.
                th.printStackTrace();
            }
        }

    }

    public MapViewService() {
        super();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind builds a new MapWindow and overwrites mapWindow, windowManager and
        // layoutParams.
        attachMirrorWindow();
        return new MapViewBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDestroy() {
        if (mapWindow != null && mapWindow.isAttachedToWindow()) {
            windowManager.removeView(mapWindow);

        }
        stopForeground(true);
        super.onDestroy();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
        Intent nfIntent = new Intent(this, GDNaviMainActivity.class); //点击通知后所跳转的界面
        // From Android O a notification needs a channel, so the "navi" channel is created at low
        // importance and attached to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("navi", "正在后台运行", NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId("navi");
        }
        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE))
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.start_mark))
                .setContentTitle("正在后台运行")
                .setSmallIcon(R.drawable.start_mark)
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());

        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        // Uses the fixed notification id 110 with the same builder on every start command, so
        // repeated starts post the same notification again.
        startForeground(110, notification);

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
    }

    private void attachMirrorWindow() {
        if (mirrorView == null) {
            return;
        }

        mapWindow = new MapWindow(getApplicationContext(), mirrorView);

        windowManager = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new LayoutParams();

        layoutParams.x = 0;
        layoutParams.y = 0;
        // From Android O, windows shown over other apps must use TYPE_APPLICATION_OVERLAY; older
        // releases use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // The overlay is not focusable, so key input stays with the app underneath it.
        layoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE; // 不能获得焦点
        layoutParams.flags |= LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.flags |=LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.flags |=LayoutParams.FLAG_HARDWARE_ACCELERATED;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

        getResources().getDisplayMetrics();
        // The window is 1x1 pixels at the top left. MapWindow's inner container asks for the full
        // display size, so the moved view is still measured at screen size.
        layoutParams.width =1;
        layoutParams.height =1;
        windowManager.addView(mapWindow, layoutParams);
    }



}
