/*
 * Binds the pop_container_sel layout, whose root is a LinearLayout, and exposes only that root.
 * The layout has no child view fields, so bind does no lookups. It only rejects a null view and
 * casts it, and both inflate overloads end there.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixletro.woodenfish.R;

public final class PopContainerSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopContainerSelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContainerSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopContainerSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching happens below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_container_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContainerSelBinding bind(@NonNull View rootView) {
    // The only check bind makes. A non-null view that is not a LinearLayout still fails, with
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopContainerSelBinding((LinearLayout) rootView);
  }
}
