/*
 * Abstract data-binding base for the pop_open_vip layout, exposing six views as public final
 * fields. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those in turn
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the library
 * supplies the concrete subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

public abstract class PopOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout tvNewPay;

  @NonNull
  public final TextView tvType;

  /**
   * Receives the views already resolved by the subclass; _localFieldCount is passed to
   * ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected PopOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adView, ImageView iv1, ImageView ivClose, LinearLayout ll1,
      LinearLayout tvNewPay, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.ll1 = ll1;
    this.tvNewPay = tvNewPay;
    this.tvType = tvType;
  }

  @NonNull
  public static PopOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses null parent and no attach through inflateInternal, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_open_vip and returns the binding that the library
    // associates with that layout id, cast to this type.
    return ViewDataBinding.<PopOpenVipBinding>inflateInternal(inflater, R.layout.pop_open_vip, null, false, component);
  }

  @NonNull
  public static PopOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopOpenVipBinding>inflateInternal(inflater, R.layout.pop_open_vip, root, attachToRoot, component);
  }

  public static PopOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The casting overload resolves the binding class from the layout id, so the view passed in
    // must have been inflated from pop_open_vip.
    return (PopOpenVipBinding)bind(component, view, R.layout.pop_open_vip);
  }
}
