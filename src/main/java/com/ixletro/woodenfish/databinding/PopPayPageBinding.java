/*
 * Gives non-null, typed access to the pop_pay_page layout: its LinearLayout root, a close image,
 * two payment images, two LinearLayout rows named llal and llwx, and a submit TextView. Both
 * inflate overloads end in bind, and bind can also be called on a view inflated elsewhere. bind
 * looks up all six children in the order they are declared, and it either returns a complete
 * instance or throws a NullPointerException naming the first id it could not find.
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

public final class PopPayPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPayAli;

  @NonNull
  public final ImageView ivPayWx;

  @NonNull
  public final LinearLayout llal;

  @NonNull
  public final LinearLayout llwx;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, after all six lookups have passed.
   */
  private PopPayPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPayAli, @NonNull ImageView ivPayWx, @NonNull LinearLayout llal,
      @NonNull LinearLayout llwx, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPayAli = ivPayAli;
    this.ivPayWx = ivPayWx;
    this.llal = llal;
    this.llwx = llwx;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from a container; the caller
    // supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, the view is added separately
    // afterwards, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.pop_pay_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break carries the failing id out of the block.
    // The only normal exit from the block is the return, so the lines after it handle failure
    // alone.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pay_ali;
      ImageView ivPayAli = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAli == null) {
        break missingId;
      }

      id = R.id.iv_pay_wx;
      ImageView ivPayWx = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWx == null) {
        break missingId;
      }

      id = R.id.llal;
      LinearLayout llal = ViewBindings.findChildViewById(rootView, id);
      if (llal == null) {
        break missingId;
      }

      id = R.id.llwx;
      LinearLayout llwx = ViewBindings.findChildViewById(rootView, id);
      if (llwx == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new PopPayPageBinding((LinearLayout) rootView, ivClose, ivPayAli, ivPayWx, llal, llwx,
          tvSubmit);
    }
    // The message names the resource entry; when ivClose and llwx are both absent, only iv_close
    // is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
