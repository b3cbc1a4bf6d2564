/*
 * Provides typed fields for the seven identified views of the loaf layout, including a ViewPager2
 * and two views typed only as View. The protected constructor is the only writer of these final
 * fields. The static inflate and bind methods pass R.layout.fragment_loaf to ViewDataBinding
 * helpers and cast the result to this type. Overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for fragment_loaf: one field per view with an id that the app reads.
 */
public abstract class FragmentLoafBinding extends ViewDataBinding {
  @NonNull
  public final Button btResetting;

  @NonNull
  public final TextView tvDayMerits;

  @NonNull
  public final TextView tvHuashui;

  @NonNull
  public final TextView tvMoyu;

  /**
   * Typed as plain View, so only View methods are available on this field without a cast.
   */
  @NonNull
  public final View viewHuashui;

  @NonNull
  public final View viewMoyu;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameters follow field-name order. The three TextViews share a type, and so do the two Views,
   * so a swapped argument would still compile.
   */
  protected FragmentLoafBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btResetting,
      TextView tvDayMerits,
      TextView tvHuashui,
      TextView tvMoyu,
      View viewHuashui,
      View viewMoyu,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btResetting = btResetting;
    this.tvDayMerits = tvDayMerits;
    this.tvHuashui = tvHuashui;
    this.tvMoyu = tvMoyu;
    this.viewHuashui = viewHuashui;
    this.viewMoyu = viewMoyu;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentLoafBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoafBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root. False with a non-null root only takes root's
    // layout parameters.
    return ViewDataBinding.<FragmentLoafBinding>inflateInternal(inflater, R.layout.fragment_loaf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoafBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoafBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null here, so the result is unattached and has no parent layout parameters.
    return ViewDataBinding.<FragmentLoafBinding>inflateInternal(inflater, R.layout.fragment_loaf, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_loaf, not a child view.
   */
  public static FragmentLoafBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoafBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/fragment_loaf_0.
    return (FragmentLoafBinding)bind(component, view, R.layout.fragment_loaf);
  }
}
