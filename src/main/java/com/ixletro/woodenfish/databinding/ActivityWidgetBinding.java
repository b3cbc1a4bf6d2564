/*
 * Holds the four ImageViews of activity_widget and gives static entry points to inflate or bind
 * that layout. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent(). The component overloads reach the ViewDataBinding helpers
 * with R.layout.activity_widget. The fields are final and set once by the protected constructor;
 * ActivityWidgetBindingImpl calls it with the views in slots 1 to 4.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for activity_widget: one field per view with an id that the app reads.
 */
public abstract class ActivityWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivfs;

  /**
   * All four parameters share one type, so a reordering here still compiles but silently swaps
   * images. The order iv1, iv2, iv3, ivfs matches slots 1, 2, 3, 4 in ActivityWidgetBindingImpl.
   */
  protected ActivityWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1,
      ImageView iv2,
      ImageView iv3,
      ImageView ivfs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivfs = ivfs;
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityWidgetBinding>inflateInternal(inflater, R.layout.activity_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ActivityWidgetBinding>inflateInternal(inflater, R.layout.activity_widget, null, false, component);
  }

  public static ActivityWidgetBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated; as the next overload notes, its root must
    // carry the layout's binding tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_widget_0.
    return (ActivityWidgetBinding)bind(component, view, R.layout.activity_widget);
  }
}
