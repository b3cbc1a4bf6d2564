/*
 * Gives typed access to the views of the fish_widget22 layout: a LinearLayout root, the iv_fish
 * image, the muyu_rl RelativeLayout and the tv_merits1 text. Both inflate overloads funnel into
 * bind. bind finds the three children by ID and either returns the binding or throws, naming the
 * first one that is absent.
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
public final class FishWidget22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivFish;

  /**
   * Not a child lookup: bind fills it with the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout muyuRl;

  @NonNull
  public final TextView tvMerits1;

  private FishWidget22Binding(@NonNull LinearLayout root, @NonNull ImageView ivFish,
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
  public static FishWidget22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishWidget22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params, and the view is attached by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fish_widget22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishWidget22Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Lookups run in the order iv_fish, muyu_rl, tv_merits1, and id is updated before each, so the
    // thrown message names the first missing one.
    missingId: {
      id = R.id.iv_fish;
      ImageView ivFish = ViewBindings.findChildViewById(rootView, id);
      if (ivFish == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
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

      return new FishWidget22Binding((LinearLayout) rootView, ivFish, llParent, muyuRl, tvMerits1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
