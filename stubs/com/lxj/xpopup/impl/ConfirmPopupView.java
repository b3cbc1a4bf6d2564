// Stand-in for XPopup (not served by the registry): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A white card with an optional title, a message and cancel / confirm buttons. Either button
 * calls its listener (if any), then closes the popup.
 */
public class ConfirmPopupView extends CenterPopupView {
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText = "取消";
    private CharSequence confirmText = "确定";
    private boolean hideCancel;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    /**
     * Unlike XPopup's, which also takes a layout id and inflates that layout or its own bundled
     * one, this stub takes no layout id and always builds the card in code in createImplView.
     */
    public ConfirmPopupView(Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    /** Empty texts keep the defaults. */
    public ConfirmPopupView setButtons(CharSequence cancelText, CharSequence confirmText, boolean hideCancel) {
        if (!TextUtils.isEmpty(cancelText)) this.cancelText = cancelText;
        if (!TextUtils.isEmpty(confirmText)) this.confirmText = confirmText;
        this.hideCancel = hideCancel;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    static int dp(Context c, float dp) {
        return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView text(float sp, int color) {
        TextView t = new TextView(getContext());
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(color);
        return t;
    }

    private TextView button(CharSequence label, int color) {
        TextView b = text(16, color);
        b.setText(label);
        b.setGravity(Gravity.CENTER);
        int pad = dp(getContext(), 12);
        b.setPadding(pad, pad, pad, pad);
        return b;
    }

    @Override
    protected View createImplView() {
        Context c = getContext();
        int pad = dp(c, 20);
        LinearLayout card = new LinearLayout(c);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(c, 12));
        card.setBackground(bg);

        TextView titleView = text(18, 0xFF222222);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        titleView.setPadding(0, 0, 0, pad / 2);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        card.addView(titleView);

        TextView contentView = text(15, 0xFF555555);
        contentView.setText(content);
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        card.addView(contentView);

        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, pad / 2, 0, 0);
        TextView cancel = button(cancelText, 0xFF666666);
        // Here both buttons always close the popup after calling their listener, while XPopup
        // closes it only when the builder's auto-dismiss option is on, which it is by default.
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        cancel.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
        buttons.addView(cancel);
        TextView confirm = button(confirmText, 0xFF1677FF);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
        buttons.addView(confirm);
        card.addView(buttons);

        int width = Math.min(c.getResources().getDisplayMetrics().widthPixels * 4 / 5, dp(c, 320));
        card.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return card;
    }
}
