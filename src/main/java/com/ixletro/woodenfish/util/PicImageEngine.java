/*
 * Bridges the picture selector library's ImageEngine to the app's GlideUtil. Full images, album
 * covers and grid thumbnails all load through the same GlideUtil.load call with the given context,
 * URL and view.
 */
package com.ixletro.woodenfish.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixletro.basemodel.util.GlideUtil;
import com.luck.picture.lib.engine.ImageEngine;

public class PicImageEngine implements ImageEngine {

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        GlideUtil.load(context, url, imageView);
    }

    /**
     * maxWidth and maxHeight are not passed on, so this overload loads exactly like the
     * three-argument one.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url, int maxWidth, int maxHeight) {
        GlideUtil.load(context, url, imageView);
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        GlideUtil.load(context, url, imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        GlideUtil.load(context, url, imageView);
    }

    @Override
    public void pauseRequests(@NonNull Context context) {

    }

    @Override
    public void resumeRequests(@NonNull Context context) {

    }
}
