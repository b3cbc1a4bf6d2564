/*
 * Gives typed access to the btResetting button, the ivExhale image and the tvDayMerits text of
 * activity_exhale_fish, with static factories that inflate that layout or bind to a root already
 * inflated from it. The overloads without a component fill in DataBindingUtil's default and pass
 * on. The deprecated overloads call inflateInternal or bind directly with the layout id.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for activity_exhale_fish: one field per view with an id that the app reads.
 */
public abstract class ActivityExhaleFishBinding extends ViewDataBinding {
  /**
   * Taken from slot 3 (R.id.bt_resetting) in the subclass, where the cast requires that element to
   * be a Button.
   */
  @NonNull
  public final Button btResetting;

  @NonNull
  public final ImageView ivExhale;

  @NonNull
  public final TextView tvDayMerits;

  /**
   * The three views arrive in field order, while the subclass reads them from slots 3, 2 and 1 in
   * turn.
   */
  protected ActivityExhaleFishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btResetting,
      ImageView ivExhale,
      TextView tvDayMerits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btResetting = btResetting;
    this.ivExhale = ivExhale;
    this.tvDayMerits = tvDayMerits;
  }

  @NonNull
  public static ActivityExhaleFishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhaleFishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityExhaleFishBinding>inflateInternal(inflater, R.layout.activity_exhale_fish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhaleFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhaleFishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent, so the returned root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityExhaleFishBinding>inflateInternal(inflater, R.layout.activity_exhale_fish, null, false, component);
  }

  public static ActivityExhaleFishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhaleFishBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_exhale_fish_0.
    return (ActivityExhaleFishBinding)bind(component, view, R.layout.activity_exhale_fish);
  }
}
