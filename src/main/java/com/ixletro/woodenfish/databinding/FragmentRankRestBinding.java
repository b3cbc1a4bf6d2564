/*
 * Holds typed references to the views of fragment_rank_rest: three numbered sets (1 to 3), each
 * with an image, a name, hour and minute texts and a plain tv text; a RecyclerView; and ivHead,
 * tvName and tvUnm with a suffix-0 set of tv, hour and minute texts beside llMy. Every inflate and
 * bind overload reaches ViewDataBinding, which maps the tree and builds the concrete subclass.
 * That subclass passes each located view to the protected constructor for storage in final fields.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for fragment_rank_rest: one field per view with an id that the app reads.
 */
public abstract class FragmentRankRestBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the NonNull mark states that every binding instance carries this
   * view.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llMy;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRank;

  /**
   * tv0 to tv3 are separate views from the tvHour and tvMinute ones with the same suffix, each
   * with its own id and slot.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * The suffix-0 hour and minute views are wired from the last slots of the map, not next to the
   * numbered sets.
   */
  @NonNull
  public final TextView tvHour0;

  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvHour2;

  @NonNull
  public final TextView tvHour3;

  @NonNull
  public final TextView tvMinute0;

  @NonNull
  public final TextView tvMinute1;

  @NonNull
  public final TextView tvMinute2;

  @NonNull
  public final TextView tvMinute3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * tvUnm is kept under its exact id name, tv_unm, which differs from tvName.
   */
  @NonNull
  public final TextView tvUnm;

  /**
   * Parameters run in alphabetical field order. Nearly all are TextView, so a subclass that swaps
   * two of them, such as tvHour1 and tvMinute1, still compiles and points each field at the
   * other's view.
   */
  protected FragmentRankRestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1,
      ImageView iv2,
      ImageView iv3,
      ImageView ivHead,
      LinearLayout llMy,
      RecyclerView rvRank,
      TextView tv0,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tvHour0,
      TextView tvHour1,
      TextView tvHour2,
      TextView tvHour3,
      TextView tvMinute0,
      TextView tvMinute1,
      TextView tvMinute2,
      TextView tvMinute3,
      TextView tvName,
      TextView tvName1,
      TextView tvName2,
      TextView tvName3,
      TextView tvUnm) {
    // The superclass call must come first; the count it receives sizes the parent's table of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivHead = ivHead;
    this.llMy = llMy;
    this.rvRank = rvRank;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvHour0 = tvHour0;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvHour3 = tvHour3;
    this.tvMinute0 = tvMinute0;
    this.tvMinute1 = tvMinute1;
    this.tvMinute2 = tvMinute2;
    this.tvMinute3 = tvMinute3;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvUnm = tvUnm;
  }

  /**
   * When attachToRoot is true, the new tree is added to root; root, if given, supplies the top
   * view's layout params.
   */
  @NonNull
  public static FragmentRankRestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankRestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_rank_rest through DataBindingUtil and returns the binding
    // for its root, typed by the explicit type argument.
    return ViewDataBinding.<FragmentRankRestBinding>inflateInternal(inflater, R.layout.fragment_rank_rest, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view gets no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static FragmentRankRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankRestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankRestBinding>inflateInternal(inflater, R.layout.fragment_rank_rest, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of creating one, using the default
   * component.
   */
  public static FragmentRankRestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankRestBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/fragment_rank_rest_0.
    return (FragmentRankRestBinding)bind(component, view, R.layout.fragment_rank_rest);
  }
}
