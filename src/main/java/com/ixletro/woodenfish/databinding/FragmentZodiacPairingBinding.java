/*
 * Gives the app typed references to the five views of fragment_zodiac_pairing that have ids, built
 * either by inflating the layout or by wrapping an inflated root. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin, and the
 * twin calls ViewDataBinding with the layout id. FragmentZodiacPairingBindingImpl supplies the
 * views from its mapped slots and keeps the LinearLayout root to itself.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for fragment_zodiac_pairing: one field per view with an id that the app reads.
 */
public abstract class FragmentZodiacPairingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvZodiac;

  /**
   * Typed as plain View, so a caller can only use generic View methods on the step indicators
   * without casting.
   */
  @NonNull
  public final View stepIndicator1;

  @NonNull
  public final View stepIndicator2;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical field order. The Impl reorders its slots to match, for example
   * tvTitle from slot 1 and rvZodiac from slot 5.
   */
  protected FragmentZodiacPairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvZodiac,
      View stepIndicator1,
      View stepIndicator2,
      TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvZodiac = rvZodiac;
    this.stepIndicator1 = stepIndicator1;
    this.stepIndicator2 = stepIndicator2;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentZodiacPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the new view is added to root depends on attachToRoot. A null root means nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZodiacPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZodiacPairingBinding>inflateInternal(inflater, R.layout.fragment_zodiac_pairing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZodiacPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZodiacPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root starts without layout params from any container.
    return ViewDataBinding.<FragmentZodiacPairingBinding>inflateInternal(inflater, R.layout.fragment_zodiac_pairing, null, false, component);
  }

  public static FragmentZodiacPairingBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_zodiac_pairing, because the tag on its root
    // decides which binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZodiacPairingBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/fragment_zodiac_pairing_0.
    return (FragmentZodiacPairingBinding)bind(component, view, R.layout.fragment_zodiac_pairing);
  }
}
