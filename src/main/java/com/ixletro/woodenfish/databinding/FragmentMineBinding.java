/*
 * Holds typed references to the views of the fragment_mine layout and offers two ways to get them:
 * inflate a new view tree, or bind one that is already inflated. Every inflate and bind overload
 * ends in ViewDataBinding, which maps the tree and builds the concrete subclass. That subclass
 * passes each located view to the protected constructor, which stores it in a final field. The
 * overloads without a component argument pass DataBindingUtil's default component, so callers
 * normally need only those.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for fragment_mine: one field per view with an id that the app reads.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned; the NonNull mark states that every binding
   * instance carries this view.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFavorable;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llIsvip;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llToLogin;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Views arrive in alphabetical field order, so a subclass must pass them in exactly this order.
   * Many are LinearLayout, so swapping two of them, such as llAbout and llAgreement, still
   * compiles and leaves each field pointing at the other's view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      ImageView ivVip,
      LinearLayout llAbout,
      LinearLayout llAgreement,
      LinearLayout llContact,
      LinearLayout llFavorable,
      LinearLayout llFeedback,
      LinearLayout llIsvip,
      LinearLayout llLevel,
      LinearLayout llLogin,
      LinearLayout llOrder,
      LinearLayout llPrivacy,
      LinearLayout llSetting,
      LinearLayout llShare,
      LinearLayout llToLogin,
      LinearLayout llUpdate,
      TextView tvLevel,
      TextView tvName,
      TextView tvVipTime) {
    // The superclass call must come first. It receives the component, the root and the count of
    // observed local fields before the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.llAbout = llAbout;
    this.llAgreement = llAgreement;
    this.llContact = llContact;
    this.llFavorable = llFavorable;
    this.llFeedback = llFeedback;
    this.llIsvip = llIsvip;
    this.llLevel = llLevel;
    this.llLogin = llLogin;
    this.llOrder = llOrder;
    this.llPrivacy = llPrivacy;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.llToLogin = llToLogin;
    this.llUpdate = llUpdate;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvVipTime = tvVipTime;
  }

  /**
   * Inflates fragment_mine under an optional parent. When attachToRoot is true, the new tree is
   * added to root; root, if given, also supplies layout params for the top view.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the binding built
    // for its root, typed by the explicit type argument.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view's layout params stay unresolved until something adds it to
   * a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of creating one, using the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/fragment_mine_0.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
