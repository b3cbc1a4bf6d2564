/*
 * Fills the abstract settings-screen binding from a single walk of the view tree. A static table
 * gives each view with an ID a slot, mapBindings walks the inflated root once to fill a 33-slot
 * array, and the private constructor casts each slot into the matching parent field. The layout
 * declares no variables or expressions, so the rebind cycle only tracks a dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. Construction ends with invalidateAll, which queues the first rebind.
 */
package com.ixletro.woodenfish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

public class ActivitySetingBindingImpl extends ActivitySetingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings has no nested bindings to create.
    sIncludes = null;
    // Slots start at 1 because slot 0 is the root, and 32 IDs plus the root give the 33 passed to
    // mapBindings. For example, R.id.bannerRenderAdLayout maps to 12, and the constructor passes
    // bindings[12] as its first view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivOpenVip, 1);
    sViewsWithIds.put(R.id.tvClicklModel, 2);
    sViewsWithIds.put(R.id.llClicklModel, 3);
    sViewsWithIds.put(R.id.tv_custom, 4);
    sViewsWithIds.put(R.id.tv_scripture, 5);
    sViewsWithIds.put(R.id.tv_blessing, 6);
    sViewsWithIds.put(R.id.llClicklModelFish, 7);
    sViewsWithIds.put(R.id.tv_show_text, 8);
    sViewsWithIds.put(R.id.et_input, 9);
    sViewsWithIds.put(R.id.tvFish, 10);
    sViewsWithIds.put(R.id.rv_skin, 11);
    sViewsWithIds.put(R.id.bannerRenderAdLayout, 12);
    sViewsWithIds.put(R.id.tv_sound, 13);
    sViewsWithIds.put(R.id.rv_sound, 14);
    sViewsWithIds.put(R.id.llIncense, 15);
    sViewsWithIds.put(R.id.sbIncenseTime, 16);
    sViewsWithIds.put(R.id.tv_incense_time, 17);
    sViewsWithIds.put(R.id.tvModel, 18);
    sViewsWithIds.put(R.id.llModel, 19);
    sViewsWithIds.put(R.id.tv_movement, 20);
    sViewsWithIds.put(R.id.tv_automatic, 21);
    sViewsWithIds.put(R.id.ll_auto, 22);
    sViewsWithIds.put(R.id.sb_interval_time, 23);
    sViewsWithIds.put(R.id.tv_interval_time, 24);
    sViewsWithIds.put(R.id.sb_time, 25);
    sViewsWithIds.put(R.id.tv_time, 26);
    sViewsWithIds.put(R.id.tv_vibrate, 27);
    sViewsWithIds.put(R.id.ll_vibrate, 28);
    sViewsWithIds.put(R.id.tv_vibrate_off, 29);
    sViewsWithIds.put(R.id.tv_vibrate_on_1, 30);
    sViewsWithIds.put(R.id.tv_vibrate_on_2, 31);
    sViewsWithIds.put(R.id.tv_vibrate_on_3, 32);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySetingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Delegating to the private constructor lets the slot array be computed before the super call,
    // which must come first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private ActivitySetingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (com.ixletro.woodenfish.weiget.BannerRenderAdLayout) bindings[12]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.SeekBar) bindings[16]
        , (android.widget.SeekBar) bindings[23]
        , (android.widget.SeekBar) bindings[25]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[5]
        , (com.ixletro.woodenfish.weiget.FontTextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        );
    // Slot 0 is the root, cast to LinearLayout; the cast fails if the layout's root changes to
    // another type.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag now that mapBindings has read the tags to locate views.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. The all-ones field initializer runs when super returns, before
        // this constructor calls invalidateAll, so its value is replaced here.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the value is ignored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, clearing the flags is the whole rebind; hasPendingBindings then
    // returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Every read and write happens under the instance lock, so a rebind on the UI thread and an
   * invalidate from another thread see one consistent value.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
