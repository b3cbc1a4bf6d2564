/*
 * Declares the abstract data-binding type for pop_unlock_ad, which exposes twelve views. Besides
 * TextViews, ImageViews and LinearLayouts, these include two ConstraintLayout Group helpers, a
 * Barrier and a nested ConstraintLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The library supplies the concrete instance. The non-deprecated overloads
 * use DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

public abstract class PopUnlockAdBinding extends ViewDataBinding {
  /**
   * Typed as a Group, not a Barrier, despite its name; the Barrier is mBarrier.
   */
  @NonNull
  public final Group adBarrier;

  @NonNull
  public final Group adGood;

  /**
   * A nested ConstraintLayout inside the layout.
   */
  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final Barrier mBarrier;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvGoodDes;

  /**
   * Typed as a LinearLayout, not a TextView, so it cannot be given text directly.
   */
  @NonNull
  public final LinearLayout tvNewPay;

  @NonNull
  public final TextView tvToGood;

  @NonNull
  public final TextView tvType;

  /**
   * The concrete subclass must pass the twelve views in exactly this parameter order, since each
   * is assigned by position. _localFieldCount goes to ViewDataBinding to size its tracking of
   * observed fields.
   */
  protected PopUnlockAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group adBarrier, Group adGood, ConstraintLayout adView, ImageView iv1, ImageView ivClose,
      LinearLayout ll1, Barrier mBarrier, TextView tvAd, TextView tvGoodDes,
      LinearLayout tvNewPay, TextView tvToGood, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBarrier = adBarrier;
    this.adGood = adGood;
    this.adView = adView;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.ll1 = ll1;
    this.mBarrier = mBarrier;
    this.tvAd = tvAd;
    this.tvGoodDes = tvGoodDes;
    this.tvNewPay = tvNewPay;
    this.tvToGood = tvToGood;
    this.tvType = tvType;
  }

  @NonNull
  public static PopUnlockAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, inflating with no parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopUnlockAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUnlockAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates pop_unlock_ad and returns the binding the library creates for it,
    // attaching the view to parent when attachToParent is true.
    return ViewDataBinding.<PopUnlockAdBinding>inflateInternal(inflater, R.layout.pop_unlock_ad, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PopUnlockAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<PopUnlockAdBinding>inflateInternal(inflater, R.layout.pop_unlock_ad, null, false, component);
  }

  public static PopUnlockAdBinding bind(@NonNull View view) {
    // Has no @NonNull, because the result comes from the library's bind for the given view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUnlockAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the protected static ViewDataBinding.bind with this layout id, then casts the result to
    // this type.
    return (PopUnlockAdBinding)bind(component, view, R.layout.pop_unlock_ad);
  }
}
