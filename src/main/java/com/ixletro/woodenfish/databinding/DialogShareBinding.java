/*
 * Declares the share dialog's views as public fields. These are the cover area, the page and share
 * containers, the share option labels, two divider views and the cancel label. Static factories
 * inflate dialog_share or bind an existing view through the data binding library. The plain
 * overloads fill in DataBindingUtil's default component and defer to the deprecated ones, which
 * pass this layout's id to inflateInternal or bind, so the library selects the matching concrete
 * binding.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final ConstraintLayout llPage;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareFriendship;

  @NonNull
  public final TextView tvShareMore;

  @NonNull
  public final TextView tvSharePoster;

  @NonNull
  public final TextView tvShareTencent;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineQuanzi;

  /**
   * The parameters follow the field order of this class, not the layout order, and each is stored
   * as given. DialogShareBindingImpl casts its array slots to match this order, so adding or
   * reordering a view means changing both places.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView ivCover, LinearLayout llCover, ConstraintLayout llPage,
      LinearLayout llShare, TextView tvShareCancel, TextView tvShareFriendship,
      TextView tvShareMore, TextView tvSharePoster, TextView tvShareTencent, TextView tvShareWechat,
      View vLine, View vLineQuanzi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivCover = ivCover;
    this.llCover = llCover;
    this.llPage = llPage;
    this.llShare = llShare;
    this.tvShareCancel = tvShareCancel;
    this.tvShareFriendship = tvShareFriendship;
    this.tvShareMore = tvShareMore;
    this.tvSharePoster = tvSharePoster;
    this.tvShareTencent = tvShareTencent;
    this.tvShareWechat = tvShareWechat;
    this.vLine = vLine;
    this.vLineQuanzi = vLineQuanzi;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false mean the dialog root is returned detached and without
    // container layout parameters.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must not be null in
    // that case.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of dialog_share, whose layout id picks the binding
    // class.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
