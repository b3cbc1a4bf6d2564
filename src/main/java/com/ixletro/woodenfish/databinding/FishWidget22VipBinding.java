/*
 * Gives typed access to the views of the fish_widget22_vip layout. It has the same shape as
 * FishWidget22Binding, but with a RelativeLayout root and a tv_value text in place of tv_merits1.
 * Inflation always ends in bind, which resolves iv_fish, muyu_rl and tv_value by ID and either
 * builds the binding or throws.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

@SuppressWarnings("unused")
public final class FishWidget22VipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivFish;

  /**
   * Set from the root view itself, so it is the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final RelativeLayout muyuRl;

  @NonNull
  public final TextView tvValue;

  private FishWidget22VipBinding(@NonNull RelativeLayout root, @NonNull ImageView ivFish,
      @NonNull RelativeLayout llParent, @NonNull RelativeLayout muyuRl,
      @NonNull TextView tvValue) {
    this.root = root;
    this.ivFish = ivFish;
    this.llParent = llParent;
    this.muyuRl = muyuRl;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FishWidget22VipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishWidget22VipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from it, and attaching happens
    // only in the addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.fish_widget22_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishWidget22VipBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // id always holds the view being looked up, so breaking out leaves it on the first of iv_fish,
    // muyu_rl and tv_value that is missing.
    missingId: {
      id = R.id.iv_fish;
      ImageView ivFish = ViewBindings.findChildViewById(rootView, id);
      if (ivFish == null) {
        break missingId;
      }

      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.muyu_rl;
      RelativeLayout muyuRl = ViewBindings.findChildViewById(rootView, id);
      if (muyuRl == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new FishWidget22VipBinding((RelativeLayout) rootView, ivFish, llParent, muyuRl,
          tvValue);
    }
    // getResourceName turns the int id into a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
