/*
 * Binds the rend_ad_laout layout: a ConstraintLayout root with a LinearLayout llPoint and a
 * ViewPager vp. inflate passes the inflated root to bind. bind finds both views by id and returns
 * the binding, or throws naming the first one missing.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixletro.woodenfish.R;

public final class RendAdLaoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final ViewPager vp;

  private RendAdLaoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPoint, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.llPoint = llPoint;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendAdLaoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendAdLaoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rend_ad_laout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendAdLaoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // llPoint is checked before vp, so if both are absent the error names llPoint.
      id = R.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RendAdLaoutBinding((ConstraintLayout) rootView, llPoint, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
