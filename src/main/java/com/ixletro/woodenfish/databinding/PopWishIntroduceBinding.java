/*
 * Wraps the pop_wish_introduce layout, whose root is also its only bound view, so view and getRoot
 * return the same object.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixletro.woodenfish.R;

public final class PopWishIntroduceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View view;

  private PopWishIntroduceBinding(@NonNull View rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWishIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWishIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own view. The manual addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_wish_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWishIntroduceBinding bind(@NonNull View rootView) {
    // No child lookup is needed here, so the only check is this explicit null test, which throws
    // before any binding is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View view = rootView;

    return new PopWishIntroduceBinding(rootView, view);
  }
}
