/*
 * Inflates pop_wish_realized and binds its two Button children under a LinearLayout root. Every
 * inflate call ends in bind. bind throws NullPointerException naming the first button it cannot
 * find, and ClassCastException if the root is not a LinearLayout.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class PopWishRealizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  private PopWishRealizedBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWishRealizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWishRealizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind gets the layout's own root. When attachToParent
    // is true, it is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_wish_realized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWishRealizedBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the error path names the button that came back null.
    // bt_cancel is checked first, so if both buttons are missing only bt_cancel is reported.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      return new PopWishRealizedBinding((LinearLayout) rootView, btCancel, btSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
