/*
 * Fills the PrayPopBinding fields for the pray_pop layout, whose FrameLayout root sits in slot 0
 * and is exposed as flRoot. The id table places eight child views in slots 1 to 8. mapBindings
 * collects a 9-slot array, and the private constructor hands the slots to the superclass in its
 * parameter order. The layout has no variables, so the dirty flag only moves between 1 and 0.
 */
package com.ixletro.woodenfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

public class PrayPopBindingImpl extends PrayPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 implicitly, which is why it is missing from this table and why 9
        // slots are requested for a highest index of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPray, 1);
        sViewsWithIds.put(R.id.clPray, 2);
        sViewsWithIds.put(R.id.shareView, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.rvDetail, 5);
        sViewsWithIds.put(R.id.rvdes, 6);
        sViewsWithIds.put(R.id.tvAccept, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }

    public PrayPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PrayPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixletro.woodenfish.weiget.FontTextView) bindings[4]
            );
        // flRoot is slot 0, the root itself; its tag is cleared before setRootTag links this
        // binding to root.
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones value from the field initializer with a single set
                // bit, which stays until executeBindings zeros it.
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
        boolean variableSet = true;
            // Any variable id is accepted and ignored, because the class stores no variables.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
