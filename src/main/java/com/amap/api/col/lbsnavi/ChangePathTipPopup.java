/*
 * Shows a popup offering a faster route, filled from the SDK's suggested-path layout. setTipInfo
 * sets its title, detail text and route id, and each call starts a fresh timer that closes the
 * popup after TIP_MILLIS. The confirm button makes that route id AMapNavi's main path and closes
 * the popup; the cancel button only closes it.
 */
package com.amap.api.col.lbsnavi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.R;

/**
 * Offers a faster route in the SDK's suggested-path layout: its title, the time it saves, "换路"
 * (makes it the main path) and "取消". It closes by either button or after TIP_MILLIS.
 */
final class ChangePathTipPopup extends PopupWindow {
  /**
   * 10 seconds before the tip closes itself.
   */
  private static final long TIP_MILLIS = 10000L;
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Held as one instance so that removeCallbacks in setTipInfo can cancel the pending close.
   */
  private final Runnable dismissTask = new Runnable() {
    @Override
    public void run() {
      dismiss();
    }
  };
  private final TextView titleText;
  private final TextView detailText;
  private long newPathId;

  ChangePathTipPopup(final Context context) {
    // The layout is inflated into this FrameLayout, which spans the full width and wraps its
    // height.
    super(new FrameLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    View content = ResourceLoader.inflate(context, R.layout.amap_navi_lbs_route_foot_view_suggestpath,
        (ViewGroup) getContentView());
    this.titleText = content.findViewById(R.id.navi_sdk_lbs_tv_suggestpath_title);
    this.detailText = content.findViewById(R.id.navi_sdk_lbs_tv_suggestpath_detail);
    content.findViewById(R.id.navi_sdk_lbs_tv_suggestpath_cancle).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
    content.findViewById(R.id.navi_sdk_lbs_tv_suggestpath_ok).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        try {
          // Uses the route id from the latest setTipInfo; on AMapException the trace is printed
          // and the popup still closes.
          AMapNavi.getInstance(context).selectMainPathID(ChangePathTipPopup.this.newPathId);
        } catch (AMapException e) {
          e.printStackTrace();
        }
        dismiss();
      }
    });
  }

  void setTipInfo(String title, String message, long newPathId) {
    this.titleText.setText(title);
    this.detailText.setText(message);
    this.newPathId = newPathId;
    // Restarting the timer means a second tip arriving 4 s in stays up for a full 10 s from its
    // own arrival.
    this.handler.removeCallbacks(this.dismissTask);
    this.handler.postDelayed(this.dismissTask, TIP_MILLIS);
  }
}
