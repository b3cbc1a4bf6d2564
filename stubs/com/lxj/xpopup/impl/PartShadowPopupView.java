// Stand-in for XPopup (not served by the registry): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * A full-width popup that drops down from the bottom of the builder's atView; only the screen
 * below the atView is dimmed.
 */
public class PartShadowPopupView extends AttachPopupView {
    private final Paint shadowPaint = new Paint();
    private boolean hasShadowBg;

    public PartShadowPopupView(Context context) {
        super(context);
        shadowPaint.setColor(0x7F000000);
    }

    @Override
    protected void addImplView(View impl, FrameLayout.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        super.addImplView(impl, lp);
    }

    @Override
    protected void applyShadowBg(boolean hasShadowBg) {
        this.hasShadowBg = hasShadowBg;
        setBackgroundColor(Color.TRANSPARENT);
        invalidate();
    }

    private int shadowTop() {
        int[] at = anchorOffset();
        return at == null ? 0 : at[1] + popupInfo.atView.getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View impl = getPopupImplView();
        if (impl == null || popupInfo.atView == null) return;
        int y = shadowTop();
        impl.layout(0, y, getWidth(), y + impl.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (hasShadowBg) canvas.drawRect(0, shadowTop(), getWidth(), getHeight(), shadowPaint);
        super.dispatchDraw(canvas);
    }
}
