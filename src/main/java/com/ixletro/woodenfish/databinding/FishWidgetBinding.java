/*
 * Gives typed access to the views of the fish_widget layout. It has the same fields and lookup
 * order as FishWidget22Binding but inflates a different layout resource. bind is the single path
 * to an instance: it finds iv_fish, muyu_rl and tv_merits1 under the root and either wraps them
 * together with the root or throws.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

@SuppressWarnings("unused")
public final class FishWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivFish;

  /**
   * Filled with the root itself in bind, not found by ID, so it and getRoot are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout muyuRl;

  @NonNull
  public final TextView tvMerits1;

  private FishWidgetBinding(@NonNull LinearLayout root, @NonNull ImageView ivFish,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout muyuRl,
      @NonNull TextView tvMerits1) {
    this.root = root;
    this.ivFish = ivFish;
    this.llParent = llParent;
    this.muyuRl = muyuRl;
    this.tvMerits1 = tvMerits1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FishWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root gets
    // none from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fish_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishWidgetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Breaking out after a failed lookup leaves id on that view, so the message names iv_fish,
    // muyu_rl or tv_merits1, whichever is missing first.
    missingId: {
      id = R.id.iv_fish;
      ImageView ivFish = ViewBindings.findChildViewById(rootView, id);
      if (ivFish == null) {
        break missingId;
      }

      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.muyu_rl;
      RelativeLayout muyuRl = ViewBindings.findChildViewById(rootView, id);
      if (muyuRl == null) {
        break missingId;
      }

      id = R.id.tv_merits1;
      TextView tvMerits1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMerits1 == null) {
        break missingId;
      }

      return new FishWidgetBinding((LinearLayout) rootView, ivFish, llParent, muyuRl, tvMerits1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
