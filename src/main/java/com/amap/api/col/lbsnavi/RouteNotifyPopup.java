package com.amap.api.col.lbsnavi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.navi.R;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;

/**
 * Tells the driver why the route changed (a restricted or closed road avoided, a jam, ...): the
 * engine's reason as the title and its subtitle below, in the SDK's tip layout. It closes by its
 * close icon or after NOTIFY_MILLIS.
 */
final class RouteNotifyPopup extends PopupWindow {
  private static final long NOTIFY_MILLIS = 8000L;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable dismissTask = new Runnable() {
    @Override
    public void run() {
      dismiss();
    }
  };
  private final TextView titleText;
  private final TextView descText;

  RouteNotifyPopup(Context context) {
    super(ResourceLoader.inflate(context, R.layout.amap_navi_lbs_route_foot_layout_tip, null),
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    View content = getContentView();
    this.titleText = content.findViewById(R.id.navi_sdk_text_tip_title);
    this.descText = content.findViewById(R.id.navi_sdk_text_tip_desc);
    // The limit time and vehicle lines belong to forbidden-road tips.
    content.findViewById(R.id.navi_sdk_layout_tip_detail).setVisibility(View.GONE);
    content.findViewById(R.id.navi_sdk_icon_tip_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
  }

  void setNotifyData(AMapNaviRouteNotifyData data) {
    this.titleText.setText(data.getReason());
    this.descText.setText(data.getSubTitle());
    this.descText.setVisibility(TextUtils.isEmpty(data.getSubTitle()) ? View.GONE : View.VISIBLE);
    this.handler.removeCallbacks(this.dismissTask);
    this.handler.postDelayed(this.dismissTask, NOTIFY_MILLIS);
  }

  void destroy() {
    this.handler.removeCallbacks(this.dismissTask);
    dismiss();
  }
}
