/*
 * Abstract data-binding holder for the item_skin layout, exposing a FrameLayout, three ImageViews
 * and a plain View as public final fields. Every inflate and bind overload delegates to
 * ViewDataBinding with R.layout.item_skin. When no component is given, DataBindingUtil's default
 * component is used. The library supplies the concrete subclass that maps the views, and the
 * protected constructor only stores them.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

public abstract class ItemSkinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final View viewIncense;

  /**
   * viewIncense is typed as a plain View, so callers get no widget-specific methods from it.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ItemSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent, ImageView ivAd, ImageView ivSel, ImageView ivSkin, View viewIncense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.ivAd = ivAd;
    this.ivSel = ivSel;
    this.ivSkin = ivSkin;
    this.viewIncense = viewIncense;
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot true the inflated view is added to root. Otherwise it is
    // returned detached.
    return ViewDataBinding.<ItemSkinBinding>inflateInternal(inflater, R.layout.item_skin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false, so the view has
    // no parent layout params.
    return ViewDataBinding.<ItemSkinBinding>inflateInternal(inflater, R.layout.item_skin, null, false, component);
  }

  public static ItemSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for the item_skin layout id and returns it as
    // ViewDataBinding, which this cast narrows to the abstract type.
    return (ItemSkinBinding)bind(component, view, R.layout.item_skin);
  }
}
