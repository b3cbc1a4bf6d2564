/*
 * Declares the data binding type for the pop_incense layout, with typed fields for its tvAgain and
 * tvWish text views. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind
 * overloads end in ViewDataBinding.bind, always with R.layout.pop_incense. The data binding
 * library creates the concrete object, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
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

public abstract class PopIncenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvWish;

  /**
   * The subclass passes the local field count and the two text views found in the layout.
   */
  protected PopIncenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgain, TextView tvWish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgain = tvAgain;
    this.tvWish = tvWish;
  }

  @NonNull
  public static PopIncenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopIncenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopIncenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attaching is handed to the library through attachToRoot.
    return ViewDataBinding.<PopIncenseBinding>inflateInternal(inflater, R.layout.pop_incense, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopIncenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopIncenseBinding>inflateInternal(inflater, R.layout.pop_incense, null, false, component);
  }

  public static PopIncenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopIncenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the library maps this layout to a PopIncenseBinding subclass.
    return (PopIncenseBinding)bind(component, view, R.layout.pop_incense);
  }
}
