/*
 * Builds the whole settings screen in code: a ScrollView holding two columns of captions, tabs,
 * radio groups and a check box. Each control starts from the stored value when it is created. Only
 * user clicks store or report a change, because the code's own check() calls fire no click
 * listeners. The countdown count and the pointer to the newest popup are static, so every popup
 * shares one count, and only the newest popup's "完成" text follows it. setOnSettingChangeListener
 * may come after construction: until then, picks are stored but reported to nobody.
 */
package com.amap.api.col.lbsnavi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.R;
import com.amap.api.navi.enums.MapStyle;

import java.lang.ref.WeakReference;

/**
 * The navigation settings: route preferences, broadcast mode, day and night, car direction,
 * automatic zoom and the whole-route view (traffic bar or eagle-eye map). Each pick is kept in
 * NaviSettingStore (route preferences in StrategyPreference) under the keys LbsNaviView reads, and
 * all but the route preferences go to the OnSettingChangeListener at once; LbsNaviView reads the
 * strategy when the popup closes. The popup closes by "完成" or when the countdown that
 * LbsNaviView ticks once a second reaches 0.
 */
final class NaviSettingPopup extends PopupWindow {
  /**
   * These key strings are the stored names in NaviSettingStore, so renaming one loses the saved
   * value. BROADCAST_MODE holds only the last spoken mode, 1 or 2, and never 3.
   */
  static final String BROADCAST_MODE = "SCALE_BROADCAST_CHANGE";
  /**
   * Written as true while silence is chosen and false otherwise.
   */
  static final String MUTE_MODE = "SCALE_MUTA_CHANGE";
  static final String DAY_NIGHT_MODE = "DAY_NIGHT_MODE";
  /**
   * Stores 2 for car up and 1 for north up. When nothing is stored, the default is 2.
   */
  static final String CAR_DIRECTION_MODE = "CAR_DIRECTION_MODE";
  static final String SCALE_AUTO_CHANGE = "SCALE_AUTO_CHANGE";
  /**
   * true selects the eagle-eye map, false the traffic bar. EyrieNaviView reads this key when it is
   * created, with the same default of false.
   */
  static final String EYRIE_MODE = "EYRIE_MODE";
  /**
   * The starting value of the countdown. At one tick a second, the count goes from 10 down to 0
   * after ten ticks.
   */
  private static final int DISMISS_SECONDS = 10;
  // The route preferences in the order of the four tabs.
  private static final String[] STRATEGIES = {StrategyPreference.CONGESTION, StrategyPreference.COST,
      StrategyPreference.AVOID_HIGHSPEED, StrategyPreference.HIGHSPEED};
  /**
   * The position of the highway-first preference in STRATEGIES, used by the conflict rule in
   * strategy().
   */
  private static final int HIGHSPEED_INDEX = 3;
  /**
   * Static and shared by all popups. It keeps its value across popups, and constructing a popup
   * does not reset it; only resetDismissCounter restores it.
   */
  private static int strategyCount = DISMISS_SECONDS;
  // The popup made last, whose "完成" text the countdown updates.
  private static WeakReference<NaviSettingPopup> current = new WeakReference<>(null);

  interface OnSettingChangeListener {
    void onBroadcastModeChanged(int mode);

    void onMapStyleChanged(MapStyle style);

    void onEyrieModeChanged(boolean enabled);

    void onCarDirectionChanged(int mode);

    void onScaleAutoChanged(boolean autoChange);
  }

  private final Context context;
  private final LinearLayout columns;
  private final RadioGroup broadcastGroup;
  private final TextView completeText;
  /**
   * Indexed the same way as STRATEGIES: view i shows and toggles STRATEGIES[i].
   */
  private final TextView[] strategyViews = new TextView[4];
  /**
   * Null until setOnSettingChangeListener is called. Every notification checks for null first.
   */
  private OnSettingChangeListener listener;

