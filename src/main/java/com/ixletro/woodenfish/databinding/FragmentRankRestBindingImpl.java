/*
 * Builds the concrete binding for fragment_rank_rest by finding each view with an id once and
 * handing it to the parent's typed fields. The static table maps ids to slots, mapBindings fills a
 * 24-slot array from the root, and the private constructor reads it in the parent's field order. A
 * single dirty flag, guarded by the instance lock, is set by invalidateAll from the constructor
 * and cleared by executeBindings.
 */
package com.ixletro.woodenfish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.woodenfish.R;

/**
 * Binds fragment_rank_rest. The layout declares no variables, so a rebind only clears the pending flag.
 */
public class FragmentRankRestBindingImpl extends FragmentRankRestBinding {

    /**
     * Null because no included layouts are listed for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the array from mapBindings; slots must be unique and
     * below the count of 24.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found by its tag); the ids take the next slots in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each numbered set takes five consecutive slots: set 1 has iv_1 at 1, tv_name_1 at 2,
        // tv_hour1 at 3, tv1 at 4 and tv_minute1 at 5, and set 2 repeats the pattern from slot 6.
        sViewsWithIds.put(R.id.iv_1, 1);
        sViewsWithIds.put(R.id.tv_name_1, 2);
        sViewsWithIds.put(R.id.tv_hour1, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv_minute1, 5);
        sViewsWithIds.put(R.id.iv_2, 6);
        sViewsWithIds.put(R.id.tv_name_2, 7);
        sViewsWithIds.put(R.id.tv_hour2, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.tv_minute2, 10);
        sViewsWithIds.put(R.id.iv_3, 11);
        sViewsWithIds.put(R.id.tv_name_3, 12);
        sViewsWithIds.put(R.id.tv_hour3, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.tv_minute3, 15);
        sViewsWithIds.put(R.id.rv_rank, 16);
        sViewsWithIds.put(R.id.ll_my, 17);
        sViewsWithIds.put(R.id.tv_unm, 18);
        sViewsWithIds.put(R.id.iv_head, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        // The suffix-0 texts come last, in slots 21 to 23, after the views in slots 16 to 20.
        sViewsWithIds.put(R.id.tv_hour0, 21);
        sViewsWithIds.put(R.id.tv0, 22);
        sViewsWithIds.put(R.id.tv_minute0, 23);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Uses 24 slots: the root at 0 plus the 23 ids in slots 1 to 23. Adding an id needs this count
     * raised.
     */
    public FragmentRankRestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Worked example: tv0, the seventh view argument, comes from slot 22 (tv0), while tvHour0, the
     * eleventh, comes from slot 21 (tv_hour0).
     */
    private FragmentRankRestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not the slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[23]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            );
        // The cast requires the layout's top view to be a LinearLayout; any other type throws
        // ClassCastException here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules the first rebind; since executeBindings sets nothing on any view, that rebind
        // only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from racing with executeBindings or hasPendingBindings on
        // another thread.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that guards its writes; it returns true from
        // construction until the first rebind runs.
        synchronized(this) {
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
        // The parent was given a local field count of 0, so nothing is observed and no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
