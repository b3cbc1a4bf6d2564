/*
 * Holds typed references to the views of fragment_rank: three numbered sets (suffixes 1 to 3) of
 * image, name, abbreviation and count texts, a RecyclerView, and an unnumbered set with ivHead,
 * tvName, tvMeritsVirtuesNum, tvUnit and tvUnm beside llMy. Every inflate and bind overload
 * reaches ViewDataBinding, which maps the tree and constructs the concrete subclass. That subclass
 * feeds each located view to the protected constructor, which stores it in a final field.
 * Overloads that lack a component use DataBindingUtil's default one.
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
 * Data-binding base for fragment_rank: one field per view with an id that the app reads.
 */
public abstract class FragmentRankBinding extends ViewDataBinding {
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
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvAbbreviation1;

  @NonNull
  public final TextView tvAbbreviation2;

  @NonNull
  public final TextView tvAbbreviation3;

  /**
   * This unsuffixed view is separate from tvMeritsVirtuesNum1 to 3, and the subclass wires it from
   * a different slot.
   */
  @NonNull
  public final TextView tvMeritsVirtuesNum;

  @NonNull
  public final TextView tvMeritsVirtuesNum1;

  @NonNull
  public final TextView tvMeritsVirtuesNum2;

  @NonNull
  public final TextView tvMeritsVirtuesNum3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvUnit;

  /**
   * tvUnm and tvUnit are distinct views with distinct ids, so keep them apart when editing the
   * argument list.
   */
  @NonNull
  public final TextView tvUnm;

  /**
   * Parameters run in alphabetical field order. Most are TextView, so a subclass that swaps two of
   * them, such as tvName1 and tvName2, still compiles and leaves each field pointing at the
   * other's view.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1,
      ImageView iv2,
      ImageView iv3,
      ImageView ivHead,
      LinearLayout llMy,
      RecyclerView rvRank,
      TextView tvAbbreviation1,
      TextView tvAbbreviation2,
      TextView tvAbbreviation3,
      TextView tvMeritsVirtuesNum,
      TextView tvMeritsVirtuesNum1,
      TextView tvMeritsVirtuesNum2,
      TextView tvMeritsVirtuesNum3,
      TextView tvName,
      TextView tvName1,
      TextView tvName2,
      TextView tvName3,
      TextView tvUnit,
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
    this.tvAbbreviation1 = tvAbbreviation1;
    this.tvAbbreviation2 = tvAbbreviation2;
    this.tvAbbreviation3 = tvAbbreviation3;
    this.tvMeritsVirtuesNum = tvMeritsVirtuesNum;
    this.tvMeritsVirtuesNum1 = tvMeritsVirtuesNum1;
    this.tvMeritsVirtuesNum2 = tvMeritsVirtuesNum2;
    this.tvMeritsVirtuesNum3 = tvMeritsVirtuesNum3;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvUnit = tvUnit;
    this.tvUnm = tvUnm;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; root, if given, also supplies
   * the top view's layout params.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_rank through DataBindingUtil and returns the binding for
    // its root, typed by the explicit type argument.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view gets no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating one, using the default
   * component.
   */
  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/fragment_rank_0.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
