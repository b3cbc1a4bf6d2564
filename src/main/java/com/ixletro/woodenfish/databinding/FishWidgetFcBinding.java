/*
 * Gives typed access to the fish_widget_fc layout, a FrameLayout root holding a ViewFlipper. bind
 * needs only the flipper to be found by ID, and llParent is the root itself. A binding therefore
 * exists once the flipper lookup succeeds and the root cast holds.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

@SuppressWarnings("unused")
public final class FishWidgetFcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * The only child looked up, and when it is absent bind throws NullPointerException naming
   * R.id.flipper.
   */
  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final FrameLayout llParent;

  private FishWidgetFcBinding(@NonNull FrameLayout root, @NonNull ViewFlipper flipper,
      @NonNull FrameLayout llParent) {
    this.root = root;
    this.flipper = flipper;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FishWidgetFcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishWidgetFcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent just lends layout params, and attachToParent true with a null parent makes the
    // addView below throw.
    View root = inflater.inflate(R.layout.fish_widget_fc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishWidgetFcBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the root is not a FrameLayout.
      FrameLayout llParent = (FrameLayout) rootView;

      return new FishWidgetFcBinding((FrameLayout) rootView, flipper, llParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
