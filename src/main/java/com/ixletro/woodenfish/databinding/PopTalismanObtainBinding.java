/*
 * Inflates pop_talisman_obtain and holds two Buttons, an inner FrameLayout and two ImageViews
 * under a FrameLayout root. inflate always ends in bind. bind looks up the five children in the
 * order bt_share, bt_use, fl_bg, iv_close, iv_talisman, and throws naming the first id it cannot
 * find. A returned binding therefore has every field set.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class PopTalismanObtainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btShare;

  @NonNull
  public final Button btUse;

  /**
   * A nested FrameLayout inside the root, separate from the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTalisman;

  private PopTalismanObtainBinding(@NonNull FrameLayout rootView, @NonNull Button btShare,
      @NonNull Button btUse, @NonNull FrameLayout flBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivTalisman) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.btUse = btUse;
    this.flBg = flBg;
    this.ivClose = ivClose;
    this.ivTalisman = ivTalisman;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTalismanObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTalismanObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent afterwards, so bind always gets the inflated
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_talisman_obtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTalismanObtainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The id variable tracks the current lookup. For example, if fl_bg is missing, the two buttons
    // are found, the break fires with id equal to R.id.fl_bg, and that name goes into the message.
    missingId: {
      id = R.id.bt_share;
      Button btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.bt_use;
      Button btUse = ViewBindings.findChildViewById(rootView, id);
      if (btUse == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      // iv_close is also looked up by other bindings here. findChildViewById searches only beneath
      // this root, so the shared id never picks up a view from another layout.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_talisman;
      ImageView ivTalisman = ViewBindings.findChildViewById(rootView, id);
      if (ivTalisman == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast needs the root to be a FrameLayout.
      return new PopTalismanObtainBinding((FrameLayout) rootView, btShare, btUse, flBg, ivClose,
          ivTalisman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
