/*
 * Exposes two text inputs and the tvNum text view of activity_feedback as typed fields, with
 * static inflate and bind factories for that layout. Each path resolves to
 * R.layout.activity_feedback, and ActivityFeedbackBindingImpl supplies the three views from slots
 * 3, 1 and 2.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for activity_feedback: one field per view with an id that the app reads.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * etContact comes from slot 3 and etFeedbackContent from slot 1, so swapping these two
   * constructor parameters would still compile but would bind the wrong EditText to each field.
   */
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final TextView tvNum;

  /**
   * Each field is final and set only here, so it refers to the same view for the whole life of the
   * binding.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContact,
      EditText etFeedbackContent,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etFeedbackContent = etFeedbackContent;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Routes through the default component in the same way as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_feedback_0.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
