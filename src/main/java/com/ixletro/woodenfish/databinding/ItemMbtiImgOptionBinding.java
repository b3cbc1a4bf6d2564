/*
 * Holds the item_mbti_img_option layout's LinearLayout root with one image view and two text
 * views. bind searches the three ids in order and stops at the first miss, so one missing view
 * produces one exception and the rest are not searched. inflate is the shorter path that creates
 * the views first.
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

public final class ItemMbtiImgOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iSel;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionType;

  private ItemMbtiImgOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iSel,
      @NonNull TextView tvOption, @NonNull TextView tvOptionType) {
    this.rootView = rootView;
    this.iSel = iSel;
    this.tvOption = tvOption;
    this.tvOptionType = tvOptionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMbtiImgOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root's layout_ attributes are not
    // applied until it is placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMbtiImgOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mbti_img_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMbtiImgOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iSel;
      ImageView iSel = ViewBindings.findChildViewById(rootView, id);
      if (iSel == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOptionType;
      TextView tvOptionType = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionType == null) {
        break missingId;
      }

      // All three lookups succeeded at this point. The cast needs the layout root to be a
      // LinearLayout, otherwise ClassCastException is thrown rather than the missing-view error.
      return new ItemMbtiImgOptionBinding((LinearLayout) rootView, iSel, tvOption, tvOptionType);
    }
    // For example, a layout lacking tvOptionType gets past iSel and tvOption, breaks with id =
    // R.id.tvOptionType, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
