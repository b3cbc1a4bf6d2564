/*
 * Inflates pop_taiji and holds an AnswerCircleView, an ImageView and two text views under a
 * LinearLayout root; one of the text views is the app's FontTextView. inflate always ends in bind,
 * which finds each child by id in a fixed order and either builds the binding or throws naming the
 * first missing id. Two of the types are the app's own widget classes, so the layout must declare
 * those exact classes or a subclass of them.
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
import com.ixletro.woodenfish.weiget.AnswerCircleView;
import com.ixletro.woodenfish.weiget.FontTextView;

public final class PopTaijiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnswerCircleView acv;

  @NonNull
  public final ImageView ivTaiji;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final FontTextView tvAnswer;

  private PopTaijiBinding(@NonNull LinearLayout rootView, @NonNull AnswerCircleView acv,
      @NonNull ImageView ivTaiji, @NonNull TextView tvAgain, @NonNull FontTextView tvAnswer) {
    this.rootView = rootView;
    this.acv = acv;
    this.ivTaiji = ivTaiji;
    this.tvAgain = tvAgain;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards, so bind always receives the
    // layout's own root. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_taiji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaijiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each id is stored before its lookup, so on a break the exception below names exactly the
    // view that was not found.
    missingId: {
      id = R.id.acv;
      // findChildViewById casts its result to the declared type. A view with this id but of
      // another class therefore fails with ClassCastException, not with the missing-view
      // exception.
      AnswerCircleView acv = ViewBindings.findChildViewById(rootView, id);
      if (acv == null) {
        break missingId;
      }

      id = R.id.iv_taiji;
      ImageView ivTaiji = ViewBindings.findChildViewById(rootView, id);
      if (ivTaiji == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      // Same rule as acv: the view with tv_answer must be a FontTextView, not just any TextView.
      FontTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // Reached only when all four children exist. The root must be a LinearLayout for the cast.
      return new PopTaijiBinding((LinearLayout) rootView, acv, ivTaiji, tvAgain, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
