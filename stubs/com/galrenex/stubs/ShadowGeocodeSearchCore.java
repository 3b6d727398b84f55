// Stand-in for AMap's geocoding server: a Robolectric shadow of the search SDK's geocode core
// (com.amap.api.col.s.bl, behind GeocodeSearch) at the two calls that ask the server. Address text is
// looked up in the places file; a point gets the region of the nearest place and the places around it.
// The SDK's own getFromLocationNameAsyn / getFromLocationAsyn run these on its thread and hand the
// GeocodeResult / RegeocodeResult (or the error code) to the OnGeocodeSearchListener.
package com.galrenex.stubs;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.StreetNumber;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(className = "com.amap.api.col.s.bl", isInAndroidSdk = false)
public class ShadowGeocodeSearchCore {

    /** How far the nearest place may be for its district to stand for a point's region. */
    private static final double REGION_RADIUS = 50_000;

    /** The places an address text names, best first; none for an unknown address. */
    @Implementation
    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) throws AMapException {
        if (query == null || query.getLocationName() == null || query.getLocationName().trim().isEmpty()) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<GeocodeAddress> addresses = new ArrayList<>();
        for (Places.Place place : Places.atAddress(query.getLocationName().trim(), query.getCity())) {
            GeocodeAddress address = new GeocodeAddress();
            address.setFormatAddress(place.fullAddress());
            address.setCountry("中国");
            address.setProvince(place.province);
            address.setCity(place.city);
            address.setDistrict(place.district);
            address.setAdcode(place.adcode);
            address.setLatLonPoint(new LatLonPoint(place.lat, place.lon));
            address.setLevel(place.number().isEmpty() ? "兴趣点" : "门牌号");
            addresses.add(address);
        }
        return addresses;
    }

    /**
     * The region of the nearest place, its street and door when it lies within the query's radius,
     * and the places within the radius, nearest first. Far from every place: an empty address.
     */
    @Implementation
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        if (query == null || query.getPoint() == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        double lat = query.getPoint().getLatitude();
        double lon = query.getPoint().getLongitude();
        RegeocodeAddress address = new RegeocodeAddress();
        StreetNumber streetNumber = new StreetNumber();
        address.setStreetNumber(streetNumber);
        List<PoiItem> pois = new ArrayList<>();
        address.setPois(pois);
        List<Places.Place> region = Places.near(lat, lon, REGION_RADIUS);
        if (region.isEmpty()) return address;
        Places.Place nearest = region.get(0);
        address.setCountry("中国");
        address.setCountryCode("CN");
        address.setProvince(nearest.province);
        address.setCity(nearest.city);
        address.setCityCode(nearest.citycode);
        address.setDistrict(nearest.district);
        address.setAdCode(nearest.adcode);
        address.setFormatAddress(nearest.region());
        for (Places.Place place : Places.near(lat, lon, query.getRadius())) {
            PoiItem poi = new PoiItem(place.id, new LatLonPoint(place.lat, place.lon), place.name, place.address);
            poi.setProvinceName(place.province);
            poi.setCityName(place.city);
            poi.setCityCode(place.citycode);
            poi.setAdName(place.district);
            poi.setAdCode(place.adcode);
            poi.setTypeDes(place.type);
            poi.setTypeCode(place.typecode);
            poi.setDistance((int) Math.round(place.distanceTo(lat, lon)));
            poi.setDirection(Places.direction(lat, lon, place.lat, place.lon));
            pois.add(poi);
        }
        if (!pois.isEmpty()) {
            address.setFormatAddress(nearest.fullAddress() + nearest.name);
            streetNumber.setStreet(nearest.street());
            streetNumber.setNumber(nearest.number());
            streetNumber.setLatLonPoint(new LatLonPoint(nearest.lat, nearest.lon));
            streetNumber.setDirection(Places.direction(nearest.lat, nearest.lon, lat, lon));
            streetNumber.setDistance((float) nearest.distanceTo(lat, lon));
        }
        return address;
    }
}
