/*
 * Binds the activity_splash_honor layout through view binding: a FrameLayout root that must
 * contain a frame with the splash_ad_view ID. inflate inflates without attaching, adds the root to
 * the parent only when asked, and then runs bind. bind returns the pair of views, or throws with
 * the missing ID's resource name.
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

import com.ixletro.woodenfish.R;

public final class ActivitySplashHonorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout splashAdView;

  private ActivitySplashHonorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout splashAdView) {
    this.rootView = rootView;
    this.splashAdView = splashAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the root gets layout params from parent but stays detached until the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashHonorBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the shared error path below.
    missingId: {
      id = R.id.splash_ad_view;
      FrameLayout splashAdView = ViewBindings.findChildViewById(rootView, id);
      if (splashAdView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ActivitySplashHonorBinding((FrameLayout) rootView, splashAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
