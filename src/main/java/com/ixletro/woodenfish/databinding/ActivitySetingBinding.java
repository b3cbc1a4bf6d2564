/*
 * Exposes typed, non-null references to every view with an ID in the activity_seting layout, so
 * callers reach the edit box, seek bars, recycler lists, ad banner and option labels without
 * looking views up. Every static inflate and bind method ends in the data binding library, which
 * builds the concrete subclass that fills these fields. The overloads without a component argument
 * pass the library's default component, and the overloads that take one are deprecated. The class
 * holds no state beyond its final view fields, which are set once at construction.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.woodenfish.R;
import com.ixletro.woodenfish.weiget.BannerRenderAdLayout;
import com.ixletro.woodenfish.weiget.FontTextView;

public abstract class ActivitySetingBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, and the constructor takes its view arguments in
   * that same order. Adding or reordering a field means changing both the constructor signature
   * and the subclass call that passes the matching mapped views.
   */
  @NonNull
  public final BannerRenderAdLayout bannerRenderAdLayout;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llClicklModel;

  @NonNull
  public final LinearLayout llClicklModelFish;

  @NonNull
  public final LinearLayout llIncense;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llVibrate;

  @NonNull
  public final RecyclerView rvSkin;

  @NonNull
  public final RecyclerView rvSound;

  @NonNull
  public final SeekBar sbIncenseTime;

  @NonNull
  public final SeekBar sbIntervalTime;

  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final TextView tvAutomatic;

  @NonNull
  public final TextView tvBlessing;

  @NonNull
  public final TextView tvClicklModel;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvFish;

  @NonNull
  public final TextView tvIncenseTime;

  @NonNull
  public final TextView tvIntervalTime;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvMovement;

  @NonNull
  public final TextView tvScripture;

  /**
   * Typed as the app's FontTextView rather than TextView, so callers can use that class's own
   * methods without a cast.
   */
  @NonNull
  public final FontTextView tvShowText;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVibrate;

  @NonNull
  public final TextView tvVibrateOff;

  @NonNull
  public final TextView tvVibrateOn1;

  @NonNull
  public final TextView tvVibrateOn2;

  @NonNull
  public final TextView tvVibrateOn3;

  protected ActivitySetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerRenderAdLayout bannerRenderAdLayout, EditText etInput, ImageView ivOpenVip,
      LinearLayout llAuto, LinearLayout llClicklModel, LinearLayout llClicklModelFish,
      LinearLayout llIncense, LinearLayout llModel, LinearLayout llVibrate, RecyclerView rvSkin,
      RecyclerView rvSound, SeekBar sbIncenseTime, SeekBar sbIntervalTime, SeekBar sbTime,
      TextView tvAutomatic, TextView tvBlessing, TextView tvClicklModel, TextView tvCustom,
      TextView tvFish, TextView tvIncenseTime, TextView tvIntervalTime, TextView tvModel,
      TextView tvMovement, TextView tvScripture, FontTextView tvShowText, TextView tvSound,
      TextView tvTime, TextView tvVibrate, TextView tvVibrateOff, TextView tvVibrateOn1,
      TextView tvVibrateOn2, TextView tvVibrateOn3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRenderAdLayout = bannerRenderAdLayout;
    this.etInput = etInput;
    this.ivOpenVip = ivOpenVip;
    this.llAuto = llAuto;
    this.llClicklModel = llClicklModel;
    this.llClicklModelFish = llClicklModelFish;
    this.llIncense = llIncense;
    this.llModel = llModel;
    this.llVibrate = llVibrate;
    this.rvSkin = rvSkin;
    this.rvSound = rvSound;
    this.sbIncenseTime = sbIncenseTime;
    this.sbIntervalTime = sbIntervalTime;
    this.sbTime = sbTime;
    this.tvAutomatic = tvAutomatic;
    this.tvBlessing = tvBlessing;
    this.tvClicklModel = tvClicklModel;
    this.tvCustom = tvCustom;
    this.tvFish = tvFish;
    this.tvIncenseTime = tvIncenseTime;
    this.tvIntervalTime = tvIntervalTime;
    this.tvModel = tvModel;
    this.tvMovement = tvMovement;
    this.tvScripture = tvScripture;
    this.tvShowText = tvShowText;
    this.tvSound = tvSound;
    this.tvTime = tvTime;
    this.tvVibrate = tvVibrate;
    this.tvVibrateOff = tvVibrateOff;
    this.tvVibrateOn1 = tvVibrateOn1;
    this.tvVibrateOn2 = tvVibrateOn2;
    this.tvVibrateOn3 = tvVibrateOn3;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout params; the
   * default component goes through the deprecated two-argument overload.
   */
  @NonNull
  public static ActivitySetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument overload with the default component; the inflater decides
   * attachment from parent and attachToParent.
   */
  @NonNull
  public static ActivitySetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects what to inflate, and the library returns the binding subclass whose
    // mapped views fill the fields, cast to this type.
    return ViewDataBinding.<ActivitySetingBinding>inflateInternal(inflater, R.layout.activity_seting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetingBinding>inflateInternal(inflater, R.layout.activity_seting, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, such as a content view set earlier, instead of
   * inflating a new one.
   */
  public static ActivitySetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, which is why the
    // cast to this type holds.
    return (ActivitySetingBinding)bind(component, view, R.layout.activity_seting);
  }
}
