/*
 * Declares the typed binding for the aidream layout, holding five final view fields that the
 * constructor sets once: the bottom bar, the text input, the send icon, the chat RecyclerView and
 * tvba. An implementation class finds these views by id and passes them in the constructor's
 * parameter order. Each static inflate or bind overload that lacks a component forwards to one
 * that takes it, supplying DataBindingUtil's default component. inflate builds a new tree from
 * R.layout.activity_aidream, while bind wraps views that already exist.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for activity_aidream: one field per view with an id that the app reads.
 */
public abstract class ActivityAidreamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idBottomLl;

  @NonNull
  public final EditText idEtContent;

  @NonNull
  public final ImageView idIvSend;

  /**
   * A RecyclerView field still needs its own layout manager and adapter from the caller; the
   * binding only hands over the view.
   */
  @NonNull
  public final RecyclerView idRvChat;

  @NonNull
  public final TextView tvba;

  /**
   * Fields are assigned in parameter order, so an implementation must pass the views it maps in
   * exactly this sequence.
   */
  protected ActivityAidreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idBottomLl,
      EditText idEtContent,
      ImageView idIvSend,
      RecyclerView idRvChat,
      TextView tvba) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBottomLl = idBottomLl;
    this.idEtContent = idEtContent;
    this.idIvSend = idIvSend;
    this.idRvChat = idRvChat;
    this.tvba = tvba;
  }

  @NonNull
  public static ActivityAidreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAidreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout params.
    return ViewDataBinding.<ActivityAidreamBinding>inflateInternal(inflater, R.layout.activity_aidream, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAidreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAidreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and unattached.
    return ViewDataBinding.<ActivityAidreamBinding>inflateInternal(inflater, R.layout.activity_aidream, null, false, component);
  }

  public static ActivityAidreamBinding bind(@NonNull View view) {
    // Wraps an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAidreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_aidream_0.
    return (ActivityAidreamBinding)bind(component, view, R.layout.activity_aidream);
  }
}
