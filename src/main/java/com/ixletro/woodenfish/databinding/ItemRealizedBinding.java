/*
 * Abstract data-binding holder for the item_realized layout, exposing its four TextViews as public
 * final fields. A subclass fills these fields from the views it maps. The inflate and bind
 * overloads all pass R.layout.item_realized to ViewDataBinding.inflateInternal or bind, defaulting
 * to DataBindingUtil's default component. The library then returns the concrete subclass for that
 * layout, which is why the constructor is only protected.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

public abstract class ItemRealizedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRealizedTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeConsuming;

  @NonNull
  public final TextView tvWish;

  /**
   * The four views arrive already located by the subclass and are stored unchanged.
   * _localFieldCount is the number of observable fields ViewDataBinding tracks, and
   * ItemRealizedBindingImpl passes 0 for it.
   */
  protected ItemRealizedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRealizedTime, TextView tvTime, TextView tvTimeConsuming, TextView tvWish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRealizedTime = tvRealizedTime;
    this.tvTime = tvTime;
    this.tvTimeConsuming = tvTimeConsuming;
    this.tvWish = tvWish;
  }

  @NonNull
  public static ItemRealizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRealizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRealizedBinding>inflateInternal(inflater, R.layout.item_realized, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRealizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload inflates with a null parent and attachToRoot false, so the root keeps no
    // parent layout params until it is added somewhere.
    return ViewDataBinding.<ItemRealizedBinding>inflateInternal(inflater, R.layout.item_realized, null, false, component);
  }

  public static ItemRealizedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealizedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRealizedBinding)bind(component, view, R.layout.item_realized);
  }
}
