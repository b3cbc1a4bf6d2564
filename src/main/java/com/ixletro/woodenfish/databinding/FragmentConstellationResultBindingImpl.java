/*
 * Builds the binding for the constellation result screen. It finds the screen's views in one walk
 * over the inflated tree and hands them, cast to their types, to the parent's constructor. The
 * static id table decides which array slot each view lands in. The private constructor then
 * reorders those slots into the parent's parameter order. Nothing is bound to data, so the dirty
 * flag is the only changing state: it starts non-zero, invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ixletro.woodenfish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import per.wsj.library.AndRatingBar;

/**
 * Binds fragment_constellation_result. The layout declares no variables, so a rebind only clears the pending flag.
 */
public class FragmentConstellationResultBindingImpl extends FragmentConstellationResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layout needs its own binding here.
        sIncludes = null;
        // Slot 0 is the root (found by its tag); the ids take the next slots in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.ll_day, 2);
        sViewsWithIds.put(R.id.arzh, 3);
        sViewsWithIds.put(R.id.araq, 4);
        sViewsWithIds.put(R.id.arsy, 5);
        sViewsWithIds.put(R.id.arcf, 6);
        sViewsWithIds.put(R.id.tvjk, 7);
        sViewsWithIds.put(R.id.tvst, 8);
        sViewsWithIds.put(R.id.tvys, 9);
        sViewsWithIds.put(R.id.tvsuzi, 10);
        sViewsWithIds.put(R.id.tvsp, 11);
        sViewsWithIds.put(R.id.llzhjd, 12);
        sViewsWithIds.put(R.id.tvzhjd, 13);
        sViewsWithIds.put(R.id.llaijd, 14);
        sViewsWithIds.put(R.id.tvaqjd, 15);
        sViewsWithIds.put(R.id.llsyjd, 16);
        sViewsWithIds.put(R.id.tvsyjd, 17);
        sViewsWithIds.put(R.id.llcfjd, 18);
        sViewsWithIds.put(R.id.tvcfjd, 19);
        sViewsWithIds.put(R.id.lljkjd, 20);
        sViewsWithIds.put(R.id.tvjkjd, 21);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentConstellationResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 is the slot count: the root at 0 plus the 21 ids above at 1 through 21. The array
        // starts all null, so an id missing from the layout leaves its slot null even though the
        // parent field is marked NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * If a slot holds a view of a different type than its cast, building the binding fails with
     * ClassCastException.
     */
    private FragmentConstellationResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not the slot order.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[0]
            , (AndRatingBar) bindings[4]
            , (AndRatingBar) bindings[6]
            , (AndRatingBar) bindings[5]
            , (AndRatingBar) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            );
        // Slot 0 is cast to SmartRefreshLayout and stored in the parent field named
        // SwipeRefreshLayout. Its plain tag is cleared here because mapping has already read it.
        this.SwipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set before requestRebind so the scheduled pass sees pending work. ViewDataBinding
            // skips executeBindings while hasPendingBindings is false.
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
        // Zero local fields were passed to the parent, so no observable is ever registered and
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
