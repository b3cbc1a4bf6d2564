/*
 * Gives typed access to the views of the feed_native_draw_ad_gdt layout, whose root is the ad
 * SDK's NativeAdContainer. Both inflate overloads end in bind, and the constructor is private, so
 * bind is the only way to build one. It looks up each required child by ID and either returns a
 * binding holding them all or throws. The root and nativeAdContainer fields end up pointing at the
 * same view.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

@SuppressWarnings("unused")
public final class FeedNativeDrawAdGdtBinding implements ViewBinding {
  /**
   * Same object as nativeAdContainer, since bind passes rootView for both.
   */
  @NonNull
  private final NativeAdContainer root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout flAdBt;

  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final TextView tvadbt;

  private FeedNativeDrawAdGdtBinding(@NonNull NativeAdContainer root, @NonNull ImageView close,
      @NonNull FrameLayout flAdBt, @NonNull NativeAdContainer nativeAdContainer,
      @NonNull ImageView nativeIconImage, @NonNull TextView nativeText,
      @NonNull TextView nativeTitle, @NonNull TextView tvadbt) {
    this.root = root;
    this.close = close;
    this.flAdBt = flAdBt;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeIconImage = nativeIconImage;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
    this.tvadbt = tvadbt;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return root;
  }

  @NonNull
  public static FeedNativeDrawAdGdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNativeDrawAdGdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from it,
    // and attaching is then done by hand, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.feed_native_draw_ad_gdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedNativeDrawAdGdtBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Each id is set before its lookup, so a break leaves id at the first missing view in the
    // order close, flAdBt, native_icon_image, native_text, native_title, tvadbt.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flAdBt;
      FrameLayout flAdBt = ViewBindings.findChildViewById(rootView, id);
      if (flAdBt == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails here with
      // ClassCastException rather than the missing-view error.
      NativeAdContainer nativeAdContainer = (NativeAdContainer) rootView;

      id = R.id.native_icon_image;
      ImageView nativeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconImage == null) {
        break missingId;
      }

      id = R.id.native_text;
      TextView nativeText = ViewBindings.findChildViewById(rootView, id);
      if (nativeText == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      id = R.id.tvadbt;
      TextView tvadbt = ViewBindings.findChildViewById(rootView, id);
      if (tvadbt == null) {
        break missingId;
      }

      return new FeedNativeDrawAdGdtBinding((NativeAdContainer) rootView, close, flAdBt,
          nativeAdContainer, nativeIconImage, nativeText, nativeTitle, tvadbt);
    }
    // Maps the numeric id to its resource name for the message, so a missing title reports the
    // name of R.id.native_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
