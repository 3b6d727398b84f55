/*
 * Drives the navigation activity under Robolectric: clicks in the settings popup must reach the
 * navi view, the popup closes itself after a countdown, a running navigation updates the remaining
 * distance, and two settings outlive the activity. The main looper is advanced by hand, so
 * time-driven work runs only when the test idles it.
 */
package com.amap.api.col.lbsnavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.navi.R;
import com.amap.api.navi.view.AbstractNaviView;
import com.galrenex.host.LbsNaviActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LbsNaviViewTest {

  @Test
  public void showsNaviInfoAndTheSettingPopupsPicksReachTheViewAndOutliveIt() throws Exception {
    ActivityController<LbsNaviActivity> controller = Robolectric.buildActivity(LbsNaviActivity.class).setup();
    LbsNaviActivity activity = controller.get();
    LbsNaviView naviView = activity.getNaviView();
    activity.findViewById(R.id.navigation_settings_portrait).performClick();
    // Robolectric returns the latest popup the application showed, which here is the settings
    // panel the click above opened.
    PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    View settings = popup.getContentView();
    settings.findViewById(R.id.navigation_2d_north_radio_btn).performClick();
    settings.findViewById(R.id.chk_scale_auto_change).performClick();
    settings.findViewById(R.id.navi_sdk_nightmode_select_night).performClick();
    assertEquals(AbstractNaviView.NORTH_UP_MODE, naviView.getNaviMode());
    assertFalse(naviView.isAutoChangeZoom());
    assertEquals(AMap.MAP_TYPE_NAVI_NIGHT, naviView.getMap().getMapType());
    settings.findViewById(R.id.navi_sdk_strategy_select_complete).performClick();
    // Picking a strategy dismisses the panel.
    assertFalse(popup.isShowing());

    // The countdown closes the popup by itself.
    ShadowLooper.idleMainLooper();
    activity.findViewById(R.id.navigation_settings_portrait).performClick();
    // Runs the tasks posted up to 10 seconds ahead in virtual time, so the countdown fires at
    // once. The check reuses the popup object from the first opening.
    ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    assertFalse(popup.isShowing());

    // The engine's guidance on a planned route of about 9.8 km reaches the view, 50 m on after 3 s.
    activity.navigate();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    // The decimal is cut rather than rounded, as the 99999 to 99.9 case in NaviUtilTest shows, so
    // roughly 9.75 km left displays as 9.7.
    assertEquals("9.7\u516c\u91cc", ((TextView) activity.findViewById(R.id.remaining_distance_portrait)).getText().toString());

    // A fresh activity built after full teardown still shows north-up and no auto zoom, so those
    // two settings are kept outside the destroyed instance.
    controller.pause().stop().destroy();
    LbsNaviActivity next = Robolectric.buildActivity(LbsNaviActivity.class).setup().get();
    assertEquals(AbstractNaviView.NORTH_UP_MODE, next.getNaviView().getNaviMode());
    assertFalse(next.getNaviView().isAutoChangeZoom());
  }
}
