/*
 * Builds the activity_constellation_result binding by finding the 21 views that carry ids, plus
 * the LinearLayout root, and handing them to the parent constructor. sViewsWithIds gives each view
 * id a slot, and mapBindings fills a 22-slot array from the inflated tree. The private constructor
 * then casts each slot into the parent's parameter order. The layout binds no variables or
 * observable fields, so the binding cycle only toggles mDirtyFlags: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero. Every access to the flag happens under the binding's own monitor.
 */
package com.ixletro.woodenfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

public class ActivityConstellationResultBindingImpl extends ActivityConstellationResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets no table for them.
        sIncludes = null;
        // The numbers 1 to 21 are indexes into the array mapBindings returns, and slot 0 is left
        // for the root. A new view with an id needs the next free slot and a larger count in the
        // mapBindings call.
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
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityConstellationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: the root in slot 0 plus slots 1 through 21, so the highest index
        // used below, 21, stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityConstellationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observable field count. The casts follow the parent's parameter order, not slot
        // order: araq comes first but reads slot 4, while tvTime, eleventh in the list, reads slot
        // 1. Moving a view in the table means changing the matching index here.
        super(bindingComponent, root, 0
            , (per.wsj.library.AndRatingBar) bindings[4]
            , (per.wsj.library.AndRatingBar) bindings[6]
            , (per.wsj.library.AndRatingBar) bindings[5]
            , (per.wsj.library.AndRatingBar) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the top-level LinearLayout. The parent exposes no field for it, so the
        // reference is kept only here.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Records this binding on the root view after the root's own tag has been cleared.
        setRootTag(root);
        // Marks the binding dirty at once so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit ever set, because with no variables one bit stands for
                // every binding.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Before the constructor's invalidateAll, the flag still holds its all-ones start value.
        // After that call it holds 0x1L, so this returns true until executeBindings runs, and
        // again after every later invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored; the layout declares no variables, yet every
        // call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observable field count of 0, nothing is ever registered, so there is no change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag: no view property is written, so the views keep whatever values
            // the activity sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
