/*
 * Gives typed access to a StatusLayout and the tvResult text view of activity_html, plus factories
 * that inflate that layout or bind to a view already inflated from it. The subclass maps these
 * from slots 1 and 2 of a three-slot array, with a LinearLayout root in slot 0 that has no field
 * here.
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

import com.ixletro.basemodel.widget.StatusLayout;
import com.ixletro.woodenfish.R;

/**
 * Data-binding base for activity_html: one field per view with an id that the app reads.
 */
public abstract class ActivityHtmlBinding extends ViewDataBinding {
  /**
   * Cast to StatusLayout in the subclass, so the element with this id must be of that class.
   */
  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final TextView tvResult;

  /**
   * Parameters follow field order, which here also matches slot order: slot 1, then slot 2.
   */
  protected ActivityHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout mStatusLayout,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mStatusLayout = mStatusLayout;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned without a parent.
    return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, R.layout.activity_html, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, whatever component is passed.
    return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, R.layout.activity_html, null, false, component);
  }

  public static ActivityHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_html_0.
    return (ActivityHtmlBinding)bind(component, view, R.layout.activity_html);
  }
}
