/*
 * Binds the native_item_single_logo layout, whose root is a ConstraintLayout, to typed fields. It
 * has the same close, flAdBt, logo, icon, text and tvadbt views as NativeItemSingleImageBinding.
 * It adds a nativeTitle text view, has no llAd container, and types its icon as a plain ImageView.
 * inflate passes the root to bind, which checks eight child IDs in order. bind returns the binding
 * or throws a NullPointerException naming the first ID in that order that has no view.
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

import com.ixletro.woodenfish.R;

public final class NativeItemSingleLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root, the same object as rootView.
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
  public final ImageView nativeIconImage;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final TextView tvadbt;

  /**
   * Only bind calls this, so all nine view fields are non-null.
   */
  private NativeItemSingleLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView close, @NonNull FrameLayout flAdBt,
      @NonNull ImageView ksadLogoIcon, @NonNull TextView ksadLogoText,
      @NonNull ImageView nativeIconImage, @NonNull TextView nativeText,
      @NonNull TextView nativeTitle, @NonNull TextView tvadbt) {
    this.rootView = rootView;
    this.cl = cl;
    this.close = close;
    this.flAdBt = flAdBt;
    this.ksadLogoIcon = ksadLogoIcon;
    this.ksadLogoText = ksadLogoText;
    this.nativeIconImage = nativeIconImage;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
    this.tvadbt = tvadbt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeItemSingleLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeItemSingleLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only. Attaching happens below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.native_item_single_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeItemSingleLogoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each assignment to id comes before its search, so after a break the failing ID is in id.
    missingId: {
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

      id = R.id.native_icon_image;
      // Any ImageView subclass passes here, because the field is declared as ImageView.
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

      // Reached only when all eight lookups succeeded; the root fills both rootView and cl.
      return new NativeItemSingleLogoBinding((ConstraintLayout) rootView, cl, close, flAdBt,
          ksadLogoIcon, ksadLogoText, nativeIconImage, nativeText, nativeTitle, tvadbt);
    }
    // Builds the message from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
