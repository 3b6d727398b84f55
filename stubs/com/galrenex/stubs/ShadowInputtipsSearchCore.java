// Stand-in for AMap's input tips server: a Robolectric shadow of the search SDK's input tips core
// (com.amap.api.col.s.bm, behind Inputtips) at the request that asks the server. The tips are the
// places of the places file whose name begins with the keyword, those in the query's city first; the
// SDK's own requestInputtipsAsyn runs it on its thread and hands the list to the InputtipsListener.
package com.galrenex.stubs;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;

@Implements(className = "com.amap.api.col.s.bm", isInAndroidSdk = false)
public class ShadowInputtipsSearchCore {

    /** An empty keyword is refused as the SDK refuses it. */
    @Implementation
    protected ArrayList<Tip> a(InputtipsQuery query) throws AMapException {
        if (query == null || query.getKeyword() == null || query.getKeyword().isEmpty()) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        ArrayList<Tip> tips = new ArrayList<>();
        for (Places.Place place : Places.withPrefix(query.getKeyword(), query.getCity())) {
            if (query.getCityLimit() && !Places.inCity(place, query.getCity())) continue;
            Tip tip = new Tip();
            tip.setID(place.id);
            tip.setName(place.name);
            tip.setAddress(place.address);
            tip.setDistrict(place.region());
            tip.setAdcode(place.adcode);
            tip.setTypeCode(place.typecode);
            tip.setPostion(new LatLonPoint(place.lat, place.lon));
            tips.add(tip);
        }
        return tips;
    }
}
