/*
 * Wraps the item_pray_des layout, whose root view is itself the only FontTextView, in a typed
 * holder. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only on request, and then pass it to bind. bind stores that one view as both the root and tvDes.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixletro.woodenfish.R;
import com.ixletro.woodenfish.weiget.FontTextView;

public final class ItemPrayDesBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tvDes;

  private ItemPrayDesBinding(@NonNull FontTextView rootView, @NonNull FontTextView tvDes) {
    this.rootView = rootView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrayDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_pray_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayDesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FontTextView tvDes = (FontTextView) rootView;

    return new ItemPrayDesBinding((FontTextView) rootView, tvDes);
  }
}
