/*
 * Builds and runs the navigation screen around an AbstractNaviView. onCreate inflates the layout,
 * picks EyrieNaviView or ClassicNaviView, looks up and wires the controls, and applies stored
 * settings. From then on, callbacks from the navi view (show mode, map type, cross image, layout)
 * and calls from the host (navi info, parallel-road status, service areas, markers) reposition and
 * show or hide panels. These updates read shared state: landscape, crossShown, customMode,
 * naviType and the measured screen and view sizes. setCustomViewOptions must be called before
 * onCreate, because onCreate and findViews branch on customMode. A main-looper UiHandler holding a
 * weak reference drives the strategy-popup countdown and the exit-panel auto-hide.
 */
package com.amap.api.col.lbsnavi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviMarkerOptions;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.MyNaviViewListener;
import com.amap.api.navi.R;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.enums.AMapNaviViewShowMode;
import com.amap.api.navi.enums.MapStyle;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviToViaInfo;
import com.amap.api.navi.model.AMapNotAvoidInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.AbstractNaviView;
import com.amap.api.navi.view.DirectionView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NaviInfoLayout_L;
import com.amap.api.navi.view.NaviInfoLayout_P;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.OverviewButtonView;
import com.amap.api.navi.view.TrafficButtonView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.amap.api.navi.view.ZoomButtonView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.amap.api.navi.view.nightmode.NightModeImageView;
import com.amap.api.navi.view.nightmode.NightModeLinearLayout;
import com.amap.api.navi.view.nightmode.NightModeTextView;
import com.amap.api.navi.view.nightmode.NightModeView;
import com.amap.api.navi.view.statusbar.NavigationStatusBarView;
import com.amap.api.navi.view.statusbar.TimeChangeBroadcastReceiver;
import com.autonavi.ae.maps.CoreMapViewPadding;
import com.autonavi.amap.navicore.AMapNaviCoreManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@SuppressLint({"NewApi"})
public final class LbsNaviView
  implements View.OnClickListener, View.OnLongClickListener, MyNaviViewListener, AbstractNaviView.OnViewChangeListener, TimeChangeBroadcastReceiver.OnTimeChangeCallBack
{
  // Keys into NaviSettingStore. SCALE_MUTA_CHANGE is also copied into the static
  // AmapRouteActivity.isMuteMode in onCreate, and that flag then overrides the stored broadcast
  // mode.
  private static final String CAR_DIRECTION_MODE = "CAR_DIRECTION_MODE";
  private static final String DAY_NIGHT_MODE = "DAY_NIGHT_MODE";
  private static final String SCALE_AUTO_CHANGE = "SCALE_AUTO_CHANGE";
  private static final String SCALE_BROADCAST_CHANGE = "SCALE_BROADCAST_CHANGE";
  private static final String SCALE_MUTA_CHANGE = "SCALE_MUTA_CHANGE";
  private static final String TAG = "LbsNaviView";
  // Message codes for UiHandler: 1 advances the strategy popup countdown once a second, 2 stops
  // that countdown, and 3 closes the exit panel after its timeout.
  private static final int UI_EXIT_DISSMISS = 3;
  private static final int UI_STRATEGY_KEEP_TIME = 1;
  private static final int UI_STRATEGY_TIME_FINISH = 2;
  // These panel sizes are static, so every instance shares them and the last writer wins.
  // initDimensions rewrites them in pixels from dp and dimension resources, and updateScreenSize
  // rewrites crossViewHeight, so the literal defaults hold only until those run.
  public static int portPanelHeight = 120;
  public static int landPanelWidth = 540;
  public static int portHeaderHeight = 342;
  public static int crossViewHeight = 500;
  // Taken from the measured width of the portrait info layout in onNaviViewLoaded; it stays 0
  // until then.
  public static int portPanelWidth;
  public static int landPanelHeight = 220;
  private DirectionView customDirectionView;
  private LinearLayout bottomLayout;
  private RelativeLayout footerLandLayout;
  private NightModeImageView broadcastConciseButton;
  private NightModeImageView trafficButton;
  private FrameLayout roadSwitchesContainer;
  Drawable feeIcon;
  private RelativeLayout drivewayContainer;
  private UiHandler uiHandler;
  private FrameLayout timeAndKmLayout;
  private AbstractNaviView naviView;
  private TextView continueNaviCaption;
  private NaviSettingPopup settingPopup;
  private NightModeTextView remainDistanceText;
  private RouteNotifyPopup routeViaNotifyPopup;
  private NightModeTextView forbiddenDistance;
  private AMapNotAvoidInfo notAvoidInfo;
  private NightModeImageView zoomOutButton;
  private NightModeTextView exitPortraitButton;
  private LinearLayout forbiddenLayout;
  private NightModeTextView exitNaviConfirmText;
  TextView serviceMoreName;
  LinearLayout serviceMoreContainer;
  private ZoomInIntersectionView intersectionView;
  private AMapNavi aMapNavi;
  LinearLayout restFrontInner;
  private LinearLayout remainInfoLayout;
  Drawable cornerSmall;
  LinearLayout restFrontMore;
  private NightModeImageView elevateSwitchButton;
  private LinearLayout expectInfoLayout;
  Drawable cornerBlue;
  private NextTurnTipView nextTurnTipView;
  private NightModeTextView settingsPortraitButton;
  private TrafficButtonView trafficButtonView;
  private FrameLayout customBottomLayout;
  private TimeChangeBroadcastReceiver timeChangeReceiver;
  private RelativeLayout roadNameLayout;
  private NightModeLinearLayout broadcastButtonGroup;
  private NightModeTextView roadNameText;
  LinearLayout serviceIconLayout;
  private NightModeImageView previewButton;
  LinearLayout restFront;
  private boolean hasCustomTimeKm;
  private NightModeImageView trafficLightIcon;
  TextView serviceMoreDistance;
  private NightModeTextView exitSimButton;
  private LbsNaviViewController viewController;
  private TextView forbiddenText;
  private TrafficProgressBar trafficProgressBar;
  private RelativeLayout naviContainer;
  private ChangePathTipPopup tipPopup;
  LinearLayout serviceMoreIconLayout;
  private NightModeImageView roadSwitchButton;
  // Strategy last applied to the route. It is read from StrategyPreference in initDimensions and
  // compared again when the settings popup closes, so a reroute happens only when the stored value
  // differs.
  private int strategy;
  Drawable corner;
  Drawable cornerSmallLight;
  private RelativeLayout exitLayout;
  private NightModeTextView exitLandButton;
  private TextView speedModeText;
  private NightModeView broadcastDivider1;
  private NightModeLinearLayout naviInfoLayout;
  private NightModeImageView refreshButton;
  Drawable restIcon;
  private NaviInfoLayout_L naviInfoLayoutLand;
  private NaviInfoLayout_P naviInfoLayoutPort;
  private NightModeTextView cancelNaviText;
  Drawable cornerLight;
  private DirectionView directionView;
  private View contentView;
  LinearLayout restFrontInnerMore;
  private NightModeTextView remainTimeText;
  private AMap aMap;
  private Activity mActivity;
  private NightModeView broadcastDivider2;
  private TextView naviSpeedText;
  private DriveWayView driveWayView;
  private AMapNaviViewListener viewListener;
  private NightModeImageView broadcastSilenceButton;
  private RelativeLayout topLayer;
  private NightModeTextView continueNaviButton;
  private NightModeImageView broadcastDetailButton;
  TextView serviceName;
  private NightModeTextView trafficLightCountText;
  private NavigationStatusBarView statusBarView;
  private LinearLayout zoomLayout;
  private DriveWayView customDriveWayView;
  private FrameLayout serviceLayout;
  // Time in ms of the last reroute request; refreshRoute uses it to turn refresh taps within 6000
  // ms into a toast.
  private long lastRecalculateTime;
  private NightModeImageView zoomInButton;
  Drawable cornerSmallBlue;
  private FrameLayout serviceMoreLayout;
  private OverviewButtonView overviewButtonView;
  private NightModeLinearLayout naviInfoLayoutSim;
  private NightModeLinearLayout alertLayout;
  private NightModeImageView broadcastButton;
  private NightModeTextView settingsLandButton;
  private FrameLayout middleLayout;
  private NightModeTextView expectDateText;
  // Slot i matches bit i of the detail flags read in updateServiceAreaDetails. findViews fills
  // slots 0 to 5 as petrol, catering, toilet, repair, shopping and hotel icons.
  ImageView[] serviceIcons = new ImageView[6];
  ImageView[] serviceMoreIcons = new ImageView[6];
  // Placeholder pixel sizes until updateScreenSize reads the real display metrics.
  private int screenWidth = 480;
  private int screenHeight = 800;
  // Last measured size of the navi view; onLayout compares against it so relayout work runs only
  // when the size actually changes.
  private int viewHeight = 0;
  private int viewWidth = 0;
  // Lock centre as fractions of the view width and height, recomputed by updateLockCenter and
  // handed to naviView.setCustomizedLockCenter.
  private double lockCenterX = 0.5;
  private double lockCenterY = 0.75;
  private AMapNaviViewOptions viewOptions = null;
  private boolean landscape = false;
  // Navi type in effect. Starts as GPS, is read from AMapNavi in onCreate, and is replaced in
  // onNaviStart; many visibility rules split on GPS versus EMULATOR.
  int naviType = NaviType.GPS;
  // Sum of the parallel-road and elevated-road flags from updateParallelRoadStatus. Zero means
  // neither switch applies, which frees the logo and service-area positions.
  private int parallelRoadStatus = 0;
  // Whether emulator navigation is running; onSettingsClick flips it as it pauses and resumes.
  private boolean emulatorRunning = true;
  private boolean crossShown = false;
  // Emulator speed step 1, 2 or 3, cycled by switchEmulatorSpeed and shown by the landscape info
  // layout.
  private int emulatorSpeedLevel = 2;
  private boolean customMode = false;
  // A TMC bar rectangle given by setTMCRouteLayout. The -1 defaults mark it unset, and
  // onLayoutChanged applies it only when all four values are non-negative.
  private int tmcLeft = -1;
  private int tmcTop = -1;
  private int tmcRight = -1;
  private int tmcBottom = -1;
  // Sent as "route_id" in the bundle that closeNavi passes to the route activity.
  public int routeId = 12;
  // While true, each countdown tick reschedules the next; message 2 clears it when the settings
  // popup is dismissed.
  private boolean strategyKeepTime = true;
  // Whether the speed view shows its interval-segment strip, and that strip's vertical offset.
  // layoutForbidden pushes the forbidden banner down by this offset.
  private boolean intervalSegmentShown = false;
  private int intervalSegmentY = 0;
  // Markers added through addMarker, keyed by the options object. updateMarker and removeMarker
  // look them up by the same key, and onDestroy removes whatever remains.
  private Map<AMapNaviMarkerOptions, Marker> markers = new HashMap<>();
  // Latest navi info kept so that onUpdate (time change) can recompute the arrival time without a
  // fresh update.
  InnerNaviInfo innerNaviInfo = null;
  // Pivot type 1 is relative-to-self and only X scales. The exit panel animations grow and shrink
  // from its left edge, the info and broadcast animations from their right edge. initDimensions
  // sets every duration to 300 ms.
  private ScaleAnimation mExitShowAnim = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, 1, 0.0F, 1, 0.0F);
  private ScaleAnimation mInfoHideAnim = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, 1, 1.0F, 1, 0.0F);
  private ScaleAnimation mExitHideAnim = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, 1, 0.0F, 1, 0.0F);
  private ScaleAnimation mInfoShowAnim = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, 1, 1.0F, 1, 0.0F);
  private ScaleAnimation mShowBroadcastBtn = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, 1, 1.0F, 1, 0.0F);
  // Each handler applies the change to this view first, then reports it to the page callback.
  // Exceptions are caught inside each handler, so a failing callback does not reach the popup.
  private final NaviSettingPopup.OnSettingChangeListener settingChangeListener = new NaviSettingPopup.OnSettingChangeListener()
  {
    @Override
    public final void onBroadcastModeChanged(int mode)
    {
      try
      {
        INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
        if (callback != null) {
          callback.onBroadcastModeChanged(mode);
          // Mode 3 is silence, matching onBroadcastModeClick, so the host is also told to stop any
          // speech in progress.
          if (3 == mode) {
            callback.onStopSpeaking();
          }
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }

    @Override
    public final void onMapStyleChanged(MapStyle style)
    {
      try
      {
        LbsNaviView.this.setMapStyle(style);
        INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
        if (callback != null) {
          callback.onDayAndNightModeChanged(style.getValue());
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }

    @Override
    public final void onEyrieModeChanged(boolean enabled)
    {
      // Only the Eyrie view has this mode. The preview button is updated afterwards because Eyrie
      // mode hides it.
      if (LbsNaviView.this.naviView instanceof EyrieNaviView) {
        ((EyrieNaviView) LbsNaviView.this.naviView).setEyrieMode(enabled);
      }
      LbsNaviView.this.updatePreviewButtonVisibility();
    }

    @Override
    public final void onCarDirectionChanged(int mode)
    {
      try
      {
        LbsNaviView.this.setNaviMode(mode);
        INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
        if (callback != null) {
          callback.onNaviDirectionChanged(mode);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }

    @Override
    public final void onScaleAutoChanged(boolean autoChange)
    {
      try
      {
        LbsNaviView.this.setAutoChangeZoom(autoChange);
        INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
        if (callback != null) {
          callback.onScaleAutoChanged(autoChange);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  };
  private ViewGroup mRootView;
  private Context mContext;
  private Resources resources;

  // Only stores the root, its context and the resources. No view exists until onCreate, so no
  // other method may run before it.
  public LbsNaviView(ViewGroup rootView)
  {
    this.mRootView = rootView;
    this.mContext = rootView.getContext();
    this.resources = ResourceLoader.getResources(this.mContext);
  }

  // Places the custom time-and-km strip above the view with id iv, between the switch buttons. It
  // is skipped while the button or panel width is still 0, that is, before measurement. Example in
  // landscape: panel 540 px and button 100 px give a left margin of 20 dp + 540 + 200 px.
  private void layoutBottomViews()
  {
    if (this.landscape) {
      if (this.elevateSwitchButton.getWidth() != 0 && landPanelWidth != 0) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = NaviUtil.dp2px(this.mContext, 20) + landPanelWidth + this.elevateSwitchButton.getWidth() * 2;
        params.bottomMargin = NaviUtil.dp2px(this.mContext, 2);
        params.rightMargin = NaviUtil.dp2px(this.mContext, 10) + this.elevateSwitchButton.getWidth();
        params.height = this.elevateSwitchButton.getHeight();
        params.addRule(RelativeLayout.ABOVE, R.id.iv);
        this.timeAndKmLayout.setLayoutParams(params);
      }
    } else if (this.elevateSwitchButton.getWidth() != 0 && this.naviInfoLayout.getHeight() != 0) {
      // Portrait: the strip is centred, kept one button width away from each side, and lifted 5 dp
      // above the bottom info layout's measured height.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.leftMargin = NaviUtil.dp2px(this.mContext, 10) + this.elevateSwitchButton.getWidth();
      params.rightMargin = NaviUtil.dp2px(this.mContext, 10) + this.elevateSwitchButton.getWidth();
      params.bottomMargin = NaviUtil.dp2px(this.mContext, 5) + this.naviInfoLayout.getHeight();
      params.height = this.elevateSwitchButton.getHeight();
      params.addRule(RelativeLayout.CENTER_HORIZONTAL);
      params.addRule(RelativeLayout.ABOVE, R.id.iv);
      this.timeAndKmLayout.setLayoutParams(params);
    }
    // These visibility refreshes run even when the margins were skipped, so the strip's state
    // still follows cross and orientation.
    updateTimeAndKmVisibility();
    updateMiddleLayoutVisibility();
    updateCustomBottomVisibility();
    updateRoadNameVisibility();
  }

  // After a size or orientation change, re-places any popup that is showing. showPopup updates a
  // visible popup in place rather than opening it again.
  private void updatePopupLayouts()
  {
    try
    {
      PopupWindow notifyPopup = this.routeViaNotifyPopup;
      if (notifyPopup != null && notifyPopup.isShowing()) {
        showPopup(this.routeViaNotifyPopup);
      }
      PopupWindow tipPopup = this.tipPopup;
      if (tipPopup != null && tipPopup.isShowing()) {
        showPopup(this.tipPopup);
      }
      PopupWindow settingPopup = this.settingPopup;
      if (settingPopup != null && settingPopup.isShowing()) {
        // In landscape the settings popup takes the area right of the side panel, 5 dp past it and
        // 22 dp short of the full height. In portrait it spans the width below the header, 50 dp
        // shorter.
        if (this.landscape) {
          this.settingPopup.update(landPanelWidth + NaviUtil.dp2px(this.mContext, 5), 0,
              this.screenWidth - landPanelWidth - NaviUtil.dp2px(this.mContext, 5),
              this.screenHeight - NaviUtil.dp2px(this.mContext, 22));
          return;
        }
        this.settingPopup.update(0, 0, this.screenWidth, this.screenHeight - portHeaderHeight - NaviUtil.dp2px(this.mContext, 50));
      }
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
  }

  // Synchronized on this view because both onUpdate and updateNaviInfo call it with the shared
  // info object.
  private synchronized void updateExpectDate(InnerNaviInfo info)
  {
    if (info == null) {
      return;
    }
    try
    {
      AMapNaviToViaInfo viaInfo = getFirstViaInfo(info);
      // With via-point ETA mode the arrival time of the destination is not shown
      if (AMapNavi.getInstance(this.mContext).getNaviSetting().getEtaShowMode() == 1 && viaInfo != null) {
        this.expectDateText.setVisibility(View.GONE);
        return;
      }
      // The text is built as day, then an optional period word (null is skipped), then the clock
      // time. Each part comes from the path's remaining time and the device 12/24-hour setting.
      boolean is24HourFormat = DateFormat.is24HourFormat(this.mContext);
      StringBuffer buffer = new StringBuffer();
      buffer.append(NaviUtil.getArriveDayText(info.getPathRetainTime()));
      String period = NaviUtil.getArrivePeriodText(is24HourFormat, info.getPathRetainTime());
      if (period != null) {
        buffer.append(period);
      }
      StringBuffer text = buffer.append(NaviUtil.getArriveTimeText(info.getPathRetainTime(), is24HourFormat));
      this.expectDateText.setVisibility(View.VISIBLE);
      this.expectDateText.setText(text.toString());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  // Flips the traffic layer from the map's current state, not from the button, so the two stay in
  // step through setTrafficEnabled.
  private void toggleTraffic()
  {
    setTrafficEnabled(!this.aMap.isTrafficEnabled());
  }

  // Builds the view options from stored settings and page flags, then hands them to the navi view.
  // Each callback notification has its own try block, so one throwing callback does not skip the
  // rest.
  private void initViewOptions()
  {
    // A fresh RouteOverlayOptions replaces any previous one. In custom mode this also drops a
    // rectangle the caller set, which updateMapViewPadding reads in overview.
    this.viewOptions.setRouteOverlayOptions(new RouteOverlayOptions());
    // Only the classic view gets the bundled route textures and start, end and car bitmaps.
    if (this.naviView instanceof ClassicNaviView) {
      RouteOverlayOptions routeOverlayOptions = this.viewOptions.getRouteOverlayOptions();
      routeOverlayOptions.setSmoothTraffic(BitmapFactory.decodeResource(this.resources,
          R.drawable.amap_navi_lbs_custtexture_green));
      routeOverlayOptions.setUnknownTraffic(BitmapFactory.decodeResource(this.resources,
          R.drawable.amap_navi_lbs_custtexture));
      routeOverlayOptions.setSlowTraffic(BitmapFactory.decodeResource(this.resources,
          R.drawable.amap_navi_lbs_custtexture_slow));
      routeOverlayOptions.setJamTraffic(BitmapFactory.decodeResource(this.resources,
          R.drawable.amap_navi_lbs_custtexture_bad));
      routeOverlayOptions.setVeryJamTraffic(BitmapFactory.decodeResource(this.resources,
          R.drawable.amap_navi_lbs_custtexture_grayred));
      routeOverlayOptions.setPassRoute(BitmapFactory.decodeResource(this.resources,
          R.drawable.amap_navi_lbs_pass_custtexture));
      this.viewOptions.setStartPointBitmap(ResourceLoader.getStartPointBitmap());
      this.viewOptions.setEndPointBitmap(BitmapFactory.decodeResource(this.resources, R.drawable.amap_navi_end_point));
      this.viewOptions.setCarBitmap(BitmapFactory.decodeResource(this.resources, R.drawable.amap_navi_lbs_navi_car));
    }
    // Auto zoom defaults to on when nothing is stored.
    boolean autoChangeZoom = NaviSettingStore.getBoolean(this.mContext, SCALE_AUTO_CHANGE, true);
    this.viewOptions.setAutoChangeZoom(autoChangeZoom);
    boolean showCrossImage = AmapNaviPage.getInstance().isShowCrossImage();
    this.viewOptions.setRealCrossDisplayShow(showCrossImage);
    this.viewOptions.setModeCrossDisplayShow(showCrossImage);
    this.viewOptions.setEyrieCrossDisplay(showCrossImage);
    this.viewOptions.setTrafficLine(AmapNaviPage.getInstance().isTrafficEnable());
    this.viewOptions.setAutoLockCar(true);
    if (!this.customMode) {
      // The red leader line is set only outside custom mode so an embedding app's
      // options are left alone.
      this.viewOptions.setLeaderLineEnabled(Color.RED);
    }
    // The stored day/night value defaults to MapStyle.AUTO and is mapped back to the enum.
    int dayNightMode = NaviSettingStore.getInt(this.mContext, DAY_NIGHT_MODE, MapStyle.AUTO.getValue());
    this.viewOptions.setMapStyle(MapStyle.getEnum(dayNightMode), null);
    this.viewOptions.setAfterRouteAutoGray(true);
    this.viewOptions.setTilt(35);
    this.viewOptions.setDrawBackUpOverlay(AmapNaviPage.getInstance().isDrawBackUpOverlay());
    this.naviView.setViewOptions(this.viewOptions);
    this.naviView.showArrowOnRoute(false);
    int broadcastMode;
    // Mute mode forces broadcast mode 3 whatever value is stored.
    if (AmapRouteActivity.isMuteMode) {
      broadcastMode = 3;
    } else {
      broadcastMode = NaviSettingStore.getInt(this.mContext, SCALE_BROADCAST_CHANGE, 2);
    }
    updateBroadcastMode(broadcastMode);
    // Stored car direction 2 becomes car-up through setNaviMode; the default is 2.
    int carDirectionMode = NaviSettingStore.getInt(this.mContext, CAR_DIRECTION_MODE, 2);
    setNaviMode(carDirectionMode);
    // The host gets the starting values of zoom, style, direction and broadcast mode, so its own
    // state matches the screen from the start.
    INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
    if (callback != null) {
      try
      {
        callback.onScaleAutoChanged(autoChangeZoom);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      try
      {
        callback.onDayAndNightModeChanged(dayNightMode);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      try
      {
        callback.onNaviDirectionChanged(carDirectionMode);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      try
      {
        callback.onBroadcastModeChanged(!AmapRouteActivity.isMuteMode ? broadcastMode : 3);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      try
      {
        if (AmapRouteActivity.isMuteMode) {
          callback.onStopSpeaking();
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  // In landscape, the left margin is screenWidth × (2 × lockCenterX − 1). Example: width 1920 px
  // and centre 0.65 give 1920 × 0.3 = 576 px. In portrait it stays at 0, and the bottom margin
  // drops from 64 dp to 10 dp while the cross image shows.
  private void layoutRoadName()
  {
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.roadNameLayout.getLayoutParams();
    if (this.landscape) {
      // A lock centre of 0.5 gives a margin of 0; values above 0.5 push the label right.
      layoutParams.leftMargin = (int) (this.screenWidth * (this.lockCenterX * 2.0 - 1.0));
      layoutParams.bottomMargin = NaviUtil.dp2px(this.mContext, 10);
    } else {
      if (this.crossShown) {
        layoutParams.bottomMargin = NaviUtil.dp2px(this.mContext, 10);
      } else {
        layoutParams.bottomMargin = NaviUtil.dp2px(this.mContext, 64);
      }
      layoutParams.leftMargin = 0;
    }
    this.roadNameLayout.setLayoutParams(layoutParams);
  }

  // Rejects a reroute after arrival with a toast. Window settings are reapplied only while the
  // runtime state is foreground. Throwables are caught, so a failed request only logs.
  private void recalculateRoute(int strategy)
  {
    try
    {
      if (this.naviView.isArrivedEnd()) {
        ToastUtil.show(this.mContext, "\u5df2\u5230\u8fbe\u76ee\u7684\u5730");
        return;
      }
      NaviStatistics.record("composite", "action:recalculate");
      // The application context is used, so the state lookup does not depend on this activity.
      if (NaviRuntimeState.getInstance(this.mActivity.getApplicationContext()).getState() == NaviRuntimeState.FOREGROUND) {
        NaviUtil.applyWindowSettings(this.mActivity);
      }
      // The time is stored only after the request returns, so a throwing request does not start
      // the 6 s refresh block.
      this.aMapNavi.reCalculateRoute(strategy);
      this.lastRecalculateTime = System.currentTimeMillis();
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
  }

  // Opens the strategy and settings popup over part of the screen and dims the activity window to
  // 0.7 alpha. The dismiss listener restores the alpha and reroutes when the stored strategy
  // changed. The handler countdown then closes the popup on its own when it reaches zero.
  private void showStrategySettingPopWindow()
  {
    try
    {
      if (this.landscape) {
        this.settingPopup.setHeight(this.screenHeight - NaviUtil.dp2px(this.mContext, 22));
        this.settingPopup.setWidth(this.screenWidth - LbsNaviView.landPanelWidth - NaviUtil.dp2px(this.mContext, 5));
        this.settingPopup.showAtLocation(this.mRootView, Gravity.BOTTOM, LbsNaviView.landPanelWidth + NaviUtil.dp2px(this.mContext, 5),
            0);
      } else {
        this.settingPopup.setHeight(this.screenHeight - portHeaderHeight - NaviUtil.dp2px(this.mContext, 50));
        this.settingPopup.setWidth(this.screenWidth);
        this.settingPopup.showAtLocation(this.mRootView, Gravity.BOTTOM, 0, 0);
      }
      // The same attributes object is captured by the dismiss listener, which sets alpha back to
      // 1.0.
      final WindowManager.LayoutParams windowAttributes = this.mActivity.getWindow().getAttributes();
      windowAttributes.alpha = 0.7F;
      this.mActivity.getWindow().setAttributes(windowAttributes);
      this.settingPopup.setOnDismissListener(new PopupWindow.OnDismissListener()
      {
        @Override
        public final void onDismiss()
        {
          // Message 2 stops the countdown first, so a manual dismiss does not leave ticks running.
          try
          {
            LbsNaviView.this.uiHandler.sendEmptyMessage(UI_STRATEGY_TIME_FINISH);
            windowAttributes.alpha = 1.0F;
            LbsNaviView.this.mActivity.getWindow().setAttributes(windowAttributes);
            LbsNaviView.this.refreshBroadcastMode();
            // Read again from preferences because the popup stores the user's choice there, not in
            // this view.
            int newStrategy = StrategyPreference.getStrategy(LbsNaviView.this.mActivity.getApplicationContext());
            if (newStrategy == LbsNaviView.this.strategy) {
              return;
            }
            NaviStatistics.record("composite", "strategy:".concat(String.valueOf(newStrategy)));
            LbsNaviView.this.strategy = newStrategy;
            LbsNaviView.this.recalculateRoute(newStrategy);
            INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
            if (callback != null) {
              callback.onStrategyChanged(newStrategy);
            }
          }
          catch (Throwable dismissThrowable)
          {
            dismissThrowable.printStackTrace();
          }
        }
      });
      // Starts the countdown that closes the popup automatically
      this.strategyKeepTime = true;
      this.uiHandler.sendEmptyMessage(UI_STRATEGY_KEEP_TIME);
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
  }

  // Maps the tapped button to a mode: silence 3, concise 1, and anything else (detail) 2. The
  // group closes first, then the popup, the main button icon and the status-bar volume icon are
  // all updated to the same mode.
  private void onBroadcastModeClick(int id)
  {
    hideBroadcastButtons();
    int mode;
    if (R.id.navi_lbs_silence == id) {
      mode = 3;
    } else if (R.id.navi_lbs_concise == id) {
      mode = 1;
    } else {
      mode = 2;
    }
    // The popup may not exist yet; its mode is updated only when present.
    NaviSettingPopup popup = this.settingPopup;
    if (popup != null) {
      popup.updateBroadcastMode(mode);
    }
    updateBroadcastMode(mode);
    NavigationStatusBarView statusBarView = this.statusBarView;
    if (statusBarView != null && statusBarView.getVolumeView() != null) {
      this.statusBarView.getVolumeView().updateMuteMode();
    }
    NaviStatistics.record("composite", "broadcast:".concat(String.valueOf(mode)));
  }

  // Picks the map's padding rectangle, whose four values are left, top, right and bottom insets.
  // Overview uses the caller's route rectangle when one is set. Landscape clears the side panel
  // plus 68 dp. Portrait clears the header plus 68 dp, and while the cross shows also
  // crossViewHeight (for example 800 px on a 2000 px tall screen).
  private void updateMapViewPadding()
  {
    RouteOverlayOptions routeOverlayOptions = this.viewOptions.getRouteOverlayOptions();
    Rect rect;
    // The route rectangle applies only in overview; in other modes the fixed insets below are
    // used.
    if (routeOverlayOptions != null && routeOverlayOptions.getRect() != null && this.naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW) {
      rect = routeOverlayOptions.getRect();
    } else if (this.landscape) {
      rect = new Rect(landPanelWidth + NaviUtil.dp2px(this.mContext, 68), NaviUtil.dp2px(this.mContext, 58),
          NaviUtil.dp2px(this.mContext, 40), NaviUtil.dp2px(this.mContext, 65));
    } else {
      // crossViewHeight is 40% of the screen height, set by updateScreenSize.
      int crossOffset = this.crossShown ? crossViewHeight : 0;
      rect = new Rect(NaviUtil.dp2px(this.mContext, 65),
          portHeaderHeight + NaviUtil.dp2px(this.mContext, 68) + crossOffset, NaviUtil.dp2px(this.mContext, 65),
          NaviUtil.dp2px(this.mContext, 120));
    }
    this.naviView.setMapViewPadding(rect, this.viewWidth, this.viewHeight);
  }

  // Sets the forbidden banner's top margin. In portrait with a cross, it moves below the cross
  // image. When the interval strip shows, its offset is added in dp. Example: offset 30 gives
  // dp2px(36) plus the cross offset.
  private void layoutForbidden()
  {
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.forbiddenLayout.getLayoutParams();
    int crossOffset = 0;
    if (this.crossShown && !this.landscape) {
      Rect eyrieCrossVertical = this.viewOptions.getEyrieCrossVertical();
      // With no Eyrie cross rectangle it falls back to 40% of the screen height minus 1 dp.
      crossOffset = 0 + (eyrieCrossVertical != null ? eyrieCrossVertical.bottom
          : (int) (this.screenHeight * 0.4) - NaviUtil.dp2px(this.mContext, 1));
    }
    // intervalSegmentY is added before dp2px, so the offset is scaled as a dp value.
    if (this.intervalSegmentShown) {
      layoutParams.topMargin = NaviUtil.dp2px(this.mContext, this.intervalSegmentY + 6) + crossOffset;
    } else {
      layoutParams.topMargin = NaviUtil.dp2px(this.mContext, 6) + crossOffset;
    }
    layoutParams.leftMargin = NaviUtil.dp2px(this.mContext, 18);
    this.forbiddenLayout.setLayoutParams(layoutParams);
  }

  // The banner shows only outside the default mode, with no cross image, before arrival, and while
  // a valid not-avoid info is held.
  private void updateForbiddenVisibility()
  {
    if (this.naviView.getMapShowMode() != AMapNaviViewShowMode.SHOW_MODE_DEFAULT && !this.crossShown && !this.naviView.isArrivedEnd() && this.notAvoidInfo != null) {
      this.forbiddenLayout.setVisibility(View.VISIBLE);
      return;
    }
    this.forbiddenLayout.setVisibility(View.GONE);
  }

  // Manual refresh: more than 6000 ms after the last reroute it reroutes with the current
  // strategy; otherwise it shows a toast. Example: a tap 4 s after a reroute gets the toast.
  private void refreshRoute()
  {
    if (System.currentTimeMillis() - this.lastRecalculateTime > 6000L) {
      recalculateRoute(this.strategy);
      return;
    }
    ToastUtil.show(this.mActivity, "\u5f53\u524d\u4e3a\u6700\u4f18\u8def\u7ebf");
  }

  // With no custom child, the container keeps its layout visibility; with one, it shows in
  // portrait only.
  private void updateCustomBottomVisibility()
  {
    if (this.customBottomLayout.getChildCount() > 0) {
      this.customBottomLayout.setVisibility(!this.landscape ? View.VISIBLE : View.GONE);
    }
  }

  private void updateRoadNameVisibility()
  {
    // The road name hides when the layout is hidden in custom mode, when it is empty or the one
    // fixed placeholder name, outside navi type 1, with a custom time view, or in the default mode.
    if (this.customMode && !this.viewOptions.isLayoutVisible() || TextUtils.isEmpty(this.roadNameText.getText().toString())
        || "\u65e0\u540d\u9053\u8def".equals(this.roadNameText.getText().toString()) || this.naviType != NaviType.GPS || this.hasCustomTimeKm
        || this.naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DEFAULT) {
      this.roadNameText.setVisibility(View.GONE);
      return;
    }
    this.roadNameText.setVisibility(View.VISIBLE);
  }

  // In non-custom mode the container's visibility is driven by onCrossOrOrientationChange instead.
  private void updateRoadSwitchesVisibility()
  {
    if (!this.customMode) {
      return;
    }
    FrameLayout container = this.roadSwitchesContainer;
    if (container != null) {
      container.setVisibility(this.viewOptions.isLayoutVisible() && !this.crossShown ? View.VISIBLE : View.GONE);
    }
  }

  // Cycles the emulator speed. Step 1 sets 80 and moves to step 2, step 2 sets 120 and moves to 3,
  // step 3 sets 40 and moves to 1. The text gets a fixed label for each new step, and the
  // landscape layout shows the new step.
  private void switchEmulatorSpeed()
  {
    int speedLevel = this.emulatorSpeedLevel;
    if (speedLevel == 1) {
      this.aMapNavi.setEmulatorNaviSpeed(80);
      this.emulatorSpeedLevel = 2;
      this.speedModeText.setText("\u4e2d\u901f");
    } else if (speedLevel == 2) {
      this.aMapNavi.setEmulatorNaviSpeed(120);
      this.emulatorSpeedLevel = 3;
      this.speedModeText.setText("\u9ad8\u901f");
    } else if (speedLevel == 3) {
      this.aMapNavi.setEmulatorNaviSpeed(40);
      this.emulatorSpeedLevel = 1;
      this.speedModeText.setText("\u4f4e\u901f");
    }
    this.naviInfoLayoutLand.updateEmulatorInfo(this.emulatorSpeedLevel);
  }

  // Resets the bottom panel for the current navi type: remaining and expected info show, and the
  // caption hides. Refresh and speed views follow the show mode and type. GPS indicators are
  // hidden in emulator navigation.
  private void updateNaviTypeViews()
  {
    this.continueNaviCaption.setVisibility(View.GONE);
    this.remainInfoLayout.setVisibility(View.VISIBLE);
    this.expectInfoLayout.setVisibility(View.VISIBLE);
    // In emulator navigation this button pauses and resumes (see onSettingsClick), so it gets a
    // different fixed label than in GPS navigation.
    this.settingsLandButton.setText(this.naviType == NaviType.EMULATOR ? "\u6682\u505c" : "\u8bbe\u7f6e");
    // Refresh is offered only in the default mode and only for GPS navigation.
    this.refreshButton.setVisibility(this.naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DEFAULT && this.naviType == NaviType.GPS ? View.VISIBLE : View.GONE);
    AbstractNaviView view = this.naviView;
    view.setSpeedViewVisibility(view.getMapShowMode() != AMapNaviViewShowMode.SHOW_MODE_DEFAULT && this.naviType == NaviType.GPS ? View.VISIBLE : View.GONE);
    this.naviInfoLayoutLand.updateEmulatorInfo(this.emulatorSpeedLevel);
    this.naviInfoLayoutLand.updateLandContinueLayout(this.naviView.getMapShowMode() != AMapNaviViewShowMode.SHOW_MODE_DEFAULT, this.naviType);
    this.naviInfoLayoutLand.setGPSViewVisible(NaviType.EMULATOR != this.naviType);
    this.naviInfoLayoutPort.setGPSViewVisible(NaviType.EMULATOR != this.naviType);
    updateRoadNameVisibility();
    updateFooterVisibility();
  }

  // Custom mode only. The compass is hidden while the cross image shows, even when the options
  // enable it.
  private void updateDirectionViewVisibility()
  {
    if (!this.customMode) {
      return;
    }
    ImageView directionView = this.directionView;
    if (directionView != null) {
      directionView.setVisibility(this.viewOptions.isCompassEnabled() && !this.crossShown ? View.VISIBLE : View.GONE);
    }
  }

  // Only acts when a middle view was added through addMiddleView; such a view shows only in
  // portrait without a cross.
  private void updateMiddleLayoutVisibility()
  {
    if (this.middleLayout.getChildCount() > 0) {
      this.middleLayout.setVisibility(!this.landscape && !this.crossShown ? View.VISIBLE : View.GONE);
    }
  }

  // In Eyrie mode both preview and custom overview buttons hide. Otherwise custom mode needs
  // layout visible, route-list button on, and a non-default mode. Non-custom mode needs only a
  // non-default mode.
  private void updatePreviewButtonVisibility()
  {
    if (this.previewButton != null) {
      AbstractNaviView view = this.naviView;
      // When Eyrie mode is off, or the view is classic, the branches below apply.
      if (view instanceof EyrieNaviView && ((EyrieNaviView) view).isEyrieMode()) {
        this.previewButton.setVisibility(View.GONE);
        if (this.customMode) {
          ImageView overviewButton = this.overviewButtonView;
          if (overviewButton != null) {
            overviewButton.setVisibility(View.GONE);
          }
        }
      } else {
        if (this.customMode) {
          this.previewButton.setVisibility(this.viewOptions.isLayoutVisible() && this.viewOptions.isRouteListButtonShow()
              && this.naviView.getMapShowMode() != AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE : View.GONE);
          return;
        }
        this.previewButton.setVisibility(this.naviView.getMapShowMode() != AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE : View.GONE);
      }
    }
  }

  // Clears every pending handler message first, so neither the countdown nor the exit auto-hide
  // fires after close. Only an AmapRouteActivity host receives the bundle; other hosts get no
  // close call.
  private void closeNavi()
  {
    this.uiHandler.removeCallbacksAndMessages(null);
    Bundle bundle = new Bundle();
    // "from" is fixed at 2 for this screen.
    bundle.putInt("from", 2);
    bundle.putInt("route_id", this.routeId);
    Activity activity = this.mActivity;
    if (activity instanceof AmapRouteActivity) {
      ((AmapRouteActivity) activity).closeScr(bundle);
    }
  }

  // Re-applies the broadcast icon from mute mode or the stored mode. It runs when the settings
  // popup closes, so changes made inside the popup reach the main button.
  private void refreshBroadcastMode()
  {
    updateBroadcastMode(AmapRouteActivity.isMuteMode ? 3 : NaviSettingStore.getInt(this.mContext, SCALE_BROADCAST_CHANGE, 2));
    NavigationStatusBarView statusBarView = this.statusBarView;
    if (statusBarView != null && statusBarView.getVolumeView() != null) {
      this.statusBarView.getVolumeView().updateMuteMode();
    }
  }

  // Must run after onCreate has inflated contentView and created naviView, and before
  // initListeners, which reads these fields. Any Throwable is logged and reported, leaving later
  // fields null.
  @SuppressLint("ClickableViewAccessibility")
  private void findViews()
  {
    try
    {
      this.roadSwitchesContainer = this.contentView.findViewById(R.id.navigation_road_switches_container);
      this.roadSwitchButton = this.contentView.findViewById(R.id.navigation_road_switches);
      this.elevateSwitchButton = this.contentView.findViewById(R.id.navigation_elevate_switches);
      this.naviInfoLayoutLand = this.contentView.findViewById(R.id.navi_sdk_lbs_navi_expand_land);
      this.naviInfoLayoutPort = this.contentView.findViewById(R.id.navi_sdk_lbs_navi_expand_port);
      // GPS indicators start from the core's current strength; updateGpsStatus replaces them
      // later.
      GpsLevel gpsLevel = GpsLevel.fromStrength(AMapNaviCoreManager.getCurrentGpsStrength());
      gpsLevel.showOn(this.naviInfoLayoutLand);
      gpsLevel.showOn(this.naviInfoLayoutPort);
      this.naviSpeedText = this.contentView.findViewById(R.id.navi_sdk_lbs_navi_speed);
      this.forbiddenLayout = this.contentView.findViewById(R.id.navi_sdk_lbs_navi_forbidden);
      this.forbiddenText = this.contentView.findViewById(R.id.navi_sdk_lbs_navi_text_forbidden);
      this.forbiddenDistance = this.contentView.findViewById(R.id.navi_sdk_lbs_navi_text_forbidden_label);
      this.trafficProgressBar = this.contentView.findViewById(R.id.navi_sdk_lbs_navi_traffic_bar);
      this.refreshButton = this.contentView.findViewById(R.id.btn_port_navi_refresh);
      // The intersection view is looked up in the root view, not in contentView.
      this.intersectionView = this.mRootView.findViewById(R.id.navi_sdk_enlarge_road_layout);
      this.exitLayout = this.contentView.findViewById(R.id.exit_layout);
      this.alertLayout = this.contentView.findViewById(R.id.navi_alert_layout);
      this.drivewayContainer = this.contentView.findViewById(R.id.navi_sdk_lbs_driveway_container);
      this.driveWayView = this.contentView.findViewById(R.id.navi_sdk_driveway);
      this.remainDistanceText = this.contentView.findViewById(R.id.remaining_distance_portrait);
      this.remainTimeText = this.contentView.findViewById(R.id.remaining_time_portrait);
      this.expectDateText = this.contentView.findViewById(R.id.expect_date_portrait);
      this.trafficLightCountText = this.contentView.findViewById(R.id.traffic_light_count_portrait);
      this.trafficLightIcon = this.contentView.findViewById(R.id.traffic_light);
      this.continueNaviCaption = this.contentView.findViewById(R.id.keep_on_navigation_caption_portrait);
      this.remainInfoLayout = this.contentView.findViewById(R.id.remaining_info_portrait);
      this.expectInfoLayout = this.contentView.findViewById(R.id.expect_info_portrait);
      this.middleLayout = this.contentView.findViewById(R.id.lbs_navi_middle);
      this.settingsPortraitButton = this.contentView.findViewById(R.id.navigation_settings_portrait);
      this.settingsLandButton = this.contentView.findViewById(R.id.navigation_settings_land);
      this.exitPortraitButton = this.contentView.findViewById(R.id.exit_navigation_portrait);
      this.exitLandButton = this.contentView.findViewById(R.id.exit_navigation_land);
      this.exitSimButton = this.contentView.findViewById(R.id.exit_navigation_sim);
      this.continueNaviButton = this.contentView.findViewById(R.id.autonavi_continue_navi);
      this.exitNaviConfirmText = this.contentView.findViewById(R.id.exit_navi_tv);
      this.cancelNaviText = this.contentView.findViewById(R.id.cancel_navi_tv);
      this.speedModeText = this.contentView.findViewById(R.id.autonavi_speed_mode);
      this.trafficButton = this.contentView.findViewById(R.id.navi_sdk_lbs_navi_route_tmc);
      this.previewButton = this.contentView.findViewById(R.id.navigation_preview);
      this.directionView = this.contentView.findViewById(R.id.navi_sdk_directionView);
      NaviUtil.bindLongClick(this.uiHandler, this.previewButton, this);
      this.broadcastButton = this.contentView.findViewById(R.id.navi_sdk_lbs_broadcast);
      this.topLayer = this.contentView.findViewById(R.id.top_layer);
      // Touches outside the broadcast button group close it
      this.topLayer.setOnTouchListener(new View.OnTouchListener()
      {
        @Override
        public final boolean onTouch(View view, MotionEvent event)
        {
          // A touch inside the broadcast group returns false so its buttons still get the event. A
          // touch anywhere else closes the group and is consumed.
          if (LbsNaviView.isPointInView(LbsNaviView.this.broadcastButtonGroup, (int) event.getRawX(), (int) event.getRawY())) {
            return false;
          }
          LbsNaviView.this.hideBroadcastButtons();
          return true;
        }
      });
      this.broadcastButtonGroup = this.contentView.findViewById(R.id.broadcast_btn_group);
      this.broadcastSilenceButton = this.contentView.findViewById(R.id.navi_lbs_silence);
      this.broadcastConciseButton = this.contentView.findViewById(R.id.navi_lbs_concise);
      this.broadcastDetailButton = this.contentView.findViewById(R.id.navi_lbs_detail);
      this.broadcastDivider1 = this.contentView.findViewById(R.id.broadcast_divider_1);
      this.broadcastDivider2 = this.contentView.findViewById(R.id.broadcast_divider_2);
      this.zoomLayout = this.contentView.findViewById(R.id.navigation_zoom_layout);
      this.zoomOutButton = this.contentView.findViewById(R.id.navigation_zoom_out);
      this.zoomInButton = this.contentView.findViewById(R.id.navigation_zoom_in);
      this.timeAndKmLayout = this.contentView.findViewById(R.id.lbs_navi_time_and_km);
      this.customBottomLayout = this.contentView.findViewById(R.id.lbs_navi_custom_bottom_view);
      this.roadNameLayout = this.contentView.findViewById(R.id.navi_sdk_lbs_road_name_container);
      this.roadNameText = this.contentView.findViewById(R.id.navi_sdk_lbs_road_name);
      this.naviInfoLayout = this.contentView.findViewById(R.id.navigation_info_layout);
      this.naviInfoLayoutSim = this.contentView.findViewById(R.id.navigation_info_layout_sim);
      this.footerLandLayout = this.contentView.findViewById(R.id.navigation_footer_land_container);
      this.bottomLayout = this.contentView.findViewById(R.id.bottom_layout);
      // The status bar exists only outside custom mode. Later uses either check for null or sit
      // behind the same condition.
      if (!this.customMode) {
        this.statusBarView = this.contentView.findViewById(R.id.status_bar_container);
        this.statusBarView.onCreate();
      }
      this.naviInfoLayoutPort.setSecondActionVisible(AmapNaviPage.getInstance().isSecondActionVisible());
      this.roadNameText.setPadding(NaviUtil.dp2px(this.mContext, 15), this.roadNameText.getPaddingTop(),
          NaviUtil.dp2px(this.mContext, 15), this.roadNameText.getPaddingBottom());
      // Built-in views are attached with true; the public setters for caller views pass false.
      this.naviView.setZoomInIntersectionView(this.intersectionView, true);
      this.naviView.setTrafficProgressBar(this.trafficProgressBar, true);
      this.naviView.setDriveWayView(this.driveWayView, true);
      this.naviView.setDirectionView(this.directionView, true);
      this.naviView.setNaviSpeedView(this.naviSpeedText);
      this.serviceLayout = this.contentView.findViewById(R.id.navigation_service_ly);
      this.restFront = this.serviceLayout.findViewById(R.id.rest_front_info);
      this.restFrontInner = this.serviceLayout.findViewById(R.id.rest_front_info_inner);
      this.serviceIconLayout = this.serviceLayout.findViewById(R.id.service_ly_icon);
      this.serviceIcons[0] = this.serviceIconLayout.findViewById(R.id.service_area_navi_icon_petrol);
      this.serviceIcons[1] = this.serviceIconLayout.findViewById(R.id.service_area_navi_icon_catering);
      this.serviceIcons[2] = this.serviceIconLayout.findViewById(R.id.service_area_navi_icon_toilet);
      this.serviceIcons[3] = this.serviceIconLayout.findViewById(R.id.service_area_navi_icon_repair);
      this.serviceIcons[4] = this.serviceIconLayout.findViewById(R.id.service_area_navi_icon_shopping);
      this.serviceIcons[5] = this.serviceIconLayout.findViewById(R.id.service_area_navi_icon_hotel);
      this.serviceName = this.serviceLayout.findViewById(R.id.service_name);
      this.serviceMoreLayout = this.contentView.findViewById(R.id.navigation_service_more_ly);
      this.restFrontMore = this.serviceMoreLayout.findViewById(R.id.rest_front_info_more);
      this.restFrontInnerMore = this.serviceMoreLayout.findViewById(R.id.rest_front_info_inner_more);
      this.serviceMoreContainer = this.serviceMoreLayout.findViewById(R.id.service_container);
      this.serviceMoreIconLayout = this.serviceMoreLayout.findViewById(R.id.service_more_ly_icon);
      this.serviceMoreIcons[0] = this.serviceMoreIconLayout.findViewById(R.id.service_area_navi_icon_petrol_more);
      this.serviceMoreIcons[1] = this.serviceMoreIconLayout.findViewById(R.id.service_area_navi_icon_catering_more);
      this.serviceMoreIcons[2] = this.serviceMoreIconLayout.findViewById(R.id.service_area_navi_icon_toilet_more);
      this.serviceMoreIcons[3] = this.serviceMoreIconLayout.findViewById(R.id.service_area_navi_icon_repair_more);
      this.serviceMoreIcons[4] = this.serviceMoreIconLayout.findViewById(R.id.service_area_navi_icon_shopping_more);
      this.serviceMoreIcons[5] = this.serviceMoreIconLayout.findViewById(R.id.service_area_navi_icon_hotel_more);
      this.serviceMoreName = this.serviceMoreLayout.findViewById(R.id.service_name_more);
      this.serviceMoreDistance = this.serviceMoreLayout.findViewById(R.id.service_distance);
      // Background and icon drawables are loaded once here; updateServiceAreaDetails picks among
      // them by service type.
      this.cornerBlue = ResourceLoader.getResources(this.mContext).getDrawable(R.drawable.autonavi_corner_blue);
      this.cornerSmallBlue = ResourceLoader.getResources(this.mContext).getDrawable(R.drawable.autonavi_corner_small_blue);
      this.corner = ResourceLoader.getResources(this.mContext).getDrawable(R.drawable.autonavi_corner);
      this.cornerSmall = ResourceLoader.getResources(this.mContext).getDrawable(R.drawable.autonavi_corner_small);
      this.cornerLight = ResourceLoader.getResources(this.mContext).getDrawable(R.drawable.autonavi_corner_light);
      this.cornerSmallLight = ResourceLoader.getResources(this.mContext).getDrawable(R.drawable.autonavi_corner_small_light);
      this.restIcon = ResourceLoader.getResources(this.mContext).getDrawable(R.drawable.navi_icon_rest);
      this.feeIcon = ResourceLoader.getResources(this.mContext).getDrawable(R.drawable.ic_navi_service_fee);
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      CrashReporter.report(e, TAG, "findView()");
    }
  }

  // Cancels any pending auto-hide before hiding, so a timer started by showExitPanel cannot fire
  // later. The main info layout returns only in portrait.
  private void hideExitPanel()
  {
    this.uiHandler.removeMessages(UI_EXIT_DISSMISS);
    this.exitLayout.setVisibility(View.GONE);
    this.exitLayout.startAnimation(this.mExitHideAnim);
    if (!this.landscape) {
      this.naviInfoLayout.setVisibility(View.VISIBLE);
      this.naviInfoLayout.startAnimation(this.mInfoShowAnim);
    }
  }

  // Only the layout matching the view's orientation shows, and neither shows when the options hide
  // the layout.
  private void updateInfoLayoutVisibility()
  {
    boolean orientationLandscape = this.naviView.isOrientationLandscape();
    this.naviInfoLayoutLand.setVisibility(this.viewOptions.isLayoutVisible() && orientationLandscape ? View.VISIBLE : View.GONE);
    this.naviInfoLayoutPort.setVisibility(!this.viewOptions.isLayoutVisible() || orientationLandscape ? View.GONE : View.VISIBLE);
  }

  // Shows at most one toast when navigation starts. If a Bluetooth audio profile is connected, it
  // lists the connected devices. Otherwise it warns about mute mode, or about a music volume below
  // a third of its maximum.
  private void showVoiceStateToast()
  {
    boolean muteMode = NaviSettingStore.getBoolean(this.mContext, SCALE_MUTA_CHANGE, false);
    View view = ResourceLoader.inflate(this.mContext, R.layout.toast_view, null);
    TextView toastText = view.findViewById(R.id.toast_text);
    ImageView toastImage = view.findViewById(R.id.toast_image);
    boolean bluetoothConnected = false;
    try
    {
      // Either the older Bluetooth permission or the newer connect permission is enough to query
      // the adapter.
      if (PermissionUtil.hasPermission(this.mContext, "android.permission.BLUETOOTH")
          || PermissionUtil.hasPermission(this.mContext, "android.permission.BLUETOOTH_CONNECT")) {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter != null && defaultAdapter.isEnabled()) {
          // A2DP, headset and health profiles are checked; any one connected counts as connected.
          int a2dpState = defaultAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
          int headsetState = defaultAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
          int healthState = defaultAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);
          bluetoothConnected = a2dpState == BluetoothProfile.STATE_CONNECTED || headsetState == BluetoothProfile.STATE_CONNECTED
              || healthState == BluetoothProfile.STATE_CONNECTED;
        }
        if (bluetoothConnected) {
          StringBuilder builder = new StringBuilder("\u5df2\u8fde\u63a5\u84dd\u7259");
          // isConnected is reached through reflection on each bonded device. The name of each
          // connected, named device is appended followed by a separator character.
          for (BluetoothDevice device : defaultAdapter.getBondedDevices()) {
            Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class<?>[]) null);
            isConnectedMethod.setAccessible(true);
            if ((Boolean) isConnectedMethod.invoke(device, (Object[]) null) && !TextUtils.isEmpty(device.getName())) {
              builder.append(device.getName());
              builder.append("\u3001");
            }
          }
          // If any name was appended, the trailing separator is dropped. Example: devices A and B
          // give prefix + A + separator + B.
          StringBuilder message = builder.toString().contains("\u3001")
              ? new StringBuilder(builder.substring(0, builder.length() - 1)) : builder;
          Toast toast = new Toast(this.mContext);
          toastText.setText(message);
          toastImage.setImageResource(R.drawable.toast_icon_bluetooth);
          toast.setView(view);
          toast.setDuration(Toast.LENGTH_SHORT);
          toast.show();
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    if (!bluetoothConnected) {
      if (muteMode) {
        Toast toast = new Toast(this.mContext);
        toastText.setText("\u5f53\u524d\u5bfc\u822a\u5904\u4e8e\u9759\u97f3\u6a21\u5f0f");
        toastImage.setImageResource(R.drawable.toast_icon_voice_silence);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        return;
      }
      // The test stays in integers: with a maximum of 15, volume 4 warns
      // (12 < 15) and volume 5 does not (15 is not below 15).
      AudioManager audioManager = (AudioManager) this.mContext.getSystemService(Context.AUDIO_SERVICE);
      // Warns when the music stream is below a third of its maximum
      if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 3 < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
        Toast toast = new Toast(this.mContext);
        toastText.setText("\u97f3\u91cf\u8fc7\u4f4e\uff0c\u8bf7\u8c03\u9ad8");
        toastImage.setImageResource(R.drawable.toast_icon_voice_low);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
      }
    }
  }

  // Writes the flag into the shared options, then asks the navi view to re-read it.
  private void setAutoChangeZoom(boolean autoChange)
  {
    this.viewOptions.setAutoChangeZoom(autoChange);
    this.naviView.updateAutoChangeZoom();
  }

  // Converts the static panel sizes to pixels for this screen, loads the stored strategy, and sets
  // every animation to 300 ms.
  private void initDimensions()
  {
    this.strategy = StrategyPreference.getStrategy(this.mContext);
    // Example: 180 dp at density 3 gives landPanelWidth 540 px.
    landPanelWidth = NaviUtil.dp2px(this.mContext, 180);
    landPanelHeight = NaviUtil.dp2px(this.mContext, 74);
    portHeaderHeight = (int) this.resources.getDimension(R.dimen.navi_header_height_p);
    portPanelHeight = NaviUtil.dp2px(this.mContext, 40);
    this.mExitShowAnim.setDuration(300L);
    this.mInfoHideAnim.setDuration(300L);
    this.mExitHideAnim.setDuration(300L);
    this.mInfoShowAnim.setDuration(300L);
    this.mShowBroadcastBtn.setDuration(300L);
  }

  // Picks the lock centre per axis. A positive custom value wins. Otherwise X is 0.75 with a cross
  // and 0.65 without in landscape, and 0.5 in portrait. Y is 0.75 in car-up mode, 0.7 for a
  // portrait cross, and 0.5 otherwise.
  private void updateLockCenter()
  {
    // Zero or negative custom values count as unset, so the built-in rules below apply.
    if (this.customMode && this.viewOptions.getMapCenter_X() > 0.0) {
      this.lockCenterX = this.viewOptions.getMapCenter_X();
    } else if (this.landscape) {
      if (this.crossShown) {
        this.lockCenterX = 0.75;
      } else {
        this.lockCenterX = 0.65;
      }
    } else {
      this.lockCenterX = 0.5;
    }
    if (this.customMode && this.viewOptions.getMapCenter_Y() > 0.0) {
      this.lockCenterY = this.viewOptions.getMapCenter_Y();
    } else if (this.naviView.getNaviMode() == AMapNaviView.CAR_UP_MODE) {
      this.lockCenterY = 0.75;
    } else if (this.crossShown && !this.landscape) {
      this.lockCenterY = 0.7;
    } else {
      this.lockCenterY = 0.5;
    }
    this.naviView.setCustomizedLockCenter(this.lockCenterX, this.lockCenterY);
  }

  // Swaps the single button for the three-mode group and shows the full-screen top layer, whose
  // touch listener closes the group on outside taps.
  private void showBroadcastButtons()
  {
    this.broadcastButton.setVisibility(View.GONE);
    this.broadcastButtonGroup.setVisibility(View.VISIBLE);
    this.broadcastButtonGroup.startAnimation(this.mShowBroadcastBtn);
    // The top layer is hidden again by hideBroadcastButtons.
    this.topLayer.setVisibility(View.VISIBLE);
  }

  // Marks only the matching mode button as selected and sets the main icon. Silence uses one
  // drawable for day and night. A mode other than 1, 2 or 3 clears all selections but keeps the
  // old icon.
  private void updateBroadcastMode(int mode)
  {
    this.broadcastSilenceButton.setSelected(mode == 3);
    this.broadcastDetailButton.setSelected(mode == 2);
    this.broadcastConciseButton.setSelected(mode == 1);
    if (mode == 3) {
      NightModeImageView broadcastButton = this.broadcastButton;
      int silenceResource = R.drawable.btn_broadcast_silence_selected;
      broadcastButton.setDayNightModeImageResource(silenceResource, silenceResource);
      return;
    }
    if (mode == 2) {
      this.broadcastButton.setDayNightModeImageResource(R.drawable.btn_broadcast_detail_day,
          R.drawable.btn_broadcast_detail_night);
      return;
    }
    if (mode == 1) {
      this.broadcastButton.setDayNightModeImageResource(R.drawable.btn_broadcast_concise_day,
          R.drawable.btn_broadcast_concise_night);
    }
  }

  // Returns the first via point, or null when the info, its array or the array's contents are
  // missing or empty.
  private static AMapNaviToViaInfo getFirstViaInfo(NaviInfo info)
  {
    return info != null && info.getToViaInfo() != null && info.getToViaInfo().length > 0 ? info.getToViaInfo()[0]
        : null;
  }

  // Custom mode only. Pushes the options' next-road flag both to the core manager and to the
  // portrait info layout.
  private void updateSecondActionVisibility()
  {
    if (!this.customMode) {
      return;
    }
    AMapNaviCoreManager.setOpenNextRoadInfo(this.viewOptions.isSecondActionVisible());
    NaviInfoLayout_P infoLayoutPort = this.naviInfoLayoutPort;
    if (infoLayoutPort != null) {
      infoLayoutPort.setSecondActionVisible(this.viewOptions.isSecondActionVisible());
    }
  }

  // Every control routes to onClick, which dispatches by view id. A Throwable here is reported and
  // leaves the remaining listeners unset.
  private void initListeners()
  {
    try
    {
      this.continueNaviCaption.setOnClickListener(this);
      this.settingsPortraitButton.setOnClickListener(this);
      this.settingsLandButton.setOnClickListener(this);
      this.exitPortraitButton.setOnClickListener(this);
      this.exitLandButton.setOnClickListener(this);
      this.exitSimButton.setOnClickListener(this);
      this.continueNaviButton.setOnClickListener(this);
      this.roadSwitchButton.setOnClickListener(this);
      this.elevateSwitchButton.setOnClickListener(this);
      this.refreshButton.setOnClickListener(this);
      this.exitNaviConfirmText.setOnClickListener(this);
      this.cancelNaviText.setOnClickListener(this);
      this.speedModeText.setOnClickListener(this);
      this.trafficButton.setOnClickListener(this);
      this.previewButton.setOnClickListener(this);
      this.broadcastButton.setOnClickListener(this);
      this.broadcastSilenceButton.setOnClickListener(this);
      this.broadcastConciseButton.setOnClickListener(this);
      this.broadcastDetailButton.setOnClickListener(this);
      this.zoomOutButton.setOnClickListener(this);
      this.zoomInButton.setOnClickListener(this);
      this.naviInfoLayoutLand.getContinueButton().setOnClickListener(this);
      this.naviInfoLayoutLand.getSimSpeedButton().setOnClickListener(this);
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      CrashReporter.report(e, TAG, "initListener()");
    }
  }

  // In emulator navigation this toggles pause and resume and swaps both button labels. Otherwise
  // it opens the strategy popup in non-custom mode, or forwards to the listener in custom mode.
  private void onSettingsClick()
  {
    // In emulator navigation the settings button pauses and resumes
    if (this.naviType == NaviType.EMULATOR) {
      if (this.emulatorRunning) {
        this.settingsLandButton.setText("\u5f00\u59cb");
        this.continueNaviButton.setText("\u5f00\u59cb");
        this.aMapNavi.pauseNavi();
        this.emulatorRunning = false;
        return;
      }
      this.continueNaviButton.setText("\u6682\u505c");
      this.settingsLandButton.setText("\u6682\u505c");
      this.aMapNavi.resumeNavi();
      this.emulatorRunning = true;
      return;
    }
    // Non-custom and custom are exclusive here, so exactly one of the two actions below runs.
    if (!this.customMode) {
      showStrategySettingPopWindow();
    }
    if (this.customMode) {
      AMapNaviViewListener listener = this.viewListener;
      if (listener != null) {
        listener.onNaviSetting();
      }
    }
  }

  // Fills the remaining-distance, remaining-time and traffic-light texts. In ETA mode 1 with a via
  // point they show the first via point; otherwise the whole path.
  private void updateRemainInfo(NaviInfo info)
  {
    try
    {
      // A null info reaches the else branch and throws; the catch logs it and leaves the texts
      // unchanged.
      AMapNaviToViaInfo viaInfo = getFirstViaInfo(info);
      int time;
      int distance;
      int trafficLightNum;
      if (AMapNavi.getInstance(this.mContext).getNaviSetting().getEtaShowMode() == 1 && viaInfo != null) {
        time = viaInfo.getTime();
        distance = viaInfo.getDistance();
        trafficLightNum = viaInfo.getTrafficlightNum();
      } else {
        time = info.getPathRetainTime();
        distance = info.getPathRetainDistance();
        trafficLightNum = info.getRouteRemainLightCount();
      }
      String timeText = NaviUtil.formatRemainTime(time);
      // Long texts shrink both font sizes. Example: an 8-character time and 123456 (6 digits) sum
      // to 14, giving a reduction of 2, so sizes 21 and 13. A sum of 15 or more gives a reduction
      // of 4.
      int textLength = timeText.length() + String.valueOf(distance).length();
      // Long texts get a smaller font
      int sizeReduction;
      if (textLength >= 15) {
        sizeReduction = 4;
      } else if (textLength > 13) {
        sizeReduction = 2;
      } else {
        sizeReduction = 0;
      }
      if (this.remainDistanceText != null) {
        SpannableStringBuilder builder = NaviUtil.formatDistanceSpan(distance, 23 - sizeReduction, 15 - sizeReduction);
        this.remainDistanceText.setText(builder);
      }
      if (this.remainTimeText != null) {
        SpannableStringBuilder builder = NaviUtil.formatTimeSpan(timeText, 23 - sizeReduction, 15 - sizeReduction);
        this.remainTimeText.setText(builder);
      }
      TextView lightCountText = this.trafficLightCountText;
      if (lightCountText != null) {
        // Lights show only when there are some and the distance is below 100000 in its own units.
        if (trafficLightNum > 0 && distance < 100000) {
          lightCountText.setVisibility(View.VISIBLE);
          this.trafficLightIcon.setVisibility(View.VISIBLE);
          ViewGroup.LayoutParams layoutParams = this.trafficLightIcon.getLayoutParams();
          int textSize = 23 - sizeReduction;
          // The icon is 5 dp smaller than the text size. Example: no reduction gives 23 − 5 = 18
          // dp square.
          layoutParams.width = layoutParams.height = NaviUtil.dp2px(this.mContext, textSize - 5);
          this.trafficLightIcon.setLayoutParams(layoutParams);
          this.trafficLightCountText.setText(NaviUtil.buildSizedSpan(String.valueOf(trafficLightNum), textSize, "", 0));
          return;
        }
        lightCountText.setVisibility(View.GONE);
        this.trafficLightIcon.setVisibility(View.GONE);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  // With a cross shown, or with the layout hidden in custom mode, both bottom info layouts and the
  // landscape footer hide. Otherwise portrait shows the GPS or emulator layout, unless the exit
  // panel is showing, and landscape shows only the footer.
  private void updateFooterVisibility()
  {
    // The landscape footer starts visible and is turned off below for portrait and the hidden
    // cases.
    int footerVisibility = View.VISIBLE;
    if (this.crossShown) {
      this.naviInfoLayout.setVisibility(View.GONE);
      this.naviInfoLayoutSim.setVisibility(View.GONE);
      footerVisibility = View.GONE;
    } else if (this.customMode && !this.viewOptions.isLayoutVisible()) {
      this.naviInfoLayout.setVisibility(View.GONE);
      this.naviInfoLayoutSim.setVisibility(View.GONE);
      footerVisibility = View.GONE;
    } else {
      // exitLayout.isShown keeps the info layout hidden while the exit panel shows, so the two
      // never overlap.
      this.naviInfoLayout.setVisibility(!this.landscape && !this.exitLayout.isShown() && this.naviType != NaviType.EMULATOR ? View.VISIBLE : View.GONE);
      this.naviInfoLayoutSim.setVisibility(!this.landscape && !this.exitLayout.isShown() && this.naviType == NaviType.EMULATOR ? View.VISIBLE : View.GONE);
      if (!this.landscape) {
        footerVisibility = View.GONE;
      }
    }
    this.footerLandLayout.setVisibility(footerVisibility);
  }

  // Reads the display size in pixels and sets the shared crossViewHeight to 40% using integer
  // division first. Example: 2001 px tall gives 200 × 4 = 800.
  private void updateScreenSize()
  {
    DisplayMetrics metrics = new DisplayMetrics();
    ((WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
    this.screenWidth = metrics.widthPixels;
    this.screenHeight = metrics.heightPixels;
    crossViewHeight = this.screenHeight / 10 * 4;
  }

  // Closes the three-mode group and its touch layer.
  private void hideBroadcastButtons()
  {
    // The single broadcast button returns only in the default map show mode.
    this.broadcastButton.setVisibility(this.naviView.getMapShowMode() != AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.GONE : View.VISIBLE);
    this.broadcastButtonGroup.setVisibility(View.GONE);
    this.topLayer.setVisibility(View.GONE);
  }

  // Stores the style in the shared options without extra arguments, then has the navi view apply
  // day or night.
  private void setMapStyle(MapStyle style)
  {
    this.viewOptions.setMapStyle(style, null);
    this.naviView.updateDayNightMode();
  }

  // Switches between overview and lock-car. Custom mode also notifies the listener, which cannot
  // cancel the switch.
  private void toggleOverview()
  {
    try
    {
      // Any mode other than overview, including the default, switches to overview.
      if (this.naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW) {
        this.naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
      } else {
        this.naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW);
      }
      if (this.customMode) {
        AMapNaviViewListener listener = this.viewListener;
        if (listener != null) {
          listener.onScanViewButtonClick();
        }
      }
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
  }

  // In landscape the lane view's left margin follows the lock centre like the road name. In
  // portrait it sits 140 dp from the top, or with a cross at 41 dp + 40% of the screen − 51 dp.
  // Example at density 3 and 2000 px: 123 + 800 − 153 = 770 px.
  private void layoutDriveWay()
  {
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.drivewayContainer.getLayoutParams();
    if (this.landscape) {
      layoutParams.topMargin = NaviUtil.dp2px(this.mContext, 20);
      layoutParams.leftMargin = (int) (this.screenWidth * (this.lockCenterX * 2.0 - 1.0));
    } else {
      if (this.crossShown) {
        layoutParams.topMargin = NaviUtil.dp2px(this.mContext, 41) + this.screenHeight / 10 * 4
            - NaviUtil.dp2px(this.mContext, 51);
      } else {
        layoutParams.topMargin = NaviUtil.dp2px(this.mContext, 140);
      }
      layoutParams.leftMargin = 0;
    }
    this.drivewayContainer.setLayoutParams(layoutParams);
  }

  // Resizes the landscape and portrait info panels for the cross and orientation, then reruns the
  // dependent layout and visibility steps. updateLockCenter runs before layoutDriveWay and
  // layoutRoadName because both read lockCenterX.
  private void onCrossOrOrientationChange()
  {
    this.naviInfoLayoutLand.expandNaviInfo(!this.crossShown);
    this.naviInfoLayoutPort.expandNaviInfo(!this.crossShown);
    // In custom mode the orientation is read from the navi view here, since onLayoutChanged may
    // not have run yet.
    if (this.customMode) {
      this.landscape = this.naviView.isOrientationLandscape();
    }
    if (this.crossShown) {
      this.roadSwitchesContainer.setVisibility(View.GONE);
      if (this.landscape) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.naviInfoLayoutLand.getLayoutParams();
        // With a cross in landscape the panel shrinks to half the screen width and a fixed height,
        // leaving the other half for the cross image.
        layoutParams.width = this.screenWidth / 2;
        layoutParams.height = landPanelHeight;
        this.naviInfoLayoutLand.setVisibility(View.VISIBLE);
        this.naviInfoLayoutLand.setLayoutParams(layoutParams);
        this.naviInfoLayoutPort.setVisibility(View.GONE);
        // A landscape flag on a screen taller than wide is recorded as a layout statistic only;
        // the layout still proceeds.
        if (this.screenHeight > this.screenWidth) {
          NaviStatistics.record("layoutErr", "onCrossOrOrientationChange err");
        }
      } else {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.naviInfoLayoutPort.getLayoutParams();
        layoutParams.height = portPanelHeight;
        this.naviInfoLayoutPort.setVisibility(View.VISIBLE);
        this.naviInfoLayoutPort.setLayoutParams(layoutParams);
        this.naviInfoLayoutLand.setVisibility(View.GONE);
      }
    } else {
      this.roadSwitchesContainer.setVisibility(View.VISIBLE);
      if (this.landscape) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.naviInfoLayoutLand.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = landPanelWidth;
        this.naviInfoLayoutLand.setLayoutParams(layoutParams);
        this.naviInfoLayoutLand.setVisibility(View.VISIBLE);
        this.naviInfoLayoutPort.setVisibility(View.GONE);
      } else {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.naviInfoLayoutPort.getLayoutParams();
        layoutParams.height = portHeaderHeight;
        this.naviInfoLayoutPort.setVisibility(View.VISIBLE);
        this.naviInfoLayoutPort.setLayoutParams(layoutParams);
        this.naviInfoLayoutLand.setVisibility(View.GONE);
      }
    }
    if (this.customMode) {
      updateInfoLayoutVisibility();
      updateRoadSwitchesVisibility();
    }
    // The lock centre, lane view, footer and road name all change with cross and orientation, so
    // they are recomputed in this order.
    updateLockCenter();
    layoutDriveWay();
    updateFooterVisibility();
    layoutRoadName();
    updateTimeAndKmVisibility();
    updateMiddleLayoutVisibility();
    updateForbiddenVisibility();
    updatePreviewButtonVisibility();
    updateLogoPosition();
    // The speed view is placed by the navi view from the same cross, orientation and screen size.
    this.naviView.layoutSpeed(this.crossShown, this.landscape, this.screenWidth, this.screenHeight);
    this.mRootView.requestLayout();
  }

  // Only a custom time-and-km view is touched; it hides while the cross shows.
  private void updateTimeAndKmVisibility()
  {
    if (this.hasCustomTimeKm) {
      this.timeAndKmLayout.setVisibility(!this.crossShown ? View.VISIBLE : View.GONE);
    }
  }

  // Hit test in screen coordinates with inclusive edges, using measured size. Example: a view at
  // (100, 200) measuring 50 × 40 accepts x 100 to 150 and y 200 to 240. A null view never matches.
  private static boolean isPointInView(View view, int x, int y)
  {
    if (view == null) {
      return false;
    }
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    int left = location[0];
    int top = location[1];
    int right = view.getMeasuredWidth() + left;
    int bottom = view.getMeasuredHeight() + top;
    // Raw event coordinates are compared, so the test holds regardless of which parent received
    // the touch.
    return y >= top && y <= bottom && x >= left && x <= right;
  }

  // Swaps the info layout for the exit panel with the scale animations and schedules message 3 to
  // close it after 10000 ms. Custom mode also hides the emulator layout and the landscape footer.
  private void showExitPanel()
  {
    if (this.customMode) {
      this.naviInfoLayout.setVisibility(View.GONE);
      this.naviInfoLayoutSim.setVisibility(View.GONE);
      this.footerLandLayout.setVisibility(View.GONE);
    }
    this.naviInfoLayout.setVisibility(View.GONE);
    this.naviInfoLayout.startAnimation(this.mInfoHideAnim);
    this.exitLayout.setVisibility(View.VISIBLE);
    this.exitLayout.startAnimation(this.mExitShowAnim);
    // hideExitPanel and closeNavi remove this pending message, so a manual close does not leave it
    // queued.
    this.uiHandler.sendEmptyMessageDelayed(UI_EXIT_DISSMISS, 10000L);
  }

  private void updateTrafficButtonVisibility()
  {
    if (!this.customMode) {
      return;
    }
    ImageView button = this.trafficButton;
    if (button != null) {
      // The traffic button shows only in custom mode, in the default mode, with the layer and the layout
      // enabled.
      button.setVisibility(this.viewOptions.isTrafficLayerEnabled() && this.naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DEFAULT
          && this.viewOptions.isLayoutVisible() ? View.VISIBLE : View.GONE);
    }
  }

  // Sets the map logo margins from the layout state. A hidden custom layout gives 12/5 dp. A
  // portrait cross gives 10/5 dp. A landscape cross puts it 12 dp past the screen middle. Without
  // a cross it clears the panel and, when parallelRoadStatus is non-zero, the elevate button width
  // too.
  private void updateLogoPosition()
  {
    int bottomMargin;
    int leftMargin;
    // Example for landscape without switches: a 540 px panel at density 3 gives a left margin of
    // 540 + 36 = 576 px.
    if (this.customMode && !this.viewOptions.isLayoutVisible()) {
      bottomMargin = NaviUtil.dp2px(this.mContext, 12);
      leftMargin = NaviUtil.dp2px(this.mContext, 5);
    } else if (this.crossShown) {
      if (!this.landscape) {
        bottomMargin = NaviUtil.dp2px(this.mContext, 10);
        leftMargin = NaviUtil.dp2px(this.mContext, 5);
      } else {
        bottomMargin = NaviUtil.dp2px(this.mContext, 12);
        leftMargin = this.screenWidth / 2 + NaviUtil.dp2px(this.mContext, 12);
      }
    } else if (!this.landscape) {
      // Portrait shifts right by the elevate button's width only when a switch applies. That
      // button is INVISIBLE rather than GONE, so its width is still measured.
      if (this.parallelRoadStatus == 0) {
        bottomMargin = NaviUtil.dp2px(this.mContext, 80);
        leftMargin = NaviUtil.dp2px(this.mContext, 5);
      } else {
        bottomMargin = NaviUtil.dp2px(this.mContext, 80);
        int width = this.elevateSwitchButton.getWidth();
        leftMargin = NaviUtil.dp2px(this.mContext, 5) + width;
      }
    } else {
      if (this.parallelRoadStatus == 0) {
        bottomMargin = NaviUtil.dp2px(this.mContext, 72);
        leftMargin = landPanelWidth + NaviUtil.dp2px(this.mContext, 12);
      } else {
        bottomMargin = NaviUtil.dp2px(this.mContext, 72);
        leftMargin = landPanelWidth + this.elevateSwitchButton.getWidth() + NaviUtil.dp2px(this.mContext, 12);
      }
    }
    this.aMap.getUiSettings().setLogoBottomMargin(bottomMargin);
    this.aMap.getUiSettings().setLogoLeftMargin(leftMargin);
  }

  // Recomputes the layout after a size change. Custom mode re-reads orientation, screen size and
  // padding first. Then bottom padding, status bar and TMC bar are set, an Eyrie view gets its
  // core padding and surface size, and onCrossOrOrientationChange finishes the relayout.
  @SuppressLint({"NewApi", "ResourceType"})
  private void onLayoutChanged()
  {
    // In non-custom mode landscape is refreshed by onLayout after this call instead.
    if (this.customMode) {
      try
      {
        this.landscape = this.naviView.isOrientationLandscape();
        this.naviView.setIsLandscapeScreen(this.landscape);
        NaviSettingPopup popup = this.settingPopup;
        if (popup != null) {
          popup.setLandscape(this.landscape);
        }
        updateScreenSize();
        updateMapViewPadding();
        if (this.landscape) {
          updateServiceAreaDetails(null);
        }
      }
      catch (Throwable e)
      {
        e.printStackTrace();
      }
    } else {
      updateScreenSize();
    }
    // The bottom padding differs by orientation and is reused below to shorten the Eyrie surface.
    int bottomPadding = (int) this.resources.getDimension(this.landscape ? R.dimen.drive_common_margin_small
        : R.dimen.navi_below_margin_footer);
    LinearLayout bottom = this.bottomLayout;
    bottom.setPadding(bottom.getPaddingLeft(), this.bottomLayout.getPaddingTop(), this.bottomLayout.getPaddingRight(), bottomPadding);
    if (!this.customMode) {
      NavigationStatusBarView statusBarView = this.statusBarView;
      Context context = this.mContext;
      // The status bar exists only outside custom mode, which this branch guarantees.
      statusBarView.layoutView(context, NaviUtil.getStatusBarHeight(context));
    }
    // A caller TMC rectangle applies only when all four sides were set to non-negative values;
    // otherwise the navi view lays out the bar itself from the view size.
    if (this.customMode && this.tmcLeft >= 0 && this.tmcTop >= 0 && this.tmcRight >= 0 && this.tmcBottom >= 0) {
      this.naviView.setTMCRouteLayout(this.tmcLeft, this.tmcTop, this.tmcRight, this.tmcBottom);
    } else {
      this.naviView.layoutTMC(this.landscape, this.viewWidth, this.viewHeight);
    }
    // The Eyrie surface is made 15 px narrower and shorter by the bottom padding than the measured
    // view.
    if (this.naviView instanceof EyrieNaviView) {
      CoreMapViewPadding padding = new CoreMapViewPadding();
      padding.screenWidth = this.viewWidth;
      padding.screenHeight = this.viewHeight;
      ((EyrieNaviView) this.naviView).setCorePadding(padding);
      ((EyrieNaviView) this.naviView).updateSurfaceSize(this.viewWidth - 15, this.viewHeight - bottomPadding);
    }
    // Bottom views and popups are placed before onCrossOrOrientationChange, whose final
    // requestLayout applies them.
    layoutBottomViews();
    updatePopupLayouts();
    onCrossOrOrientationChange();
    if (this.customMode) {
      updateLogoPosition();
      updateInfoLayoutVisibility();
    }
  }

  // Places a route popup along the bottom: full width in portrait, right of the panel in
  // landscape, or the right half with a cross. A showing popup is moved in place, and a hidden one
  // is opened. Height −1 in update leaves the current height unchanged.
  private void showPopup(PopupWindow popup)
  {
    if (popup == null) {
      return;
    }
    FrameLayout bottom = this.customBottomLayout;
    // Gravity is BOTTOM, so offsetY lifts the popup; 20 px is the base gap.
    int offsetY = 20;
    if (bottom != null) {
      // With gravity BOTTOM, offsetY lifts the popup 20 px above any custom bottom view.
      offsetY = 20 + bottom.getHeight();
    }
    // Example of an update in landscape without a cross: screen 1920 px and panel 540 px place it
    // at x 540 with width 1380.
    if (popup.isShowing()) {
      if (this.landscape) {
        if (this.crossShown) {
          int width = this.screenWidth;
          // With a cross the popup moves to x = width/2 and gets width/2, the half not taken by
          // the info panel.
          popup.update(width / 2, offsetY, width / 2, -1);
          return;
        }
        int panelWidth = landPanelWidth;
        popup.update(panelWidth, offsetY, this.screenWidth - panelWidth, -1);
        return;
      }
      popup.update(0, offsetY, this.screenWidth, -1);
      return;
    }
    // A hidden popup gets its width first, then opens anchored to contentView.
    if (this.landscape) {
      if (this.crossShown) {
        popup.setWidth(this.screenWidth / 2);
        popup.showAtLocation(this.contentView, Gravity.BOTTOM, this.screenWidth / 2, offsetY);
        return;
      }
      popup.setWidth(this.screenWidth - landPanelWidth);
      popup.showAtLocation(this.contentView, Gravity.BOTTOM, landPanelWidth, offsetY);
      return;
    }
    popup.setWidth(this.screenWidth);
    popup.showAtLocation(this.contentView, Gravity.BOTTOM, 0, offsetY);
  }

  // Keeps the not-avoid info only while it is valid and updates its text and distance; otherwise
  // it clears the field so the banner hides. Visibility is then recomputed either way.
  public final void updateNotAvoidInfo(NaviInfo info)
  {
    try
    {
      // An empty limit text leaves the previous banner text in place.
      if (info != null && info.getNotAvoidInfo() != null && info.getNotAvoidInfo().isValid()) {
        this.notAvoidInfo = info.getNotAvoidInfo();
        String limitText = AMapNotAvoidInfo.getLimitText(this.notAvoidInfo.type);
        if (!TextUtils.isEmpty(limitText)) {
          this.forbiddenText.setText(limitText);
        }
        // A distance of zero or less hides the distance label instead of showing 0.
        if (this.notAvoidInfo.distToCar > 0) {
          this.forbiddenDistance.setVisibility(View.VISIBLE);
          this.forbiddenDistance.setText(NaviUtil.formatDistance(this.notAvoidInfo.distToCar));
        } else {
          this.forbiddenDistance.setVisibility(View.GONE);
        }
      } else {
        this.notAvoidInfo = null;
      }
      updateForbiddenVisibility();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  // The rectangle is stored even when not applied now, so onLayoutChanged can apply it after later
  // size changes.
  public final void setTMCRouteLayout(int left, int top, int right, int bottom)
  {
    this.tmcLeft = left;
    this.tmcTop = top;
    this.tmcRight = right;
    this.tmcBottom = bottom;
    if (this.customMode && left >= 0 && top >= 0 && right >= 0 && bottom >= 0) {
      this.naviView.setTMCRouteLayout(left, top, right, bottom);
    }
  }

  // Clicks each exit button currently shown, which runs onClick's exit logic, then dismisses the
  // two route popups.
  public final void performExit()
  {
    TextView portraitButton = this.exitPortraitButton;
    if (portraitButton != null && portraitButton.isShown()) {
      this.exitPortraitButton.performClick();
    }
    TextView landButton = this.exitLandButton;
    if (landButton != null && landButton.isShown()) {
      this.exitLandButton.performClick();
    }
    TextView simButton = this.exitSimButton;
    if (simButton != null && simButton.isShown()) {
      this.exitSimButton.performClick();
    }
    PopupWindow notifyPopup = this.routeViaNotifyPopup;
    if (notifyPopup != null && notifyPopup.isShowing()) {
      this.routeViaNotifyPopup.dismiss();
    }
    PopupWindow tipPopup = this.tipPopup;
    if (tipPopup != null && tipPopup.isShowing()) {
      this.tipPopup.dismiss();
    }
  }

  // A null view is ignored, keeping any previous one. The stored reference lets custom-mode code
  // keep the button's hidden and checked states in step.
  public final void setOverviewButtonView(OverviewButtonView view)
  {
    if (view == null) {
      return;
    }
    this.overviewButtonView = view;
    this.naviView.setOverviewButtonView(view, false);
  }

  // Maps the raw strength to a GpsLevel and shows it on both info layouts.
  public final void updateGpsStatus(int strength)
  {
    GpsLevel gpsLevel = GpsLevel.fromStrength(strength);
    gpsLevel.showOn(this.naviInfoLayoutLand);
    gpsLevel.showOn(this.naviInfoLayoutPort);
  }

  // Custom mode leaves the show mode to the host.
  public final void restoreCarLock()
  {
    if (!this.customMode) {
      this.naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
    }
  }

  // A view is accepted only with layout params. Its height sizes both the container and its own
  // FrameLayout slot, and the width fills the parent.
  public final void setCustomBottomView(View view)
  {
    try
    {
      // A missing view or missing params leaves the container untouched.
      if (view != null && view.getLayoutParams() != null) {
        FrameLayout bottom = this.customBottomLayout;
        if (bottom != null) {
          bottom.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height));
          this.customBottomLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height));
        }
      }
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
  }

  public final void setZoomButtonView(ZoomButtonView view)
  {
    if (view == null) {
      return;
    }
    this.naviView.setZoomButtonView(view, false);
  }

  public final boolean isCustomMode()
  {
    return this.customMode;
  }

  // Tears down in order: window settings, time receiver, popups, controller, status bar, root
  // children, markers, speech. naviView.onDestroy comes last. The whole sequence shares one catch,
  // so an early throw skips the later steps.
  public final void onDestroy()
  {
    try
    {
      // Only non-custom mode changed the window in onCreate, so only it restores it here.
      if (!this.customMode) {
        NaviUtil.restoreWindowSettings(this.mActivity);
      }
      TimeChangeBroadcastReceiver receiver = this.timeChangeReceiver;
      if (receiver != null) {
        receiver.removeOnTimeChangeCallBack(this.mContext, this);
      }
      if (this.hasCustomTimeKm) {
        this.timeAndKmLayout.removeAllViews();
      }
      RouteNotifyPopup notifyPopup = this.routeViaNotifyPopup;
      if (notifyPopup != null) {
        notifyPopup.destroy();
        this.routeViaNotifyPopup = null;
      }
      PopupWindow tipPopup = this.tipPopup;
      if (tipPopup != null) {
        tipPopup.dismiss();
        this.tipPopup = null;
      }
      PopupWindow settingPopup = this.settingPopup;
      if (settingPopup != null) {
        settingPopup.dismiss();
      }
      LbsNaviViewController controller = this.viewController;
      if (controller != null) {
        controller.destroy();
      }
      NavigationStatusBarView statusBarView = this.statusBarView;
      if (statusBarView != null) {
        statusBarView.onDestroy();
      }
      ViewGroup rootView = this.mRootView;
      if (rootView != null) {
        rootView.removeAllViews();
      }
      // All markers added through addMarker are removed from the map and destroyed.
      Map<AMapNaviMarkerOptions, Marker> markers = this.markers;
      if (markers != null) {
        // The keys are copied first because removeMarker removes entries from the map being
        // iterated.
        for (AMapNaviMarkerOptions options : new ArrayList<>(markers.keySet())) {
          removeMarker(options);
        }
        this.markers.clear();
      }
      // Inner voice is stopped only when this screen owns the session, that is, outside custom
      // mode.
      if (!this.customMode && this.aMapNavi.getIsUseInnerVoice()) {
        this.aMapNavi.stopSpeak();
      }
      try
      {
        INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
        if (callback != null) {
          callback.onStopSpeaking();
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      // The navi view is destroyed after its markers and listeners are gone.
      this.naviView.onDestroy();
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      CrashReporter.report(e, TAG, "onDestroy()");
    }
  }

  // Builds the screen: activity, window settings, options, navigator, layout and navi view, then
  // controller, handler, dimensions, views, listeners, map settings, voice, settings popup and
  // options. It finishes by uploading a usage record and registering for time changes. Any
  // Throwable is logged and reported, leaving later steps undone.
  public final void onCreate(Activity activity, Bundle bundle)
  {
    try
    {
      // Without an activity argument, the activity is derived from the root view's context.
      if (activity != null) {
        this.mActivity = activity;
      } else {
        this.mActivity = NaviUtil.getActivity(this.mContext);
      }
      if (!this.customMode) {
        NaviUtil.applyWindowSettings(this.mActivity);
      }
      // Options set earlier by setCustomViewOptions are kept; otherwise defaults are created.
      if (this.viewOptions == null) {
        this.viewOptions = new AMapNaviViewOptions();
      }
      this.aMapNavi = AMapNavi.getInstance(this.mContext);
      this.naviType = this.aMapNavi.getNaviType();
      this.contentView = ResourceLoader.inflate(this.mContext, R.layout.amap_navi_lbs_navi_fragment_textture, null);
      this.mRootView.addView(this.contentView);
      // The Eyrie view is used only when the stored flag (default true) is on and the page engine
      // type is 0; otherwise the classic view.
      boolean eyrieEnabled = ConfigStore.getBoolean(this.mContext, "eyrie_view_able", true);
      boolean defaultEngine = AmapNaviPage.getInstance().getEngineType() == 0;
      if (eyrieEnabled && defaultEngine) {
        this.naviView = new EyrieNaviView(this.mActivity.getApplicationContext());
        this.naviView.setNaviViewModel(this.customMode);
      } else {
        this.naviView = new ClassicNaviView(this.mContext);
      }
      this.naviContainer = this.contentView.findViewById(R.id.navi_sdk_navi_container);
      // Index 0 puts the map view beneath every other child of the container.
      this.naviContainer.addView(this.naviView, 0);
      this.naviView.onCreate(bundle);
      this.naviView.addAMapNaviViewListener(this);
      this.naviView.setNaviViewChangeListener(this);
      // The handler is created before findViews, which passes it to NaviUtil.bindLongClick.
      this.viewController = new LbsNaviViewController(this.mContext, this);
      this.uiHandler = new UiHandler(this);
      // initDimensions must precede findViews and the layout code, which read the pixel sizes it
      // sets.
      initDimensions();
      findViews();
      initListeners();
      // The map comes from the navi view, so it is available only after the navi view's onCreate.
      this.aMap = this.naviView.getMap();
      this.aMap.getUiSettings().setZoomControlsEnabled(false);
      this.aMap.getUiSettings().setGestureScaleByMapCenter(true);
      this.aMap.getUiSettings().setScaleControlsEnabled(false);
      setTrafficEnabled(AmapNaviPage.getInstance().isTrafficEnable());
      // The static mute flag is reloaded here. Inner voice is started or stopped to match it.
      AmapRouteActivity.isMuteMode = NaviSettingStore.getBoolean(this.mContext, SCALE_MUTA_CHANGE, false);
      boolean muteMode = AmapRouteActivity.isMuteMode;
      if (this.aMapNavi.getIsUseInnerVoice()) {
        if (muteMode) {
          this.aMapNavi.stopSpeak();
        } else {
          this.aMapNavi.startSpeak();
        }
      }
      // The popup exists before initViewOptions, but updateBroadcastMode there changes only the
      // main buttons.
      this.settingPopup = new NaviSettingPopup(this.mContext, true);
      this.settingPopup.setOnSettingChangeListener(this.settingChangeListener);
      // Type-dependent views are set before options, so initViewOptions sees the correct navi
      // type.
      updateNaviTypeViews();
      initViewOptions();
      // The record notes the view type and whether the Eyrie flag is enabled.
      SdkLogRecord record = new SdkLogRecord(this.mContext, "navi", "10.0.700", "O011");
      JSONObject object = new JSONObject();
      object.put("amap_navi_viewType", "2");
      object.put("amap_navi_eyrie", eyrieEnabled ? "1" : "0");
      record.setContent(object.toString());
      SdkLogUploader.upload(record, this.mContext);
      // The time-change callback drives onUpdate; onDestroy removes it.
      this.timeChangeReceiver = TimeChangeBroadcastReceiver.getInstance();
      this.timeChangeReceiver.addOnTimeChangeCallBack(this.mContext, this);
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      CrashReporter.report(e, TAG, "onCreate(Bundle bundle)");
    }
  }

  public final void finishNavi()
  {
    closeNavi();
  }

  // Changes only markers created by addMarker; unknown options are ignored. Each field changes
  // only when set, and a z-index of exactly 0 is treated as unset.
  public final void updateMarker(AMapNaviMarkerOptions options)
  {
    if (options != null) {
      Marker marker = this.markers.get(options);
      if (marker == null) {
        return;
      }
      if (options.getPosition() != null) {
        marker.setPosition(new LatLng(options.getPosition().getLatitude(), options.getPosition().getLongitude()));
      }
      // A z-index cannot be reset to 0 through this method, because 0 means leave unchanged.
      if (options.getzIndex() != 0.0F) {
        marker.setZIndex(options.getzIndex());
      }
      if (options.getBitmapDescriptor() != null) {
        marker.setIcon(options.getBitmapDescriptor());
      }
    }
  }

  // A null position makes the builder throw; the catch logs it and no marker is stored.
  public final void addMarker(AMapNaviMarkerOptions options)
  {
    if (options == null) {
      return;
    }
    try
    {
      // The LatLng is copied from the options' position at this moment; later changes need
      // updateMarker.
      Marker marker = this.aMap.addMarker(new MarkerOptions()
          .position(new LatLng(options.getPosition().getLatitude(), options.getPosition().getLongitude()))
          .icon(options.getBitmapDescriptor()).zIndex(options.getzIndex()).title(options.getTitle()));
      this.markers.put(options, marker);
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
  }

  public final boolean isAutoChangeZoom()
  {
    return this.viewOptions.isAutoChangeZoom();
  }

  // Removes the entry first, then removes the marker from the map and frees it. Unknown or null
  // options do nothing.
  public final void removeMarker(AMapNaviMarkerOptions options)
  {
    if (options != null) {
      Marker marker = this.markers.remove(options);
      if (marker == null) {
        return;
      }
      // remove takes it off the map; destroy then releases it.
      marker.remove();
      marker.destroy();
    }
  }

  public final void onResume()
  {
    try
    {
      this.naviView.onResume();
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      CrashReporter.report(e, TAG, "onResume()");
    }
  }

  public final void setLockTilt(int tilt)
  {
    this.naviView.setLockTilt(tilt);
  }

  // Custom-mode hosts call this to undo window settings; non-custom mode restores them itself in
  // onDestroy and onNaviViewLoaded.
  public final void restoreWindowIfCustom()
  {
    if (this.customMode) {
      NaviUtil.restoreWindowSettings(this.mActivity);
    }
  }

  public final void setTrafficProgressBar(TrafficProgressBar bar)
  {
    if (bar == null) {
      return;
    }
    this.naviView.setTrafficProgressBar(bar, false);
  }

  public final boolean isRouteOverviewNow()
  {
    return this.naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW;
  }

  // Refreshes orientation, popup orientation, screen size and map padding. Landscape hides the
  // service-area cards, since they show only in portrait.
  public final void onConfigurationChanged()
  {
    try
    {
      this.landscape = this.naviView.isOrientationLandscape();
      this.naviView.setIsLandscapeScreen(this.landscape);
      NaviSettingPopup popup = this.settingPopup;
      if (popup != null) {
        popup.setLandscape(this.landscape);
      }
      updateScreenSize();
      updateMapViewPadding();
      if (this.landscape) {
        updateServiceAreaDetails(null);
      }
      // A landscape flag with a taller-than-wide screen is only recorded as a statistic.
      if (this.landscape && this.screenHeight > this.screenWidth) {
        NaviStatistics.record("layoutErr", "onConfigurationChanged err");
      }
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      CrashReporter.report(e, TAG, "onConfigurationChanged(Configuration newConfig)");
    }
  }

  public final void setOnCameraChangeListener(AMap.OnCameraChangeListener listener)
  {
    this.naviView.setOnCameraChangeListener(listener);
  }

  public final void setTMCRouteColor(int unknownColor, int smoothColor, int slowColor, int jamColor, int veryJamColor, int passColor)
  {
    this.naviView.setTMCRouteColor(unknownColor, smoothColor, slowColor, jamColor, veryJamColor, passColor);
  }

  // Sets the map layer and marks the button selected to match; the button may be absent before
  // findViews.
  public final void setTrafficEnabled(boolean enabled)
  {
    this.aMap.setTrafficEnabled(enabled);
    ImageView button = this.trafficButton;
    if (button != null) {
      button.setSelected(enabled);
    }
  }

  public final int getLockZoom()
  {
    return this.naviView.getLockZoom();
  }

  // Offers a faster route with a title and a saved-time message. It is ignored when the new id is
  // 0 or equals the current path. The popup is created once and reused.
  public final void showSuggestChangePath(long newPathId, long currentPathId, int savedTime, String title)
  {
    // The id check prevents offering the route already being followed.
    if (newPathId != 0L && newPathId != currentPathId) {
      try
      {
        String message = "\u65b0\u8def\u7ebf\u5927\u7ea6\u8282\u7701" + NaviUtil.formatSavedTime(savedTime);
        if (this.tipPopup == null) {
          this.tipPopup = new ChangePathTipPopup(this.mContext);
          this.tipPopup.setAnimationStyle(R.style.amap_navi_anim_tip_pop_bottom);
        }
        this.tipPopup.setTipInfo(title, message, newPathId);
        showPopup(this.tipPopup);
        // Only one of the two route popups shows at a time; showRouteNotify dismisses this one in
        // turn.
        PopupWindow notifyPopup = this.routeViaNotifyPopup;
        if (notifyPopup != null) {
          notifyPopup.dismiss();
        }
        NaviStatistics.record("composite", "action:suggestChangePath");
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  // Shows the speed truncated to an integer, for example 59.9 becomes "59". Location type 1 shows
  // "--" instead. A null location throws into the catch and changes nothing.
  public final void updateLocation(AMapNaviLocation location)
  {
    try
    {
      // Type 1 locations show the placeholder rather than a speed.
      if (1 == location.getLocationType()) {
        this.naviView.setSpeed("--");
        return;
      }
      // The cast to int truncates toward zero and does not round.
      this.naviView.setSpeed(String.valueOf((int) location.getSpeed()));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public final int getNaviMode()
  {
    return this.naviView.getNaviMode();
  }

  // Adds the caller's view to fill the strip and marks hasCustomTimeKm. A null view, or a strip
  // not yet found, clears the flag instead.
  public final void setCustomTimeKmView(View view)
  {
    try
    {
      if (view != null) {
        FrameLayout layout = this.timeAndKmLayout;
        if (layout != null) {
          this.hasCustomTimeKm = true;
          layout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          return;
        }
      }
      // Reached when no view was added, so later visibility code treats the strip as empty.
      this.hasCustomTimeKm = false;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
  }

  public final void setShowDriveCongestion(boolean show)
  {
    this.naviView.setShowDriveCongestion(show);
  }

  // Overlay data is accepted only in custom mode; otherwise this returns false without touching
  // the view.
  public final boolean setCommonOverlayData(String data)
  {
    if (this.customMode) {
      return this.naviView.setCommonOverlayData(data);
    }
    return false;
  }

  // Custom mode passes the caller's mode through. Otherwise stored value 1 becomes north-up and 2
  // car-up, and other values leave the mode unchanged. Padding is recomputed in every case.
  public final void setNaviMode(int mode)
  {
    // Custom callers pass the navi view's own constants, not the stored 1/2 codes.
    if (this.customMode) {
      this.naviView.setNaviMode(mode);
    } else if (mode == 1) {
      this.naviView.setNaviMode(AMapNaviView.NORTH_UP_MODE);
    } else if (mode == 2) {
      this.naviView.setNaviMode(AMapNaviView.CAR_UP_MODE);
    }
    updateMapViewPadding();
  }

  public final void restoreCustomWindow()
  {
    if (this.customMode) {
      NaviUtil.restoreWindowSettings(this.mActivity);
    }
  }

  public final boolean isCrossShown()
  {
    return this.crossShown;
  }

  // Must be called before onCreate: onCreate keeps these options, and findViews and
  // initViewOptions branch on customMode.
  public final void setCustomViewOptions(AMapNaviViewOptions options)
  {
    this.viewOptions = options;
    this.customMode = true;
  }

  public final void setOnPolylineClickListener(AMap.OnPolylineClickListener listener)
  {
    this.naviView.setOnPolylineClickListener(listener);
  }

  // Hides controls that need an active route, tells the navi view, then rechecks the forbidden
  // banner, which hides after arrival.
  public final void onArrivedEnd()
  {
    this.continueNaviCaption.setVisibility(View.GONE);
    this.trafficButton.setVisibility(View.GONE);
    this.broadcastButton.setVisibility(View.GONE);
    this.roadNameText.setVisibility(View.GONE);
    this.remainInfoLayout.setVisibility(View.GONE);
    this.expectInfoLayout.setVisibility(View.GONE);
    this.naviView.onArrivedEnd();
    updateForbiddenVisibility();
  }

  public final void switchToLockMode()
  {
    this.naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
  }

  public final void setShowTrafficLightView(boolean show)
  {
    this.naviView.setShowTrafficLightView(show);
  }

  public final void switchToOverviewMode()
  {
    this.naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW);
  }

  public final double getLockCenterX()
  {
    return this.lockCenterX;
  }

  public final int getLockTilt()
  {
    return this.naviView.getLockTilt();
  }

  public final void setTrafficButtonView(TrafficButtonView view)
  {
    if (view == null) {
      return;
    }
    this.trafficButtonView = view;
    this.naviView.setTrafficButtonView(view, false);
  }

  public final void updateMapShowMode(int mode)
  {
    this.naviView.updateMapShowMode(mode);
  }

  public final void setOnMapLoadedListener(AMap.OnMapLoadedListener listener)
  {
    this.naviView.setOnMapLoadedListener(listener);
  }

  // Acts only when the navi view's size changed since the last call. Non-custom mode then re-reads
  // orientation and screen size and places the intersection view by screen size. Custom mode
  // places it by view size.
  public final void onLayout()
  {
    try
    {
      // An unchanged size returns without work, so repeated layout passes cost nothing.
      if (this.viewHeight != this.naviView.getHeight() || this.viewWidth != this.naviView.getWidth()) {
        this.viewHeight = this.naviView.getHeight();
        this.viewWidth = this.naviView.getWidth();
        onLayoutChanged();
        updateLockCenter();
        updateMapViewPadding();
        // In non-custom mode landscape is re-read here, after onLayoutChanged, so that pass used
        // the previous value.
        if (!this.customMode) {
          this.landscape = this.naviView.isOrientationLandscape();
          updateScreenSize();
          this.naviView.layoutIntersectionView(this.landscape, this.screenWidth, this.screenHeight);
          return;
        }
        this.naviView.layoutIntersectionView(this.landscape, this.viewWidth, this.viewHeight);
      }
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      CrashReporter.report(e, TAG,
          "onLayout(boolean changed, int left, int top, int right, int bottom)");
    }
  }

  public final AMapNaviViewOptions getViewOptions()
  {
    return this.viewOptions;
  }

  public final void setDriveWayView(DriveWayView view)
  {
    if (view == null) {
      return;
    }
    this.customDriveWayView = view;
    this.naviView.setDriveWayView(view, false);
  }

  // Stores the type, starts the navi view, locks the car outside custom mode, refreshes
  // type-dependent views, and shows the voice toast.
  public final void onNaviStart(int type)
  {
    try
    {
      this.naviType = type;
      this.naviView.onNaviStart();
      // Custom hosts choose the initial show mode themselves.
      if (!this.customMode) {
        this.naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
      }
      updateNaviTypeViews();
      showVoiceStateToast();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public final void zoomOut()
  {
    this.naviView.zoomOut();
  }

  // Added views wrap their content; updateMiddleLayoutVisibility then shows them only in portrait
  // without a cross.
  public final void addMiddleView(View view)
  {
    if (view != null) {
      FrameLayout layout = this.middleLayout;
      if (layout != null) {
        layout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      }
    }
  }

  // The listener is both registered with the navi view and kept for custom-mode callbacks. null is
  // ignored, so a previous listener stays.
  public final void setAMapNaviViewListener(AMapNaviViewListener listener)
  {
    if (listener == null) {
      return;
    }
    this.naviView.addAMapNaviViewListener(listener);
    this.viewListener = listener;
  }

  public final void setLockZoom(int zoom)
  {
    this.naviView.setLockZoom(zoom);
  }

  public final boolean isLandscape()
  {
    return this.landscape;
  }

  public final void onSaveInstanceState(Bundle bundle)
  {
    try
    {
      this.naviView.onSaveInstanceState(bundle);
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      CrashReporter.report(e, TAG, "onSaveInstanceState(android.os.Bundle paramBundle)");
    }
  }

  public final void onPause()
  {
    try
    {
      this.naviView.onPause();
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      CrashReporter.report(e, TAG, "onPause()");
    }
  }

  // Disables zoom-in at level 20 and zoom-out at level 3 and enables both otherwise. Example: at
  // 20 only zoom-in changes, and zoom-out keeps its earlier state.
  @Override
  public final void onCameraChange(CameraPosition position)
  {
    float zoom = position.zoom;
    // Exact float equality is used, so only levels exactly at the limits disable a button.
    if (zoom == 20.0F) {
      this.zoomInButton.setEnabled(false);
      return;
    }
    if (zoom == 3.0F) {
      this.zoomOutButton.setEnabled(false);
      return;
    }
    this.zoomInButton.setEnabled(true);
    this.zoomOutButton.setEnabled(true);
  }

  // Dispatches each control by view id. Parallel-road taps are refused after arrival. Exit taps go
  // to the listener, the exit panel or an immediate close. Any Throwable is logged and reported.
  @Override
  public final void onClick(View view)
  {
    try
    {
      int id = view.getId();
      if (R.id.navigation_road_switches == id) {
        if (this.naviView.isArrivedEnd()) {
          ToastUtil.show(this.mContext, "\u5df2\u5230\u8fbe\u76ee\u7684\u5730");
          return;
        }
        // Argument 1 switches the parallel road; the elevate button below passes 2.
        this.aMapNavi.switchParallelRoad(1);
        return;
      }
      if (R.id.navigation_elevate_switches == id) {
        if (this.naviView.isArrivedEnd()) {
          ToastUtil.show(this.mContext, "\u5df2\u5230\u8fbe\u76ee\u7684\u5730");
          return;
        }
        this.aMapNavi.switchParallelRoad(2);
        return;
      }
      // Both the portrait caption and the landscape continue button return the map to lock-car
      // mode.
      if (R.id.keep_on_navigation_caption_portrait == id || R.id.navi_sdk_lbs_naviinfo_land_navi_continue == id) {
        this.naviView.updateMapShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
        return;
      }
      if (R.id.navigation_settings_portrait == id || R.id.navigation_settings_land == id
          || R.id.autonavi_continue_navi == id) {
        onSettingsClick();
        return;
      }
      if (R.id.exit_navigation_portrait == id || R.id.exit_navigation_land == id
          || R.id.exit_navigation_sim == id) {
        // A custom listener returning true takes over the back action; otherwise the exit panel
        // opens.
        if (this.customMode) {
          AMapNaviViewListener listener = this.viewListener;
          if (listener == null || !listener.onNaviBackClick()) {
            showExitPanel();
          }
          return;
        }
        // With the exit dialog enabled in GPS navigation, taps toggle the exit panel. Emulator
        // navigation, or a disabled dialog, closes navigation at once.
        if (this.naviType != NaviType.EMULATOR && AmapNaviPage.getInstance().showExitNaviDialog()) {
          if (this.exitLayout.getVisibility() == View.VISIBLE) {
            hideExitPanel();
            return;
          }
          showExitPanel();
          return;
        }
        closeNavi();
        return;
      }
      if (R.id.btn_port_navi_refresh == id) {
        refreshRoute();
        return;
      }
      // The portrait text and the landscape speed button share one speed cycle.
      if (R.id.autonavi_speed_mode == id || R.id.sim_speed == id) {
        switchEmulatorSpeed();
        return;
      }
      // Confirming exit closes first; only custom mode then tells the listener.
      if (R.id.exit_navi_tv == id) {
        closeNavi();
        if (this.customMode) {
          AMapNaviViewListener listener = this.viewListener;
          if (listener != null) {
            listener.onNaviCancel();
          }
        }
        return;
      }
      if (R.id.cancel_navi_tv == id) {
        hideExitPanel();
        return;
      }
      if (R.id.navigation_zoom_out == id) {
        this.naviView.zoomOut();
        return;
      }
      if (R.id.navigation_zoom_in == id) {
        this.naviView.zoomIn();
        return;
      }
      if (R.id.navigation_preview == id) {
        toggleOverview();
        return;
      }
      if (R.id.navi_sdk_lbs_navi_route_tmc == id) {
        toggleTraffic();
        return;
      }
      if (R.id.navi_sdk_lbs_broadcast == id) {
        showBroadcastButtons();
        return;
      }
      if (R.id.navi_lbs_silence == id || R.id.navi_lbs_concise == id
          || R.id.navi_lbs_detail == id) {
        onBroadcastModeClick(id);
      }
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      CrashReporter.report(e, TAG, "onClick(View v)");
    }
  }

  // Long-pressing the preview button only sets a shared flag and consumes the event; other views
  // are left to default handling.
  @Override
  public final boolean onLongClick(View view)
  {
    if (this.previewButton == view) {
      NaviUtil.overviewLongPressed = true;
      return true;
    }
    return false;
  }

  @Override
  public final void onMapTypeChanged(int mapType)
  {
    // The navi night map type is treated as night and every night-mode view follows it.
    boolean nightMode = mapType == AMap.MAP_TYPE_NAVI_NIGHT;
    NavigationStatusBarView statusBarView = this.statusBarView;
    if (statusBarView != null) {
      statusBarView.processNightMode(nightMode);
    }
    NightModeImageView trafficButton = this.trafficButton;
    if (trafficButton != null) {
      trafficButton.processNightMode(nightMode);
    }
    NightModeImageView broadcastButton = this.broadcastButton;
    if (broadcastButton != null) {
      broadcastButton.processNightMode(nightMode);
    }
    NightModeTextView settingsPortraitButton = this.settingsPortraitButton;
    if (settingsPortraitButton != null) {
      settingsPortraitButton.processNightMode(nightMode);
    }
    NightModeTextView exitPortraitButton = this.exitPortraitButton;
    if (exitPortraitButton != null) {
      exitPortraitButton.processNightMode(nightMode);
    }
    NightModeTextView remainDistanceText = this.remainDistanceText;
    if (remainDistanceText != null) {
      remainDistanceText.processNightMode(nightMode);
    }
    NightModeTextView trafficLightCountText = this.trafficLightCountText;
    if (trafficLightCountText != null) {
      trafficLightCountText.processNightMode(nightMode);
    }
    NightModeImageView trafficLightIcon = this.trafficLightIcon;
    if (trafficLightIcon != null) {
      trafficLightIcon.processNightMode(nightMode);
    }
    NightModeTextView remainTimeText = this.remainTimeText;
    if (remainTimeText != null) {
      remainTimeText.processNightMode(nightMode);
    }
    NightModeTextView exitLandButton = this.exitLandButton;
    if (exitLandButton != null) {
      exitLandButton.processNightMode(nightMode);
    }
    NightModeTextView settingsLandButton = this.settingsLandButton;
    if (settingsLandButton != null) {
      settingsLandButton.processNightMode(nightMode);
    }
    NightModeTextView continueNaviButton = this.continueNaviButton;
    if (continueNaviButton != null) {
      continueNaviButton.processNightMode(nightMode);
    }
    NightModeTextView exitSimButton = this.exitSimButton;
    if (exitSimButton != null) {
      exitSimButton.processNightMode(nightMode);
    }
    NightModeTextView exitNaviConfirmText = this.exitNaviConfirmText;
    if (exitNaviConfirmText != null) {
      exitNaviConfirmText.processNightMode(nightMode);
    }
    NightModeTextView cancelNaviText = this.cancelNaviText;
    if (cancelNaviText != null) {
      cancelNaviText.processNightMode(nightMode);
    }
    NightModeTextView roadNameText = this.roadNameText;
    if (roadNameText != null) {
      roadNameText.processNightMode(nightMode);
      // The 15 dp side padding from findViews is set again after the night-mode switch.
      this.roadNameText.setPadding(NaviUtil.dp2px(this.mContext, 15), this.roadNameText.getPaddingTop(),
          NaviUtil.dp2px(this.mContext, 15), this.roadNameText.getPaddingBottom());
    }
    NaviSettingPopup popup = this.settingPopup;
    if (popup != null) {
      popup.processNightMode(nightMode);
    }
    NightModeImageView zoomInButton = this.zoomInButton;
    if (zoomInButton != null) {
      zoomInButton.processNightMode(nightMode);
    }
    NightModeImageView zoomOutButton = this.zoomOutButton;
    if (zoomOutButton != null) {
      zoomOutButton.processNightMode(nightMode);
    }
    NightModeImageView refreshButton = this.refreshButton;
    if (refreshButton != null) {
      refreshButton.processNightMode(nightMode);
    }
    NightModeImageView previewButton = this.previewButton;
    if (previewButton != null) {
      previewButton.processNightMode(nightMode);
    }
    NightModeLinearLayout alertLayout = this.alertLayout;
    if (alertLayout != null) {
      alertLayout.processNightMode(nightMode);
    }
    NightModeLinearLayout naviInfoLayout = this.naviInfoLayout;
    if (naviInfoLayout != null) {
      naviInfoLayout.processNightMode(nightMode);
    }
    NightModeLinearLayout naviInfoLayoutSim = this.naviInfoLayoutSim;
    if (naviInfoLayoutSim != null) {
      naviInfoLayoutSim.processNightMode(nightMode);
    }
    NightModeImageView roadSwitchButton = this.roadSwitchButton;
    if (roadSwitchButton != null) {
      roadSwitchButton.processNightMode(nightMode);
    }
    NightModeImageView elevateSwitchButton = this.elevateSwitchButton;
    if (elevateSwitchButton != null) {
      elevateSwitchButton.processNightMode(nightMode);
    }
    NightModeTextView forbiddenDistance = this.forbiddenDistance;
    if (forbiddenDistance != null) {
      forbiddenDistance.processNightMode(nightMode);
    }
    NightModeLinearLayout broadcastButtonGroup = this.broadcastButtonGroup;
    if (broadcastButtonGroup != null) {
      broadcastButtonGroup.processNightMode(nightMode);
    }
    NightModeImageView broadcastConciseButton = this.broadcastConciseButton;
    if (broadcastConciseButton != null) {
      broadcastConciseButton.processNightMode(nightMode);
    }
    NightModeImageView broadcastDetailButton = this.broadcastDetailButton;
    if (broadcastDetailButton != null) {
      broadcastDetailButton.processNightMode(nightMode);
    }
    NightModeImageView broadcastSilenceButton = this.broadcastSilenceButton;
    if (broadcastSilenceButton != null) {
      broadcastSilenceButton.processNightMode(nightMode);
    }
    NightModeView broadcastDivider1 = this.broadcastDivider1;
    if (broadcastDivider1 != null) {
      broadcastDivider1.processNightMode(nightMode);
    }
    NightModeView broadcastDivider2 = this.broadcastDivider2;
    if (broadcastDivider2 != null) {
      broadcastDivider2.processNightMode(nightMode);
    }
    // The host is told of every map type change, not only switches to or from night.
    INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
    if (callback != null) {
      callback.onMapTypeChanged(mapType);
    }
  }

  @Override
  public final void onNaviMapMode(int mode)
  {
    updateLockCenter();
  }

  // Takes the first measured sizes and orientation once the map view has loaded. The intersection
  // view is placed by screen size, as in non-custom onLayout.
  @Override
  public final void onNaviViewLoaded()
  {
    // Window settings applied in onCreate are restored once the map is ready.
    if (!this.customMode) {
      NaviUtil.restoreWindowSettings(this.mActivity);
    }
    this.viewHeight = this.naviView.getHeight();
    this.viewWidth = this.naviView.getWidth();
    // Read here because the portrait layout has a measured width only after load.
    portPanelWidth = this.naviInfoLayoutPort.getWidth();
    this.landscape = this.naviView.isOrientationLandscape();
    NaviSettingPopup popup = this.settingPopup;
    if (popup != null) {
      popup.setLandscape(this.landscape);
    }
    updateScreenSize();
    updateMapViewPadding();
    this.naviView.layoutIntersectionView(this.landscape, this.screenWidth, this.screenHeight);
  }

  // Adjusts every control for the new show mode. The preview button is selected in overview. Zoom,
  // refresh, traffic and broadcast belong to the default mode. Service areas hide outside lock-car
  // mode. Overview re-applies padding so the route rectangle takes effect.
  @Override
  public final void onNaviViewShowMode(int mode)
  {
    try
    {
      ImageView preview = this.previewButton;
      preview.setSelected(mode == AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW);
      this.naviInfoLayoutLand.updateLandContinueLayout(mode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT, this.naviType);
      LinearLayout zoomLayout = this.zoomLayout;
      // Zoom, refresh, traffic and broadcast controls belong to the default mode, and the speed view is
      // hidden there.
      zoomLayout.setVisibility(mode == AMapNaviViewShowMode.SHOW_MODE_DEFAULT && this.viewOptions.isLayoutVisible() ? View.VISIBLE : View.GONE);
      this.refreshButton.setVisibility(mode == AMapNaviViewShowMode.SHOW_MODE_DEFAULT && this.naviType == NaviType.GPS ? View.VISIBLE : View.GONE);
      this.naviView.setSpeedViewVisibility(mode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT && this.naviType == NaviType.GPS ? View.VISIBLE : View.GONE);
      this.trafficButton.setVisibility(mode == AMapNaviViewShowMode.SHOW_MODE_DEFAULT && this.viewOptions.isLayoutVisible() ? View.VISIBLE : View.GONE);
      // Custom mode leaves the broadcast button's visibility to the host.
      if (!this.customMode) {
        this.broadcastButton.setVisibility(mode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.GONE : View.VISIBLE);
      }
      this.continueNaviCaption.setVisibility(mode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.GONE : View.VISIBLE);
      this.remainInfoLayout.setVisibility(mode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE : View.GONE);
      this.expectInfoLayout.setVisibility(mode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT ? View.VISIBLE : View.GONE);
      if (mode != AMapNaviViewShowMode.SHOW_MODE_DEFAULT) {
        hideBroadcastButtons();
      }
      updatePreviewButtonVisibility();
      updateRoadNameVisibility();
      updateForbiddenVisibility();
      updateSecondActionVisibility();
      this.aMap.getUiSettings().setScaleControlsEnabled(mode == AMapNaviViewShowMode.SHOW_MODE_DEFAULT);
      // Cards show only in lock-car mode, so any other mode clears them.
      if (mode != AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR) {
        updateServiceAreaDetails(null);
      }
      // The checked state is read back from the navi view rather than from mode.
      if (this.customMode && this.overviewButtonView != null) {
        boolean checked = this.naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW;
        this.overviewButtonView.setChecked(checked);
      }
      // Overview is the only mode where updateMapViewPadding uses the route rectangle.
      if (mode == AMapNaviViewShowMode.SHOW_MODE_DISPLAY_OVERVIEW) {
        updateMapViewPadding();
      }
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      CrashReporter.report(e, TAG, "setCarLock(boolean isLock, boolean autoRestore)");
    }
  }

  @Override
  public final void onUpdate()
  {
    updateExpectDate(this.innerNaviInfo);
  }

  public final void setNextTurnTipView(NextTurnTipView view)
  {
    if (view == null) {
      return;
    }
    this.nextTurnTipView = view;
  }

  public final void setCarOverlayVisible(boolean visible)
  {
    this.naviView.setCarOverlayVisible(visible);
  }

  public final boolean isTrafficEnabled()
  {
    return this.aMap.isTrafficEnabled();
  }

  public final void updateNaviInfo(InnerNaviInfo info)
  {
    if (info == null) {
      return;
    }
    try
    {
      this.innerNaviInfo = info;
      updateRemainInfo(info);
      this.naviInfoLayoutLand.updateNaviInfo(info);
      this.naviInfoLayoutPort.updateNaviInfo(info);
      this.roadNameText.setText(info.getCurrentRoadName());
      updateRoadNameVisibility();
      updateExpectDate(info);
      if (this.customMode && this.nextTurnTipView != null) {
        if (info.getIconBitmap() != null) {
          this.nextTurnTipView.setIconBitmap(info.getIconBitmap());
          return;
        }
        this.nextTurnTipView.setIconType(info.getIconType());
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public final double getLockCenterY()
  {
    return this.lockCenterY;
  }

  public final void setOnMarkerClickListener(AMap.OnMarkerClickListener listener)
  {
    this.naviView.setOnMarkerClickListener(listener);
  }

  public final void setDirectionView(DirectionView view)
  {
    if (view == null) {
      return;
    }
    this.customDirectionView = view;
    this.naviView.setDirectionView(view, false);
  }

  // May be called off the UI thread, so the state change and relayout are posted to it.
  @Override
  public final void showOrHideCrossImage(final boolean show)
  {
    this.mActivity.runOnUiThread(new Runnable()
    {
      @Override
      public final void run()
      {
        LbsNaviView.this.crossShown = show;
        LbsNaviView.this.onCrossOrOrientationChange();
        LbsNaviView.this.updateDirectionViewVisibility();
        NaviInfoLayout_L infoLayoutLand = LbsNaviView.this.naviInfoLayoutLand;
        LbsNaviView view = LbsNaviView.this;
        // GPS indicators hide in emulator navigation and while the cross shows.
        infoLayoutLand.setGPSViewVisible(NaviType.EMULATOR != view.naviType && !view.crossShown);
        NaviInfoLayout_P infoLayoutPort = LbsNaviView.this.naviInfoLayoutPort;
        infoLayoutPort.setGPSViewVisible(NaviType.EMULATOR != view.naviType && !view.crossShown);
        if (LbsNaviView.this.crossShown) {
          LbsNaviView.this.updateServiceAreaDetails(null);
        }
        LbsNaviView.this.updateMapViewPadding();
      }
    });
  }

  // Reacts only when shown changes; a new offset with an unchanged flag is ignored. The forbidden
  // banner is re-placed on the UI thread only when it is visible.
  @Override
  public final void speedViewShowOrHideIntervalSegment(boolean shown, float offsetY)
  {
    if (this.intervalSegmentShown != shown) {
      this.intervalSegmentShown = shown;
      this.intervalSegmentY = (int) offsetY;
      // A hidden banner is not moved; layoutForbidden sets its margin when it next lays out.
      if (this.forbiddenLayout.isShown()) {
        this.mActivity.runOnUiThread(new Runnable()
        {
          @Override
          public final void run()
          {
            LbsNaviView.this.layoutForbidden();
          }
        });
      }
    }
  }

  // Shows up to two service-area cards: the first entry fills the larger card and the second the
  // smaller. Both hide unless the list is non-empty and detail display is enabled, in portrait
  // lock-car mode with no cross and no parallel-road switches. null is passed to clear them.
  public final void updateServiceAreaDetails(AMapServiceAreaInfo[] infos)
  {
    try
    {
      // Every condition must hold, otherwise both cards hide at the end of the method.
      if (infos != null && infos.length != 0 && this.parallelRoadStatus == 0 && !this.landscape
          && AMapNavi.getInstance(this.mContext).getServiceAreaDetailsEnable()
          && this.naviView.getMapShowMode() == AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR && !this.crossShown) {
        if (infos.length > 0) {
          this.serviceLayout.setVisibility(View.GONE);
          this.serviceMoreLayout.setVisibility(View.VISIBLE);
          AMapServiceAreaInfo info = infos[0];
          if (info == null || TextUtils.isEmpty(info.getName()) || info.getRemainDist() <= 0) {
            this.serviceMoreLayout.setVisibility(View.GONE);
          }
          String name = info.getName();
          // A name that equals one of two fixed words is kept as is; otherwise both words are
          // stripped from it.
          if (!name.equals("\u6536\u8d39\u7ad9") && !name.equals("\u670d\u52a1\u533a")) {
            name = name.replace("\u6536\u8d39\u7ad9", "").replace("\u670d\u52a1\u533a", "");
          }
          Drawable background;
          Drawable innerBackground;
          Drawable nameIcon;
          // Type 1 uses blue backgrounds and the fee icon, other types the plain backgrounds and
          // the rest icon.
          if (info.getType() == 1) {
            background = this.cornerBlue;
            innerBackground = this.cornerSmallBlue;
            nameIcon = this.feeIcon;
          } else {
            background = this.corner;
            innerBackground = this.cornerSmall;
            nameIcon = this.restIcon;
          }
          this.restFrontMore.setBackground(background);
          this.restFrontInnerMore.setBackground(innerBackground);
          // With facility flags the icon row is shown and the name loses its side icon; with none
          // the name carries the type icon instead.
          if (info.getDetail() > 0) {
            this.serviceMoreIconLayout.setVisibility(View.VISIBLE);
            int detail = info.getDetail();
            // Each bit of the detail flags one facility; at most three icons are shown
            int shownCount = 0;
            // Bits 0 to 5 each flag a facility and only the first three set bits show. Example:
            // detail 45 (binary 101101) sets bits 0, 2, 3 and 5, so icons 0, 2 and 3 show and 5
            // hides as the fourth.
            for (int index = 0; index < 6; index++) {
              boolean available = (detail >> index & 1) == 1;
              if (available) {
                shownCount++;
              }
              ImageView icon = this.serviceMoreIcons[index];
              // The count is checked after incrementing, so the fourth set bit and every later one
              // hide.
              if (shownCount > 3) {
                icon.setVisibility(View.GONE);
              } else {
                icon.setVisibility(available ? View.VISIBLE : View.GONE);
              }
            }
            this.serviceMoreName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Gravity 85 is bottom-right, and 21 below is right and vertically centred.
            this.serviceMoreName.setGravity(85);
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) this.serviceMoreName.getLayoutParams();
            nameParams.setMargins(nameParams.leftMargin, NaviUtil.dp2px(this.mContext, 5),
                nameParams.rightMargin, nameParams.bottomMargin);
            this.serviceMoreName.setLayoutParams(nameParams);
            this.serviceMoreDistance.setGravity(21);
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) this.serviceMoreContainer.getLayoutParams();
            // The 4 here is raw pixels, not dp.
            containerParams.setMargins(0, 4, 0, 0);
            this.serviceMoreContainer.setLayoutParams(containerParams);
            FrameLayout.LayoutParams serviceParams = (FrameLayout.LayoutParams) this.serviceLayout.getLayoutParams();
            serviceParams.setMargins(serviceParams.leftMargin, serviceParams.topMargin,
                serviceParams.rightMargin, NaviUtil.dp2px(this.mContext, 78));
            this.serviceLayout.setLayoutParams(serviceParams);
          } else {
            this.serviceMoreIconLayout.setVisibility(View.GONE);
            this.serviceMoreName.setCompoundDrawablesWithIntrinsicBounds(nameIcon, null, null, null);
            // Gravity 53 is top-right.
            this.serviceMoreName.setGravity(53);
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) this.serviceMoreName.getLayoutParams();
            nameParams.setMargins(nameParams.leftMargin, 0, nameParams.rightMargin,
                nameParams.bottomMargin);
            this.serviceMoreName.setLayoutParams(nameParams);
            this.serviceMoreDistance.setGravity(21);
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) this.serviceMoreContainer.getLayoutParams();
            containerParams.setMargins(0, 0, 0, 0);
            this.serviceMoreContainer.setLayoutParams(containerParams);
            FrameLayout.LayoutParams serviceParams = (FrameLayout.LayoutParams) this.serviceLayout.getLayoutParams();
            serviceParams.setMargins(serviceParams.leftMargin, serviceParams.topMargin,
                serviceParams.rightMargin, NaviUtil.dp2px(this.mContext, 53));
            this.serviceLayout.setLayoutParams(serviceParams);
          }
          this.serviceMoreName.setText(name);
          SpannableStringBuilder builder = NaviUtil.formatDistanceSpan(info.getRemainDist(), 20, 12);
          this.serviceMoreDistance.setText(builder);
        }
        // The second card takes the second entry and shows its distance as its text.
        if (infos.length >= 2) {
          this.serviceLayout.setVisibility(View.VISIBLE);
          AMapServiceAreaInfo info = infos[1];
          if (info == null || TextUtils.isEmpty(info.getName()) || info.getRemainDist() <= 0) {
            this.serviceLayout.setVisibility(View.GONE);
          }
          Drawable background;
          Drawable innerBackground;
          Drawable nameIcon;
          if (info.getType() == 1) {
            background = this.cornerBlue;
            innerBackground = this.cornerSmallBlue;
            nameIcon = this.feeIcon;
          } else {
            background = this.cornerLight;
            innerBackground = this.cornerSmallLight;
            nameIcon = this.restIcon;
          }
          this.restFront.setBackground(background);
          this.restFrontInner.setBackground(innerBackground);
          int detail = info.getDetail();
          if (detail > 0) {
            int shownCount = 0;
            for (int index = 0; index < 6; index++) {
              boolean available = (detail >> index & 1) == 1;
              if (available) {
                shownCount++;
              }
              ImageView icon = this.serviceIcons[index];
              if (shownCount > 3) {
                icon.setVisibility(View.GONE);
              } else {
                icon.setVisibility(available ? View.VISIBLE : View.GONE);
              }
            }
            this.serviceIconLayout.setVisibility(View.VISIBLE);
            this.serviceName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Gravity 5 is right.
            this.serviceName.setGravity(5);
          } else {
            this.serviceIconLayout.setVisibility(View.GONE);
            this.serviceName.setCompoundDrawablesWithIntrinsicBounds(nameIcon, null, null, null);
            this.serviceName.setGravity(53);
          }
          SpannableStringBuilder builder = NaviUtil.formatDistanceSpan(info.getRemainDist(), 20, 12);
          this.serviceName.setText(builder);
        }
        return;
      }
      // Reached when any condition fails, including null or empty input.
      this.serviceMoreLayout.setVisibility(View.GONE);
      this.serviceLayout.setVisibility(View.GONE);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public final void zoomIn()
  {
    this.naviView.zoomIn();
  }

  // Replaces the options and re-applies custom-only visibilities. In custom mode it also updates
  // lock centre, padding, screen brightness, cross filtering, settings buttons and layout
  // visibility. A null argument is ignored.
  public final void setViewOptions(AMapNaviViewOptions options)
  {
    if (options == null) {
      return;
    }
    this.viewOptions = options;
    this.naviView.setViewOptions(options);
    updateTrafficButtonVisibility();
    updateSecondActionVisibility();
    updatePreviewButtonVisibility();
    updateRoadSwitchesVisibility();
    updateDirectionViewVisibility();
    try
    {
      // The non-custom path stops after handing the options to the view and the custom-only
      // updates, which return early.
      if (this.customMode) {
        updateLockCenter();
        updateMapViewPadding();
        AMapNavi.getInstance(this.mContext).getNaviSetting()
            .setScreenAlwaysBright(this.viewOptions.isScreenAlwaysBright());
        AMapNavi.getInstance(this.mContext).getNaviSetting()
            .SetFilterShowCrossMessageStatus(this.viewOptions.isEyrieCrossDisplay());
        boolean settingMenuEnabled = this.viewOptions.isSettingMenuEnabled();
        TextView settingsButton = this.settingsPortraitButton;
        settingsButton.setVisibility(settingMenuEnabled ? View.VISIBLE : View.GONE);
        // In emulator navigation the landscape settings button stays visible even with the menu
        // disabled, since it acts as pause.
        this.settingsLandButton.setVisibility(!settingMenuEnabled && AMapNavi.getInstance(this.mContext).getNaviType() != NaviType.EMULATOR ? View.GONE
            : View.VISIBLE);
        // Hiding the layout hides the zoom controls, but showing it does not restore them;
        // onNaviViewShowMode does that.
        if (!this.viewOptions.isLayoutVisible()) {
          this.zoomLayout.setVisibility(View.GONE);
        }
        this.middleLayout.setVisibility(!this.viewOptions.isLayoutVisible() ? View.GONE : View.VISIBLE);
        updateInfoLayoutVisibility();
        updateFooterVisibility();
        updateLogoPosition();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  // Shows the parallel-road and elevated-road switch buttons from the two flags. Flag 1 selects a
  // button and 2 deselects it. A non-zero status clears the service-area cards, and the logo is
  // moved to match.
  public final void updateParallelRoadStatus(AMapNaviParallelRoadStatus status)
  {
    if (status == null) {
      return;
    }
    try
    {
      // Emulator navigation hides both switches and leaves parallelRoadStatus unchanged.
      if (this.naviType == NaviType.EMULATOR) {
        this.roadSwitchButton.setVisibility(View.GONE);
        // The elevate button is made INVISIBLE rather than GONE, so its width stays measured for
        // the bottom and logo layouts.
        this.elevateSwitchButton.setVisibility(View.INVISIBLE);
        return;
      }
      // Example: a parallel flag of 1 and an elevated flag of 0 sum to 1, which counts as a switch
      // being present.
      this.parallelRoadStatus = status.getmParallelRoadStatusFlag() + status.getmElevatedRoadStatusFlag();
      if (this.parallelRoadStatus == 0) {
        this.roadSwitchButton.setVisibility(View.GONE);
        this.elevateSwitchButton.setVisibility(View.INVISIBLE);
      } else {
        updateServiceAreaDetails(null);
        // Flag values other than 1 or 2 show the button but keep its previous selection.
        if (status.getmParallelRoadStatusFlag() != 0) {
          this.roadSwitchButton.setVisibility(View.VISIBLE);
          if (status.getmParallelRoadStatusFlag() == 1) {
            this.roadSwitchButton.setSelected(true);
          }
          if (status.getmParallelRoadStatusFlag() == 2) {
            this.roadSwitchButton.setSelected(false);
          }
        } else {
          this.roadSwitchButton.setVisibility(View.GONE);
        }
        if (status.getmElevatedRoadStatusFlag() != 0) {
          this.elevateSwitchButton.setVisibility(View.VISIBLE);
          if (status.getmElevatedRoadStatusFlag() == 1) {
            this.elevateSwitchButton.setSelected(true);
          }
          if (status.getmElevatedRoadStatusFlag() == 2) {
            this.elevateSwitchButton.setSelected(false);
          }
        } else {
          this.elevateSwitchButton.setVisibility(View.INVISIBLE);
        }
      }
      updateLogoPosition();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  // Shows the via-point notice in the reusable notify popup and dismisses the change-path tip, so
  // only one shows at a time.
  public final void showRouteNotify(AMapNaviRouteNotifyData data)
  {
    // Created once with the bottom tip animation and reused for later notices.
    if (this.routeViaNotifyPopup == null) {
      this.routeViaNotifyPopup = new RouteNotifyPopup(this.mContext);
      this.routeViaNotifyPopup.setAnimationStyle(R.style.amap_navi_anim_tip_pop_bottom);
    }
    this.routeViaNotifyPopup.setNotifyData(data);
    showPopup(this.routeViaNotifyPopup);
    PopupWindow tipPopup = this.tipPopup;
    if (tipPopup != null) {
      tipPopup.dismiss();
    }
  }

  public final void setOnMapTouchListener(AMap.OnMapTouchListener listener)
  {
    this.naviView.setOnMapTouchListener(listener);
  }

  public final void setRouteMarkerVisible(boolean startMarker, boolean wayMarker, boolean endMarker, boolean footMarker, boolean cameraMarker)
  {
    this.naviView.setRouteMarkerVisible(startMarker, wayMarker, endMarker, footMarker, cameraMarker);
  }

  public final void setTrafficLightsVisible(boolean visible)
  {
    this.naviView.setTrafficLightsVisible(visible);
  }

  public final AMap getMap()
  {
    return this.aMap;
  }

  // These listener callbacks are required by the interface and do nothing; onNaviBackClick returns
  // false, so nothing is consumed.
  @Override
  public final void onLockMap(boolean locked) {}

  @Override
  public final boolean onNaviBackClick()
  {
    return false;
  }

  @Override
  public final void onNaviCancel() {}

  @Override
  public final void onNaviSetting() {}

  @Override
  public final void onNaviTurnClick() {}

  @Override
  public final void onNextRoadClick() {}

  @Override
  public final void onScanViewButtonClick() {}

  // Runs on the main looper and holds the view weakly, so queued messages neither keep the view
  // alive nor run after it is collected.
  private static final class UiHandler extends Handler
  {
    /**
     * Cleared when the view is collected, which handleMessage checks before each message.
     */
    private WeakReference<LbsNaviView> viewRef;

    UiHandler(LbsNaviView view)
    {
      // The main looper makes every message run on the UI thread, whichever thread sent it.
      super(Looper.getMainLooper());
      this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final void handleMessage(Message message)
    {
      try
      {
        // A collected view drops the message silently.
        LbsNaviView view = this.viewRef.get();
        if (view == null) {
          return;
        }
        int what = message.what;
        // Each tick advances the popup's counter. At zero it clears the queue and dismisses the
        // popup, whose listener then sends message 2. Otherwise it reschedules one second later
        // while strategyKeepTime holds.
        if (what == UI_STRATEGY_KEEP_TIME) {
          NaviSettingPopup.updateDimissTextAndCounter();
          // The counter is static in NaviSettingPopup, so this reads its value as shared across
          // instances.
          if (NaviSettingPopup.getStrategyCount() == 0) {
            removeCallbacksAndMessages(null);
            view.settingPopup.dismiss();
          }
          // The flag is still true within this tick, so one more tick may be queued; message 2
          // then stops further rescheduling.
          if (view.strategyKeepTime) {
            sendEmptyMessageDelayed(UI_STRATEGY_KEEP_TIME, 1000L);
          }
        } else if (what == UI_STRATEGY_TIME_FINISH) {
          // Resets the popup's counter for the next opening and stops the rescheduling above.
          NaviSettingPopup.resetDismissCounter();
          view.strategyKeepTime = false;
        } else if (what == UI_EXIT_DISSMISS) {
          view.hideExitPanel();
        }
      }
      catch (Throwable e)
      {
        e.printStackTrace();
      }
    }
  }
}
