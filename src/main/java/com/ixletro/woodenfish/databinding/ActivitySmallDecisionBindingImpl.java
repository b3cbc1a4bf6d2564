/*
 * Fills the small-decision binding in one pass over the view tree. A static table gives each of
 * nine views with an ID a slot from 1 to 9, mapBindings walks the root into a ten-slot array, and
 * the constructor casts the slots into the parent's fields. The layout has no variables or
 * expressions, so the rebind cycle only sets and clears a dirty flag.
 */
package com.ixletro.woodenfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

public class ActivitySmallDecisionBindingImpl extends ActivitySmallDecisionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The ten slots passed to mapBindings are these nine IDs plus slot 0 for the root. For
    // example, R.id.wheel is slot 5 and is passed as the last constructor argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_theme, 2);
    sViewsWithIds.put(R.id.tv_result, 3);
    sViewsWithIds.put(R.id.fl_wheel, 4);
    sViewsWithIds.put(R.id.wheel, 5);
    sViewsWithIds.put(R.id.bar_bottom, 6);
    sViewsWithIds.put(R.id.btn_settings, 7);
    sViewsWithIds.put(R.id.tv_spin, 8);
    sViewsWithIds.put(R.id.btn_edit, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivitySmallDecisionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivitySmallDecisionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, not slot order: barBottom is
    // slot 6 and btnEdit is slot 9.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.FrameLayout) bindings[4]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (com.ixletro.woodenfish.weiget.DecisionWheelView) bindings[5]
        );
    // Slot 0 is the root, cast to ConstraintLayout; a different root type in the layout would fail
    // this cast.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initializer value, which is set when super returns, and queues the
        // first rebind.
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
    // The layout declares no variables, so any id is reported as set and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind here, so hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
