/*
 * Binds the item_mbti_score_option layout, whose LinearLayout root holds a RecyclerView and two
 * text views. The binding only holds references, and nothing here sets an adapter or layout
 * manager on rvDes. inflate creates the tree and then calls bind, which checks rvDes, tv_id and
 * tv_title in that order.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class ItemMbtiScoreOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDes;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTitle;

  private ItemMbtiScoreOptionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDes,
      @NonNull TextView tvId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvDes = rvDes;
    this.tvId = tvId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMbtiScoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMbtiScoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the item itself because attachToRoot is false. parent, when given,
    // supplies the layout params type.
    View root = inflater.inflate(R.layout.item_mbti_score_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMbtiScoreOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvDes;
      // findChildViewById searches below rootView, so rvDes may sit at any depth rather than only
      // as a direct child.
      RecyclerView rvDes = ViewBindings.findChildViewById(rootView, id);
      if (rvDes == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMbtiScoreOptionBinding((LinearLayout) rootView, rvDes, tvId, tvTitle);
    }
    // If rvDes is missing, the first check breaks with id = R.id.rvDes, and neither text view is
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
