/*
 * Exposes the two ViewStub placeholders of fragment_rest_child, each wrapped in a ViewStubProxy,
 * and provides the inflate and bind entry points. Every overload reaches ViewDataBinding, which
 * maps the tree and constructs the concrete subclass. That subclass passes both proxies to the
 * protected constructor. Overloads without a component use DataBindingUtil's default one.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for fragment_rest_child: one field per view with an id that the app reads.
 */
public abstract class FragmentRestChildBinding extends ViewDataBinding {
  /**
   * The proxy exists from construction, but the stub's content joins the tree only after the stub
   * is inflated, so check isInflated before using its root or binding.
   */
  @NonNull
  public final ViewStubProxy vFeel;

  /**
   * Follows the same rule as vFeel: the proxy is always present, and its content exists only after
   * inflation.
   */
  @NonNull
  public final ViewStubProxy vSlack;

  /**
   * The order is vFeel then vSlack. Both have the same type, so a subclass call with them swapped
   * still compiles and exchanges the two stubs.
   */
  protected FragmentRestChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy vFeel,
      ViewStubProxy vSlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vFeel = vFeel;
    this.vSlack = vSlack;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; root, if given, supplies the
   * top view's layout params.
   */
  @NonNull
  public static FragmentRestChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_rest_child through DataBindingUtil and returns the binding
    // for its root. The stubs stay uninflated until the caller inflates them.
    return ViewDataBinding.<FragmentRestChildBinding>inflateInternal(inflater, R.layout.fragment_rest_child, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view gets no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static FragmentRestChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRestChildBinding>inflateInternal(inflater, R.layout.fragment_rest_child, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating one, using the default
   * component.
   */
  public static FragmentRestChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/fragment_rest_child_0.
    return (FragmentRestChildBinding)bind(component, view, R.layout.fragment_rest_child);
  }
}
