/*
 * Holds typed references to the seven identified views of the exhale fish layout, including the
 * root ConstraintLayout as cl. The static inflate and bind methods pass
 * R.layout.fragment_exhale_fish to ViewDataBinding helpers and cast the result to this type. Only
 * the protected constructor can set the final fields, so they never change after construction.
 * Overloads that omit the component use DataBindingUtil's default one.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for fragment_exhale_fish: one field per view with an id that the app reads.
 */
public abstract class FragmentExhaleFishBinding extends ViewDataBinding {
  @NonNull
  public final Button btResetting;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout flCollect;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivExhale;

  @NonNull
  public final TextView tvDayMerits;

  /**
   * Parameters are sorted by field name. The two FrameLayouts share a type, and so do the two
   * ImageViews, so a subclass passing them in the wrong position would still compile.
   */
  protected FragmentExhaleFishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btResetting,
      ConstraintLayout cl,
      FrameLayout flCollect,
      FrameLayout flContent,
      ImageView ivCollect,
      ImageView ivExhale,
      TextView tvDayMerits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btResetting = btResetting;
    this.cl = cl;
    this.flCollect = flCollect;
    this.flContent = flContent;
    this.ivCollect = ivCollect;
    this.ivExhale = ivExhale;
    this.tvDayMerits = tvDayMerits;
  }

  @NonNull
  public static FragmentExhaleFishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExhaleFishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only lends its layout parameters. When it is
    // true, the inflated layout is added to that root.
    return ViewDataBinding.<FragmentExhaleFishBinding>inflateInternal(inflater, R.layout.fragment_exhale_fish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExhaleFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExhaleFishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null here, so no parent layout parameters are applied when inflating.
    return ViewDataBinding.<FragmentExhaleFishBinding>inflateInternal(inflater, R.layout.fragment_exhale_fish, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_exhale_fish, not a child view.
   */
  public static FragmentExhaleFishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExhaleFishBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/fragment_exhale_fish_0.
    return (FragmentExhaleFishBinding)bind(component, view, R.layout.fragment_exhale_fish);
  }
}
