/*
 * Wraps the activity_dream_details layout: a StatusLayout, a TitleBar and a TextView named tvDes,
 * each a final field set once by the protected constructor. The inflate overloads build the tree
 * from that layout id through ViewDataBinding.inflateInternal, and the bind overloads attach to an
 * existing tree. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.hjq.bar.TitleBar;
import com.ixletro.basemodel.widget.StatusLayout;
import com.ixletro.woodenfish.R;

public abstract class ActivityDreamDetailsBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDes;

  /**
   * Takes mStatusLayout before titleBar, the reverse of their slot order in the Impl class; the
   * argument types differ, so a swap would fail to compile.
   */
  protected ActivityDreamDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout mStatusLayout, TitleBar titleBar, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mStatusLayout = mStatusLayout;
    this.titleBar = titleBar;
    this.tvDes = tvDes;
  }

  @NonNull
  public static ActivityDreamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true places the new tree inside root; false keeps it detached and uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDreamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDreamDetailsBinding>inflateInternal(inflater, R.layout.activity_dream_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDreamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDreamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityDreamDetailsBinding>inflateInternal(inflater, R.layout.activity_dream_details, null, false, component);
  }

  public static ActivityDreamDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDreamDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_dream_details tree, whose layout id selects
    // this binding.
    return (ActivityDreamDetailsBinding)bind(component, view, R.layout.activity_dream_details);
  }
}
