/*
 * Binds the views of the mediation_listitem_ad_title_creative_btn_layout layout, whose root is a
 * RelativeLayout, so callers read typed fields instead of calling findViewById. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up eleven child views by ID
 * in a fixed order. It either builds the binding or throws a NullPointerException naming the first
 * ID in that order that has no view. getRoot returns the same root view that bind received.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class MediationListitemAdTitleCreativeBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root and passes it into both
   * parameters.
   */
  @NonNull
  public final RelativeLayout adTitleCreativeBtnLayout;

  @NonNull
  public final LinearLayout appInfo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final Button btnListitemCreative;

  @NonNull
  public final TextView packageSize;

  @NonNull
  public final TextView permissionsContent;

  @NonNull
  public final TextView permissionsUrl;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final RelativeLayout ttAdLogo;

  @NonNull
  public final TextView tvListitemAdTitle;

  @NonNull
  public final TextView versionName;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once an
   * instance exists.
   */
  private MediationListitemAdTitleCreativeBtnLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adTitleCreativeBtnLayout, @NonNull LinearLayout appInfo,
      @NonNull TextView appName, @NonNull TextView authorName, @NonNull Button btnListitemCreative,
      @NonNull TextView packageSize, @NonNull TextView permissionsContent,
      @NonNull TextView permissionsUrl, @NonNull TextView privacyAgreement,
      @NonNull RelativeLayout ttAdLogo, @NonNull TextView tvListitemAdTitle,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.appInfo = appInfo;
    this.appName = appName;
    this.authorName = authorName;
    this.btnListitemCreative = btnListitemCreative;
    this.packageSize = packageSize;
    this.permissionsContent = permissionsContent;
    this.permissionsUrl = permissionsUrl;
    this.privacyAgreement = privacyAgreement;
    this.ttAdLogo = ttAdLogo;
    this.tvListitemAdTitle = tvListitemAdTitle;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationListitemAdTitleCreativeBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, and its layout_
    // attributes are not turned into LayoutParams by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdTitleCreativeBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, and attaching is done by hand below. This way
    // the parent is used only to build the root's LayoutParams, and the root view, not the parent,
    // is what reaches bind.
    View root = inflater.inflate(R.layout.mediation_listitem_ad_title_creative_btn_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationListitemAdTitleCreativeBtnLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block, id still holds
    // the ID that failed; the code after the block builds its error message from it.
    missingId: {
      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      RelativeLayout adTitleCreativeBtnLayout = (RelativeLayout) rootView;

      id = R.id.app_info;
      // The search runs inside rootView's children, and the result is cast to the declared type of
      // the variable. A view with this ID but of another class makes the assignment throw
      // ClassCastException.
      LinearLayout appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.btn_listitem_creative;
      Button btnListitemCreative = ViewBindings.findChildViewById(rootView, id);
      if (btnListitemCreative == null) {
        break missingId;
      }

      id = R.id.package_size;
      TextView packageSize = ViewBindings.findChildViewById(rootView, id);
      if (packageSize == null) {
        break missingId;
      }

      id = R.id.permissions_content;
      TextView permissionsContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionsContent == null) {
        break missingId;
      }

      id = R.id.permissions_url;
      TextView permissionsUrl = ViewBindings.findChildViewById(rootView, id);
      if (permissionsUrl == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.tt_ad_logo;
      RelativeLayout ttAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ttAdLogo == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_title;
      TextView tvListitemAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemAdTitle == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The root is passed twice, once as
      // rootView and once as adTitleCreativeBtnLayout.
      return new MediationListitemAdTitleCreativeBtnLayoutBinding((RelativeLayout) rootView,
          adTitleCreativeBtnLayout, appInfo, appName, authorName, btnListitemCreative, packageSize,
          permissionsContent, permissionsUrl, privacyAgreement, ttAdLogo, tvListitemAdTitle,
          versionName);
    }
    // Turns the numeric ID into its resource name, so the exception tells which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
