/*
 * Builds the home binding by collecting the layout's root and twelve identified views in one walk
 * over the tree. It passes the twelve views to the parent in the parent's parameter order and
 * keeps the root privately. No data is bound, so a long dirty flag is the only changing state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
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

import com.ixletro.woodenfish.R;

/**
 * Binds fragment_home. The layout declares no variables, so a rebind only clears the pending flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found by its tag); the ids take the next slots in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_merits_day, 1);
        sViewsWithIds.put(R.id.tv_merits_all, 2);
        sViewsWithIds.put(R.id.ivRank, 3);
        sViewsWithIds.put(R.id.ivFish, 4);
        sViewsWithIds.put(R.id.ivBead, 5);
        sViewsWithIds.put(R.id.ivFragrant, 6);
        sViewsWithIds.put(R.id.ivExhale, 7);
        sViewsWithIds.put(R.id.ivExam, 8);
        sViewsWithIds.put(R.id.ivMarriage, 9);
        sViewsWithIds.put(R.id.ivWealth, 10);
        sViewsWithIds.put(R.id.ivjump, 11);
        sViewsWithIds.put(R.id.ivShip, 12);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout, kept here because the parent declares no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root at 0 and the twelve ids above at 1 through 12. An id not found
        // in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not the slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // A root that is not a LinearLayout fails this cast with ClassCastException while the
        // binding is built.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it. setRootTag then stores this
        // binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set before requestRebind so the scheduled pass finds pending work. With the flag at
            // zero, ViewDataBinding would skip executeBindings.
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
        // No variables: every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so no observable is registered and there is
        // never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
