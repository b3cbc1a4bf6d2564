/*
 * Wraps the pop_music_list layout: a LinearLayout root with eight required children, two
 * ImageView/TextView mode views, two countdown containers and texts, a RecyclerView list and one
 * more TextView. Callers get an instance from one of the inflate overloads or from bind on an
 * existing view; either way bind performs all the lookups. If any lookup fails, no instance is
 * created and a NullPointerException names the first missing id. The fields are final and public,
 * so callers read the views directly and never reassign them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class PopMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final RecyclerView rvMusicList;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvImpMusic;

  @NonNull
  public final TextView tvMode;

  private PopMusicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMode,
      @NonNull LinearLayout llCountdown, @NonNull LinearLayout llMode,
      @NonNull RecyclerView rvMusicList, @NonNull TextView tvCountdown,
      @NonNull TextView tvCountdownTime, @NonNull TextView tvImpMusic, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.llCountdown = llCountdown;
    this.llMode = llMode;
    this.rvMusicList = rvMusicList;
    this.tvCountdown = tvCountdown;
    this.tvCountdownTime = tvCountdownTime;
    this.tvImpMusic = tvImpMusic;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater has no parent from which to build layout
    // params; the root's layout_ attributes take effect only once the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_music_list, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required child is missing, the exception is thrown
      // after the view has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMusicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to a single error path. The order of the
    // steps below fixes which id is reported when several are absent: with both llCountdown and
    // tv_mode missing, only llCountdown is named.
    missingId: {
      id = R.id.iv_mode;
      // findChildViewById searches the descendants of rootView, so a match on the root itself does
      // not count.
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.llCountdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.rv_music_list;
      RecyclerView rvMusicList = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicList == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvCountdownTime;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tvImpMusic;
      TextView tvImpMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvImpMusic == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new PopMusicListBinding((LinearLayout) rootView, ivMode, llCountdown, llMode,
          rvMusicList, tvCountdown, tvCountdownTime, tvImpMusic, tvMode);
    }
    // Reached only through a break, so id is always one of the eight ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
