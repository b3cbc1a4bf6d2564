/*
 * Wraps Glide loads of URLs, drawable resources and GIF resources into an ImageView, each gated by
 * one context check. The check refuses a null context and an activity that is finishing or
 * destroyed, because Glide.with throws for a destroyed activity. Other contexts, such as the
 * application context, pass.
 */
package com.ixletro.basemodel.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.ixletro.basemodel.R;

/**
 * Glide shortcuts. A null context, or a finished activity, loads nothing.
 */
public class GlideUtil {

    private GlideUtil() {
    }

    public static void load(Context context, String url, ImageView imageView) {
        if (usable(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static void load(Context context, @DrawableRes int resId, ImageView imageView) {
        if (usable(context)) {
            Glide.with(context).load(resId).into(imageView);
        }
    }

    public static void loadGif(Context context, @DrawableRes int resId, ImageView imageView) {
        if (usable(context)) {
            // asGif makes the load fail if the resource does not decode as a GIF.
            Glide.with(context).asGif().load(resId).into(imageView);
        }
    }

    /** Round avatar; ic_default_head stands in while loading and for an empty or broken URL. */
    public static void loadCircular(Context context, String url, ImageView imageView) {
        if (usable(context)) {
            // circleCrop applies only to the loaded image. Placeholder and error drawables are
            // shown as given, so ic_default_head is expected to look round already.
            Glide.with(context).load(url).circleCrop()
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .into(imageView);
        }
    }

    private static boolean usable(Context context) {
        if (context == null) {
            return false;
        }
        // Only an Activity has a finishing or destroyed state, so any other context is accepted.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Both states are refused: finishing covers an activity on its way out, and destroyed
            // covers one that is already gone.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
