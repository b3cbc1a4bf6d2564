/*
 * Binds the native_item_single_image layout, whose root is a ConstraintLayout, giving typed access
 * to its close icon, logo views, the RoundImageView icon, text views and the containers flAdBt and
 * llAd. Both inflate overloads inflate the layout and pass its root to bind. bind checks eight
 * child IDs in order and builds the binding only when all of them are present. Otherwise it throws
 * a NullPointerException naming the first ID in that order that has no view.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;
import com.ixletro.woodenfish.weiget.RoundImageView;

public final class NativeItemSingleImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout flAdBt;

  @NonNull
  public final ImageView ksadLogoIcon;

  @NonNull
  public final TextView ksadLogoText;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final RoundImageView nativeIconImage;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView tvadbt;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private NativeItemSingleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView close, @NonNull FrameLayout flAdBt,
      @NonNull ImageView ksadLogoIcon, @NonNull TextView ksadLogoText, @NonNull LinearLayout llAd,
      @NonNull RoundImageView nativeIconImage, @NonNull TextView nativeText,
      @NonNull TextView tvadbt) {
    this.rootView = rootView;
    this.cl = cl;
    this.close = close;
    this.flAdBt = flAdBt;
    this.ksadLogoIcon = ksadLogoIcon;
    this.ksadLogoText = ksadLogoText;
    this.llAd = llAd;
    this.nativeIconImage = nativeIconImage;
    this.nativeText = nativeText;
    this.tvadbt = tvadbt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeItemSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, and attaching is done separately. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.native_item_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeItemSingleImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // id is set before each search, so a break leaves it holding the ID whose view was not found.
    missingId: {
      // Throws ClassCastException when the bound view is not a ConstraintLayout.
      ConstraintLayout cl = (ConstraintLayout) rootView;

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

      id = R.id.ksad_logo_icon;
      ImageView ksadLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ksadLogoIcon == null) {
        break missingId;
      }

      id = R.id.ksad_logo_text;
      TextView ksadLogoText = ViewBindings.findChildViewById(rootView, id);
      if (ksadLogoText == null) {
        break missingId;
      }

      id = R.id.llAd;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.native_icon_image;
      // The view with this ID must be a RoundImageView. A plain ImageView there would make this
      // assignment throw ClassCastException.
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

      return new NativeItemSingleImageBinding((ConstraintLayout) rootView, cl, close, flAdBt,
          ksadLogoIcon, ksadLogoText, llAd, nativeIconImage, nativeText, tvadbt);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
