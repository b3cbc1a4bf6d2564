/*
 * Inflates pop_switch_talisman and holds its bt_cancel Button and its bt_sure view, under a
 * LinearLayout root. The bt_sure view is typed only as a TextView. inflate always ends in bind,
 * which returns a binding with both views or throws with the resource name of the first id it
 * could not find.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class PopSwitchTalismanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  /**
   * Declared as TextView, so the layout may use any TextView subclass here, including a Button.
   */
  @NonNull
  public final TextView btSure;

  private PopSwitchTalismanBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull TextView btSure) {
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
  public static PopSwitchTalismanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSwitchTalismanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually so that bind sees the same root either way.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_switch_talisman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSwitchTalismanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in order, bt_cancel then bt_sure. If both views are absent, only bt_cancel is
    // reported, because the first break ends the block.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast requires the root to be a LinearLayout.
      return new PopSwitchTalismanBinding((LinearLayout) rootView, btCancel, btSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
