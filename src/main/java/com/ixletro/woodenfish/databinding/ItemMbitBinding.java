/*
 * Gives typed access to the item_mbit layout: a ConstraintLayout root holding an image view and
 * three text views. bind checks the four ids in a fixed order and either builds the binding or
 * throws, so every field of a constructed instance refers to a found view. inflate adds only the
 * inflation and optional attaching in front of that check.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class ItemMbitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  private ItemMbitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVip,
      @NonNull TextView tvGood, @NonNull TextView tvLook, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.tvGood = tvGood;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed to the inflater even when not attaching, so the root's XML layout params
    // are resolved against the parent's type. Attaching is left to the addView call.
    View root = inflater.inflate(R.layout.item_mbit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMbitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMbitBinding((ConstraintLayout) rootView, ivVip, tvGood, tvLook, tvTitle);
    }
    // If, say, tv_look is missing, id still holds R.id.tv_look at the break, so getResourceName
    // yields its package:type/name string for the message, and tv_title is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
