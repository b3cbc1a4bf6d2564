/*
 * Declares the data-binding type for the fragment_beads layout. It exposes eight views as public
 * final fields, set once by the protected constructor, which a concrete subclass calls after
 * mapping the views. Callers get an instance through the static inflate and bind methods. Their
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones taking a layout id.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;
import com.ixletro.woodenfish.weiget.LinearBead;

public abstract class FragmentBeadsBinding extends ViewDataBinding {
  @NonNull
  public final Button btResetting;

  @NonNull
  public final FrameLayout flCollect;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearBead lbView;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDayMerits;

  @SuppressWarnings("unchecked")
  protected FragmentBeadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btResetting, FrameLayout flCollect, FrameLayout flContent, ImageView ivCollect,
      LinearBead lbView, LinearLayout llDay, TextView tvCollect, TextView tvDayMerits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btResetting = btResetting;
    this.flCollect = flCollect;
    this.flContent = flContent;
    this.ivCollect = ivCollect;
    this.lbView = lbView;
    this.llDay = llDay;
    this.tvCollect = tvCollect;
    this.tvDayMerits = tvDayMerits;
  }

  @NonNull
  public static FragmentBeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root receives no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_beads, null, false, component);
  }

  @NonNull
  public static FragmentBeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Whether the root is added to parent is left to inflateInternal through attachToParent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_beads, parent, attachToParent, component);
  }

  public static FragmentBeadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping fragment_beads to a subclass of this type.
    return (FragmentBeadsBinding)bind(component, view, R.layout.fragment_beads);
  }
}
