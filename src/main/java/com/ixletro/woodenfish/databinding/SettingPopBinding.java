/*
 * Declares the views of the setting_pop data-binding layout, along with the static ways to get a
 * binding for it. The views are three SeekBars, four TextViews, a SegmentTabLayout, a RecyclerView
 * and two LinearLayouts. The protected constructor only stores views passed in by a subclass. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.setting_pop, and the
 * bind overloads go through ViewDataBinding.bind with the same layout id.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixletro.woodenfish.R;

public abstract class SettingPopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llIncense;

  @NonNull
  public final RecyclerView rvSkin;

  @NonNull
  public final SeekBar sbIncenseTime;

  @NonNull
  public final SeekBar sbIntervalTime;

  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final SegmentTabLayout tabModel;

  @NonNull
  public final TextView tvIncenseTime;

  @NonNull
  public final TextView tvIntervalTime;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvTime;

  protected SettingPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAuto, LinearLayout llIncense, RecyclerView rvSkin, SeekBar sbIncenseTime,
      SeekBar sbIntervalTime, SeekBar sbTime, SegmentTabLayout tabModel, TextView tvIncenseTime,
      TextView tvIntervalTime, TextView tvModel, TextView tvTime) {
    // The base class receives the binding component, the root and the number of observed fields it
    // must track. The subclass chooses that number.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAuto = llAuto;
    this.llIncense = llIncense;
    this.rvSkin = rvSkin;
    this.sbIncenseTime = sbIncenseTime;
    this.sbIntervalTime = sbIntervalTime;
    this.sbTime = sbTime;
    this.tabModel = tabModel;
    this.tvIncenseTime = tvIncenseTime;
    this.tvIntervalTime = tvIntervalTime;
    this.tvModel = tvModel;
    this.tvTime = tvTime;
  }

  @NonNull
  public static SettingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil.getDefaultComponent(), so callers need
    // only the inflater and, optionally, a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingPopBinding>inflateInternal(inflater, R.layout.setting_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false inflate the layout detached, without any parent layout params.
    return ViewDataBinding.<SettingPopBinding>inflateInternal(inflater, R.layout.setting_pop, null, false, component);
  }

  public static SettingPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is resolved from R.layout.setting_pop, and the result is cast to
    // SettingPopBinding for the caller.
    return (SettingPopBinding)bind(component, view, R.layout.setting_pop);
  }
}
