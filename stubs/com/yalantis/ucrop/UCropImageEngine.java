// Stand-in for uCrop as shipped with PictureSelector (not served by the registry): only the members this app calls.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/** Image loading handed to the crop screen by the caller. */
public interface UCropImageEngine {

    /** Loads a thumbnail into an image view. */
    void loadImage(Context context, String url, ImageView imageView);

    /** Decodes the image to crop, at most maxWidth x maxHeight pixels, and hands it back (or null). */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
