/*
 * Exposes typed, non-null references to the activity_talisman views: a title bar, an image, a
 * recycler list and two buttons. Static inflate and bind methods pass construction to the data
 * binding library, which builds the concrete subclass that supplies these views. Overloads without
 * a component use the library's default one, and those that take a component are deprecated. The
 * fields are final and assigned once in the constructor.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.ixletro.woodenfish.R;

public abstract class ActivityTalismanBinding extends ViewDataBinding {
  @NonNull
  public final Button btCollect;

  @NonNull
  public final Button btUser;

  @NonNull
  public final ImageView ivTalisman;

  @NonNull
  public final RecyclerView rvTalisman;

  @NonNull
  public final TitleBar titleBar;

  /**
   * View arguments follow the alphabetical field order and are stored without checks, so a
   * subclass must pass the matching mapped views in this order.
   */
  protected ActivityTalismanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCollect, Button btUser, ImageView ivTalisman, RecyclerView rvTalisman,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCollect = btCollect;
    this.btUser = btUser;
    this.ivTalisman = ivTalisman;
    this.rvTalisman = rvTalisman;
    this.titleBar = titleBar;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params.
   */
  @NonNull
  public static ActivityTalismanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTalismanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload, supplying the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTalismanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates R.layout.activity_talisman and returns the binding subclass built for
    // it, cast to this type.
    return ViewDataBinding.<ActivityTalismanBinding>inflateInternal(inflater, R.layout.activity_talisman, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTalismanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTalismanBinding>inflateInternal(inflater, R.layout.activity_talisman, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout instead of inflating another.
   */
  public static ActivityTalismanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTalismanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding, which is why the cast holds.
    return (ActivityTalismanBinding)bind(component, view, R.layout.activity_talisman);
  }
}
