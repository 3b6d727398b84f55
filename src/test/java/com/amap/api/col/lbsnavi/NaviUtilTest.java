/*
 * Pins the text formats for distances, remaining and saved times, and the arrival day, period and
 * clock. The arrival cases first compute a seconds offset from now to a chosen clock time, so they
 * hold whatever hour the test runs.
 */
package com.amap.api.col.lbsnavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class NaviUtilTest {
  private TimeZone timeZone;

  @Before
  public void utc() {
    this.timeZone = TimeZone.getDefault();
    // UTC has no daylight-saving shifts, so a day added in secondsUntil is always 86400 seconds.
    // The previous default is restored after each test.
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
  }

  @After
  public void restore() {
    TimeZone.setDefault(this.timeZone);
  }

  @Test
  public void distanceInMetresThenKilometresWithOneDecimalUnder100() {
    assertEquals("850\u7c73", NaviUtil.formatDistance(850));
    assertEquals("1\u516c\u91cc", NaviUtil.formatDistance(1000));
    assertEquals("12.3\u516c\u91cc", NaviUtil.formatDistance(12345));
    // Decimals are cut, not rounded: 99999 m is 99.999 km yet reads 99.9. From 100 km on no
    // decimal is shown, so 123456 gives 123.
    assertEquals("99.9\u516c\u91cc", NaviUtil.formatDistance(99999));
    assertEquals("123\u516c\u91cc", NaviUtil.formatDistance(123456));
    SpannableStringBuilder span = NaviUtil.formatDistanceSpan(850, 20, 12);
    AbsoluteSizeSpan[] sizes = span.getSpans(0, span.length(), AbsoluteSizeSpan.class);
    // The first size span covers the 3 digits of 850, and the second span carries the second size
    // argument, 12.
    assertEquals(3, span.getSpanEnd(sizes[0]));
    assertEquals(12, sizes[1].getSize());
  }

  @Test
  public void remainingAndSavedTimeRoundUpToMinutes() {
    // Remaining time rounds up to whole minutes: 30 s gives 1 minute and 3900 s gives 1 hour 5
    // minutes. An exact 7200 s drops the minute part, and 27 h 1 min shows only days and hours.
    assertEquals("1\u5206\u949f", NaviUtil.formatRemainTime(30));
    assertEquals("1\u5c0f\u65f65\u5206\u949f", NaviUtil.formatRemainTime(3900));
    assertEquals("2\u5c0f\u65f6", NaviUtil.formatRemainTime(7200));
    assertEquals("12\u5c0f\u65f630\u5206\u949f", NaviUtil.formatRemainTime(45000));
    assertEquals("1\u59293\u5c0f\u65f6", NaviUtil.formatRemainTime(27 * 3600 + 60));
    assertEquals("40\u79d2", NaviUtil.formatSavedTime(40));
    assertEquals("3\u5206\u949f", NaviUtil.formatSavedTime(180));
  }

  @Test
  public void arrivalDayPeriodAndClock() {
    assertEquals("\u660e\u5929", NaviUtil.getArriveDayText(86400));
    assertEquals("\u540e\u5929", NaviUtil.getArriveDayText(2 * 86400));
    assertEquals("3\u5929\u540e", NaviUtil.getArriveDayText(3 * 86400));
    int afternoon = secondsUntil(15, 5);
    // 15:05 carries a period word in 12-hour form and none in 24-hour form, where the result is
    // null.
    assertEquals("\u4e0b\u5348", NaviUtil.getArrivePeriodText(false, afternoon));
    assertNull(NaviUtil.getArrivePeriodText(true, afternoon));
    assertEquals("3:05\u5230\u8fbe", NaviUtil.getArriveTimeText(afternoon, false));
    assertEquals("15:05\u5230\u8fbe", NaviUtil.getArriveTimeText(afternoon, true));
    int night = secondsUntil(0, 30);
    assertEquals("\u51cc\u6668", NaviUtil.getArrivePeriodText(false, night));
    assertEquals("12:30\u5230\u8fbe", NaviUtil.getArriveTimeText(night, false));
  }

  /** Seconds from now to the next hour:minute:30. */
  private static int secondsUntil(int hour, int minute) {
    Calendar now = Calendar.getInstance();
    Calendar target = (Calendar) now.clone();
    target.set(Calendar.HOUR_OF_DAY, hour);
    target.set(Calendar.MINUTE, minute);
    // Putting the target at second 30, mid-minute, means the seconds that pass before NaviUtil
    // reads the clock cannot push it into another minute.
    target.set(Calendar.SECOND, 30);
    if (!target.after(now)) {
      target.add(Calendar.DAY_OF_YEAR, 1);
    }
    return (int) ((target.getTimeInMillis() - now.getTimeInMillis()) / 1000);
  }
}
