/*
 * Holds typed references to the root and three child views of activity_hand_speed_rank, with
 * static inflate and bind factories that all resolve to that layout id. The root itself is exposed
 * as llParent: ActivityHandSpeedRankBindingImpl passes slot 0 into that field and clears its tag,
 * instead of keeping a separate root reference.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.ixletro.woodenfish.R;

/**
 * Data-binding base for activity_hand_speed_rank: one field per view with an id that the app reads.
 */
public abstract class ActivityHandSpeedRankBinding extends ViewDataBinding {
  /**
   * Slot 0, the root that the subclass finds by its tag; the cast there requires the layout's root
   * element to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * Slot 2 (R.id.llShowWeek), a child view and not the root.
   */
  @NonNull
  public final LinearLayout llShowWeek;

  /**
   * A TitleBar from the com.hjq.bar library, mapped from R.id.title_bar in slot 1.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Slot 3 (R.id.vp_rank) is the last id mapped, which is why mapBindings is called with four
   * slots.
   */
  @NonNull
  public final ViewPager vpRank;

  protected ActivityHandSpeedRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent,
      LinearLayout llShowWeek,
      TitleBar titleBar,
      ViewPager vpRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.llShowWeek = llShowWeek;
    this.titleBar = titleBar;
    this.vpRank = vpRank;
  }

  @NonNull
  public static ActivityHandSpeedRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandSpeedRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityHandSpeedRankBinding>inflateInternal(inflater, R.layout.activity_hand_speed_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHandSpeedRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandSpeedRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHandSpeedRankBinding>inflateInternal(inflater, R.layout.activity_hand_speed_rank, null, false, component);
  }

  public static ActivityHandSpeedRankBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandSpeedRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_hand_speed_rank_0.
    return (ActivityHandSpeedRankBinding)bind(component, view, R.layout.activity_hand_speed_rank);
  }
}
