/*
 * Holds the views of the activity_dream_classifica layout: an EditText named edSearch, an
 * ImageView ivClose, a StatusLayout, a RecyclerView rvDream and a TextView tvCancel. All five are
 * final fields assigned once in the protected constructor. The inflate overloads create the tree
 * from that layout id through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * tree already inflated. The overloads that omit the component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.basemodel.widget.StatusLayout;
import com.ixletro.woodenfish.R;

public abstract class ActivityDreamClassificaBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final RecyclerView rvDream;

  @NonNull
  public final TextView tvCancel;

  /**
   * Parameter order is edSearch, ivClose, mStatusLayout, rvDream, tvCancel. This does not follow
   * the slot numbers in the Impl class, so each caller must match it exactly.
   */
  protected ActivityDreamClassificaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edSearch, ImageView ivClose, StatusLayout mStatusLayout,
      RecyclerView rvDream, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivClose = ivClose;
    this.mStatusLayout = mStatusLayout;
    this.rvDream = rvDream;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityDreamClassificaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, since there is nothing to attach to
    // otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDreamClassificaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDreamClassificaBinding>inflateInternal(inflater, R.layout.activity_dream_classifica, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDreamClassificaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDreamClassificaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no parent-specific
    // layout parameters.
    return ViewDataBinding.<ActivityDreamClassificaBinding>inflateInternal(inflater, R.layout.activity_dream_classifica, null, false, component);
  }

  public static ActivityDreamClassificaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDreamClassificaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding, so the cast holds only for a tree inflated
    // from activity_dream_classifica.
    return (ActivityDreamClassificaBinding)bind(component, view, R.layout.activity_dream_classifica);
  }
}
