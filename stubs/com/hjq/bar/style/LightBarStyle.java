// Stand-in for TitleBar (not served by the registry): only the members this app calls.
package com.hjq.bar.style;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/** The default light title bar style. Subclasses override the drawables they want to change. */
public class LightBarStyle {

    /** Background of the left view: a light grey while pressed, nothing otherwise. */
    public Drawable getLeftTitleBackground(Context context) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0x0C000000));
        drawable.addState(new int[]{}, new ColorDrawable(0x00000000));
        return drawable;
    }
}
