/*
 * Gives typed access to the views of the activity_constellation_result layout: four AndRatingBar
 * widgets, six LinearLayout containers and eleven TextView fields. All of these fields are final
 * and set once by the protected constructor. The inflate overloads build the view tree from that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that
 * already exists. Every overload without a component parameter fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * ActivityConstellationResultBindingImpl supplies the concrete view instances to the constructor.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

import per.wsj.library.AndRatingBar;

public abstract class ActivityConstellationResultBinding extends ViewDataBinding {
  @NonNull
  public final AndRatingBar araq;

  @NonNull
  public final AndRatingBar arcf;

  @NonNull
  public final AndRatingBar arsy;

  @NonNull
  public final AndRatingBar arzh;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llaijd;

  @NonNull
  public final LinearLayout llcfjd;

  @NonNull
  public final LinearLayout lljkjd;

  @NonNull
  public final LinearLayout llsyjd;

  @NonNull
  public final LinearLayout llzhjd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvaqjd;

  @NonNull
  public final TextView tvcfjd;

  @NonNull
  public final TextView tvjk;

  @NonNull
  public final TextView tvjkjd;

  @NonNull
  public final TextView tvsp;

  @NonNull
  public final TextView tvst;

  @NonNull
  public final TextView tvsuzi;

  @NonNull
  public final TextView tvsyjd;

  @NonNull
  public final TextView tvys;

  @NonNull
  public final TextView tvzhjd;

  /**
   * _localFieldCount passes to ViewDataBinding unchanged. Each view argument is stored into the
   * field of the same name, so callers must keep this exact parameter order. Swapping two
   * arguments of the same type, say two TextViews, would still compile and silently wire the wrong
   * views.
   */
  protected ActivityConstellationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AndRatingBar araq, AndRatingBar arcf, AndRatingBar arsy,
      AndRatingBar arzh, LinearLayout llDay, LinearLayout llaijd, LinearLayout llcfjd,
      LinearLayout lljkjd, LinearLayout llsyjd, LinearLayout llzhjd, TextView tvTime,
      TextView tvaqjd, TextView tvcfjd, TextView tvjk, TextView tvjkjd, TextView tvsp,
      TextView tvst, TextView tvsuzi, TextView tvsyjd, TextView tvys, TextView tvzhjd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.araq = araq;
    this.arcf = arcf;
    this.arsy = arsy;
    this.arzh = arzh;
    this.llDay = llDay;
    this.llaijd = llaijd;
    this.llcfjd = llcfjd;
    this.lljkjd = lljkjd;
    this.llsyjd = llsyjd;
    this.llzhjd = llzhjd;
    this.tvTime = tvTime;
    this.tvaqjd = tvaqjd;
    this.tvcfjd = tvcfjd;
    this.tvjk = tvjk;
    this.tvjkjd = tvjkjd;
    this.tvsp = tvsp;
    this.tvst = tvst;
    this.tvsuzi = tvsuzi;
    this.tvsyjd = tvsyjd;
    this.tvys = tvys;
    this.tvzhjd = tvzhjd;
  }

  @NonNull
  public static ActivityConstellationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConstellationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConstellationResultBinding>inflateInternal(inflater, R.layout.activity_constellation_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConstellationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConstellationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a standalone tree, which the caller must add to
    // a window or container itself.
    return ViewDataBinding.<ActivityConstellationResultBinding>inflateInternal(inflater, R.layout.activity_constellation_result, null, false, component);
  }

  public static ActivityConstellationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConstellationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, so the cast holds only when
    // view's tree comes from activity_constellation_result.
    return (ActivityConstellationResultBinding)bind(component, view, R.layout.activity_constellation_result);
  }
}
