/*
 * Declares the countdown setting dialog's views as public fields: a title bar, a label, and hour
 * and minute wheels. It also supplies static factories that inflate or bind the layout through the
 * data binding library. The non-deprecated overloads pass DataBindingUtil's default component to
 * the deprecated ones. Those call inflateInternal or bind with this layout's resource id, so the
 * library returns the concrete binding class for dialog_countdown_setting.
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

public abstract class DialogCountdownSettingBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final WheelView wheelViewHour;

  @NonNull
  public final WheelView wheelViewMinute;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * DialogCountdownSettingBindingImpl passes 0, and the views arrive already cast in this
   * parameter order.
   */
  protected DialogCountdownSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tv1, WheelView wheelViewHour, WheelView wheelViewMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMinute = wheelViewMinute;
  }

  @NonNull
  public static DialogCountdownSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCountdownSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with a null parent and no attach, so the root gets no layout
    // parameters from a container.
    return ViewDataBinding.<DialogCountdownSettingBinding>inflateInternal(inflater, R.layout.dialog_countdown_setting, null, false, component);
  }

  @NonNull
  public static DialogCountdownSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCountdownSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogCountdownSettingBinding>inflateInternal(inflater, R.layout.dialog_countdown_setting, root, attachToRoot, component);
  }

  public static DialogCountdownSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountdownSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view. The cast holds only
    // when view is the root of dialog_countdown_setting.
    return (DialogCountdownSettingBinding)bind(component, view, R.layout.dialog_countdown_setting);
  }
}
