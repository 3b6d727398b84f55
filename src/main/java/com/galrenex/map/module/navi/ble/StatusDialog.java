/*
 * Short-lived popup showing a status icon and tip text, then closing itself on a timer. Setters
 * store options; show() first lets Dialog run onCreate to bind views, then sets the text, picks
 * the icon by status (spinning for loading), restarts a countdown timer whose finish dismisses the
 * dialog, and toggles the close button. When a loading dialog is dismissed, the dismiss listener
 * stops the spin and timer and reports false to the callback.
 */
package com.galrenex.map.module.navi.ble;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galrenex.map.R;

public class StatusDialog extends Dialog {

    /**
     * Same codes as DialogStatus; success is 0 by default and is the initial status.
     */
    public static int statusSuccess;
    public static int statusLoading = 2;
    public static int statusFail = 1;

    private ImageView statusIcon;//图标
    private TextView tipsView;//提示文案
    private String tipsText;
    /**
     * Lifetime before auto-dismiss, in milliseconds.
     */
    private long durationMs = 1500;
    private int status = StatusDialog.statusSuccess;
    private ResultCallback resultCallback;
    private boolean showCountdown;
    private boolean showCloseButton;
    private ImageView closeButton;
    private CountdownTextTimer countdownTimer;

    public StatusDialog(@NonNull Context context) {
        super(context, R.style.mirrorDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mirror_dialog);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bindViews();
    }

    @Override
    public void show() {
        // Views are bound in onCreate, which the first super.show() triggers, so this must come
        // before any view access.
        super.show();
        if (!TextUtils.isEmpty(tipsText)) {
            tipsView.setText(tipsText);
        }
        //设置状态图标
        statusIcon.clearAnimation();
        // A status that matches none of the three leaves the layout's icon; the animation was
        // cleared just before, so an old spin never carries over.
        if (status == statusFail) {
            statusIcon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_mirror_status_fail));
        } else if (status == statusSuccess) {
            statusIcon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_mirror_status_success));
        } else if (status == statusLoading) {
            statusIcon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_mirror_status_loading));
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.mirror_rorate);
            statusIcon.startAnimation(animation);
        }
        //设置倒计时逻辑
        if (null != countdownTimer) {
            // Cancelling the previous timer keeps a repeated show() from being dismissed early by
            // an older countdown.
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Ticks every 1000 ms and dismisses after durationMs; with the default 1500 ms the dialog
        // closes about 1.5 s after show().
        countdownTimer = new CountdownTextTimer(tipsView, durationMs, 1000, showCountdown);
        countdownTimer.setPrefix(tipsText);
        countdownTimer.start();
        //设置关闭按钮是否显示
        closeButton.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
    }

    //绑定控件
    private void bindViews() {
        statusIcon = findViewById(R.id.iv_status);
        closeButton = findViewById(R.id.iv_close);
        tipsView = findViewById(R.id.tvTips);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only loading dialogs report on dismiss, with false; success and fail popups
                // close without calling back.
                if (status == statusLoading) {
                    //取消loading动画
                    statusIcon.clearAnimation();
                    //停止倒计时
                    if (null != countdownTimer) {
                        countdownTimer.cancel();
                    }
                    //消失回调
                    if (null != resultCallback) {
                        resultCallback.onResult(false);
                    }
                }
            }
        });
    }

    /**
     * Lets the inner timer class dismiss the outer dialog.
     */
    private void dismissDialog() {
        dismiss();
    }

    class CountdownTextTimer extends CountDownTimer {
        private TextView textView;
        private boolean showCountdown;
        private String prefix = "";

        public void setPrefix(String txt) {
            // Null or empty becomes empty so the countdown text never contains the word null.
            prefix = TextUtils.isEmpty(txt) ? "" : txt;
        }

        public CountdownTextTimer(TextView textView, long millisInFuture, long countDownInterval, boolean showCountdown) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
            this.showCountdown = showCountdown;
        }

        @Override
        public void onFinish() {
            // Finishing the countdown is what closes the dialog automatically.
            dismissDialog();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //设置倒计时文案
            if (showCountdown) {
                // Integer division floors the seconds: with prefix Done and 2600 ms left, the text
                // reads Done(2s).
                textView.setText(prefix + "(" + millisUntilFinished / 1000 + "s)");
            }
        }
    }

    public StatusDialog setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public StatusDialog setTips(String tips) {
        this.tipsText = tips;
        return this;
    }

    public StatusDialog setStatus(int i) {
        this.status = i;
        return this;
    }

    public StatusDialog setDurationMs(long i) {
        this.durationMs = i;
        return this;
    }

    public StatusDialog setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
        return this;
    }

    public StatusDialog setShowCountdown(boolean showCountdown) {
        this.showCountdown = showCountdown;
        return this;
    }
}
