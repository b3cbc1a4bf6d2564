/*
 * Holds the views with ids in activity_local_music_picker and gives static entry points that
 * inflate that layout or bind an inflated one. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the component overloads, which hand
 * R.layout.activity_local_music_picker to the ViewDataBinding helpers. All five view fields are
 * final and set once in the protected constructor. ActivityLocalMusicPickerBindingImpl, the
 * subclass shown here, calls that constructor with the views it found by id.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.ixletro.woodenfish.R;

/**
 * Data-binding base for activity_local_music_picker: one field per view with an id that the app reads.
 */
public abstract class ActivityLocalMusicPickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvLocal;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvRescan;

  /**
   * Views arrive in field-name order, not layout order, so a subclass must reorder its slot array;
   * ActivityLocalMusicPickerBindingImpl passes slots 4, 3, 1, 5, 2. Swapping two parameters of the
   * same type, such as tvImport and tvRescan, still compiles but gives each field the other view.
   */
  protected ActivityLocalMusicPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty,
      RecyclerView rvLocal,
      TitleBar titleBar,
      TextView tvImport,
      TextView tvRescan) {
    // ActivityLocalMusicPickerBindingImpl passes 0 for _localFieldCount because the layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rvLocal = rvLocal;
    this.titleBar = titleBar;
    this.tvImport = tvImport;
    this.tvRescan = tvRescan;
  }

  @NonNull
  public static ActivityLocalMusicPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalMusicPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the parent supplies layout params, and when attachToRoot is true the
    // new view is also added to it.
    return ViewDataBinding.<ActivityLocalMusicPickerBinding>inflateInternal(inflater, R.layout.activity_local_music_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalMusicPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalMusicPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityLocalMusicPickerBinding>inflateInternal(inflater, R.layout.activity_local_music_picker, null, false, component);
  }

  public static ActivityLocalMusicPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalMusicPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag layout/activity_local_music_picker_0.
    return (ActivityLocalMusicPickerBinding)bind(component, view, R.layout.activity_local_music_picker);
  }
}
