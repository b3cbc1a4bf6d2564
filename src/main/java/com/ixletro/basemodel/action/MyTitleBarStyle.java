package com.ixletro.basemodel.action;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.ixletro.basemodel.R;

import s0.b_2;

public class MyTitleBarStyle extends b_2 {
    @Override
    public Drawable getLeftTitleBackground(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.ic_back);
    }
}
