/*
 * Gives typed access to the views of the feed_native_draw_ad_gdt_pic layout, rooted at the ad
 * SDK's NativeAdContainer. Where FeedNativeDrawAdGdtBinding has a title, this layout has an llAd
 * view and a RoundImageView icon. Inflation always runs through bind, the only caller of the
 * private constructor, which either finds every required child or throws. root and
 * nativeAdContainer hold the same view.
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
import com.ixletro.woodenfish.weiget.RoundImageView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

@SuppressWarnings("unused")
public final class FeedNativeDrawAdGdtPicBinding implements ViewBinding {
  @NonNull
  private final NativeAdContainer root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout flAdBt;

  /**
   * Typed as plain View, so whatever view carries the llAd id satisfies the lookup.
   */
  @NonNull
  public final View llAd;

  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final RoundImageView nativeIconImage;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView tvadbt;

  private FeedNativeDrawAdGdtPicBinding(@NonNull NativeAdContainer root, @NonNull ImageView close,
      @NonNull FrameLayout flAdBt, @NonNull View llAd, @NonNull NativeAdContainer nativeAdContainer,
      @NonNull RoundImageView nativeIconImage, @NonNull TextView nativeText,
      @NonNull TextView tvadbt) {
    this.root = root;
    this.close = close;
    this.flAdBt = flAdBt;
    this.llAd = llAd;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeIconImage = nativeIconImage;
    this.nativeText = nativeText;
    this.tvadbt = tvadbt;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return root;
  }

  @NonNull
  public static FeedNativeDrawAdGdtPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNativeDrawAdGdtPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and when attachToParent is true parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.feed_native_draw_ad_gdt_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedNativeDrawAdGdtPicBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first missing view,
    // checked in the order close, flAdBt, llAd, native_icon_image, native_text, tvadbt.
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

      id = R.id.llAd;
      View llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a NativeAdContainer, and
      // that case never reaches the missing-view message.
      NativeAdContainer nativeAdContainer = (NativeAdContainer) rootView;

      id = R.id.native_icon_image;
      // findChildViewById is generic, so a view with this id that is not a RoundImageView fails
      // with ClassCastException on this assignment instead of returning null.
      RoundImageView nativeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconImage == null) {
        break missingId;
      }

      id = R.id.native_text;
      TextView nativeText = ViewBindings.findChildViewById(rootView, id);
      if (nativeText == null) {
        break missingId;
      }

      id = R.id.tvadbt;
      TextView tvadbt = ViewBindings.findChildViewById(rootView, id);
      if (tvadbt == null) {
        break missingId;
      }

      return new FeedNativeDrawAdGdtPicBinding((NativeAdContainer) rootView, close, flAdBt, llAd,
          nativeAdContainer, nativeIconImage, nativeText, tvadbt);
    }
    // The message carries the resource name of the id that broke out, for example the llAd entry
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
