/*
 * Drives the route planning module's driving, walking and biking searches through the module set
 * loaded on map type 3, each call waiting in Modules.settled until the SDK's threads resolve or
 * reject its promise. Resolved results are parsed as JSON and only the first route is compared, so
 * the tests check relative distances and durations rather than exact figures. Rejections are
 * matched as whole strings, code and message together. A fresh module set is loaded before each
 * test, which also clears the device events that the driving test inspects.
 */
package com.galrenex.map.module;

import static com.galrenex.map.module.Modules.settled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amap.api.navi.NaviSetting;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoutePlanSearchTest {
    /**
     * Taken from the reloaded module set in load, so each test gets a module built after the
     * singletons were reset.
     */
    private RoutePlanSearchModule routes;

    @Before
    public void load() {
        routes = (RoutePlanSearchModule) Modules.loadWithMapType3().get("RoutePlanSearchModule");
    }

    /** An option map from keys and values (numbers, strings, maps). */
    private static JavaOnlyMap option(Object... pairs) {
        JavaOnlyMap map = new JavaOnlyMap();
        // Pairs are read two at a time, so an odd number of arguments leaves the last key without
        // a value and fails with an index error.
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            // Every number is stored as a double, so ridingType 2 arrives as 2.0; a value that is
            // not a number, string or array is cast to a map, and the cast fails for anything
            // else.
            if (value instanceof Number) map.putDouble(key, ((Number) value).doubleValue());
            else if (value instanceof String) map.putString(key, (String) value);
            else if (value instanceof JavaOnlyArray) map.putArray(key, (JavaOnlyArray) value);
            else map.putMap(key, (JavaOnlyMap) value);
        }
        return map;
    }

    private static JavaOnlyMap at(double latitude, double longitude) {
        return option("latitude", latitude, "longitude", longitude);
    }

    /**
     * The assert first makes a rejection fail with its own text as the message; the substring then
     * drops the eight characters of "resolve " and parses the rest as JSON.
     */
    private static JSONObject firstRoute(String settled) throws Exception {
        assertTrue(settled, settled.startsWith("resolve "));
        return new JSONObject(settled.substring(8)).getJSONArray("routes").getJSONObject(0);
    }

    @Test
    public void drivingByCoordinatesPassesTheWayPointAndGrowsWithTheDistance() throws Exception {
        // The same way point serves both searches, so the two trips differ only in their end,
        // moved about 0.1441 degrees of longitude further east for the far one.
        JavaOnlyArray wayPoints = new JavaOnlyArray();
        wayPoints.pushMap(at(39.9147, 116.4112));
        JSONObject near = firstRoute(settled(p -> routes.drivingRouteSearch(option("startLocation", at(39.9163, 116.3972),
                "endLocation", at(39.9090, 116.4590), "wayPoints", wayPoints), p)));
        JSONObject far = firstRoute(settled(p -> routes.drivingRouteSearch(option("startLocation", at(39.9163, 116.3972),
                "endLocation", at(39.9090, 116.6031), "wayPoints", wayPoints), p)));
        assertTrue(near.toString(), near.toString().contains("{\"latitude\":39.9147,\"longitude\":116.4112}"));
        // The farther end must add more than 10000 to the distance, not just any increase.
        assertTrue(far.getInt("distance") > near.getInt("distance") + 10000);
        // The JS host records this debug event in Modules.events; its message must report
        // calculateDriveRoute with true.
        assertTrue(Modules.events.toString(), Modules.events.contains(
                "NaviListener {\"NaviCommand\":\"debug\",\"tag\":\"RoutePlanSearchModule\",\"msg\":\"--calculateDriveRoute : true\"}"));
    }

    @Test
    public void drivingByAddressesByMotorbikeAndItsRejections() throws Exception {
        JSONObject car = firstRoute(settled(p -> routes.drivingRouteSearch(option("startAddress", "故宫博物院",
                "endAddress", "北京南站", "city", "北京"), p)));
        JSONObject motorbike = firstRoute(settled(p -> routes.drivingRouteSearch(option("startAddress", "故宫博物院",
                "endAddress", "北京南站", "city", "北京", "ridingType", 2, "carNumber", "京A12345"), p)));
        // Same addresses with ridingType 2 and a plate number must give the car's distance, while
        // the next line requires a longer duration.
        assertTrue(car.getInt("distance") > 5000 && car.getInt("distance") == motorbike.getInt("distance"));
        assertTrue(motorbike.getInt("duration") > car.getInt("duration"));
        // An address that cannot be resolved rejects with code -1 and the module's message.
        assertEquals("reject -1 3:起终点或途经点地址有岐义", settled(p -> routes.drivingRouteSearch(option(
                "startAddress", "火星路99号", "endAddress", "北京南站", "city", "北京"), p)));
        // With no city, startCity or endCity, the search is rejected with this message even though
        // the end is given as coordinates.
        assertEquals("reject -1 city参数未传入, endCity、startCity与city需传入一组！",
                settled(p -> routes.drivingRouteSearch(option("endLocation", at(39.9090, 116.4590)), p)));
    }

    @Test
    public void walkingAndBothBikingKinds() throws Exception {
        JSONObject walk = firstRoute(settled(p -> routes.walkingRouteSearch(option("startLocation", at(39.9163, 116.3972),
                "endLocation", at(39.9147, 116.4112)), p)));
        JSONObject ride = firstRoute(settled(p -> routes.bikingRouteSearch(option("startLocation", at(39.9163, 116.3972),
                "endLocation", at(39.9147, 116.4112), "ridingType", 0), p)));
        JSONObject eBike = firstRoute(settled(p -> routes.bikingRouteSearch(option("startAddress", "故宫博物院",
                "endAddress", "王府井大街138号", "city", "北京", "ridingType", 1), p)));
        // Walking and riding with ridingType 0 between the same points must share the distance,
        // and riding must take less time.
        assertTrue(walk.getInt("distance") > 1000 && walk.getInt("distance") == ride.getInt("distance"));
        assertTrue(walk.getInt("duration") > ride.getInt("duration"));
        // ridingType 1 by address must take less time than ridingType 0 by coordinates.
        assertTrue(eBike.getInt("distance") > 1000 && eBike.getInt("duration") < ride.getInt("duration"));
        // Walking plans by coordinates only: asked by address, the promise still settles.
        assertTrue(settled(p -> routes.walkingRouteSearch(option("startAddress", "故宫博物院", "endAddress", "北京南站",
                "city", "北京"), p)).startsWith("reject -1"));
    }

    @Test
    public void eachSearchRejectsItsOwnPromiseWhenNaviCannotStart() throws Exception {
        // With privacy consent withdrawn each of the three searches must reject with code -1 and
        // an empty message; the last line restores consent so the setting does not reach later
        // tests.
        NaviSetting.updatePrivacyAgree(RuntimeEnvironment.getApplication(), false);
        JavaOnlyMap option = option("startLocation", at(39.9163, 116.3972), "endLocation", at(39.9147, 116.4112));
        // The trailing space in the expected string is the empty message after code -1.
        assertEquals("reject -1 ", settled(p -> routes.drivingRouteSearch(option, p)));
        assertEquals("reject -1 ", settled(p -> routes.walkingRouteSearch(option, p)));
        assertEquals("reject -1 ", settled(p -> routes.bikingRouteSearch(option, p)));
        NaviSetting.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
    }
}
