/*
 * Provides typed access to the pop_retention layout, whose root is a ConstraintLayout rather than
 * the LinearLayout used by the other pop bindings. It covers seven children: a close image, a
 * LinearLayout, a RecyclerView named rvtq, minute, second and millisecond TextViews, and an unlock
 * TextView. Both inflate overloads end in bind, which looks up every child in declaration order
 * and constructs the object only when all seven are present. The first missing id produces a
 * NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class PopRetentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView rvtq;

  @NonNull
  public final TextView tvMillisecond;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Private constructor; bind is the only caller, so each reference is non-null when it is stored.
   */
  private PopRetentionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout ll1, @NonNull RecyclerView rvtq, @NonNull TextView tvMillisecond,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll1 = ll1;
    this.rvtq = rvtq;
    this.tvMillisecond = tvMillisecond;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvUnlock = tvUnlock;
  }

  /**
   * Returns ConstraintLayout, a narrower type than the View declared by ViewBinding, so callers
   * can use its layout API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root without container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and the view is added afterwards when requested, so bind always
    // receives the inflated root; a null parent combined with a true flag throws at addView.
    View root = inflater.inflate(R.layout.pop_retention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRetentionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it runs, so breaking out carries the failing id to the error
    // path, while the success path returns from inside the block. With seven checks, the earliest
    // absent view in this order is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rvtq;
      RecyclerView rvtq = ViewBindings.findChildViewById(rootView, id);
      if (rvtq == null) {
        break missingId;
      }

      id = R.id.tv_millisecond;
      TextView tvMillisecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMillisecond == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a layout edited to use another root type throws
      // ClassCastException here.
      return new PopRetentionBinding((ConstraintLayout) rootView, ivClose, ll1, rvtq, tvMillisecond,
          tvMinute, tvSecond, tvUnlock);
    }
    // Runs only after a break, so id is one of the seven ids above, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
