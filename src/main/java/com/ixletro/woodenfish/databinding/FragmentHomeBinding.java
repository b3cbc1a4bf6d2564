/*
 * Exposes the home layout's ten image views and two merit text views as final fields. The
 * protected constructor sets them once. Each inflate overload and bind passes
 * R.layout.fragment_home to a ViewDataBinding helper and casts the result to this type. Overloads
 * without a component fall through to the deprecated ones with DataBindingUtil's default
 * component. The root view itself has no field here and is reached through getRoot.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for fragment_home: one field per view with an id that the app reads.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBead;

  @NonNull
  public final ImageView ivExam;

  @NonNull
  public final ImageView ivExhale;

  @NonNull
  public final ImageView ivFish;

  @NonNull
  public final ImageView ivFragrant;

  @NonNull
  public final ImageView ivMarriage;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final ImageView ivWealth;

  @NonNull
  public final ImageView ivjump;

  @NonNull
  public final TextView tvMeritsAll;

  @NonNull
  public final TextView tvMeritsDay;

  /**
   * Parameters are sorted by name, with uppercase before lowercase, which puts ivjump after
   * ivWealth. With twelve views of only two types, a swapped argument would compile silently.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBead,
      ImageView ivExam,
      ImageView ivExhale,
      ImageView ivFish,
      ImageView ivFragrant,
      ImageView ivMarriage,
      ImageView ivRank,
      ImageView ivShip,
      ImageView ivWealth,
      ImageView ivjump,
      TextView tvMeritsAll,
      TextView tvMeritsDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBead = ivBead;
    this.ivExam = ivExam;
    this.ivExhale = ivExhale;
    this.ivFish = ivFish;
    this.ivFragrant = ivFragrant;
    this.ivMarriage = ivMarriage;
    this.ivRank = ivRank;
    this.ivShip = ivShip;
    this.ivWealth = ivWealth;
    this.ivjump = ivjump;
    this.tvMeritsAll = tvMeritsAll;
    this.tvMeritsDay = tvMeritsDay;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. False with a non-null root only uses
    // root to build layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null here, so the result is unattached and its layout parameters do not come
    // from a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_home, not a child of it.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/fragment_home_0.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
