/*
 * Gives the app typed access to the two text views of item_anser_history, built by inflating the
 * layout or by wrapping an inflated root. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated twins. ItemAnserHistoryBindingImpl fills
 * the fields and keeps the LinearLayout root.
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
 * Data-binding base for item_anser_history: one field per view with an id that the app reads.
 */
public abstract class ItemAnserHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvQ;

  /**
   * tvA comes before tvQ here, while the Impl maps tv_q to slot 1 and tv_a to slot 2. It therefore
   * passes bindings[2] first.
   */
  protected ItemAnserHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvA,
      TextView tvQ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvA = tvA;
    this.tvQ = tvQ;
  }

  @NonNull
  public static ItemAnserHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnserHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is stored with the binding, and root decides where the
    // view goes when attachToRoot is true.
    return ViewDataBinding.<ItemAnserHistoryBinding>inflateInternal(inflater, R.layout.item_anser_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnserHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAnserHistoryBinding>inflateInternal(inflater, R.layout.item_anser_history, null, false, component);
  }

  public static ItemAnserHistoryBinding bind(@NonNull View view) {
    // Fails for any view not inflated from item_anser_history, since the root's layout tag selects
    // the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnserHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/item_anser_history_0.
    return (ItemAnserHistoryBinding)bind(component, view, R.layout.item_anser_history);
  }
}
