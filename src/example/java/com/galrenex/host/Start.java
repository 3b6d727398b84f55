package com.galrenex.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.galrenex.languagesetting.LanguageSettingPackage;
import com.galrenex.map.MapPackage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The start: runs the program under Robolectric (the Android host) from a file of calls, one JSON
 * object a line, named on the command line, and prints one line for each result. It stands in for
 * React Native's part: it loads MapPackage and LanguageSettingPackage, calls their modules, makes
 * their views, and prints every promise result, device event and view event.
 * <ul>
 *   <li>{@code {"start":"com.example.demo.MainActivity","extras":{"k":"v"}}} opens a screen;</li>
 *   <li>{@code {"call":["printValue120"]}} calls public methods of the screen opened last;</li>
 *   <li>{@code {"module":"MapConfig","method":"setMapType","args":[3]}} calls a module method (a
 *       trailing Promise is supplied);</li>
 *   <li>{@code {"view":"RCTMapView","id":1,"parent":0,"props":{...}}} makes a view (or, with no
 *       "view", sets props of view "id") and adds it under view "parent";</li>
 *   <li>{@code {"remove":1,"index":0}} removes the child at "index" of view 1;</li>
 *   <li>{@code {"wait":1000}} lets that many milliseconds pass, on the main looper and in real time.</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        System.setProperty("calls", args[0]);
        Result result = new JUnitCore().run(Request.method(Start.class, "run"));
        result.getFailures().forEach(f -> System.out.println("failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private Activity activity;
    private ReactApplicationContext reactContext;
    private ThemedReactContext themedContext;
    private final Map<String, NativeModule> modules = new LinkedHashMap<>();
    private final Map<String, ViewManager> managers = new LinkedHashMap<>();
    private final Map<Integer, View> views = new HashMap<>();
    private final Map<View, ViewManager> viewManagers = new HashMap<>();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        reactContext = new ReactApplicationContext(app);
        reactContext.setJSHost((proxy, method, args) -> {
            System.out.println(method.getName() + " " + joined(args));
            return null;
        });
        for (ReactPackage reactPackage : new ReactPackage[]{new MapPackage(), new LanguageSettingPackage()}) {
            for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                modules.put(module.getName(), module);
                System.out.println("module " + module.getName());
            }
            for (ViewManager manager : reactPackage.createViewManagers(reactContext)) {
                managers.put(manager.getName(), manager);
                System.out.println("view manager " + manager.getName());
            }
        }
        Activity root = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout rootView = new FrameLayout(root);
        root.setContentView(rootView);
        views.put(0, rootView);
        themedContext = new ThemedReactContext(reactContext, root);
        reactContext.onHostResume();

        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) continue;
            JSONObject call = new JSONObject(line);
            if (call.has("start")) start(call.getString("start"), call.optJSONObject("extras"));
            JSONArray methods = call.optJSONArray("call");
            for (int i = 0; methods != null && i < methods.length(); i++) {
                activity.getClass().getMethod(methods.getString(i)).invoke(activity);
            }
            if (call.has("module")) callModule(call.getString("module"), call.getString("method"),
                    call.optJSONArray("args"));
            if (call.has("id")) view(call);
            if (call.has("remove")) {
                View parent = views.get(call.getInt("remove"));
                ((ViewGroupManager) viewManagers.get(parent)).removeViewAt((ViewGroup) parent, call.getInt("index"));
            }
            // The SDKs answer on their own threads through the main looper: real time passes as well.
            for (long left = call.optLong("wait"); left > 0; left -= 50) {
                Thread.sleep(Math.min(left, 50));
                ShadowLooper.idleMainLooper(Math.min(left, 50), TimeUnit.MILLISECONDS);
            }
            ShadowLooper.idleMainLooper();
            launchStartedActivities(app);
        }
    }

    private void start(String name, JSONObject extras) throws Exception {
        Intent intent = new Intent();
        for (Iterator<String> keys = extras == null ? null : extras.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            Object value = extras.get(key);
            if (value instanceof Integer) intent.putExtra(key, (Integer) value);
            else if (value instanceof Double) intent.putExtra(key, (Double) value);
            else if (value instanceof Boolean) intent.putExtra(key, (Boolean) value);
            else intent.putExtra(key, String.valueOf(value));
        }
        launch(Class.forName(name), intent);
    }

    private void launch(Class<?> activityClass, Intent intent) {
        activity = Robolectric.buildActivity(activityClass.asSubclass(Activity.class), intent).setup().get();
        System.out.println("started " + activityClass.getName());
    }

    /** Activities that the program started are launched the way Android would. */
    private void launchStartedActivities(Application app) throws Exception {
        Intent intent;
        while ((intent = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
            launch(Class.forName(intent.getComponent().getClassName()), intent);
        }
    }

    private void callModule(String moduleName, String methodName, JSONArray args) throws Exception {
        NativeModule module = modules.get(moduleName);
        for (Method method : module.getClass().getMethods()) {
            if (!method.getName().equals(methodName) || !method.isAnnotationPresent(ReactMethod.class)) continue;
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                values[i] = types[i] == Promise.class ? promise(moduleName + "." + methodName)
                        : convert(args.get(i), types[i]);
            }
            method.invoke(module, values);
            return;
        }
        throw new NoSuchMethodException(moduleName + "." + methodName);
    }

    private static Promise promise(String name) {
        return new Promise() {
            @Override
            public void resolve(Object value) {
                System.out.println("resolve " + name + " " + value);
            }

            @Override
            public void reject(String code, String message) {
                System.out.println("reject " + name + " " + code + " " + message);
            }
        };
    }

    private void view(JSONObject call) throws Exception {
        int id = call.getInt("id");
        View view = views.get(id);
        if (call.has("view")) {
            ViewManager manager = managers.get(call.getString("view"));
            view = manager.createView(themedContext);
            view.setId(id);
            views.put(id, view);
            viewManagers.put(view, manager);
        }
        JSONObject props = call.optJSONObject("props");
        for (Iterator<String> keys = props == null ? null : props.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            setProp(viewManagers.get(view), view, key, props.get(key));
        }
        if (call.has("view")) {
            View parent = views.get(call.optInt("parent"));
            ViewManager parentManager = viewManagers.get(parent);
            if (parentManager instanceof ViewGroupManager) {
                ((ViewGroupManager) parentManager).addView((ViewGroup) parent, view, ((ViewGroup) parent).getChildCount());
            } else {
                ((ViewGroup) parent).addView(view);
            }
        }
    }

    private static void setProp(ViewManager manager, View view, String name, Object value) throws Exception {
        for (Method method : manager.getClass().getMethods()) {
            ReactProp prop = method.getAnnotation(ReactProp.class);
            if (prop != null && prop.name().equals(name)) {
                method.invoke(manager, view, convert(value, method.getParameterTypes()[1]));
                return;
            }
        }
        throw new NoSuchMethodException(manager.getName() + "." + name);
    }

    /** A JSON value as the Java type that a module method or a prop setter takes. */
    private static Object convert(Object value, Class<?> type) {
        if (value == JSONObject.NULL) return null;
        if (type == int.class || type == Integer.class) return ((Number) value).intValue();
        if (type == double.class || type == Double.class) return ((Number) value).doubleValue();
        if (type == float.class || type == Float.class) return ((Number) value).floatValue();
        if (type == boolean.class || type == Boolean.class) return value;
        if (type == String.class) return String.valueOf(value);
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) return toArray((JSONArray) value);
        return value;
    }

    private static ReadableMap toMap(JSONObject json) {
        JavaOnlyMap map = new JavaOnlyMap();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value instanceof JSONObject) map.putMap(key, toMap((JSONObject) value));
            else if (value instanceof JSONArray) map.putArray(key, toArray((JSONArray) value));
            else if (value instanceof Number) map.putDouble(key, ((Number) value).doubleValue());
            else if (value instanceof Boolean) map.putBoolean(key, (Boolean) value);
            else if (value == JSONObject.NULL) map.putNull(key);
            else map.putString(key, String.valueOf(value));
        }
        return map;
    }

    private static ReadableArray toArray(JSONArray json) {
        JavaOnlyArray array = new JavaOnlyArray();
        for (int i = 0; i < json.length(); i++) {
            Object value = json.opt(i);
            if (value instanceof JSONObject) array.pushMap(toMap((JSONObject) value));
            else if (value instanceof JSONArray) array.pushArray(toArray((JSONArray) value));
            else if (value instanceof Number) array.pushDouble(((Number) value).doubleValue());
            else if (value instanceof Boolean) array.pushBoolean((Boolean) value);
            else if (value == JSONObject.NULL) array.pushNull();
            else array.pushString(String.valueOf(value));
        }
        return array;
    }

    private static String joined(Object[] args) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; args != null && i < args.length; i++) text.append(i > 0 ? " " : "").append(args[i]);
        return text.toString();
    }
}
