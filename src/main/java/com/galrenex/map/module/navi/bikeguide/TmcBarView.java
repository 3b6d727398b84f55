package com.galrenex.map.module.navi.bikeguide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.navi.model.AMapTrafficStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical traffic bar: the route's traffic segments are drawn from the bottom (start) to the top
 * (end), each in its status colour, and the car view follows the distance driven.
 */
public class TmcBarView extends View {

    // Colours by AMapTrafficStatus status: unknown, smooth, slow, jam, heavy jam.
    private static final int[] STATUS_COLORS = {
            Color.rgb(26, 166, 239), Color.rgb(0, 186, 31), Color.rgb(255, 186, 0),
            Color.rgb(243, 19, 19), Color.rgb(164, 14, 14)};

    private final Paint paint = new Paint();
    private List<AMapTrafficStatus> trafficStatusList = new ArrayList<>();
    private int totalLength;
    private int cursorPos;
    private ImageView carView;

    public TmcBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateTrafficStatus(List<AMapTrafficStatus> trafficStatusList, int totalLength) {
        this.trafficStatusList = trafficStatusList == null ? new ArrayList<>() : trafficStatusList;
        this.totalLength = totalLength;
    }

    public void setCarView(ImageView carView) {
        this.carView = carView;
    }

    /** pos is the distance left to drive: the car stands that far below the bar's top. */
    public void setCursorPos(int pos) {
        cursorPos = pos;
        if (carView != null && totalLength > 0) {
            float y = getTop() + getHeight() * (float) Math.min(pos, totalLength) / totalLength;
            carView.setTranslationY(y - carView.getHeight() / 2f);
        }
    }

    public void reset() {
        trafficStatusList = new ArrayList<>();
        totalLength = 0;
        cursorPos = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (totalLength <= 0) return;
        float bottom = getHeight();
        for (AMapTrafficStatus status : trafficStatusList) {
            float top = bottom - getHeight() * (float) status.getLength() / totalLength;
            int index = status.getStatus();
            paint.setColor(STATUS_COLORS[index >= 0 && index < STATUS_COLORS.length ? index : 0]);
            canvas.drawRect(0, top, getWidth(), bottom, paint);
            bottom = top;
        }
        // The part already driven is grey.
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, getHeight() * (float) cursorPos / totalLength, getWidth(), getHeight(), paint);
    }
}
