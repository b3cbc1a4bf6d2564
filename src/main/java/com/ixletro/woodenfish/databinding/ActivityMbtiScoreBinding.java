/*
 * Holds the views with ids in activity_mbti_score, two RecyclerViews and one TextView, and gives
 * static inflate and bind entry points. Calls without an explicit component forward with
 * DataBindingUtil.getDefaultComponent(). All of them end in the ViewDataBinding helpers for
 * R.layout.activity_mbti_score. The fields are final and set once by the protected constructor,
 * which ActivityMbtiScoreBindingImpl calls with views taken from slots 1, 2 and 3.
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
 * Data-binding base for activity_mbti_score: one field per view with an id that the app reads.
 */
public abstract class ActivityMbtiScoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOption;

  /**
   * tvAnswer is declared as a RecyclerView, and ActivityMbtiScoreBindingImpl casts slot 2 to that
   * type.
   */
  @NonNull
  public final RecyclerView tvAnswer;

  @NonNull
  public final TextView tvWish;

  /**
   * The order rvOption, tvAnswer, tvWish matches slots 1, 2, 3 in ActivityMbtiScoreBindingImpl.
   * Reordering these parameters means changing that super call too.
   */
  protected ActivityMbtiScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOption,
      RecyclerView tvAnswer,
      TextView tvWish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOption = rvOption;
    this.tvAnswer = tvAnswer;
    this.tvWish = tvWish;
  }

  @NonNull
  public static ActivityMbtiScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMbtiScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityMbtiScoreBinding>inflateInternal(inflater, R.layout.activity_mbti_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMbtiScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMbtiScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no container layout params.
    return ViewDataBinding.<ActivityMbtiScoreBinding>inflateInternal(inflater, R.layout.activity_mbti_score, null, false, component);
  }

  public static ActivityMbtiScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMbtiScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_mbti_score_0.
    return (ActivityMbtiScoreBinding)bind(component, view, R.layout.activity_mbti_score);
  }
}
