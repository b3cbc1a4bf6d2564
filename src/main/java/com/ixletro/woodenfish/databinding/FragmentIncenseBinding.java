/*
 * Gives typed access to four views of the incense layout, two of them the app's own ClockView and
 * SmokeView widgets. The static inflate and bind methods pass R.layout.fragment_incense to
 * ViewDataBinding helpers and cast the result to this type. Only the protected constructor fills
 * these final fields. Overloads with no component use DataBindingUtil's default one.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;
import com.ixletro.woodenfish.weiget.ClockView;
import com.ixletro.woodenfish.weiget.SmokeView;

/**
 * Data-binding base for fragment_incense: one field per view with an id that the app reads.
 */
public abstract class FragmentIncenseBinding extends ViewDataBinding {
  @NonNull
  public final ClockView clockview;

  @NonNull
  public final FrameLayout flHot;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final SmokeView iview;

  /**
   * Parameters are sorted by field name, so the SmokeView named iview comes last. Each of the four
   * parameters has its own declared type.
   */
  protected FragmentIncenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClockView clockview,
      FrameLayout flHot,
      ImageView ivHot,
      SmokeView iview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockview = clockview;
    this.flHot = flHot;
    this.ivHot = ivHot;
    this.iview = iview;
  }

  @NonNull
  public static FragmentIncenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. False with a non-null root only borrows
    // its layout parameters.
    return ViewDataBinding.<FragmentIncenseBinding>inflateInternal(inflater, R.layout.fragment_incense, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root leaves the result unattached and without layout parameters from a parent.
    return ViewDataBinding.<FragmentIncenseBinding>inflateInternal(inflater, R.layout.fragment_incense, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_incense.
   */
  public static FragmentIncenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/fragment_incense_0.
    return (FragmentIncenseBinding)bind(component, view, R.layout.fragment_incense);
  }
}
