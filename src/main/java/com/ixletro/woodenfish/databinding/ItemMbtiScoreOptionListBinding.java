/*
 * Keeps the item_mbti_score_option_list layout's LinearLayout root together with an image view and
 * a text view found by id. Both inflate overloads end in bind, so inflating and binding an
 * existing view go through the same checks and throw the same exception for a missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class ItemMbtiScoreOptionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tvOption;

  private ItemMbtiScoreOptionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSel, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMbtiScoreOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the result is detached and has to be added to a container to be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMbtiScoreOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mbti_score_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMbtiScoreOptionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids mix the iv_sel and tvOption styles. Each constant must match the XML id exactly,
      // or the lookup returns null and bind throws.
      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new ItemMbtiScoreOptionListBinding((LinearLayout) rootView, ivSel, tvOption);
    }
    // Only a break reaches this point, with id equal to the id that failed. For example, it is
    // R.id.tvOption when the image view exists but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
