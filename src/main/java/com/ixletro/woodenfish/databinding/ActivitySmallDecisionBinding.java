/*
 * Exposes typed, non-null references to the views of the activity_small_decision layout. These are
 * a title bar, theme and result labels, a frame holding a DecisionWheelView, and a bottom bar with
 * spin, edit and settings controls. The static inflate and bind methods hand construction to the
 * data binding library, which creates the concrete subclass. Overloads without a component
 * argument supply the default one. Fields are final and set once by the constructor.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.ixletro.woodenfish.R;
import com.ixletro.woodenfish.weiget.DecisionWheelView;

public abstract class ActivitySmallDecisionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barBottom;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final FrameLayout flWheel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSpin;

  @NonNull
  public final TextView tvTheme;

  /**
   * Typed as the app's DecisionWheelView, so callers can use that class's methods without a cast.
   */
  @NonNull
  public final DecisionWheelView wheel;

  /**
   * View parameters follow the alphabetical field order, so a subclass must pass its mapped views
   * in exactly this sequence.
   */
  protected ActivitySmallDecisionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout barBottom, ImageButton btnEdit,
      ImageButton btnSettings, FrameLayout flWheel, TitleBar titleBar, TextView tvResult,
      TextView tvSpin, TextView tvTheme, DecisionWheelView wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barBottom = barBottom;
    this.btnEdit = btnEdit;
    this.btnSettings = btnSettings;
    this.flWheel = flWheel;
    this.titleBar = titleBar;
    this.tvResult = tvResult;
    this.tvSpin = tvSpin;
    this.tvTheme = tvTheme;
    this.wheel = wheel;
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static ActivitySmallDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmallDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates the layout and picks the subclass, keyed by
    // R.layout.activity_small_decision.
    return ViewDataBinding.<ActivitySmallDecisionBinding>inflateInternal(inflater, R.layout.activity_small_decision, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySmallDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallDecisionBinding>inflateInternal(inflater, R.layout.activity_small_decision, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new tree.
   */
  public static ActivitySmallDecisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallDecisionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, which is why the cast holds.
    return (ActivitySmallDecisionBinding)bind(component, view, R.layout.activity_small_decision);
  }
}
