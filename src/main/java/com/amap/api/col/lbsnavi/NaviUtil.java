package com.amap.api.col.lbsnavi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.Calendar;

/**
 * Helpers of the navigation screen: dp sizes, the texts of distances and times (numbers and units
 * in two sizes), the window settings kept while the view loads, and the preview button's long
 * press.
 */
final class NaviUtil {

  /** Set by LbsNaviView when the preview button is long-pressed; cleared when that press ends. */
  static volatile boolean overviewLongPressed = false;

  private NaviUtil() {
  }

  static int dp2px(Context context, int dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
  }

  /** The Activity a context belongs to, looking through wrappers; null when there is none. */
  static Activity getActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  /** Keeps the screen on while the navigation view loads or a route is recalculated. */
  static void applyWindowSettings(Activity activity) {
    if (activity != null) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  /** Undoes applyWindowSettings. */
  static void restoreWindowSettings(Activity activity) {
    if (activity != null) {
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  static int getStatusBarHeight(Context context) {
    int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
  }

  /**
   * Long presses of the view go to the listener. When the finger lifts, overviewLongPressed is
   * cleared through the handler, after the view has handled the release.
   */
  static void bindLongClick(Handler handler, View view, View.OnLongClickListener listener) {
    view.setOnLongClickListener(listener);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
          handler.post(new Runnable() {
            @Override
            public void run() {
              overviewLongPressed = false;
            }
          });
        }
        return false;
      }
    });
  }

  /**
   * Metres under 1000 as metres ("850米"); under 100 km as kilometres with one decimal, dropped
   * when it is 0 ("1.2公里", "12公里"); from 100 km on as whole kilometres ("123公里").
   */
  static String formatDistance(int meters) {
    if (meters < 1000) {
      return meters + "\u7c73";
    }
    if (meters < 100000) {
      int tenths = meters / 100;
      return (tenths % 10 == 0 ? String.valueOf(tenths / 10) : tenths / 10 + "." + tenths % 10) + "\u516c\u91cc";
    }
    return meters / 1000 + "\u516c\u91cc";
  }

  /** formatDistance with the number at numberSize dp and the unit at unitSize dp. */
  static SpannableStringBuilder formatDistanceSpan(int meters, int numberSize, int unitSize) {
    String text = formatDistance(meters);
    int unitStart = text.endsWith("\u516c\u91cc") ? text.length() - 2 : text.length() - 1;
    return buildSizedSpan(text.substring(0, unitStart), numberSize, text.substring(unitStart), unitSize);
  }

  /**
   * Remaining time, rounded up to whole minutes: "25分钟", "1小时5分钟", "2小时", "1天3小时".
   * Minutes are left out from a day on.
   */
  static String formatRemainTime(int seconds) {
    int minutes = (Math.max(seconds, 0) + 59) / 60;
    int days = minutes / 1440;
    int hours = minutes % 1440 / 60;
    minutes %= 60;
    if (days > 0) {
      return days + "\u5929" + (hours > 0 ? hours + "\u5c0f\u65f6" : "");
    }
    if (hours > 0) {
      return hours + "\u5c0f\u65f6" + (minutes > 0 ? minutes + "\u5206\u949f" : "");
    }
    return minutes + "\u5206\u949f";
  }

  /** Digits at numberSize dp, the units between them at unitSize dp. */
  static SpannableStringBuilder formatTimeSpan(String timeText, int numberSize, int unitSize) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    int start = 0;
    while (start < timeText.length()) {
      boolean digit = Character.isDigit(timeText.charAt(start));
      int end = start;
      while (end < timeText.length() && Character.isDigit(timeText.charAt(end)) == digit) {
        end++;
      }
      append(builder, timeText.substring(start, end), digit ? numberSize : unitSize);
      start = end;
    }
    return builder;
  }

  /** The text at textSize dp followed by the unit at unitSize dp. */
  static SpannableStringBuilder buildSizedSpan(String text, int textSize, String unit, int unitSize) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    append(builder, text, textSize);
    append(builder, unit, unitSize);
    return builder;
  }

  private static void append(SpannableStringBuilder builder, String text, int size) {
    if (text == null || text.isEmpty()) {
      return;
    }
    int start = builder.length();
    builder.append(text);
    builder.setSpan(new AbsoluteSizeSpan(size, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  /** Time a new route saves: seconds under a minute ("40秒"), otherwise as formatRemainTime. */
  static String formatSavedTime(int seconds) {
    return seconds < 60 ? seconds + "\u79d2" : formatRemainTime(seconds);
  }

  /** The arrival day after retainSeconds from now: "" today, "明天", "后天", then "3天后". */
  static String getArriveDayText(int retainSeconds) {
    Calendar today = Calendar.getInstance();
    Calendar arrival = arrival(retainSeconds);
    int days = 0;
    while (today.get(Calendar.YEAR) != arrival.get(Calendar.YEAR)
        || today.get(Calendar.DAY_OF_YEAR) != arrival.get(Calendar.DAY_OF_YEAR)) {
      today.add(Calendar.DAY_OF_YEAR, 1);
      days++;
    }
    if (days == 0) {
      return "";
    }
    if (days == 1) {
      return "\u660e\u5929";
    }
    return days == 2 ? "\u540e\u5929" : days + "\u5929\u540e";
  }

  /**
   * The period of the arrival hour on a 12-hour clock: "凌晨" 0-5, "上午" 6-11, "中午" 12, "下午"
   * 13-17, "晚上" 18-23. Null on a 24-hour clock.
   */
  static String getArrivePeriodText(boolean is24HourFormat, int retainSeconds) {
    if (is24HourFormat) {
      return null;
    }
    int hour = arrival(retainSeconds).get(Calendar.HOUR_OF_DAY);
    if (hour < 6) {
      return "\u51cc\u6668";
    }
    if (hour < 12) {
      return "\u4e0a\u5348";
    }
    if (hour == 12) {
      return "\u4e2d\u5348";
    }
    return hour < 18 ? "\u4e0b\u5348" : "\u665a\u4e0a";
  }

  /** The arrival clock time and "到达": "15:05到达" on a 24-hour clock, "3:05到达" on a 12-hour one. */
  static String getArriveTimeText(int retainSeconds, boolean is24HourFormat) {
    Calendar arrival = arrival(retainSeconds);
    int hour = arrival.get(Calendar.HOUR_OF_DAY);
    if (!is24HourFormat) {
      hour = hour % 12 == 0 ? 12 : hour % 12;
    }
    return String.format(is24HourFormat ? "%02d:%02d" : "%d:%02d", hour, arrival.get(Calendar.MINUTE))
        + "\u5230\u8fbe";
  }

  private static Calendar arrival(int retainSeconds) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.SECOND, retainSeconds);
    return calendar;
  }
}
