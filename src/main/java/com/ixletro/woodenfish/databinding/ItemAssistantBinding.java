/*
 * Looks up the progress image and chat text views inside an item_assistant root and wraps them,
 * together with the root, in an immutable holder. Both inflate overloads end in bind, and bind
 * fails with an exception instead of returning a holder with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

/**
 * View binding for item_assistant.
 */
public final class ItemAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final TextView tvChatcontent;

  private ItemAssistantBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProgress, @NonNull TextView tvChatcontent) {
    this.rootView = rootView;
    this.imgProgress = imgProgress;
    this.tvChatcontent = tvChatcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only, and addView then
    // attaches the view separately. Passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits as soon as a lookup returns null, so id still holds the id of the
    // first missing view. For example, when img_progress is absent, tv_chatcontent is never
    // searched.
    missingId: {
      id = R.id.img_progress;
      ImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ItemAssistantBinding((LinearLayout) rootView, imgProgress, tvChatcontent);
    }
    // Converts the id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
