/*
 * Shows route traffic as a bar with a car marker: the layout is inflated once at construction, and
 * each updateTraffic call hands the traffic segments and route length to the inner TmcBarView and
 * moves its cursor to the current position.
 */
package com.galrenex.map.module.navi.bikeguide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.navi.model.AMapTrafficStatus;
import com.galrenex.map.permission.HarmonyChecker;
import com.galrenex.map.R;

import java.util.List;

public class TrafficProgressBar extends FrameLayout {


    private TmcBarView tmcBarView;
    private ImageView carView;

    public TrafficProgressBar(final Context context) {
        this(context, null);
    }

    public TrafficProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        try {
            // If inflating fails the error is only printed and tmcBarView stays null;
            // updateTraffic then throws inside its own catch, while reset checks for null.
            View mainView = LayoutInflater.from(this.getContext()).inflate(R.layout.my_view_trafficbar, null);
            addView(mainView);
            tmcBarView = mainView.findViewById(R.id.navi_sdk_apiTmcBarView);
            carView = mainView.findViewById(R.id.navi_sdk_apiTmcBarCar);
            // On HarmonyOS the car marker is hidden, yet updateTraffic still passes it to the bar.
            if (HarmonyChecker.isHarmonyOs()) {
                carView.setVisibility(GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void updateTraffic(int totalLength, int pos,
                              List<AMapTrafficStatus> trafficStatusList) {
        try {
            tmcBarView.updateTrafficStatus(trafficStatusList, totalLength);
            tmcBarView.setCarView(carView);
            // Before the first layout pass the height is zero, so the cursor is not placed and no
            // redraw is posted, though the traffic status has already been passed on.
            if (tmcBarView.getHeight() > 0) {
                tmcBarView.setCursorPos(pos);
                tmcBarView.postInvalidate();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public void reset() {
        if (tmcBarView != null) {
            tmcBarView.reset();
        }
    }

}
