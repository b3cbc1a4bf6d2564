/*
 * Declares the typed binding for the account settings layout, exposing its two rows, llLogoff and
 * llLogout, as final fields set once in the constructor. ActivityAccountSettingBindingImpl finds
 * both views by id and passes them in. The inflate and bind overloads without a component forward
 * to the ones that take one, supplying DataBindingUtil's default component. inflate builds new
 * views from R.layout.activity_account_setting, while bind wraps an existing tree.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for activity_account_setting: one field per view with an id that the app reads.
 */
public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  /**
   * The logoff row, kept apart from the logout row below.
   */
  @NonNull
  public final LinearLayout llLogoff;

  @NonNull
  public final LinearLayout llLogout;

  /**
   * Parameters come in field order, llLogoff then llLogout. ActivityAccountSettingBindingImpl
   * passes slot 2 (ll_logoff) first and slot 1 (ll_logout) second, so swapping the arguments there
   * would swap the two rows.
   */
  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLogoff,
      LinearLayout llLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLogoff = llLogoff;
    this.llLogout = llLogout;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then attachToRoot has nothing to attach to.
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates unattached with no parent, so the caller adds the root view wherever it is
    // needed.
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, null, false, component);
  }

  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    // Used when the layout was already inflated elsewhere, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_account_setting_0.
    return (ActivityAccountSettingBinding)bind(component, view, R.layout.activity_account_setting);
  }
}
