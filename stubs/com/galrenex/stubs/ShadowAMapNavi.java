// Stand-in for AMap's navi engine (native code and route servers): a Robolectric shadow of AMapNavi's
// route calls. A route runs through the points given (start, waypoints in order, end; a place given by
// name is looked up in the places file of the search stand-in, see Places) along a street grid: each leg
// goes north or south, turns, then east or west. It is the SDK's own AMapNaviPath with AMapNaviSteps,
// lengths measured from the coordinates and times from a speed per travel mode. As the engine does, the
// call returns at once and the answer reaches the registered AMapNaviListeners on the main looper: route
// ids on success, an error code (PathPlanningErrCode) for a point it can't place.
// Guidance (startNavi) walks the selected path once a second and reports the SDK's NaviInfo and
// AMapNaviLocation, waypoints and arrival through the same listeners; a listener of the SDK's own views
// (MyNaviListener) gets each NaviInfo as an InnerNaviInfo too. With no traffic server, a route's traffic
// is the SDK's unknown status over its length.
package com.galrenex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.NaviSetting;
import com.amap.api.navi.enums.IconType;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.enums.PathPlanningErrCode;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.maps.model.LatLng;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

@Implements(AMapNavi.class)
public class ShadowAMapNavi {

    /** Speeds per travel mode, in metres a second. */
    public static final double CAR = 10, MOTORBIKE = 8, WALK = 1.2, RIDE = 4, ELE_BIKE = 5.5;

    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapCarInfo carInfo;
    private int lastRouteId = 11;
    private NaviSetting naviSetting;
    private int selectedRouteId = -1;
    private int emulatorSpeed = 60;
    private AMapNaviPath guided;
    private Runnable guide;

    @Implementation
    protected void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    @Implementation
    protected void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** Car type "11" is a motorbike. */
    @Implementation
    protected void setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    /** The routes of the last calculation, by route id. */
    @Implementation
    protected HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    @Implementation
    protected boolean calculateDriveRoute(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy) {
        List<NaviPoi> points = new ArrayList<>();
        points.add(from);
        if (wayPoints != null) points.addAll(wayPoints);
        points.add(to);
        return calculate(points, carInfo != null && "11".equals(carInfo.getCarType()) ? MOTORBIKE : CAR, 1);
    }

