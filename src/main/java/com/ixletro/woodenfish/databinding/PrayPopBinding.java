/*
 * Declares the view fields of the pray_pop data-binding layout and the static entry points that
 * create it. The constructor only stores views that a subclass has already pulled from the
 * inflated tree. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.pray_pop, and the shorter overloads supply DataBindingUtil's default component. Both
 * bind overloads go through ViewDataBinding.bind with the same layout id.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.woodenfish.R;
import com.ixletro.woodenfish.weiget.FontTextView;

public abstract class PrayPopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clPray;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPray;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvdes;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final LinearLayout tvAccept;

  @NonNull
  public final FontTextView tvName;

  protected PrayPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clPray, FrameLayout flRoot, ImageView ivClose, ImageView ivPray,
      RecyclerView rvDetail, RecyclerView rvdes, LinearLayout shareView, LinearLayout tvAccept,
      FontTextView tvName) {
    // _localFieldCount tells the base class how many observable fields it must track. The subclass
    // supplies this value together with the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPray = clPray;
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.ivPray = ivPray;
    this.rvDetail = rvDetail;
    this.rvdes = rvdes;
    this.shareView = shareView;
    this.tvAccept = tvAccept;
    this.tvName = tvName;
  }

  @NonNull
  public static PrayPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrayPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrayPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through as given. The non-deprecated overloads fill it with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<PrayPopBinding>inflateInternal(inflater, R.layout.pray_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrayPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false inflate the layout detached, with no parent layout params applied.
    return ViewDataBinding.<PrayPopBinding>inflateInternal(inflater, R.layout.pray_pop, null, false, component);
  }

  public static PrayPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrayPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call picks the binding class from the layout id, and this cast narrows its result
    // to PrayPopBinding.
    return (PrayPopBinding)bind(component, view, R.layout.pray_pop);
  }
}
