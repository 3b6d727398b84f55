// Stand-in for AMap's navi engine (native code and route servers): a Robolectric shadow of AMapNavi's
// route calls. A route runs through the points given (start, waypoints in order, end; a place given by
// name is looked up in the places file of the search stand-in, see Places) along a street grid: each leg
// goes north or south, turns, then east or west. It is the SDK's own AMapNaviPath with AMapNaviSteps,
// lengths measured from the coordinates and times from a speed per travel mode. As the engine does, the
// call returns at once and the answer reaches the registered AMapNaviListeners on the main looper: route
// ids on success, an error code (PathPlanningErrCode) for a point it can't place.
// Guidance along a path (startNavi, NaviInfo updates, arrival) belongs in this class too.
package com.galrenex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.enums.IconType;
import com.amap.api.navi.enums.PathPlanningErrCode;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.maps.model.LatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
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
        AMapCalcRouteResult result = new AMapCalcRouteResult(0);
        result.setRouteid(routeIds);
        answer(listener -> {
            listener.onCalculateRouteSuccess(routeIds);
            listener.onCalculateRouteSuccess(result);
        });
        return true;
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

    /** Hands the answer to every registered listener on the main looper, after the call has returned. */
    private void answer(Consumer<AMapNaviListener> callback) {
        mainHandler.post(() -> listeners.forEach(callback));
    }
}
