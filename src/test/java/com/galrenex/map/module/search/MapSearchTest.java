/*
 * Exercises the POI search module's city, nearby and suggestion searches and the geolocation
 * module's geocoding against the SDK, with the module set loaded on map type 3 before each test.
 * Every call goes through Modules.settled or settledTogether, which wait for the promise, and the
 * results are checked as the strings those helpers build, by substring rather than exact JSON. The
 * tests also require that searches still work after their destroy calls and that a nearby search's
 * circle does not narrow a later city search.
 */
package com.galrenex.map.module.search;

import static com.galrenex.map.module.Modules.settled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.JavaOnlyMap;
import com.galrenex.map.module.Modules;
import com.galrenex.map.module.location.QGeolocationModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapSearchTest {
    private QMapSearchModule search;
    private QGeolocationModule location;

    @Before
    public void load() {
        Map<String, ?> modules = Modules.loadWithMapType3();
        search = (QMapSearchModule) modules.get("QMapSearchModule");
        location = (QGeolocationModule) modules.get("QGeolocationModule");
    }

    private static JavaOnlyMap around(double lat, double lon, String keyword, int radius) {
        JavaOnlyMap options = new JavaOnlyMap();
        options.putDouble("latitude", lat);
        options.putDouble("longitude", lon);
        options.putString("keyword", keyword);
        options.putInt("radius", radius);
        return options;
    }

    @Test
    public void searchInCityFindsTheCitysPlacesAndRejectsAnEmptyKeyword() throws Exception {
        String beijing = settled(p -> search.searchInCity("北京", "咖啡", 1, p));
        // A city search must resolve with type 0 and code 1000 at the start of its JSON; the
        // nearby search below reports type 1 instead.
        assertTrue(beijing, beijing.startsWith("resolve {\"type\":0,\"code\":1000") && beijing.contains("星巴克(国贸店)"));
        String shanghai = settled(p -> search.searchInCity("上海", "咖啡", 1, p));
        assertTrue(shanghai, shanghai.contains("星巴克(陆家嘴店)") && !shanghai.contains("北京"));
        // The SDK hands a failed search no result: the promise still settles.
        assertEquals("reject -1 搜索失败", settled(p -> search.searchInCity("北京", "", 1, p)));
    }

    @Test
    public void searchNearbyKeepsWithinTheRadius() throws Exception {
        // From the same point, radius 2000 must find places in 王府井 but none in 国贸, while 6000
        // finds both, so the radius is applied.
        String near = settled(p -> search.searchNearby(around(39.9163, 116.3972, "咖啡", 2000), p));
        assertTrue(near, near.contains("\"type\":1") && near.contains("王府井") && !near.contains("国贸"));
        String wider = settled(p -> search.searchNearby(around(39.9163, 116.3972, "咖啡", 6000), p));
        assertTrue(wider, wider.contains("王府井") && wider.contains("国贸"));
    }

    @Test
    public void aCitySearchAfterANearbySearchLeavesTheCircle() throws Exception {
        // The nearby result is ignored; only the city search that follows, in another city, is
        // checked.
        settled(p -> search.searchNearby(around(39.9163, 116.3972, "咖啡", 2000), p));
        String shanghai = settled(p -> search.searchInCity("上海", "咖啡", 1, p));
        assertTrue(shanghai, shanghai.contains("星巴克(陆家嘴店)"));
    }

    @Test
    public void suggestionsBeginWithTheName() throws Exception {
        // The keyword 北京 must yield names containing it and must not bring up 故宫.
        String tips = settled(p -> search.requestSuggestion("北京", "北京", p));
        assertTrue(tips, tips.contains("北京南站") && tips.contains("北京大学") && !tips.contains("故宫"));
        // A keyword with no matches rejects with code -1.
        assertTrue(settled(p -> search.requestSuggestion("北京", "无此地", p)).startsWith("reject -1"));
    }

    @Test
    public void theSearchAfterADestroyMakesItsSearchAgain() throws Exception {
        // Each destroy is followed by a search of the same kind that must still resolve; the
        // suggestion search runs with an empty city.
        search.poiSearchDestroy();
        assertTrue(settled(p -> search.searchInCity("北京", "咖啡", 1, p)).contains("星巴克(国贸店)"));
        search.poiSearchDestroy();
        assertTrue(settled(p -> search.searchNearby(around(39.9163, 116.3972, "咖啡", 2000), p)).contains("王府井"));
        search.sugSearchDestroy();
        assertTrue(settled(p -> search.requestSuggestion("", "故宫", p)).contains("故宫博物院"));
    }

    @Test
    public void geocodeFindsTheAddressAndRejectsAnUnknownOne() throws Exception {
        String found = settled(p -> location.geocode("北京市东城区景山前街4号", "北京", p));
        assertTrue(found, found.contains("\"latitude\":39.916345") && found.contains("\"district\":\"东城区\""));
        // An address the geocoder cannot place rejects with code -1 and the result id in the
        // message.
        assertEquals("reject -1 resultID:1000", settled(p -> location.geocode("火星路99号", "北京", p)));
    }

    @Test
    public void geocodesAskedTogetherEachSettleTheirOwnPromise() throws Exception {
        // All three calls are made before any settles, so each index must hold its own call's
        // answer even while the callbacks overlap.
        List<String> results = Modules.settledTogether(List.of(
                p -> location.geocode("北京市东城区景山前街4号", "北京", p),
                p -> location.geocode("火星路99号", "北京", p),
                p -> location.reverseGeoCode(31.2405, 121.4905, p)));
        assertTrue(results.get(0), results.get(0).contains("\"latitude\":39.916345"));
        assertEquals("reject -1 resultID:1000", results.get(1));
        assertTrue(results.get(2), results.get(2).contains("\"city\":\"上海市\""));
    }

    @Test
    public void reverseGeocodeNamesThePointsRegionAndNearbyPlaces() throws Exception {
        String palace = settled(p -> location.reverseGeoCode(39.9163, 116.3972, p));
        // The reverse geocode must carry the full address string and a poiList of nearby places.
        assertTrue(palace, palace.contains("\"address\":\"北京市东城区景山前街4号故宫博物院\"") && palace.contains("\"poiList\""));
        String bund = settled(p -> location.reverseGeoCode(31.2405, 121.4905, p));
        assertTrue(bund, bund.contains("\"city\":\"上海市\"") && bund.contains("外滩"));
    }
}
