/*
 * Holds typed, non-null references to the eight child views of the pop_music_list layout and to
 * its LinearLayout root. Both inflate overloads inflate that layout and pass the result to bind,
 * which also accepts a view that was inflated elsewhere. bind resolves the children by id in a
 * fixed order and builds the object only after every lookup succeeds, so no binding ever holds a
 * null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class PopMeritsBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLookAd;

  @NonNull
  public final RecyclerView rvDoubt;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final LinearLayout tvNewPay;

  @NonNull
  public final TextView tvObtain;

  /**
   * Private, so bind is the only way to obtain an instance, and each argument has already been
   * checked for null when it arrives here.
   */
  private PopMeritsBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llLookAd, @NonNull RecyclerView rvDoubt, @NonNull TextView tv1,
      @NonNull LinearLayout tvNewPay, @NonNull TextView tvObtain) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llLookAd = llLookAd;
    this.rvDoubt = rvDoubt;
    this.tv1 = tv1;
    this.tvNewPay = tvNewPay;
    this.tvObtain = tvObtain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMeritsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMeritsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true and then adds the view by hand,
    // so bind always receives the layout's own root rather than the parent; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_merits_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMeritsBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found. A successful pass returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_look_ad;
      LinearLayout llLookAd = ViewBindings.findChildViewById(rootView, id);
      if (llLookAd == null) {
        break missingId;
      }

      id = R.id.rv_doubt;
      RecyclerView rvDoubt = ViewBindings.findChildViewById(rootView, id);
      if (rvDoubt == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvNewPay;
      LinearLayout tvNewPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPay == null) {
        break missingId;
      }

      id = R.id.tv_obtain;
      TextView tvObtain = ViewBindings.findChildViewById(rootView, id);
      if (tvObtain == null) {
        break missingId;
      }

      return new PopMeritsBoxBinding((LinearLayout) rootView, ivClose, llLookAd, rvDoubt, tv1,
          tvNewPay, tvObtain);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example the entry iv_close when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
