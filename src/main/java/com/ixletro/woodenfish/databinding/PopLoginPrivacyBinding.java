/*
 * Holds direct references to the views of the pop_login_privacy layout so callers skip repeated id
 * lookups. Either inflate overload loads the layout and hands the root to bind. bind looks up
 * seven required children by id and builds the instance. getRoot returns the top ConstraintLayout
 * for placing in a window or parent.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class PopLoginPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances come only from bind, which has already checked that every child
   * reference is non-null.
   */
  private PopLoginPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull TextView btCancel, @NonNull TextView btOk, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView privacy, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.privacy = privacy;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; attaching happens separately below,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_login_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the identifier that was not found; lookups run in field order, so the first absent
    // view is the one reported.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, or the cast throws ClassCastException.
      return new PopLoginPrivacyBinding((ConstraintLayout) rootView, agreement, btCancel, btOk,
          ll1, ll2, privacy, tv1);
    }
    // Turns the numeric id into its resource name for the message; for example, if only tv1 is
    // absent, the six earlier lookups pass and the exception names tv1's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
