/*
 * Holds typed, non-null references to the ConstraintLayout root of R.layout.level_shadow and six
 * views inside it; inflate creates the tree and passes it to bind, which looks each ID up in order
 * and throws naming the first one absent, so an instance exists only when all were found.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class LevelShadowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNextDes;

  @NonNull
  public final TextView tvNextResidue;

  /**
   * Typed as plain View, so a view of any class carrying view1 satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View view1;

  private LevelShadowBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llNext,
      @NonNull TextView tv1, @NonNull TextView tvDes, @NonNull TextView tvNextDes,
      @NonNull TextView tvNextResidue, @NonNull View view1) {
    this.rootView = rootView;
    this.llNext = llNext;
    this.tv1 = tv1;
    this.tvDes = tvDes;
    this.tvNextDes = tvNextDes;
    this.tvNextResidue = tvNextResidue;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build the root's LayoutParams, keeping attachToRoot
    // false so the layout root is returned; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.level_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the final cast throws ClassCastException otherwise,
   * after all six lookups have succeeded.
   */
  @NonNull
  public static LevelShadowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // For example, if ll_next and tv1 are found but tv_des is not, id is left at R.id.tv_des and
    // the last three lookups are skipped.
    missingId: {
      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_next_des;
      TextView tvNextDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDes == null) {
        break missingId;
      }

      id = R.id.tv_next_residue;
      TextView tvNextResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextResidue == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new LevelShadowBinding((ConstraintLayout) rootView, llNext, tv1, tvDes, tvNextDes,
          tvNextResidue, view1);
    }
    // getResourceName gives the package:type/name form of the failing ID, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
