// Stand-in for the place data behind AMap's search servers: the places file places.json beside this
// class (named places in a few Chinese cities) and the matching that the search and route shadows use.
package com.galrenex.stubs;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToIntFunction;

public final class Places {

    /** One place of the file. */
    public static final class Place {
        public final String id, name, type, typecode, address, province, city, citycode, district, adcode;
        public final double lat, lon;

        Place(JSONObject json) {
            id = json.optString("id");
            name = json.optString("name");
            type = json.optString("type");
            typecode = json.optString("typecode");
            address = json.optString("address");
            province = json.optString("province");
            city = json.optString("city");
            citycode = json.optString("citycode");
            district = json.optString("district");
            adcode = json.optString("adcode");
            lat = json.optDouble("lat");
            lon = json.optDouble("lon");
        }

        /** Province, city (when it is not the province), district and address, as AMap writes them. */
        public String fullAddress() {
            return region() + address;
        }

        public String region() {
            return province + (city.equals(province) ? "" : city) + district;
        }

        /** The street part of the address ("建国门外大街" of "建国门外大街1号"). */
        public String street() {
            return address.replaceAll("[0-9].*$", "");
        }

        /** The door number part of the address ("1号"), or "". */
        public String number() {
            return address.substring(street().length());
        }

        public double distanceTo(double toLat, double toLon) {
            return distance(lat, lon, toLat, toLon);
        }
    }

    private static List<Place> places;

    private Places() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            try (InputStream in = Places.class.getResourceAsStream("places.json")) {
                JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                places = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) places.add(new Place(array.getJSONObject(i)));
            } catch (Exception e) {
                throw new IllegalStateException("places.json", e);
            }
        }
        return places;
    }

    /**
     * Whether the place lies in the city a query names: by name ("北京" or "北京市"), by city code
     * ("010", also "010北京"), or by the city's adcode ("110000"). An empty city is anywhere.
     */
    public static boolean inCity(Place place, String city) {
        if (city == null || city.isEmpty()) return true;
        String name = city.replaceAll("^[0-9]+", "");
        String code = city.substring(0, city.length() - name.length());
        if (!code.isEmpty() && !code.equals(place.citycode) && !code.equals(place.adcode.substring(0, 4) + "00")) {
            return false;
        }
        return name.isEmpty() || place.city.startsWith(name);
    }

    /** Places whose name, type or address holds the keyword, in the city, in the file's order. */
    public static List<Place> withKeyword(String keyword, String city) {
        List<Place> found = new ArrayList<>();
        for (Place place : all()) {
            if (inCity(place, city) && (place.name.contains(keyword) || place.type.contains(keyword)
                    || place.address.contains(keyword))) {
                found.add(place);
            }
        }
        return found;
    }

    /** Places whose name begins with the prefix, those in the city first. */
    public static List<Place> withPrefix(String prefix, String city) {
        List<Place> found = new ArrayList<>();
        for (Place place : all()) if (place.name.startsWith(prefix)) found.add(place);
        found.sort(Comparator.comparing(place -> !inCity(place, city)));
        return found;
    }

    /**
     * Places that an address text names, best first: the text holds the place's name or address, or
     * the place's full address holds the text. The longest match wins.
     */
    public static List<Place> atAddress(String text, String city) {
        ToIntFunction<Place> score = place -> Math.max(Math.max(
                text.contains(place.name) ? place.name.length() : 0,
                text.contains(place.address) ? place.address.length() : 0),
                place.fullAddress().contains(text) || (place.region() + place.name).contains(text) ? text.length() : 0);
        List<Place> found = new ArrayList<>();
        for (Place place : all()) if (inCity(place, city) && score.applyAsInt(place) > 0) found.add(place);
        found.sort(Comparator.comparingInt(score).reversed());
        return found;
    }

    /** Places within the radius of a point, nearest first. */
    public static List<Place> near(double lat, double lon, double radius) {
        List<Place> found = new ArrayList<>();
        for (Place place : all()) if (place.distanceTo(lat, lon) <= radius) found.add(place);
        found.sort(Comparator.comparingDouble(place -> place.distanceTo(lat, lon)));
        return found;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(a));
    }

    /** The compass direction ("东北") in which the second point lies from the first. */
    public static String direction(double fromLat, double fromLon, double toLat, double toLon) {
        double east = (toLon - fromLon) * Math.cos(Math.toRadians(fromLat));
        double bearing = (Math.toDegrees(Math.atan2(east, toLat - fromLat)) + 360) % 360;
        return new String[]{"北", "东北", "东", "东南", "南", "西南", "西", "西北"}[(int) Math.round(bearing / 45) % 8];
    }
}
