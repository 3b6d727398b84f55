// Stand-in for the part of Android's activity manager that runs an app's own services, which Robolectric
// leaves out (it records bindService and startService but creates no service): a Robolectric shadow of
// ContextImpl. As Android does, a bind or a start creates the service once (onCreate); the first bind
// calls onBind, and each connection gets that binder on the main looper; each start calls
// onStartCommand; the service is destroyed when it is stopped with no connection left, or when its last
// connection unbinds (onUnbind) while it isn't started.
package com.galrenex.stubs;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class ShadowServiceLifecycle extends ShadowContextImpl {

    private static final Map<ComponentName, Running> services = new HashMap<>();
    private static Application application;

    private static final class Running {
        ServiceController<? extends Service> controller;
        Intent bindIntent;
        IBinder binder;
        boolean started;
        int startId;
        final List<ServiceConnection> connections = new ArrayList<>();
    }

    /** The running service the intent names; made (onCreate) when asked and not running. */
    private static Running running(Intent intent, boolean create) {
        if (application != RuntimeEnvironment.getApplication()) {
            services.clear();
            application = RuntimeEnvironment.getApplication();
        }
        Running service = services.get(intent.getComponent());
        if (service == null && create) {
            service = new Running();
            try {
                service.controller = Robolectric.buildService(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
            services.put(intent.getComponent(), service);
        }
        return service;
    }

    @Implementation
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        Running service = running(intent, true);
        if (service.bindIntent == null) {
            service.bindIntent = intent;
            service.binder = service.controller.get().onBind(intent);
        }
        service.connections.add(connection);
        ComponentName name = intent.getComponent();
        IBinder binder = service.binder;
        new Handler(Looper.getMainLooper()).post(() -> connection.onServiceConnected(name, binder));
        return true;
    }

    @Implementation
    protected void unbindService(ServiceConnection connection) {
        for (Running service : new ArrayList<>(services.values())) {
            if (!service.connections.remove(connection) || !service.connections.isEmpty()) continue;
            service.controller.get().onUnbind(service.bindIntent);
            if (!service.started) destroy(service);
        }
    }

    @Implementation
    protected ComponentName startService(Intent intent) {
        Running service = running(intent, true);
        service.started = true;
        service.controller.startCommand(0, ++service.startId);
        return intent.getComponent();
    }

    @Implementation
    protected boolean stopService(Intent intent) {
        Running service = running(intent, false);
        if (service == null) return false;
        service.started = false;
        if (service.connections.isEmpty()) destroy(service);
        return true;
    }

    private static void destroy(Running service) {
        services.values().remove(service);
        service.controller.destroy();
    }
}
