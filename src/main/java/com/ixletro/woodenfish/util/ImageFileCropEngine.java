/*
 * Implements CropFileEngine: each crop request launches a UCrop screen with fixed options and an
 * image engine backed by Glide. The result comes back to the given fragment under requestCode. The
 * engine has two loaders. One puts a 180×180 thumbnail into an ImageView and skips the load when
 * the hosting activity is finishing or destroyed. The other decodes a bitmap capped to the given
 * size and passes it to a callback. assertValidRequest and isDestroy do the activity-state check
 * and are reachable statically.
 */
package com.ixletro.woodenfish.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

public class ImageFileCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment,
                            Uri srcUri,
                            Uri destinationUri,
                            ArrayList<String> dataSource,
                            int requestCode) {
        // A fresh Options object is built for every crop, so changes to buildOptions apply to the
        // next request.
        UCrop.Options options = buildOptions();

        // dataSource is handed through unchanged alongside the single source and destination URIs.
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context,
                                  String url,
                                  ImageView imageView) {
                // Glide.with rejects an Activity that is already destroyed, so the load is
                // abandoned when the crop screen's host is going away.
                if (!ImageFileCropEngine.assertValidRequest(context)) {
                    return;
                }
                Glide.with(context)
                        .load(url)
                        .override(180, 180)
                        .into(imageView);
            }

            @Override
            public void loadImage(Context context,
                                  Uri url,
                                  int maxWidth,
                                  int maxHeight,
                                  OnCallbackListener<Bitmap> call) {
                // The bitmap arrives through the callback rather than a view, scaled to at most
                // maxWidth by maxHeight.
                Glide.with(context).asBitmap().load(url)
                        .override(maxWidth, maxHeight)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource,
                                                        Transition<? super Bitmap> transition) {
                                if (call != null) {
                                    call.onCall(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                if (call != null) {
                                    // When Glide clears the target, the callback receives null, so
                                    // implementations must accept a null bitmap.
                                    call.onCall(null);
                                }
                            }
                        });
            }
        });
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // crop starts.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }

    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        // Sets a 1:1 starting ratio, while free-style cropping (enabled above) lets the user
        // resize the frame.
        options.withAspectRatio(1, 1);
        options.isCropDragSmoothToCenter(false);
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);
        return options;
    }

    /**
     * Activity is checked first because an Activity is itself a ContextWrapper. Only one level of
     * wrapping is unwrapped, and any other context counts as valid (true).
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isDestroy(activity);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        // A null activity is treated as destroyed, so callers skip the request.
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

}
