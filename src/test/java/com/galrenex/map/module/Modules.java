package com.galrenex.map.module;

import com.amap.api.navi.AMapNavi;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.galrenex.map.MapPackage;
import com.galrenex.map.module.location.QGeolocationModule;
import com.galrenex.map.module.search.QMapSearchModule;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** MapPackage's modules as the start loads them, on map type 3, and promises settled by the SDKs' threads. */
public final class Modules {
    /** Device events the modules sent since the last load, as "name data". */
    public static final List<String> events = new ArrayList<>();

    public static Map<String, NativeModule> loadWithMapType3() {
        // The modules are singletons: each test starts from new ones.
        for (Class<?> type : new Class<?>[]{MapConfig.class, QMapSearchModule.class, QGeolocationModule.class,
                RoutePlanSearchModule.class}) {
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
        ReflectionHelpers.setStaticField(AMapNavi.class, "singleTon", null);
        Map<String, NativeModule> modules = new HashMap<>();
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        events.clear();
        context.setJSHost((proxy, method, args) -> events.add(args[0] + " " + args[1]));
        for (NativeModule module : new MapPackage().createNativeModules(context)) modules.put(module.getName(), module);
        ((MapConfig) modules.get("MapConfig")).setMapType(3);
        return modules;
    }

    /** "resolve VALUE" or "reject CODE MESSAGE" of the promise handed to the call, once it settles. */
    public static String settled(Consumer<Promise> call) throws InterruptedException {
        return settledTogether(List.of(call)).get(0);
    }

    /** What the promise of each call settled with, the calls all made before any of them settles. */
    public static List<String> settledTogether(List<Consumer<Promise>> calls) throws InterruptedException {
        String[] result = new String[calls.size()];
        for (int i = 0; i < calls.size(); i++) {
            int index = i;
            calls.get(i).accept(new Promise() {
                @Override
                public void resolve(Object value) {
                    result[index] = "resolve " + value;
                }

                @Override
                public void reject(String code, String message) {
                    result[index] = "reject " + code + " " + message;
                }
            });
        }
        for (int i = 0; i < 1000 && Arrays.asList(result).contains(null); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return Arrays.asList(result);
    }
}
