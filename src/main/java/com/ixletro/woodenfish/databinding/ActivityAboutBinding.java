/*
 * Declares the typed binding for the about layout. Its only view field, tvCode, is set once in the
 * constructor by an implementation class that passes in the views it found by id. Every static
 * inflate and bind overload ends in one that takes an explicit component, and the overloads
 * without one pass DataBindingUtil's default. inflate creates new views from
 * R.layout.activity_about, while bind wraps views that already exist.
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

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for activity_about: one field per view with an id that the app reads.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Final, so it cannot be pointed at another view after construction.
   */
  @NonNull
  public final TextView tvCode;

  /**
   * _localFieldCount is the number of observable fields the implementation tracks;
   * ActivityAboutBindingImpl passes 0.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the new root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_about_0.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
