/*
 * Declares the abstract data-binding type for pop_unlock10_ad, exposing a close ImageView and
 * three TextViews. All inflate overloads funnel into ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads into ViewDataBinding.bind. The data binding library picks the
 * concrete instance for the layout. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

public abstract class PopUnlock10AdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAd;

  /**
   * Called by the concrete subclass, which supplies the four views in this parameter order.
   * _localFieldCount is passed to ViewDataBinding to size its tracking of observed fields.
   */
  protected PopUnlock10AdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tv1, TextView tv2, TextView tvAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAd = tvAd;
  }

  @NonNull
  public static PopUnlock10AdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopUnlock10AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUnlock10AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // attached to parent when attachToParent is true.
    return ViewDataBinding.<PopUnlock10AdBinding>inflateInternal(inflater, R.layout.pop_unlock10_ad, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PopUnlock10AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopUnlock10AdBinding>inflateInternal(inflater, R.layout.pop_unlock10_ad, null, false, component);
  }

  public static PopUnlock10AdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUnlock10AdBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind with this layout id, then narrows the result
    // to this type.
    return (PopUnlock10AdBinding)bind(component, view, R.layout.pop_unlock10_ad);
  }
}
