/*
 * Wraps the item_setting_pop layout in a holder that exposes only its ConstraintLayout root, with
 * no child view fields. The inflate overloads inflate the layout detached, optionally attach it to
 * parent, and then pass it to bind.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixletro.woodenfish.R;

public final class ItemSettingPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSettingPopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingPopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is looked up by id, so the only checks are the null test above and this cast, which
    // throws if the root is not a ConstraintLayout.
    return new ItemSettingPopBinding((ConstraintLayout) rootView);
  }
}
