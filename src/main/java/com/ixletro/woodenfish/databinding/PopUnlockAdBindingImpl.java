/*
 * Ties the views of a pop-up layout with a LinearLayout root to the fields of PopUnlockAdBinding
 * through the data-binding runtime. The static table gives each child view id a slot number.
 * mapBindings walks the inflated tree into a 13-slot array, and the private constructor passes
 * those slots to the superclass in its parameter order. With no variables or observed fields, the
 * dirty-flag cycle only ever sets and clears one bit.
 */
package com.ixletro.woodenfish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletro.woodenfish.R;

public class PopUnlockAdBindingImpl extends PopUnlockAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the layout root, so child ids start at 1. The highest slot here is
        // 12, which is why mapBindings is asked for 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.ll1, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.tvAd, 6);
        sViewsWithIds.put(R.id.mBarrier, 7);
        sViewsWithIds.put(R.id.tvNewPay, 8);
        sViewsWithIds.put(R.id.tvGoodDes, 9);
        sViewsWithIds.put(R.id.tvToGood, 10);
        sViewsWithIds.put(R.id.adBarrier, 11);
        sViewsWithIds.put(R.id.adGood, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopUnlockAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopUnlockAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each bindings[n] is cast to the type of
        // the matching superclass parameter, so any change to the id table must be matched by the
        // same change in these casts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout itself; its tag is cleared before setRootTag associates
        // this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point. invalidateAll
        // replaces that with 0x1 and schedules a rebind, and executeBindings answers the rebind by
        // resetting the flags to 0.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set and nothing is stored, because the class holds
            // no variable fields.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