    @Implementation
    protected boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(List.of(poi(from), poi(to)), WALK, 1);
    }

    @Implementation
    protected boolean calculateRideRoute(NaviPoi from, NaviPoi to, TravelStrategy strategy) {
        return calculate(List.of(from, to), RIDE, strategy == TravelStrategy.MULTIPLE ? 2 : 1);
    }

    @Implementation
    protected boolean calculateEleBikeRoute(NaviPoi from, NaviPoi to, TravelStrategy strategy) {
        return calculate(List.of(from, to), ELE_BIKE, strategy == TravelStrategy.MULTIPLE ? 2 : 1);
    }

    /** Places the points and builds up to two routes (the second turns at the other corner of each leg). */
    private boolean calculate(List<NaviPoi> points, double speed, int routes) {
        List<NaviLatLng> placed = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            NaviLatLng point = place(points.get(i));
            if (point == null) {
                AMapCalcRouteResult result = new AMapCalcRouteResult(i == 0 ? PathPlanningErrCode.ERROR_STARTPOINT
                        : i == points.size() - 1 ? PathPlanningErrCode.ERROR_ENDPOINT : PathPlanningErrCode.ERROR_WAYPOINT);
                result.setErrorDetail("no place named " + points.get(i).getName());
                answer(listener -> {
                    listener.onCalculateRouteFailure(result.getErrorCode());
                    listener.onCalculateRouteFailure(result);
                });
                return true;
            }
            placed.add(point);
        }
        paths.clear();
        int[] routeIds = new int[routes];
        for (int r = 0; r < routes; r++) {
            routeIds[r] = ++lastRouteId;
            paths.put(routeIds[r], path(placed, r == 1, speed, routeIds[r], r == 0 ? "推荐" : "备选方案"));
        }
        succeed(routeIds);
        return true;
    }

    private void succeed(int[] routeIds) {
        AMapCalcRouteResult result = new AMapCalcRouteResult(0);
        result.setRouteid(routeIds);
        answer(listener -> {
            listener.onCalculateRouteSuccess(routeIds);
            listener.onCalculateRouteSuccess(result);
        });
    }

    /** The point's coordinate, or the place its name names; null when it has neither. */
    private static NaviLatLng place(NaviPoi poi) {
        if (poi.getCoordinate() != null) return new NaviLatLng(poi.getCoordinate().latitude, poi.getCoordinate().longitude);
        if (poi.getName() == null || poi.getName().trim().isEmpty()) return null;
        List<Places.Place> found = Places.atAddress(poi.getName().trim(), "");
        return found.isEmpty() ? null : new NaviLatLng(found.get(0).lat, found.get(0).lon);
    }

    private static NaviPoi poi(NaviLatLng point) {
        return new NaviPoi("", new LatLng(point.getLatitude(), point.getLongitude()), "");
    }

    private static AMapNaviPath path(List<NaviLatLng> points, boolean otherCorner, double speed, int routeId, String label) {
        List<NaviLatLng> coords = new ArrayList<>();
        List<AMapNaviStep> steps = new ArrayList<>();
        coords.add(points.get(0));
        for (int leg = 1; leg < points.size(); leg++) {
            NaviLatLng from = points.get(leg - 1);
            NaviLatLng to = points.get(leg);
            NaviLatLng corner = otherCorner ? new NaviLatLng(from.getLatitude(), to.getLongitude())
                    : new NaviLatLng(to.getLatitude(), from.getLongitude());
            if (!corner.equals(from) && !corner.equals(to)) step(steps, coords, corner, turn(from, corner, to), speed);
            step(steps, coords, to, leg == points.size() - 1 ? IconType.ARRIVED_DESTINATION : IconType.ARRIVED_WAYPOINT, speed);
        }
        int length = 0;
        int time = 0;
        for (AMapNaviStep step : steps) {
            length += step.getLength();
            time += step.getTime();
        }
        AMapNaviPath path = new AMapNaviPath();
        set(path, "setPathid", long.class, (long) routeId);
        set(path, "setLabels", String.class, label);
        set(path, "setSteps", List.class, steps);
        set(path, "setStepsCount", int.class, steps.size());
        set(path, "setList", List.class, coords);
        set(path, "setAllLength", int.class, length);
        set(path, "setAllTime", int.class, time);
        set(path, "setStartPoint", NaviLatLng.class, points.get(0));
        set(path, "setEndPoint", NaviLatLng.class, points.get(points.size() - 1));
        set(path, "setWayPoint", List.class, new ArrayList<>(points.subList(1, points.size() - 1)));
        return path;
    }

    /** A straight step from the last coordinate to the point; the icon is what to do at its end. */
    private static void step(List<AMapNaviStep> steps, List<NaviLatLng> coords, NaviLatLng to, int icon, double speed) {
        NaviLatLng from = coords.get(coords.size() - 1);
        AMapNaviStep step = new AMapNaviStep();
        int length = (int) Math.round(Places.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude()));
        step.setCoords(new ArrayList<>(List.of(from, to)));
        step.setLength(length);
        step.setTime((int) Math.round(length / speed));
        step.setIconType(icon);
        step.setStartIndex(coords.size() - 1);
        step.setEndIndex(coords.size());
        step.setIsArriveWayPoint(icon == IconType.ARRIVED_WAYPOINT);
        coords.add(to);
        steps.add(step);
    }

    /** Left or right at the corner, by the sign of the turn from the first heading to the second. */
    private static int turn(NaviLatLng from, NaviLatLng corner, NaviLatLng to) {
        double east1 = corner.getLongitude() - from.getLongitude();
        double north1 = corner.getLatitude() - from.getLatitude();
        double east2 = to.getLongitude() - corner.getLongitude();
        double north2 = to.getLatitude() - corner.getLatitude();
        return east1 * north2 - north1 * east2 > 0 ? IconType.LEFT : IconType.RIGHT;
    }

    private static void set(AMapNaviPath path, String setter, Class<?> type, Object value) {
        ReflectionHelpers.callInstanceMethod(path, setter, ClassParameter.from(type, value));
    }

    /** The engine's settings, made on first use. */
    @Implementation
    protected NaviSetting getNaviSetting() throws ReflectiveOperationException {
        if (naviSetting == null) {
            // Its second argument is the native engine's control, which isn't here.
            naviSetting = (NaviSetting) NaviSetting.class.getConstructors()[0].newInstance(RuntimeEnvironment.getApplication(), null);
        }
        return naviSetting;
    }

    @Implementation
    protected boolean selectRouteId(int routeId) {
        if (!paths.containsKey(routeId)) return false;
        selectedRouteId = routeId;
        return true;
    }

    /** The selected route, else the first of the last calculation. */
    @Implementation
    protected AMapNaviPath getNaviPath() {
        if (paths.containsKey(selectedRouteId)) return paths.get(selectedRouteId);
        return paths.isEmpty() ? null : paths.get(Collections.min(paths.keySet()));
    }

    /** No traffic server here: the selected route's whole length in the unknown status (0). */
    @Implementation
    protected List<AMapTrafficStatus> getTrafficStatuses(int startPos, int distance) {
        AMapNaviPath path = getNaviPath();
        if (path == null) return new ArrayList<>();
        AMapTrafficStatus status = new AMapTrafficStatus();
        status.setLength(path.getAllLength());
        return List.of(status);
    }

    /** The last calculation again: from the same points come the same routes. False when there was none. */
    @Implementation
    protected boolean reCalculateRoute(int strategy) {
        if (paths.isEmpty()) return false;
        succeed(paths.keySet().stream().sorted().mapToInt(Integer::intValue).toArray());
        return true;
    }

    /** In km/h. */
    @Implementation
    protected void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    /**
     * Guides along getNaviPath(): onStartNavi, then once a second the position moved on by the speed
     * (GPS: the route's own, length over time; emulator: the emulator speed) as onLocationChange and
     * onNaviInfoUpdate, onArrivedWayPoint past each waypoint, and at the end onArriveDestination (and
     * onEndEmulatorNavi). Started again on the route it is guiding, it goes on.
     */
    @Implementation
    protected boolean startNavi(int naviType) {
        AMapNaviPath path = getNaviPath();
        if (path == null) return false;
        if (path == guided) return true;
        stopNavi();
        guided = path;
        double speed = naviType == NaviType.EMULATOR ? emulatorSpeed / 3.6 : (double) path.getAllLength() / Math.max(1, path.getAllTime());
        listeners.forEach(listener -> listener.onStartNavi(naviType));
        guide = new Runnable() {
            private double travelled;
            private int passed;
            private int arrived;

            @Override
            public void run() {
                travelled = Math.min(travelled + speed, path.getAllLength());
                List<AMapNaviStep> steps = path.getSteps();
                int index = 0;
                int before = 0;
                for (; index < steps.size() - 1 && before + steps.get(index).getLength() <= travelled; index++) {
                    before += steps.get(index).getLength();
                }
                for (; passed < index; passed++) {
                    if (!steps.get(passed).isArriveWayPoint()) continue;
                    int wayPoint = ++arrived;
                    listeners.forEach(listener -> listener.onArrivedWayPoint(wayPoint));
                }
                AMapNaviStep step = steps.get(index);
                NaviLatLng from = step.getCoords().get(0);
                NaviLatLng to = step.getCoords().get(step.getCoords().size() - 1);
                double along = step.getLength() == 0 ? 1 : (travelled - before) / step.getLength();
                AMapNaviLocation location = new AMapNaviLocation();
                location.setCoord(new NaviLatLng(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * along,
                        from.getLongitude() + (to.getLongitude() - from.getLongitude()) * along));
                location.setBearing((float) ((Math.toDegrees(Math.atan2(to.getLongitude() - from.getLongitude(),
                        to.getLatitude() - from.getLatitude())) + 360) % 360));
                location.setSpeed((float) (speed * 3.6));
                location.setCurStepIndex(index);
                location.setCurPointIndex(step.getStartIndex());
                location.setTime(System.currentTimeMillis());
                NaviInfo info = new NaviInfo();
                info.setPathId(path.getPathid());
                info.setNaviType(naviType);
                info.setCurStep(index);
                info.setCurPoint(step.getStartIndex());
                info.setIconType(step.getIconType());
                info.setCurStepRetainDistance((int) Math.round(before + step.getLength() - travelled));
                info.setCurStepRetainTime((int) Math.round((before + step.getLength() - travelled) / speed));
                info.setPathRetainDistance((int) Math.round(path.getAllLength() - travelled));
                info.setPathRetainTime((int) Math.round((path.getAllLength() - travelled) / speed));
                info.setCurrentSpeed((int) Math.round(speed * 3.6));
                InnerNaviInfo inner = new InnerNaviInfo();
                inner.setInnerNaviInfo(info);
                listeners.forEach(listener -> {
                    listener.onLocationChange(location);
                    listener.onNaviInfoUpdate(info);
                    if (listener instanceof MyNaviListener) ((MyNaviListener) listener).onInnerNaviInfoUpdate(inner);
                });
                if (travelled < path.getAllLength()) {
                    mainHandler.postDelayed(this, 1000);
                    return;
                }
                guided = null;
                listeners.forEach(listener -> {
                    listener.onArriveDestination();
                    if (naviType == NaviType.EMULATOR) listener.onEndEmulatorNavi();
                });
            }
        };
        mainHandler.postDelayed(guide, 1000);
        return true;
    }

    @Implementation
    protected void stopNavi() {
        mainHandler.removeCallbacks(guide);
        guided = null;
    }

    /** Hands the answer to every registered listener on the main looper, after the call has returned. */
    private void answer(Consumer<AMapNaviListener> callback) {
        mainHandler.post(() -> listeners.forEach(callback));
    }
}
