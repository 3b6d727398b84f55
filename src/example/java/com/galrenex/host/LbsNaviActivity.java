package com.galrenex.host;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.col.lbsnavi.LbsNaviView;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.NaviSetting;
import com.amap.api.navi.R;
import com.amap.api.navi.SimpleNaviListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.enums.PathPlanningStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviPoi;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Example: LbsNaviView embedded in an Activity, which hands it its lifecycle and layout. Its
 * public methods, called from the start, navigate with AMapNavi (whose guidance LbsNaviView shows
 * by itself), print what it shows and use the setting popup.
 */
public class LbsNaviActivity extends Activity {
    private LbsNaviView naviView;
    private FrameLayout root;
    private AMapNavi navi;
    private final SimpleNaviListener routeListener = new SimpleNaviListener() {
        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
            navi.startNavi(NaviType.EMULATOR);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navi SDK works only once the user has seen and agreed to its privacy terms.
        NaviSetting.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyAgree(this, true);
        root = new FrameLayout(this);
        setContentView(root);
        // LbsNaviView lays out its panels for the new size once a layout pass has ended.
        root.addOnLayoutChangeListener((view, l, t, r, b, oldL, oldT, oldR, oldB) -> root.post(naviView::onLayout));
        naviView = new LbsNaviView(root);
        naviView.onCreate(this, savedInstanceState);
        System.out.println("LbsNaviView created, landscape " + naviView.isLandscape());
    }

    @Override
    protected void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    protected void onPause() {
        naviView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        naviView.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        naviView.onConfigurationChanged();
    }

    @Override
    protected void onDestroy() {
        if (navi != null) {
            navi.stopNavi();
            navi.removeAMapNaviListener(routeListener);
        }
        naviView.onDestroy();
        super.onDestroy();
    }

    public LbsNaviView getNaviView() {
        return naviView;
    }

    /** Plans a drive across Beijing with the navi engine and, once planned, starts emulated guidance on it. */
    public void navigate() throws AMapException {
        navi = AMapNavi.getInstance(this);
        navi.addAMapNaviListener(routeListener);
        navi.calculateDriveRoute(new NaviPoi("", new LatLng(39.90, 116.40), ""),
                new NaviPoi("", new LatLng(39.95, 116.45), ""), null, PathPlanningStrategy.DRIVING_DEFAULT);
    }

    /** What LbsNaviView shows of the guidance the engine has reported so far. */
    public void showNaviInfo() {
        System.out.println("remaining " + text(R.id.remaining_distance_portrait) + " " + text(R.id.remaining_time_portrait)
                + ", " + text(R.id.expect_date_portrait) + ", road " + text(R.id.navi_sdk_lbs_road_name));
    }

    public void openSettings() {
        root.findViewById(R.id.navigation_settings_portrait).performClick();
        System.out.println("settings shown " + settings().isShowing() + ", map type " + naviView.getMap().getMapType());
    }

    /** Picks night, north up and no automatic zoom in the setting popup. */
    public void changeSettings() {
        View content = settings().getContentView();
        content.findViewById(R.id.navi_sdk_nightmode_select_night).performClick();
        content.findViewById(R.id.navigation_2d_north_radio_btn).performClick();
        content.findViewById(R.id.chk_scale_auto_change).performClick();
    }

    public void printSettings() {
        System.out.println("navi mode " + (naviView.getNaviMode() == 1 ? "north up" : "car up")
                + ", auto zoom " + naviView.isAutoChangeZoom() + ", map type " + naviView.getMap().getMapType());
    }

    public void closeSettings() {
        settings().getContentView().findViewById(R.id.navi_sdk_strategy_select_complete).performClick();
        System.out.println("settings shown " + settings().isShowing());
    }

    private PopupWindow settings() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private String text(int id) {
        TextView view = root.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "-";
    }
}
