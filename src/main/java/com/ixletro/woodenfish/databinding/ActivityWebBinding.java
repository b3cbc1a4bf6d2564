/*
 * Holds the back ImageView, the TitleBar and the WebView of activity_web, and gives static entry
 * points to inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads. Those reach the
 * ViewDataBinding helpers with R.layout.activity_web. The three fields are final, set once by the
 * protected constructor; ActivityWebBindingImpl calls it with views whose root is a
 * ConstraintLayout.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.ixletro.woodenfish.R;

/**
 * Data-binding base for activity_web: one field per view with an id that the app reads.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final WebView mWebView;

  /**
   * Parameters follow field-name order: ivBack, mTitleBar, mWebView. ActivityWebBindingImpl fills
   * them from slots 3, 1 and 2, so this order and that super call must change together.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TitleBar mTitleBar,
      WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTitleBar = mTitleBar;
    this.mWebView = mWebView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view joins root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root, for example as an
    // activity's content view.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_web_0.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
