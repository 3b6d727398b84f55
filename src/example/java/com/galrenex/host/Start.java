/*
 * Drives the program under Robolectric from a file of JSON lines, acting as React Native's side by
 * loading MapPackage and LanguageSettingPackage and calling their modules and view managers. run()
 * registers every module and manager by name, mounts a root FrameLayout as view 0 and then handles
 * each line, applying its keys in a fixed order: network, start, call, module, view, deny,
 * location, geocoder, constants, remove, gestures, overlay, screen, wait. After each line the main
 * looper is drained, activities the program started are launched, and new toasts, notifications
 * and dialogs are printed, so a line's output follows everything the line triggered. State carries
 * across lines: the last opened screen, the id-to-view table and the per-parent React child
 * counts.
 */
package com.galrenex.host;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.os.SystemClock;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.galrenex.languagesetting.LanguageSettingPackage;
import com.galrenex.map.MapPackage;
import com.galrenex.map.R;
import com.galrenex.map.module.navi.LocationService.MapViewService;
import com.galrenex.map.module.navi.LocationService.MapWindow;
import com.galrenex.stubs.ShadowDeviceGeocoder;
import com.galrenex.stubs.ShadowAMap;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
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
 *   <li>{@code {"constants":"QGeolocationModule"}} prints a module's constants;</li>
 *   <li>{@code {"location":{"provider":"gps","latitude":39.9,"longitude":116.4}}} gives the device a
 *       fix now (location permissions are granted unless {@code {"deny":["android.permission..."]}});</li>
 *   <li>{@code {"geocoder":[{"latitude":39.9,"longitude":116.4,"locality":"..","addressLine":[".."]}]}}
 *       gives the device's geocoder its addresses (fields by Address's setters);</li>
 *   <li>{@code {"click":1,"latitude":39.9,"longitude":116.4}} taps the map of view 1 there,
 *       {@code {"drag":2,"latitude":39.9,"longitude":116.4}} drags the marker of view 2 there,
 *       {@code {"markerClick":2}} taps the marker of view 2,
 *       {@code {"longClick":1,"latitude":39.9,"longitude":116.4}} long-presses the map of view 1 there and
 *       {@code {"poiClick":1,"latitude":39.9,"longitude":116.4,"name":"..","poiId":".."}} taps that POI on
 *       it (AMap's gestures need a GL surface: the listeners the program set on the AMap get them);</li>
 *   <li>{@code {"overlay":2,"get":["getId","getPosition"]}} prints what view 2's overlay on the map
 *       returns for those getters;</li>
 *   <li>{@code {"wait":1000}} lets that many milliseconds pass;</li>
 *   <li>{@code {"network":false}} takes the network away ({@code true} gives it back);</li>
 *   <li>{@code {"screen":false}} turns the device screen off ({@code true} on): PowerManager's state
 *       and the screen broadcast;</li>
 *   <li>{@code {"show":true}} prints the open screen's texts, where its map view is and its traffic bar.</li>
 * </ul>
 * Toasts print as {@code toast <text>}, dialogs as {@code dialog <texts>}, notifications as
 * {@code notification <title> | <text>}, and a screen that
 * finishes is destroyed and printed as {@code finished <class>}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * run() reads the calls file back from this property because JUnitCore creates the Start
     * instance itself and passes no arguments; the exit status is 0 only if run() passed, and any
     * failure's trace is printed first.
     */
    public static void main(String[] args) {
        System.setProperty("calls", args[0]);
        Result result = new JUnitCore().run(Request.method(Start.class, "run"));
        result.getFailures().forEach(f -> System.out.println("failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The screen opened last: the target of "call" and "show". It is null until the first start
     * and again after that screen finishes.
     */
    private Activity activity;
    /**
     * Kept so that a finishing screen can be driven through pause, stop and destroy in printShown.
     */
    private ActivityController<? extends Activity> controller;
    /**
     * Toast count already reported; printShown prints a toast only when the shown count has grown
     * past it.
     */
    private int toasts;
    /**
     * Index of the first dialog in ShadowDialog's shown list that has not been printed yet.
     */
    private int dialogs;
    /**
     * Notifications posted as of the previous line; anything posted that is not in this list
     * counts as new.
     */
    private List<Notification> notifications = new ArrayList<>();
    private ReactApplicationContext reactContext;
    private ThemedReactContext themedContext;
    /**
     * Keyed by getName(); a later package with the same name replaces the earlier entry, and the
     * LinkedHashMap keeps registration order.
     */
    private final Map<String, NativeModule> modules = new LinkedHashMap<>();
    private final Map<String, ViewManager> managers = new LinkedHashMap<>();
    /**
     * JS view ids to views; id 0 is the root FrameLayout, so lines that omit "parent" add to it.
     */
    private final Map<Integer, View> views = new HashMap<>();
    /**
     * Which manager made each view; the root has no entry, so its children are added with a plain
     * addView.
     */
    private final Map<View, ViewManager> viewManagers = new HashMap<>();
    /** How many React children each view has: JS indexes count only those. */
    private final Map<View, Integer> childCounts = new HashMap<>();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        reactContext = new ReactApplicationContext(app);
        // Every call the program sends toward JS, such as device events and view events, is
        // printed as the method name followed by its arguments.
        reactContext.setJSHost((proxy, method, args) -> {
            System.out.println(method.getName() + " " + joined(args));
            return null;
        });
        // Both packages are asked for modules and view managers before any line runs, so a line
        // may name either package's members.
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
        // A plain Activity hosts the root view; the themed context wraps it so that views made by
        // managers get this Activity as their context.
        Activity root = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout rootView = new FrameLayout(root);
        root.setContentView(rootView);
        views.put(0, rootView);
        themedContext = new ThemedReactContext(reactContext, root);
        reactContext.onHostResume();
        // Location permissions start granted; a later "deny" line revokes them for the rest of the
        // run.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The initial network info is captured here so that "network":true restores this same
        // object after "network":false set it to null.
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        // Each non-blank line is one JSON object; with several keys, the order below applies, e.g.
        // {"start":...,"call":["x"]} opens the screen first and then calls x on it.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) continue;
            JSONObject call = new JSONObject(line);
            if (call.has("network")) {
                Shadows.shadowOf(connectivity).setActiveNetworkInfo(call.getBoolean("network") ? network : null);
            }
            if (call.has("start")) start(call.getString("start"), call.optJSONObject("extras"));
            JSONArray methods = call.optJSONArray("call");
            for (int i = 0; methods != null && i < methods.length(); i++) {
                // Each name must be a public no-argument method of the open screen; a missing one
                // throws NoSuchMethodException, and with no screen open this throws, failing the
                // run.
                activity.getClass().getMethod(methods.getString(i)).invoke(activity);
            }
            if (call.has("module")) callModule(call.getString("module"), call.getString("method"),
                    call.optJSONArray("args"));
            // "id" creates a view (with "view") or only sets props on an existing one.
            if (call.has("id")) view(call);
            JSONArray denied = call.optJSONArray("deny");
            for (int i = 0; denied != null && i < denied.length(); i++) {
                Shadows.shadowOf(app).denyPermissions(denied.getString(i));
            }
            if (call.has("location")) {
                // Fields go through Location's setters, e.g. "latitude" calls setLatitude; the
                // time fields are then set from the shadow clocks so the fix counts as current.
                Location location = filled(new Location(""), call.getJSONObject("location"));
                location.setTime(ShadowSystem.currentTimeMillis());
                location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
            }
            JSONArray addresses = call.optJSONArray("geocoder");
            if (addresses != null) {
                List<Address> list = new ArrayList<>();
                for (int i = 0; i < addresses.length(); i++) {
                    // An "addressLine":["a","b"] field becomes setAddressLine(0,"a") and
                    // setAddressLine(1,"b") through filled's indexed-setter branch.
                    list.add(filled(new Address(Locale.getDefault()), addresses.getJSONObject(i)));
                }
                ShadowDeviceGeocoder.setAddresses(list);
            }
            if (call.has("constants")) {
                String name = call.getString("constants");
                // The module's getConstants map is printed as a JSON object.
                System.out.println("constants " + name + " "
                        + new JSONObject(((ReactContextBaseJavaModule) modules.get(name)).getConstants()));
            }
            if (call.has("remove")) {
                View parent = views.get(call.getInt("remove"));
                ((ViewGroupManager) viewManagers.get(parent)).removeViewAt((ViewGroup) parent, call.getInt("index"));
                // The count is lowered so later adds keep matching JS indexes: two children give a
                // count of 2, a remove gives 1, and the next child is added at index 1.
                childCounts.merge(parent, -1, Integer::sum);
            }
            if (call.has("click")) click(call);
            if (call.has("drag")) drag(call);
            if (call.has("markerClick")) markerClick(call);
            if (call.has("longClick")) longClick(call);
            if (call.has("poiClick")) poiClick(call);
            if (call.has("overlay")) overlay(call);
            if (call.has("screen")) {
                // PowerManager's interactive state changes before the broadcast, so a receiver
                // that checks isInteractive sees the new value.
                Shadows.shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(call.getBoolean("screen"));
                app.sendBroadcast(new Intent(call.getBoolean("screen") ? Intent.ACTION_SCREEN_ON : Intent.ACTION_SCREEN_OFF));
            }
            // The time passes for the program's background threads too (image fetches, AMap's animations).
            for (long waited = 0; waited < call.optLong("wait"); waited += 10) {
                // Real sleep lets background threads progress while the looper clock advances by
                // the same step; "wait":25 runs at 0, 10 and 20, so 30 ms pass.
                Thread.sleep(10);
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            }
            // Runs whatever the line's actions posted to the main looper that is now due.
            ShadowLooper.idleMainLooper();
            // Launching happens before printShown so that toasts or dialogs from a newly launched
            // screen's setup print for this same line.
            launchStartedActivities(app);
            printShown();
            if (call.has("show")) printScreen();
        }
    }

    /** Toasts and dialogs shown since the last line, and the screen if it finished. */
    private void printShown() {
        // When several toasts appear during one line, only the latest one is printed.
        if (ShadowToast.shownToastCount() > toasts) {
            List<String> texts = new ArrayList<>();
            if (ShadowToast.getTextOfLatestToast() != null) texts.add(ShadowToast.getTextOfLatestToast());
            else if (ShadowToast.getLatestToast().getView() != null) texts(ShadowToast.getLatestToast().getView(), texts);
            System.out.println("toast " + String.join(" | ", texts));
        }
        toasts = ShadowToast.shownToastCount();
        List<Notification> posted = Shadows.shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class)).getAllNotifications();
        for (Notification notification : posted) {
            // Compared with equals against the previous snapshot, so only notifications that are
            // new in this list print.
            if (notifications.contains(notification)) continue;
            System.out.println("notification " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " | " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // The whole current list becomes the snapshot for the next line.
        notifications = posted;
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The counter walks through every dialog shown since the last line, printing each dialog's
        // texts in view order.
        for (; dialogs < shown.size(); dialogs++) {
            List<String> texts = new ArrayList<>();
            texts(shown.get(dialogs).getWindow().getDecorView(), texts);
            System.out.println("dialog " + String.join(" | ", texts));
        }
        if (activity != null && activity.isFinishing()) {
            // A finishing screen is taken through the rest of its lifecycle here, since nothing
            // else drives the controller; activity then becomes null, so "call" or "show" needs a
            // new start.
            controller.pause().stop().destroy();
            System.out.println("finished " + activity.getClass().getName());
            activity = null;
        }
    }

    /** The open screen's texts, where the map view is, and the traffic bar's length and distance left. */
    private void printScreen() {
        // Needs an open screen; activity must not be null.
        List<String> texts = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        texts(decor, texts);
        View mirrored = MapViewService.mirrorView;
        // The map view counts as on the screen when navi_view is in the decor; otherwise, when
        // MapViewService.mirrorView sits in a MapWindow, that is reported instead.
        if (decor.findViewById(R.id.navi_view) != null) texts.add("map view in the screen");
        else if (mirrored != null && mirrored.getRootView() instanceof MapWindow) texts.add("map view in MapViewService's window");
        System.out.println("shows " + activity.getClass().getSimpleName() + " " + String.join(" | ", texts)
                + trafficBar(decor));
    }

    /**
     * Reads the bar's private totalLength and cursorPos fields by reflection; it prints nothing
     * when the screen has no traffic bar.
     */
    private static String trafficBar(View decor) {
        View bar = decor.findViewById(R.id.navi_sdk_apiTmcBarView);
        return bar == null ? "" : " | traffic bar " + ReflectionHelpers.getField(bar, "totalLength") + " m, "
                + ReflectionHelpers.getField(bar, "cursorPos") + " m left";
    }

    /**
     * Depth-first, in child order, collecting every non-empty TextView (buttons included, as
     * TextView subclasses).
     */
    private static void texts(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Extras keep their JSON types where Intent has a matching put: org.json yields Integer for
     * small whole numbers and Double for decimals; a Long such as 3000000000, a nested object or
     * an array goes in as its string form.
     */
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

    /**
     * setup() runs create, start, resume and makes the screen visible; the previous screen and
     * controller are replaced without being destroyed.
     */
    private void launch(Class<?> activityClass, Intent intent) {
        controller = Robolectric.buildActivity(activityClass.asSubclass(Activity.class), intent).setup();
        activity = controller.get();
        System.out.println("started " + activityClass.getName());
    }

    /** Activities that the program started are launched the way Android would. */
    private void launchStartedActivities(Application app) throws Exception {
        Intent intent;
        // Drains every start request, including those made by screens launched within this loop.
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
                // JSON args are matched by parameter position, so a Promise must be the last
                // parameter and the array lists only the values before it; a method with
                // parameters but no "args" throws here.
                values[i] = types[i] == Promise.class ? promise(moduleName + "." + methodName)
                        : convert(args.get(i), types[i]);
            }
            method.invoke(module, values);
            return;
        }
        throw new NoSuchMethodException(moduleName + "." + methodName);
    }

    /**
     * Each settlement prints one line tagged Module.method, so results can be matched to the call
     * that made them.
     */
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

    /**
     * Creates and adds the view for "id" when "view" names a manager; otherwise only props are set
     * on the existing view, which must exist.
     */
    private void view(JSONObject call) throws Exception {
        int id = call.getInt("id");
        View view = views.get(id);
        if (call.has("view")) {
            ViewManager manager = managers.get(call.getString("view"));
            view = manager.createView(themedContext);
            // The JS id becomes the Android id, so findViewById can reach the view by it.
            view.setId(id);
            views.put(id, view);
            viewManagers.put(view, manager);
        }
        // Props are applied before the view is attached, so the manager sees them before the view
        // is in any parent.
        JSONObject props = call.optJSONObject("props");
        for (Iterator<String> keys = props == null ? null : props.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            setProp(viewManagers.get(view), view, key, props.get(key));
        }
        if (call.has("view")) {
            // A missing "parent" means 0, the root.
            View parent = views.get(call.optInt("parent"));
            ViewManager parentManager = viewManagers.get(parent);
            if (parentManager instanceof ViewGroupManager) {
                ((ViewGroupManager) parentManager).addView((ViewGroup) parent, view, childCounts.merge(parent, 1, Integer::sum) - 1);
            } else {
                ((ViewGroup) parent).addView(view);
            }
        }
    }

    /**
     * Gestures are delivered by calling the listener the program set on the AMap, as captured by
     * ShadowAMap; with no listener set this throws.
     */
    private void click(JSONObject call) throws Exception {
        AMap map = ((TextureMapView) views.get(call.getInt("click"))).getMap();
        ShadowAMap shadow = Shadow.extract(map);
        shadow.getOnMapClickListener().onMapClick(new LatLng(call.getDouble("latitude"), call.getDouble("longitude")));
    }

    /** As AMap does: only a draggable marker moves, telling start, drag and end. */
    private void drag(JSONObject call) throws Exception {
        // The view must expose getOverlayView returning a Marker and must sit directly inside a
        // TextureMapView, whose AMap holds the drag listener.
        View view = views.get(call.getInt("drag"));
        Marker marker = (Marker) view.getClass().getMethod("getOverlayView").invoke(view);
        if (!marker.isDraggable()) return;
        ShadowAMap shadow = Shadow.extract(((TextureMapView) view.getParent()).getMap());
        AMap.OnMarkerDragListener listener = shadow.getOnMarkerDragListener();
        listener.onMarkerDragStart(marker);
        // The position is moved between drag start and drag, so onMarkerDrag and onMarkerDragEnd
        // both read the new place.
        marker.setPosition(new LatLng(call.getDouble("latitude"), call.getDouble("longitude")));
        listener.onMarkerDrag(marker);
        listener.onMarkerDragEnd(marker);
    }

    /** As AMap does: only a clickable marker takes a tap. */
    private void markerClick(JSONObject call) throws Exception {
        View view = views.get(call.getInt("markerClick"));
        Marker marker = (Marker) view.getClass().getMethod("getOverlayView").invoke(view);
        if (!marker.isClickable()) return;
        ShadowAMap shadow = Shadow.extract(((TextureMapView) view.getParent()).getMap());
        // The listener's return value is ignored.
        shadow.getOnMarkerClickListener().onMarkerClick(marker);
    }

    private void longClick(JSONObject call) throws Exception {
        ShadowAMap shadow = Shadow.extract(((TextureMapView) views.get(call.getInt("longClick"))).getMap());
        shadow.getOnMapLongClickListener().onMapLongClick(new LatLng(call.getDouble("latitude"), call.getDouble("longitude")));
    }

    private void poiClick(JSONObject call) throws Exception {
        ShadowAMap shadow = Shadow.extract(((TextureMapView) views.get(call.getInt("poiClick"))).getMap());
        // The POI is built from the line's name, position and poiId, all of which are required.
        shadow.getOnPOIClickListener().onPOIClick(new Poi(call.getString("name"),
                new LatLng(call.getDouble("latitude"), call.getDouble("longitude")), call.getString("poiId")));
    }

    private void overlay(JSONObject call) throws Exception {
        View view = views.get(call.getInt("overlay"));
        // Each getter in "get" must be a public no-argument method of the overlay; with no
        // overlay, the line prints "none" and calls no getter.
        Object overlay = view.getClass().getMethod("getOverlayView").invoke(view);
        StringBuilder text = new StringBuilder("overlay " + call.getInt("overlay"));
        JSONArray getters = call.getJSONArray("get");
        for (int i = 0; overlay != null && i < getters.length(); i++) {
            text.append(' ').append(getters.getString(i)).append('=')
                    .append(describe(overlay.getClass().getMethod(getters.getString(i)).invoke(overlay)));
        }
        System.out.println(overlay == null ? text + " none" : text);
    }

    /** An icon as its size and the colour at its centre; lists element by element. */
    private static String describe(Object value) {
        // Lists print recursively as "[a, b]"; the separator is added only once the text holds
        // more than the opening bracket.
        if (value instanceof List) {
            StringBuilder text = new StringBuilder("[");
            for (Object item : (List<?>) value) text.append(text.length() > 1 ? ", " : "").append(describe(item));
            return text.append(']').toString();
        }
        if (!(value instanceof BitmapDescriptor)) return String.valueOf(value);
        Bitmap bitmap = ((BitmapDescriptor) value).getBitmap();
        // getPixel gives ARGB, so a 48x48 icon with an opaque red centre prints as "48x48
        // #ffff0000".
        return bitmap.getWidth() + "x" + bitmap.getHeight() + " #"
                + Integer.toHexString(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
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
        // JSON null becomes Java null, whatever the target type.
        if (value == JSONObject.NULL) return null;
        // Numbers are coerced to the parameter's type, so 3.7 for an int parameter becomes 3, and
        // 3 for a float becomes 3.0f.
        if (type == int.class || type == Integer.class) return ((Number) value).intValue();
        if (type == double.class || type == Double.class) return ((Number) value).doubleValue();
        if (type == float.class || type == Float.class) return ((Number) value).floatValue();
        // A boolean is passed through unchanged.
        if (type == boolean.class || type == Boolean.class) return value;
        if (type == String.class) return String.valueOf(value);
        // For any other type, objects and arrays become React's ReadableMap and ReadableArray;
        // anything else passes through as it is.
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) return toArray((JSONArray) value);
        return value;
    }

    /** Sets each JSON value through the object's setter of that name; an array's items go by index. */
    private static <T> T filled(T object, JSONObject values) throws Exception {
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // A key maps to its setter by capitalising its first letter, e.g. "latitude" gives
            // "setLatitude"; keys with no such setter are skipped silently.
            String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
            Object value = values.get(key);
            for (Method method : object.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (!method.getName().equals(setter)) continue;
                // A JSON array paired with a two-parameter setter is applied item by item, with
                // the index as the first argument.
                if (value instanceof JSONArray && types.length == 2) {
                    for (int i = 0; i < ((JSONArray) value).length(); i++) {
                        method.invoke(object, i, convert(((JSONArray) value).get(i), types[1]));
                    }
                } else if (types.length == 1) {
                    // Every one-parameter method with that name is invoked.
                    method.invoke(object, convert(value, types[0]));
                }
            }
        }
        return object;
    }

    /**
     * Numbers always go in as doubles, the way JS numbers arrive, so 3 is read back as 3.0; nested
     * objects and arrays convert recursively.
     */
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

    /**
     * Uses the same per-type rules as toMap, applied to each element in order.
     */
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
        // Null args, as for a no-argument JS call, give an empty string.
        for (int i = 0; args != null && i < args.length; i++) text.append(i > 0 ? " " : "").append(args[i]);
        return text.toString();
    }
}
