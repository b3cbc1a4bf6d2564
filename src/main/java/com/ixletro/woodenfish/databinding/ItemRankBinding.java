/*
 * Abstract data-binding holder for the item_rank layout, exposing its seven views as public final
 * fields that a subclass fills from the view array it maps. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_rank. They use
 * DataBindingUtil's default component when none is given, and the library then supplies the
 * concrete subclass for that layout. The constructor is protected, so callers obtain instances
 * only through these factories.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.basemodel.widget.CircleImageView;
import com.ixletro.woodenfish.R;

public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvAbbreviation;

  @NonNull
  public final TextView tvMeritsVirtuesNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to watch.
   * ItemRankBindingImpl passes 0, so no field listeners exist for this layout.
   */
  protected ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHead, CircleImageView ivHead, TextView tvAbbreviation,
      TextView tvMeritsVirtuesNum, TextView tvName, TextView tvUnit, TextView tvUnm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHead = flHead;
    this.ivHead = ivHead;
    this.tvAbbreviation = tvAbbreviation;
    this.tvMeritsVirtuesNum = tvMeritsVirtuesNum;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.tvUnm = tvUnm;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated view is added to root. The
    // two-argument overload passes null and false, so its view stays detached.
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, null, false, component);
  }

  public static ItemRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the view and the item_rank layout id and returns a
    // ViewDataBinding, which this cast narrows to the abstract type.
    return (ItemRankBinding)bind(component, view, R.layout.item_rank);
  }
}
