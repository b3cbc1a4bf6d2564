/*
 * Gives typed access to the views of the zodiac pairing selection layout: a list, a toolbar and
 * two text views. Callers get an instance from one of the static inflate methods, or wrap an
 * already inflated root with bind. Each path passes R.layout.activity_zodiac_pairing_selection to
 * a ViewDataBinding helper and casts the result to this type. The four final fields can only be
 * set by the protected constructor. Overloads without a component argument pass DataBindingUtil's
 * default component, so app code normally needs only those.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for activity_zodiac_pairing_selection: one field per view with an id that the app reads.
 */
public abstract class ActivityZodiacPairingSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvZodiac;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are sorted by field name. A subclass must pass each view in that position: the two
   * TextViews share a type, so swapping them would still compile.
   */
  protected ActivityZodiacPairingSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvZodiac,
      Toolbar toolbar,
      TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvZodiac = rvZodiac;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityZodiacPairingSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZodiacPairingSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, a non-null root
    // only supplies layout parameters for the new view.
    return ViewDataBinding.<ActivityZodiacPairingSelectionBinding>inflateInternal(inflater, R.layout.activity_zodiac_pairing_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZodiacPairingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZodiacPairingSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null here, so the result is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityZodiacPairingSelectionBinding>inflateInternal(inflater, R.layout.activity_zodiac_pairing_selection, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_zodiac_pairing_selection, not one of its
   * children.
   */
  public static ActivityZodiacPairingSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZodiacPairingSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_zodiac_pairing_selection_0.
    return (ActivityZodiacPairingSelectionBinding)bind(component, view, R.layout.activity_zodiac_pairing_selection);
  }
}
