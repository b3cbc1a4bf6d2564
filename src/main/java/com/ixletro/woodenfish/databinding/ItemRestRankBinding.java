/*
 * Abstract data-binding holder for the item_rest_rank layout, exposing an avatar CircleImageView
 * and five TextViews as public final fields. All inflate and bind overloads delegate to
 * ViewDataBinding with R.layout.item_rest_rank. The ones without a component argument use
 * DataBindingUtil's default component. The library then yields the concrete subclass that maps the
 * views, and the protected constructor simply stores them.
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

import com.ixletro.basemodel.widget.CircleImageView;
import com.ixletro.woodenfish.R;

public abstract class ItemRestRankBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnm;

  /**
   * Each view is stored exactly as the subclass passes it. _localFieldCount is 0 from
   * ItemRestRankBindingImpl, so ViewDataBinding registers no observable fields.
   */
  protected ItemRestRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, TextView tv1, TextView tvHour, TextView tvMinute, TextView tvName,
      TextView tvUnm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tv1 = tv1;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvUnm = tvUnm;
  }

  @NonNull
  public static ItemRestRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRestRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot lets the library decide whether to add the view; the
    // non-deprecated three-argument overload reaches here with the default component.
    return ViewDataBinding.<ItemRestRankBinding>inflateInternal(inflater, R.layout.item_rest_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRestRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRestRankBinding>inflateInternal(inflater, R.layout.item_rest_rank, null, false, component);
  }

  public static ItemRestRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for the item_rest_rank layout id as a ViewDataBinding, and
    // this cast narrows it to the abstract type.
    return (ItemRestRankBinding)bind(component, view, R.layout.item_rest_rank);
  }
}
