/*
 * Exposes the two views of fragment_order_list, a StatusLayout and a RecyclerView, as typed final
 * fields, and provides the inflate and bind entry points. Each overload routes to ViewDataBinding,
 * which maps the view tree and constructs the concrete subclass. That subclass hands the located
 * views to the protected constructor in field order. Overloads without a component argument supply
 * DataBindingUtil's default component.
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

import com.ixletro.basemodel.widget.StatusLayout;
import com.ixletro.woodenfish.R;

/**
 * Data-binding base for fragment_order_list: one field per view with an id that the app reads.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive in field order, mStatusLayout then recyclerView, and are stored as given.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout mStatusLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mStatusLayout = mStatusLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; either way, root, if given,
   * supplies the layout params of the top view.
   */
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view's layout params stay unresolved until it is added to a
   * container.
   */
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  /**
   * Binds a tree that already exists instead of inflating one, using the default component.
   */
  public static FragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/fragment_order_list_0.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
