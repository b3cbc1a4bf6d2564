/*
 * Holds typed references to five views of the constellation pairing result screen, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate overload ends in inflateInternal with
 * R.layout.activity_constellation_pairing_result, and each bind overload ends in the base bind
 * call with the same id. ActivityConstellationPairingResultBindingImpl then fills the fields from
 * the view slots that mapBindings finds.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.basemodel.widget.StatusLayout;
import com.ixletro.woodenfish.R;

/**
 * Data-binding base for activity_constellation_pairing_result: one field per view with an id that the app reads.
 */
public abstract class ActivityConstellationPairingResultBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 (R.id.fdescription1), so the order of the constructor arguments decides
   * which view lands here, not the slot order.
   */
  @NonNull
  public final TextView fdescription1;

  @NonNull
  public final TextView fdescription2;

  /**
   * Typed as StatusLayout, so the element with this id must be that class, or the cast in the
   * subclass throws ClassCastException.
   */
  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  /**
   * The subclass passes _localFieldCount as 0 because the layout observes no variables.
   */
  protected ActivityConstellationPairingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fdescription1,
      TextView fdescription2,
      StatusLayout mStatusLayout,
      TextView tvStar1,
      TextView tvStar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fdescription1 = fdescription1;
    this.fdescription2 = fdescription2;
    this.mStatusLayout = mStatusLayout;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
  }

  @NonNull
  public static ActivityConstellationPairingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one has been set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConstellationPairingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConstellationPairingResultBinding>inflateInternal(inflater, R.layout.activity_constellation_pairing_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConstellationPairingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConstellationPairingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityConstellationPairingResultBinding>inflateInternal(inflater, R.layout.activity_constellation_pairing_result, null, false, component);
  }

  public static ActivityConstellationPairingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConstellationPairingResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_constellation_pairing_result_0.
    return (ActivityConstellationPairingResultBinding)bind(component, view, R.layout.activity_constellation_pairing_result);
  }
}
