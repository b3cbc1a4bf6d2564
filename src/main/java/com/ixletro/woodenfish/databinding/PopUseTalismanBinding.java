/*
 * Inflates the pop_use_talisman layout, looks up its five required child views and exposes them as
 * public final fields. Both inflate overloads end in bind. bind needs the root to be a FrameLayout
 * and every listed id to be present. The first absent id stops the lookups and is reported by its
 * resource name in a NullPointerException.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class PopUseTalismanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivTalisman;

  @NonNull
  public final LinearLayout llBle;

  @NonNull
  public final RecyclerView rvBlessing1;

  @NonNull
  public final RecyclerView rvBlessing2;

  private PopUseTalismanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivTalisman, @NonNull LinearLayout llBle,
      @NonNull RecyclerView rvBlessing1, @NonNull RecyclerView rvBlessing2) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivTalisman = ivTalisman;
    this.llBle = llBle;
    this.rvBlessing1 = rvBlessing1;
    this.rvBlessing2 = rvBlessing2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUseTalismanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUseTalismanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, so bind
    // receives the right view. The later addView does the attaching, so a non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_use_talisman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUseTalismanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. id is set before each
    // lookup so that it still names the failing view there. For example, if iv_talisman is absent,
    // id holds R.id.iv_talisman even though fl_bg was already found.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_talisman;
      ImageView ivTalisman = ViewBindings.findChildViewById(rootView, id);
      if (ivTalisman == null) {
        break missingId;
      }

      id = R.id.ll_ble;
      LinearLayout llBle = ViewBindings.findChildViewById(rootView, id);
      if (llBle == null) {
        break missingId;
      }

      id = R.id.rv_blessing1;
      RecyclerView rvBlessing1 = ViewBindings.findChildViewById(rootView, id);
      if (rvBlessing1 == null) {
        break missingId;
      }

      id = R.id.rv_blessing2;
      RecyclerView rvBlessing2 = ViewBindings.findChildViewById(rootView, id);
      if (rvBlessing2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new PopUseTalismanBinding((FrameLayout) rootView, flBg, ivTalisman, llBle,
          rvBlessing1, rvBlessing2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
