/*
 * Exposes the views of the activity_countdown_setting layout as final fields set once by the
 * protected constructor: a TitleBar, a TextView and two WheelView widgets named wheelViewHour and
 * wheelViewMinute. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads wrap a view tree that already exists. Every overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent().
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

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.hjq.bar.TitleBar;
import com.ixletro.woodenfish.R;

public abstract class ActivityCountdownSettingBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final WheelView wheelViewHour;

  @NonNull
  public final WheelView wheelViewMinute;

  /**
   * The two WheelView parameters share a type, so swapping them would compile but store the minute
   * wheel in wheelViewHour.
   */
  protected ActivityCountdownSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, TextView tv1, WheelView wheelViewHour,
      WheelView wheelViewMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMinute = wheelViewMinute;
  }

  @NonNull
  public static ActivityCountdownSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountdownSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountdownSettingBinding>inflateInternal(inflater, R.layout.activity_countdown_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountdownSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountdownSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller decides where the returned root view goes.
    return ViewDataBinding.<ActivityCountdownSettingBinding>inflateInternal(inflater, R.layout.activity_countdown_setting, null, false, component);
  }

  public static ActivityCountdownSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountdownSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an activity_countdown_setting tree, since that
    // layout id selects the binding.
    return (ActivityCountdownSettingBinding)bind(component, view, R.layout.activity_countdown_setting);
  }
}
