// Stand-in for AMap's POI search server: a Robolectric shadow of the search SDK's POI search core
// (com.amap.api.col.s.bp, behind PoiSearchV2) at searchPOI, the call that asks the server. The answer
// is computed from the query and the places file; the SDK's own searchPOIAsyn runs it on its thread
// and hands the PoiResultV2, or the error code with no result, to the OnPoiSearchListener.
package com.galrenex.stubs;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.interfaces.IPoiSearchV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

@Implements(className = "com.amap.api.col.s.bp", isInAndroidSdk = false)
public class ShadowPoiSearchCore {

    @RealObject
    private IPoiSearchV2 core;

    /**
     * Keyword (and category) within the query's city, or within the bound's radius of its centre
     * (nearest first); one page of pageSize places, pages counted from 1. A query with neither
     * keyword, category nor bound is refused as the SDK refuses it.
     */
    @Implementation
    public PoiResultV2 searchPOI() throws AMapException {
        PoiSearchV2.Query query = core.getQuery();
        PoiSearchV2.SearchBound bound = core.getBound();
        String keyword = query.getQueryString() == null ? "" : query.getQueryString();
        String category = query.getCategory() == null ? "" : query.getCategory();
        if (keyword.isEmpty() && category.isEmpty() && bound == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<Places.Place> found = new ArrayList<>();
        for (Places.Place place : bound == null ? Places.withKeyword(keyword, query.getCity())
                : Places.near(bound.getCenter().getLatitude(), bound.getCenter().getLongitude(), bound.getRange())) {
            if ((bound == null || place.name.contains(keyword) || place.type.contains(keyword) || place.address.contains(keyword))
                    && (category.isEmpty() || place.type.contains(category) || place.typecode.startsWith(category))) {
                found.add(place);
            }
        }
        ArrayList<PoiItemV2> page = new ArrayList<>();
        int from = (Math.max(query.getPageNum(), 1) - 1) * query.getPageSize();
        for (int i = from; i < found.size() && i < from + query.getPageSize(); i++) {
            Places.Place place = found.get(i);
            PoiItemV2 item = new PoiItemV2(place.id, new LatLonPoint(place.lat, place.lon), place.name, place.address);
            item.setProvinceName(place.province);
            item.setCityName(place.city);
            item.setCityCode(place.citycode);
            item.setAdName(place.district);
            item.setAdCode(place.adcode);
            item.setTypeDes(place.type);
            item.setTypeCode(place.typecode);
            page.add(item);
        }
        return PoiResultV2.createPagedResult(query, bound, found.size(), page);
    }
}
