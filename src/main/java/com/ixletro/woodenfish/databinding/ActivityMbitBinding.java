/*
 * Holds the two RecyclerViews of activity_mbit and gives static entry points that inflate or bind
 * that layout. Each call without a component uses DataBindingUtil.getDefaultComponent() and
 * forwards to the matching component overload. That overload hands R.layout.activity_mbit to the
 * ViewDataBinding helpers. Both fields are final and set once in the protected constructor, which
 * ActivityMbitBindingImpl calls with the views it found by id.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for activity_mbit: one field per view with an id that the app reads.
 */
public abstract class ActivityMbitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMbti;

  @NonNull
  public final RecyclerView rvType;

  /**
   * The parameters come as rvMbti, then rvType. ActivityMbitBindingImpl fills them from slots 2
   * and 1, so reordering these parameters without changing that call would give each field the
   * other list.
   */
  protected ActivityMbitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMbti,
      RecyclerView rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMbti = rvMbti;
    this.rvType = rvType;
  }

  @NonNull
  public static ActivityMbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMbitBinding>inflateInternal(inflater, R.layout.activity_mbit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityMbitBinding>inflateInternal(inflater, R.layout.activity_mbit, null, false, component);
  }

  public static ActivityMbitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMbitBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_mbit_0.
    return (ActivityMbitBinding)bind(component, view, R.layout.activity_mbit);
  }
}