  NaviSettingPopup(Context context, boolean focusable) {
    // The ScrollView is the content view, so the settings scroll when they do not fit. The popup
    // spans the full width and wraps its height.
    super(new ScrollView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
    this.context = context;
    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // columns must exist before column() runs, because column() adds each new column to it.
    this.columns = new LinearLayout(context);
    LinearLayout first = column();
    LinearLayout second = column();
    ((ScrollView) getContentView()).addView(this.columns);

    first.addView(caption(R.id.navi_sdk_strategy_select_title, "\u8def\u7ebf\u504f\u597d"));
    LinearLayout strategies = new LinearLayout(context);
    strategies.setId(R.id.navi_sdk_layout_strategy);
    first.addView(strategies);
    // The index ties each tab to STRATEGIES[index], so the tabs must keep this order.
    strategy(strategies, 0, R.id.navi_sdk_strategy_select_tab1, "\u8eb2\u907f\u62e5\u5835");
    strategy(strategies, 1, R.id.navi_sdk_strategy_select_tab2, "\u907f\u514d\u6536\u8d39");
    strategy(strategies, 2, R.id.navi_sdk_strategy_select_tab3, "\u4e0d\u8d70\u9ad8\u901f");
    strategy(strategies, 3, R.id.navi_sdk_strategy_select_tab4, "\u9ad8\u901f\u4f18\u5148");

    first.addView(caption(R.id.navi_music_mode_caption, "\u64ad\u62a5\u6a21\u5f0f"));
    this.broadcastGroup = group(first, R.id.navi_sdk_rg_broadcast_model);
    option(this.broadcastGroup, R.id.navi_lbs_detail, "\u8be6\u7ec6", new Runnable() {
      @Override
      public void run() {
        // Broadcast codes used throughout: 2 detail, 1 concise, 3 silence. broadcastButton and
        // keepBroadcastMode use the same codes.
        changeBroadcastMode(2);
      }
    });
    option(this.broadcastGroup, R.id.navi_lbs_concise, "\u7b80\u6d01", new Runnable() {
      @Override
      public void run() {
        changeBroadcastMode(1);
      }
    });
    option(this.broadcastGroup, R.id.navi_lbs_silence, "\u9759\u97f3", new Runnable() {
      @Override
      public void run() {
        changeBroadcastMode(3);
      }
    });
    // The mute flag wins. Otherwise the stored spoken mode is shown, defaulting to 2 (detail).
    // check() fires no click listener, so nothing is stored or reported here.
    this.broadcastGroup.check(broadcastButton(AmapRouteActivity.isMuteMode ? 3
        : NaviSettingStore.getInt(context, BROADCAST_MODE, 2)));

    second.addView(caption(R.id.display_preference_caption, "\u65e5\u591c\u6a21\u5f0f"));
    RadioGroup dayNight = group(second, R.id.navigation_dayNight_mode);
    // Each option checks itself when the stored DAY_NIGHT_MODE equals its style's value. The
    // default is AUTO's value.
    mapStyleOption(dayNight, R.id.navi_sdk_nightmode_select_auto, "\u81ea\u52a8", MapStyle.AUTO);
    mapStyleOption(dayNight, R.id.navi_sdk_nightmode_select_day, "\u767d\u5929", MapStyle.DAY);
    mapStyleOption(dayNight, R.id.navi_sdk_nightmode_select_night, "\u9ed1\u591c", MapStyle.NIGHT);

    second.addView(caption(R.id.navigation_mode_caption, "\u8f66\u5934\u671d\u5411"));
    RadioGroup direction = group(second, R.id.navigation_mode_radio_group);
    // 2 is car up and 1 is north up, the values directionOption stores and reports.
    directionOption(direction, R.id.navigation_3d_up_radio_btn, "\u8f66\u5934\u671d\u4e0a", 2);
    directionOption(direction, R.id.navigation_2d_north_radio_btn, "\u6b63\u5317\u671d\u4e0a", 1);

    final CheckBox scaleAuto = new CheckBox(context);
    scaleAuto.setId(R.id.chk_scale_auto_change);
    scaleAuto.setText("\u6bd4\u4f8b\u5c3a\u81ea\u52a8\u7f29\u653e");
    scaleAuto.setChecked(NaviSettingStore.getBoolean(context, SCALE_AUTO_CHANGE, true));
    scaleAuto.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // By the time the click listener runs, the CheckBox has already toggled, so isChecked()
        // gives the new state both to the store and to the listener.
        NaviSettingStore.putBoolean(NaviSettingPopup.this.context, SCALE_AUTO_CHANGE, scaleAuto.isChecked());
        if (NaviSettingPopup.this.listener != null) {
          NaviSettingPopup.this.listener.onScaleAutoChanged(scaleAuto.isChecked());
        }
      }
    });
    second.addView(scaleAuto);

    second.addView(caption(R.id.navi_whole_road_condition_title, "\u5168\u7a0b\u8def\u51b5"));
    RadioGroup wholeRoad = group(second, R.id.navi_whole_road_condition_group);
    eyrieOption(wholeRoad, R.id.navi_whole_road_condition_tmc, "\u8def\u51b5\u6761", false);
    eyrieOption(wholeRoad, R.id.navi_whole_road_condition_eagle, "\u9e70\u773c\u56fe", true);

    // Starts as plain "完成". The countdown and resetDismissCounter replace this text later.
    this.completeText = caption(R.id.navi_sdk_strategy_select_complete, "\u5b8c\u6210");
    this.completeText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
    second.addView(this.completeText);
    // From here on, the countdown text goes to this popup. An older popup that is still showing
    // stops getting updates. The weak reference means the static field does not keep a closed
    // popup alive.
    current = new WeakReference<>(this);
    // Called after every view has been added, so both columns get portrait layout params and all
    // text gets the day colour. Callers switch to landscape or night later.
    setLandscape(false);
    processNightMode(false);
  }

  void setOnSettingChangeListener(OnSettingChangeListener listener) {
    this.listener = listener;
  }

  /** Shows and keeps a broadcast mode picked outside the popup, without telling the listener. */
  void updateBroadcastMode(int mode) {
    // check() fires no click listener, so only keepBroadcastMode runs. The engine is updated, but
    // the listener is not told.
    this.broadcastGroup.check(broadcastButton(mode));
    keepBroadcastMode(mode);
  }

  /** Landscape puts the two columns of settings side by side, portrait one above the other. */
  void setLandscape(boolean landscape) {
    // In landscape each column gets width 0 and weight 1, so the two columns split the width
    // equally. In portrait each column fills the width.
    this.columns.setOrientation(landscape ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    for (int i = 0; i < this.columns.getChildCount(); i++) {
      this.columns.getChildAt(i).setLayoutParams(landscape
          ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
          : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
  }

  void processNightMode(boolean nightMode) {
    // The background goes on the ScrollView. setTextColor recolours every TextView below columns,
    // including the radio buttons and the check box, which are TextViews.
    getContentView().setBackgroundColor(nightMode ? 0xFF272A33 : Color.WHITE);
    setTextColor(this.columns, nightMode ? 0xFFE0E0E0 : 0xFF333333);
  }

  /**
   * One tick of the countdown while the popup shows: the count goes down by one (not below 0) and
   * "完成" shows it.
   */
  static void updateDimissTextAndCounter() {
    // Does nothing while no popup shows, so the count falls only while the newest popup is
    // visible.
    NaviSettingPopup popup = current.get();
    if (popup == null || !popup.isShowing()) {
      return;
    }
    // Example: from 10, the first tick shows "完成(9秒)". After ten ticks it shows "完成(0秒)", and
    // further ticks leave it at 0.
    if (strategyCount > 0) {
      strategyCount--;
    }
    popup.completeText.setText("\u5b8c\u6210(" + strategyCount + "\u79d2)");
  }

  static int getStrategyCount() {
    return strategyCount;
  }

  /**
   * Restores 10 and the plain text on the newest popup even when that popup is not showing.
   */
  static void resetDismissCounter() {
    strategyCount = DISMISS_SECONDS;
    NaviSettingPopup popup = current.get();
    if (popup != null) {
      popup.completeText.setText("\u5b8c\u6210");
    }
  }

  /**
   * Stores the mode and updates the engine before notifying, so a listener that reads the store
   * sees the new mode.
   */
  private void changeBroadcastMode(int mode) {
    keepBroadcastMode(mode);
    if (this.listener != null) {
      this.listener.onBroadcastModeChanged(mode);
    }
  }

  /** Mode 3 is silence, kept as the mute flag beside the last spoken mode (1 concise, 2 detail). */
  private void keepBroadcastMode(int mode) {
    // Example: picking concise (1) clears the mute flag, stores 1, sets broadcast mode 1 and
    // starts speech. Picking silence (3) then sets the flag and stops speech, but leaves 1 stored
    // as the last spoken mode.
    AmapRouteActivity.isMuteMode = mode == 3;
    NaviSettingStore.putBoolean(this.context, MUTE_MODE, mode == 3);
    if (mode != 3) {
      NaviSettingStore.putInt(this.context, BROADCAST_MODE, mode);
    }
    // The settings above are written before the engine call, so if getInstance throws, the pick is
    // still kept, and the exception is only printed.
    try {
      AMapNavi navi = AMapNavi.getInstance(this.context);
      if (mode != 3) {
        navi.setBroadcastMode(mode);
      }
      if (navi.getIsUseInnerVoice()) {
        if (mode == 3) {
          navi.stopSpeak();
        } else {
          navi.startSpeak();
        }
      }
    } catch (AMapException e) {
      e.printStackTrace();
    }
  }

  /**
   * Any code other than 1 or 3 maps to the detail button.
   */
  private static int broadcastButton(int mode) {
    if (mode == 3) {
      return R.id.navi_lbs_silence;
    }
    return mode == 1 ? R.id.navi_lbs_concise : R.id.navi_lbs_detail;
  }

  private void mapStyleOption(RadioGroup group, int id, String text, final MapStyle style) {
    option(group, id, text, new Runnable() {
      @Override
      public void run() {
        NaviSettingStore.putInt(NaviSettingPopup.this.context, DAY_NIGHT_MODE, style.getValue());
        if (NaviSettingPopup.this.listener != null) {
          NaviSettingPopup.this.listener.onMapStyleChanged(style);
        }
      }
    });
    // With nothing stored, only the AUTO option starts checked.
    if (NaviSettingStore.getInt(this.context, DAY_NIGHT_MODE, MapStyle.AUTO.getValue()) == style.getValue()) {
      group.check(id);
    }
  }

  private void directionOption(RadioGroup group, int id, String text, final int mode) {
    option(group, id, text, new Runnable() {
      @Override
      public void run() {
        NaviSettingStore.putInt(NaviSettingPopup.this.context, CAR_DIRECTION_MODE, mode);
        if (NaviSettingPopup.this.listener != null) {
          NaviSettingPopup.this.listener.onCarDirectionChanged(mode);
        }
      }
    });
    // With nothing stored, car up (2) starts checked.
    if (NaviSettingStore.getInt(this.context, CAR_DIRECTION_MODE, 2) == mode) {
      group.check(id);
    }
  }

  private void eyrieOption(RadioGroup group, int id, String text, final boolean enabled) {
    option(group, id, text, new Runnable() {
      @Override
      public void run() {
        NaviSettingStore.putBoolean(NaviSettingPopup.this.context, EYRIE_MODE, enabled);
        if (NaviSettingPopup.this.listener != null) {
          NaviSettingPopup.this.listener.onEyrieModeChanged(enabled);
        }
      }
    });
    // With nothing stored, the traffic bar (false) starts checked.
    if (NaviSettingStore.getBoolean(this.context, EYRIE_MODE, false) == enabled) {
      group.check(id);
    }
  }

  /** A radio button that runs onPick when the user picks it (not when the code checks it). */
  private void option(RadioGroup group, int id, String text, final Runnable onPick) {
    RadioButton button = new RadioButton(this.context);
    button.setId(id);
    button.setText(text);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onPick.run();
      }
    });
    group.addView(button);
  }

  /** A route preference that toggles on click; selected means the preference is on. */
  private void strategy(LinearLayout parent, final int index, int id, String text) {
    this.strategyViews[index] = caption(id, text);
    showStrategy(index, StrategyPreference.isChecked(this.context, STRATEGIES[index]));
    this.strategyViews[index].setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The new state is the opposite of the tab's current selected state, which showStrategy
        // keeps in step with the stored preference.
        boolean checked = !view.isSelected();
        setStrategy(index, checked);
        // Highways first cannot go with avoiding tolls or highways: picking one side clears the
        // other.
        if (checked && index == HIGHSPEED_INDEX) {
          // Example: checking highway first (3) clears avoid tolls (1) and avoid highways (2).
          // Checking 1 or 2 clears 3. Avoid congestion (0) combines with any of them, and
          // unchecking a tab clears nothing else.
          setStrategy(1, false);
          setStrategy(2, false);
        } else if (checked && index != 0) {
          setStrategy(HIGHSPEED_INDEX, false);
        }
      }
    });
    // Weight 1 with width 0 gives the four tabs equal widths.
    parent.addView(this.strategyViews[index], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
  }

  /**
   * Keeps the tab's look and the stored preference in step. showStrategy alone changes only the
   * look, as at creation.
   */
  private void setStrategy(int index, boolean checked) {
    showStrategy(index, checked);
    StrategyPreference.setChecked(this.context, STRATEGIES[index], checked);
  }

  private void showStrategy(int index, boolean checked) {
    this.strategyViews[index].setSelected(checked);
    // A selected tab gets a blue background; an unselected one has none.
    this.strategyViews[index].setBackgroundColor(checked ? 0xFF3B82F6 : Color.TRANSPARENT);
  }

  private LinearLayout column() {
    LinearLayout column = new LinearLayout(this.context);
    column.setOrientation(LinearLayout.VERTICAL);
    // A 12 dp padding, converted to pixels for this screen's density.
    int padding = NaviUtil.dp2px(this.context, 12);
    column.setPadding(padding, padding, padding, padding);
    this.columns.addView(column);
    return column;
  }

  private RadioGroup group(LinearLayout parent, int id) {
    RadioGroup group = new RadioGroup(this.context);
    group.setId(id);
    group.setOrientation(LinearLayout.HORIZONTAL);
    parent.addView(group);
    return group;
  }

  private TextView caption(int id, String text) {
    TextView view = new TextView(this.context);
    view.setId(id);
    view.setText(text);
    int padding = NaviUtil.dp2px(this.context, 6);
    view.setPadding(padding, padding, padding, padding);
    return view;
  }

  /**
   * The TextView test comes first, so RadioButtons and CheckBoxes are coloured as text.
   * RadioGroups and layouts are searched recursively.
   */
  private static void setTextColor(ViewGroup group, int color) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child instanceof TextView) {
        ((TextView) child).setTextColor(color);
      } else if (child instanceof ViewGroup) {
        setTextColor((ViewGroup) child, color);
      }
    }
  }
}
