/*
 * Binds the splash layout's views. inflate builds the layout and hands its root to bind. bind
 * finds the required splash_ad_view and wraps both in the binding, or throws naming the missing
 * id.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.splash.SplashView;
import com.ixletro.woodenfish.R;

public final class ActivitySplashHwBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SplashView splashAdView;

  private ActivitySplashHwBinding(@NonNull FrameLayout rootView,
      @NonNull SplashView splashAdView) {
    this.rootView = rootView;
    this.splashAdView = splashAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the binding's root is the layout itself. Passing
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_splash_hw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashHwBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // A break leaves the block with id naming the missing view, for the exception below.
    missingId: {
      id = R.id.splash_ad_view;
      SplashView splashAdView = ViewBindings.findChildViewById(rootView, id);
      if (splashAdView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout.
      return new ActivitySplashHwBinding((FrameLayout) rootView, splashAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
