/*
 * Holds typed references to the seven required views of the feed_native_draw_ad layout under a
 * ConstraintLayout root. The inflate methods build the layout and pass its root to bind. bind
 * looks each view up by id in a fixed order and constructs the binding only when all are present;
 * otherwise it throws naming the first missing id. All fields are final and set once in the
 * private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mobads.sdk.api.BDMarketingTextView;
import com.ixletro.woodenfish.R;

public final class FeedNativeDrawAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout flAdBt;

  @NonNull
  public final ImageView nativeAdlogo;

  @NonNull
  public final ImageView nativeBaidulogo;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final TextView nativeText;

  /**
   * A Baidu SDK text view, not a plain TextView, so the layout's view with this id must be that
   * type or the assignment in bind fails.
   */
  @NonNull
  public final BDMarketingTextView nativeTitle;

  /**
   * Private, so instances come only from bind.
   */
  private FeedNativeDrawAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout flAdBt, @NonNull ImageView nativeAdlogo,
      @NonNull ImageView nativeBaidulogo, @NonNull ImageView nativeIconImage,
      @NonNull TextView nativeText, @NonNull BDMarketingTextView nativeTitle) {
    this.rootView = rootView;
    this.close = close;
    this.flAdBt = flAdBt;
    this.nativeAdlogo = nativeAdlogo;
    this.nativeBaidulogo = nativeBaidulogo;
    this.nativeIconImage = nativeIconImage;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedNativeDrawAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNativeDrawAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so root is always the inflated layout and not
    // the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.feed_native_draw_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedNativeDrawAdBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id holds exactly the first missing
    // view. For example, with close present and flAdBt absent, the error names flAdBt and the
    // later views go unchecked.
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

      id = R.id.native_adlogo;
      ImageView nativeAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdlogo == null) {
        break missingId;
      }

      id = R.id.native_baidulogo;
      ImageView nativeBaidulogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeBaidulogo == null) {
        break missingId;
      }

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
      BDMarketingTextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FeedNativeDrawAdBinding((ConstraintLayout) rootView, close, flAdBt, nativeAdlogo,
          nativeBaidulogo, nativeIconImage, nativeText, nativeTitle);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
