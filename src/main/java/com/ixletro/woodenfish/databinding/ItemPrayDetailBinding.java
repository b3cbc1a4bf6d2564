/*
 * Wraps the item_pray_detail layout, whose root is a single TextView, in a typed holder. The
 * inflate overloads inflate the layout detached, optionally add it to parent, and then call bind.
 * bind reuses that same view as both getRoot() and tvDes.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixletro.woodenfish.R;

public final class ItemPrayDetailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDes;

  private ItemPrayDetailBinding(@NonNull TextView rootView, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pray_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast straight to TextView and serves as tvDes, so a layout whose root is not a
    // TextView makes this cast throw ClassCastException.
    TextView tvDes = (TextView) rootView;

    return new ItemPrayDetailBinding((TextView) rootView, tvDes);
  }
}
