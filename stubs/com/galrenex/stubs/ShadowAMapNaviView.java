// Stand-in for the inner navigation view of AMap's AMapNaviView (its core needs the native Eyrie
// engine, which can't load here): a Robolectric shadow that leaves the core unbuilt (so it doesn't
// listen to the navi engine with views it lacks) and takes the calls the screen makes. The view keeps
// its options and listener; layout and the lifecycle calls have no inner view to pass to.
package com.galrenex.stubs;

import android.os.Bundle;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(value = AMapNaviView.class, isInAndroidSdk = false)
public class ShadowAMapNaviView extends ShadowViewGroup {

    private AMapNaviViewOptions options;
    private AMapNaviViewListener listener;

    @Implementation
    protected void init(AMapNaviViewOptions options) {
        this.options = options;
    }

    @Implementation
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Implementation
    protected void setViewOptions(AMapNaviViewOptions options) {
        this.options = options;
    }

    @Implementation
    protected void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onDestroy() {
        listener = null;
    }
}
