/*
 * Holds typed references to the btnAdd button, the rvImported list and the tvEmpty text of
 * activity_imported_music, with static factories that create or attach a binding for that layout.
 * Both inflate paths end in inflateInternal with that layout id, and both bind paths check the
 * view against the same id.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.woodenfish.R;

/**
 * Data-binding base for activity_imported_music: one field per view with an id that the app reads.
 */
public abstract class ActivityImportedMusicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  /**
   * Holds only the view, so an adapter and a layout manager still have to be set on it before it
   * shows any items.
   */
  @NonNull
  public final RecyclerView rvImported;

  @NonNull
  public final TextView tvEmpty;

  protected ActivityImportedMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd,
      RecyclerView rvImported,
      TextView tvEmpty) {
    // _localFieldCount is the number of observable fields that the base class tracks for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.rvImported = rvImported;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityImportedMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportedMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImportedMusicBinding>inflateInternal(inflater, R.layout.activity_imported_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportedMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportedMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent, so the returned root is detached until it is added to a container.
    return ViewDataBinding.<ActivityImportedMusicBinding>inflateInternal(inflater, R.layout.activity_imported_music, null, false, component);
  }

  public static ActivityImportedMusicBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportedMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_imported_music_0.
    return (ActivityImportedMusicBinding)bind(component, view, R.layout.activity_imported_music);
  }
}
