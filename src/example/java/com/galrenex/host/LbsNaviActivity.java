package com.galrenex.host;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.col.lbsnavi.LbsNaviView;
import com.amap.api.navi.NaviSetting;
import com.amap.api.navi.R;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.InnerNaviInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Example: LbsNaviView embedded in an Activity, which hands it its lifecycle and layout. Its
 * public methods, called from the start, show navigation info and use the setting popup.
 */
public class LbsNaviActivity extends Activity {
    private LbsNaviView naviView;
    private FrameLayout root;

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
        naviView.onDestroy();
        super.onDestroy();
    }

    public LbsNaviView getNaviView() {
        return naviView;
    }

    /** Guidance as the navi engine reports it: 12.3 km and 1 h 5 min left on 阜成门内大街. */
    public void showNaviInfo() {
        naviView.onNaviStart(NaviType.GPS);
        InnerNaviInfo info = new InnerNaviInfo();
        info.setCurrentRoadName("\u961c\u6210\u95e8\u5185\u5927\u8857");
        info.setNextRoadName("\u897f\u4e8c\u73af");
        info.setPathRetainDistance(12345);
        info.setPathRetainTime(3900);
        info.setCurStepRetainDistance(420);
        info.setRouteRemainLightCount(7);
        naviView.updateNaviInfo(info);
        System.out.println("remaining " + text(R.id.remaining_distance_portrait) + " " + text(R.id.remaining_time_portrait)
                + ", lights " + text(R.id.traffic_light_count_portrait) + ", " + text(R.id.expect_date_portrait)
                + ", road " + text(R.id.navi_sdk_lbs_road_name));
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
