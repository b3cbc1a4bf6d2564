// Stand-in for XPopup (not served by the registry): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A popup placed against the builder's atView: below it, or above it when there is no room below,
 * lined up with its left edge as far as the screen allows.
 */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addImplView(View impl, FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.START;
        addView(impl, lp);
    }

    /** The atView's top-left corner in this layer's coordinates, or null without one. */
    protected int[] anchorOffset() {
        View anchor = popupInfo.atView;
        if (anchor == null) return null;
        int[] me = new int[2];
        int[] at = new int[2];
        getLocationInWindow(me);
        anchor.getLocationInWindow(at);
        return new int[]{at[0] - me[0], at[1] - me[1]};
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View impl = getPopupImplView();
        int[] at = anchorOffset();
        if (impl == null || at == null) return;
        int w = impl.getMeasuredWidth();
        int h = impl.getMeasuredHeight();
        int x = Math.max(0, Math.min(at[0], getWidth() - w));
        int y = at[1] + popupInfo.atView.getHeight();
        if (y + h > getHeight() && at[1] - h >= 0) y = at[1] - h;
        impl.layout(x, y, x + w, y + h);
    }
}
