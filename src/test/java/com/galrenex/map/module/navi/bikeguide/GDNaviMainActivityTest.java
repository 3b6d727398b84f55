/*
 * Drives the guide screen as the module opens it, with the React context's JS host recording each
 * event the screen sends as its name and data. open starts the screen through startNaviGuideWIFI
 * and builds it from the intent that call produced. Time moves by idling the main looper: tests
 * idle 2500 after opening before checking the BLE request, and a further 10000 with no reply
 * brings the failure dialog. command stands in for replies from JS, handing a command and status
 * to sendNaviCommand and idling 1000 so the screen can react, and the navigation engine singleton
 * is destroyed after every test.
 */
package com.galrenex.map.module.navi.bikeguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.NaviSetting;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.NaviPoi;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.galrenex.map.R;
import com.galrenex.map.module.navi.QNaviGuideModule;
import com.galrenex.map.module.navi.LocationService.MapWindow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GDNaviMainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final QNaviGuideModule module;

    /**
     * Privacy is shown and agreed before any screen is opened, since the navigation engine
     * otherwise refuses to plan, as the route planning test with consent withdrawn shows.
     */
    public GDNaviMainActivityTest() {
        ReactApplicationContext context = new ReactApplicationContext(app);
        context.setJSHost((proxy, method, args) -> events.add(args[0] + " " + args[1]));
        module = new QNaviGuideModule(context);
        NaviSetting.updatePrivacyShow(app, true, true);
        NaviSetting.updatePrivacyAgree(app, true);
    }

    /** The screen as the module starts it, wifiType 1 being the BLE mirror. */
    private ActivityController<GDNaviMainActivity> open(int wifiType) {
        JavaOnlyMap options = new JavaOnlyMap();
        options.putInt("wifiType", wifiType);
        module.startNaviGuideWIFI(39.90, 116.40, 39.91, 116.41, options);
        // setup takes the screen through create, start, resume and visible, so it is fully on
        // before the test idles.
        return Robolectric.buildActivity(GDNaviMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Idling 1000 after each command lets the screen handle it before the next assert.
     */
    private void command(String command, int status) {
        JavaOnlyMap map = new JavaOnlyMap();
        map.putString("NaviCommand", command);
        map.putInt("status", status);
        module.sendNaviCommand(map);
        idle(1000);
    }

    /**
     * Asserts the latest dialog is still showing before reading the view, so a dismissed dialog
     * fails instead of yielding its old text.
     */
    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return app.getString(id);
    }

    @After
    public void dropTheEngine() {
        AMapNavi.destroy();
    }

    private boolean naviInfoSent() {
        return events.stream().anyMatch(event -> event.startsWith("NaviListener {\"NaviCommand\":\"naviInfo\""));
    }

    @Test
    public void bleAcceptedShowsSuccessAndSendsGuidance() throws Exception {
        // The ride route is calculated before opening, so guidance exists to send once the mirror
        // is accepted.
        AMapNavi.getInstance(app).calculateRideRoute(new NaviPoi("", new LatLng(39.90, 116.40), ""),
                new NaviPoi("", new LatLng(39.91, 116.41), ""), TravelStrategy.SINGLE);
        GDNaviMainActivity activity = open(1).get();
        idle(2500);
        assertTrue(events.contains("NaviListener {\"NaviCommand\":\"BleSmallNavigationSwitch\",\"status\":1}"));
        assertEquals(text(R.string.mirrorBleIsOpen), dialogText(R.id.tvTips));
        // Until JS answers with status 1, no naviInfo event may be sent even though a route
        // exists.
        assertFalse(naviInfoSent());
        command("BleSmallNavigationSwitch", 1);
        assertEquals(text(R.string.mirrorOpenSuccess), dialogText(R.id.tvTips));
        assertTrue(naviInfoSent());
        assertEquals(text(R.string.mirrorBleNaving), ((TextView) activity.findViewById(R.id.tv_mirror_status)).getText().toString());
    }

    @Test
    public void hotspotModePutsTheMapInTheServiceWindowWhileTheScreenIsOff() {
        GDNaviMainActivity activity = open(2).get();
        idle(2500);
        View map = activity.findViewById(R.id.navi_view);
        PowerManager power = app.getSystemService(PowerManager.class);
        // Two rounds check that the map moves into the service window on screen off and back under
        // parentView on screen on more than once; the interactive flag is set with each broadcast,
        // and 1400 of idle after screen on must be enough for the return.
        for (int i = 0; i < 2; i++) {
            shadowOf(power).setIsInteractive(false);
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            idle(100);
            assertTrue(map.getRootView() instanceof MapWindow);
            shadowOf(power).setIsInteractive(true);
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            idle(1400);
            assertSame(activity.findViewById(R.id.parentView), map.getParent());
        }
    }

    @Test
    public void bleRefusedAsksAgainAndConfirmRestarts() {
        open(1);
        idle(2500);
        // Status 0 refuses the mirror and must bring up the confirm dialog with the failure title.
        command("BleSmallNavigationSwitch", 0);
        assertEquals(text(R.string.mirrorOpenBleFail), dialogText(R.id.tvTitle));
        // Cleared so the next check sees only what the confirm click sends.
        events.clear();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        idle(500);
        assertTrue(events.toString(), events.contains("NaviListener {\"NaviCommand\":\"BleSmallNavigationSwitch\",\"status\":1}"));
        assertEquals(text(R.string.mirrorBleIsOpen), dialogText(R.id.tvTips));
    }

    @Test
    public void bleUnansweredTimesOutToTheConfirmDialog() {
        open(1);
        // The request goes out after the first 2500; the 10000 that follow with no answer must end
        // in the failure dialog.
        idle(2500 + 10000);
        assertEquals(text(R.string.mirrorOpenBleFail), dialogText(R.id.tvTitle));
    }

    @Test
    public void bleDisconnectAsksToReconnectAndCloses() {
        GDNaviMainActivity activity = open(1).get();
        idle(2500);
        // The mirror is accepted first, so the BleConnect with status 0 that follows ends a
        // running session.
        command("BleSmallNavigationSwitch", 1);
        command("BleConnect", 0);
        assertEquals(text(R.string.mirrorBleInterruptTitle), dialogText(R.id.tvTitle));
        // The assertions come straight after the click, so sending BleReConnect and finishing the
        // screen must both happen without any idle.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        assertTrue(events.contains("NaviListener {\"NaviCommand\":\"BleReConnect\"}"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionResultsDoNotThrow() {
        GDNaviMainActivity activity = open(0).get();
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION};
        // A denial, then a denial with the rationale shown, then a grant, all under request code
        // 98; the test passes when none of the three calls throws.
        activity.onRequestPermissionsResult(98, location, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(location[0], true);
        activity.onRequestPermissionsResult(98, location, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(app).grantPermissions(location);
        activity.onRequestPermissionsResult(98, location, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void soundButtonTogglesSpeechAndSnapsToAnEdge() {
        // Speech is enabled before opening, and the button is then expected to be visible.
        module.setNaviGuideTtsEnabled(true);
        GDNaviMainActivity activity = open(0).get();
        View button = activity.findViewById(R.id.btn_sound_switch);
        assertEquals(View.VISIBLE, button.getVisibility());
        // The BNaviTts preferences hold ttsSpeakOn, flipped by each click, and ttsSpeakT, the top
        // stored after a drag.
        SharedPreferences prefs = activity.getSharedPreferences("BNaviTts", 0);
        button.performClick();
        assertFalse(prefs.getBoolean("ttsSpeakOn", true));
        button.performClick();
        assertTrue(prefs.getBoolean("ttsSpeakOn", false));

        long now = SystemClock.uptimeMillis();
        // A drag from (100, 400) to (200, 20), all three events at the same time; dropped near the
        // top, the button must snap to top 0 and store 0.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 200, 20, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200, 20, 0));
        assertEquals(0, prefs.getInt("ttsSpeakT", -1));
        assertEquals(0, button.getTop());
        // Reopened, the button stands where it was dropped, at its full size.
        View again = open(0).get().findViewById(R.id.btn_sound_switch);
        assertEquals(button.getLeft(), again.getLeft());
        assertEquals(button.getWidth(), again.getWidth());
    }

    @Test
    public void leavingBeforeTheBleStartStartsNothing() {
        // Destroyed before the 2500 idle, the screen must neither send the BLE request nor show
        // any dialog afterwards.
        open(1).pause().stop().destroy();
        idle(2500);
        assertFalse(events.contains("NaviListener {\"NaviCommand\":\"BleSmallNavigationSwitch\",\"status\":1}"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        ActivityController<GDNaviMainActivity> controller = open(0);
        GDNaviMainActivity activity = controller.get();
        // The first back press only shows the toast; the second, with no time passing, finishes
        // the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("再按一次退出导航", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Destroying the screen must send backToJsEmitter with null data.
        controller.pause().stop().destroy();
        assertTrue(events.contains("backToJsEmitter null"));
    }
}
