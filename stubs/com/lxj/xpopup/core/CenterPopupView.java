// Stand-in for XPopup (not served by the registry): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** A popup whose content sits in the middle of the screen. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addImplView(View impl, FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        addView(impl, lp);
    }
}
