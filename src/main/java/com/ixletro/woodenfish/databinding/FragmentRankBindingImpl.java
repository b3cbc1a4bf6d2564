/*
 * Builds the concrete binding for fragment_rank by finding each view with an id once in the tree
 * and passing it to the parent's typed fields. A static table maps ids to array slots, mapBindings
 * fills a 20-slot array from the root, and the private constructor reads it. A single dirty flag,
 * guarded by the instance lock, is set by invalidateAll from the constructor and cleared by
 * executeBindings.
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
 * Binds fragment_rank. The layout declares no variables, so a rebind only clears the pending flag.
 */
public class FragmentRankBindingImpl extends FragmentRankBinding {

    /**
     * Null because no included layouts are listed for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the array from mapBindings; slots must be unique and
     * below the count of 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found by its tag); the ids take the next slots in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each numbered set takes four consecutive slots: set 1 uses 1 to 4, set 2 uses 5 to 8,
        // and set 3 uses 9 to 12.
        sViewsWithIds.put(R.id.iv_1, 1);
        sViewsWithIds.put(R.id.tv_name_1, 2);
        // For example, tvAbbreviation1 sits in slot 3, so bindings[3] becomes the parent's
        // tvAbbreviation1, the seventh view argument.
        sViewsWithIds.put(R.id.tvAbbreviation1, 3);
        sViewsWithIds.put(R.id.tv_merits_virtues_num_1, 4);
        sViewsWithIds.put(R.id.iv_2, 5);
        sViewsWithIds.put(R.id.tv_name_2, 6);
        sViewsWithIds.put(R.id.tvAbbreviation2, 7);
        sViewsWithIds.put(R.id.tv_merits_virtues_num_2, 8);
        sViewsWithIds.put(R.id.iv_3, 9);
        sViewsWithIds.put(R.id.tv_name_3, 10);
        sViewsWithIds.put(R.id.tvAbbreviation3, 11);
        sViewsWithIds.put(R.id.tv_merits_virtues_num_3, 12);
        sViewsWithIds.put(R.id.rv_rank, 13);
        sViewsWithIds.put(R.id.ll_my, 14);
        sViewsWithIds.put(R.id.tv_unm, 15);
        sViewsWithIds.put(R.id.iv_head, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.tv_merits_virtues_num, 18);
        sViewsWithIds.put(R.id.tv_unit, 19);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Uses 20 slots: the root at 0 plus the 19 ids in slots 1 to 19. Adding an id needs this count
     * raised.
     */
    public FragmentRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Worked example: iv1 is bindings[1] (iv_1), ivHead is bindings[16] (iv_head), and tvUnm, the
     * last argument, is bindings[15] (tv_unm).
     */
    private FragmentRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not the slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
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
        // Reads the flag under the same lock that guards its writes.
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
