/*
 * Two-button confirmation dialog configured through chainable setters that only store text and the
 * listener. The layout is inflated in onCreate, which runs on the first show(), and every show()
 * reapplies the stored texts, so setters called after creation take effect on the next show.
 * Button clicks only forward to the listener; the dialog never dismisses itself, so the listener
 * must call dismiss().
 */
package com.galrenex.map.module.navi.ble;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galrenex.map.R;

public class ConfirmDialog extends Dialog {

    private TextView negativeButton;
    private TextView positiveButton;
    private TextView messageView;
    private String messageText;
    private TextView subMessageView;
    private String subMessageText;
    private View dividerLine;
    private TextView titleView;

    private int defaultValue = -1;
    private String titleText;
    private String negativeText;
    private String positiveText;

    /**
     * Public and read at click time, so replacing it later changes which listener the buttons
     * reach.
     */
    public ConfirmListener listener;
    private boolean hideNegativeButton = false;

    public ConfirmDialog(Context context) {
        super(context, R.style.mirrorDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_layout);
        // Touching outside does not close the dialog.
        setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        findViews();
        updateViews();
        setListeners();
    }

    @Override
    public void show() {
        super.show();
        // Views exist only after super.show() has run onCreate, so updating must come after it.
        updateViews();
    }

    private void updateViews() {
        // An empty title keeps whatever text the layout provides.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

        if (!TextUtils.isEmpty(messageText)) {
            messageView.setText(messageText);
            // Longer messages reserve room: a 30-character message gets at least three lines, a
            // 20-character one at least one.
            if (messageText.length() > 25) {
                messageView.setMinLines(3);
            } else {
                messageView.setMinLines(1);
            }
        }

        if (!TextUtils.isEmpty(subMessageText)) {
            subMessageView.setText(subMessageText);
            subMessageView.setVisibility(View.VISIBLE);
        } else {
            // With no sub-message the view is removed from the layout rather than left as blank
            // space.
            subMessageView.setVisibility(View.GONE);
        }

        // Empty button texts fall back to built-in confirm and cancel labels.
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        } else {
            positiveButton.setText("确定");
        }

        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setText("取消");
        }
        // Hiding the negative button also hides the divider, leaving the positive button alone.
        if (hideNegativeButton) {
            negativeButton.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
        }
    }

    private void findViews() {
        titleView = findViewById(R.id.tvTitle);
        negativeButton = findViewById(R.id.negtive);
        positiveButton = findViewById(R.id.positive);
        messageView = findViewById(R.id.message);
        subMessageView = findViewById(R.id.subMessage);
        dividerLine = findViewById(R.id.vLine);
    }

    private void setListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks with no listener set do nothing.
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDialog setMessageText(String messageText) {
        this.messageText = messageText;
        return this;
    }

    public ConfirmDialog setTitleText(String title) {
        this.titleText = title;
        return this;
    }

    public ConfirmDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public ConfirmDialog setPositiveText(String title) {
        this.positiveText = title;
        return this;
    }

    public ConfirmDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }
}
