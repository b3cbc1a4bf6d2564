/*
 * Keeps the light title-bar style but swaps the left title background for the ic_back drawable,
 * loaded through AppCompatResources.
 */
package com.ixletro.basemodel.action;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.ixletro.basemodel.R;

import com.hjq.bar.style.LightBarStyle;

public class MyTitleBarStyle extends LightBarStyle {
    @Override
    public Drawable getLeftTitleBackground(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.ic_back);
    }
}
