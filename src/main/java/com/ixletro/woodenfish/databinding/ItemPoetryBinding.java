/*
 * Gives the app typed access to the RecyclerView of item_poetry, built by inflating the layout or
 * by wrapping an inflated root. Overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated twins. ItemPoetryBindingImpl takes the list from slot 1
 * and keeps the LinearLayout root as slot 0.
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
 * Data-binding base for item_poetry: one field per view with an id that the app reads.
 */
public abstract class ItemPoetryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPoetry;

  /**
   * The Impl passes 0 local fields because the layout declares no variables to observe.
   */
  protected ItemPoetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPoetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPoetry = rvPoetry;
  }

  @NonNull
  public static ItemPoetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return ViewDataBinding.<ItemPoetryBinding>inflateInternal(inflater, R.layout.item_poetry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPoetryBinding>inflateInternal(inflater, R.layout.item_poetry, null, false, component);
  }

  public static ItemPoetryBinding bind(@NonNull View view) {
    // The view must come from item_poetry, because its root tag decides which binding class is
    // built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoetryBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/item_poetry_0.
    return (ItemPoetryBinding)bind(component, view, R.layout.item_poetry);
  }
}
