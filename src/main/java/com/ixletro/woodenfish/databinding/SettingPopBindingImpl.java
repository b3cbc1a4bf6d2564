/*
 * Data binding for the setting_pop layout. `mapBindings` walks the view tree once and fills a
 * 12-slot array: slot 0 is the root and slots 1 to 11 are the ids in sViewsWithIds. The private
 * constructor hands these slots to the parent's view fields. The dirty-flag cycle is kept:
 * `invalidateAll` sets bit 0 and requests a rebind, `executeBindings` clears the flag, and
 * `hasPendingBindings` reports it. All three touch mDirtyFlags under the instance lock.
 */
package com.ixletro.woodenfish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixletro.woodenfish.R;

/**
 * Binds setting_pop. The layout declares no variables, so a rebind only clears the pending flag.
 */
public class SettingPopBindingImpl extends SettingPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found by its tag); the ids take the next slots in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabModel, 1);
        sViewsWithIds.put(R.id.tvModel, 2);
        sViewsWithIds.put(R.id.ll_auto, 3);
        sViewsWithIds.put(R.id.tv_interval_time, 4);
        sViewsWithIds.put(R.id.sb_interval_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.sb_time, 7);
        sViewsWithIds.put(R.id.rv_skin, 8);
        sViewsWithIds.put(R.id.llIncense, 9);
        sViewsWithIds.put(R.id.tv_incense_time, 10);
        sViewsWithIds.put(R.id.sbIncenseTime, 11);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public SettingPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven ids. An id added to the layout needs a
        // new slot both here and in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not the slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[8]
            , (SeekBar) bindings[11]
            , (SeekBar) bindings[5]
            , (SeekBar) bindings[7]
            , (SegmentTabLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // The root's tag, used to find slot 0, is cleared before `setRootTag` marks the root with
        // this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first `executeBindings`, so `hasPendingBindings`
        // stays true until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so both the initial -1 and the 0x1 from
            // `invalidateAll` report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
