/*
 * Looks up this layout's views once, through a static table from view id to array slot, and hands
 * them to the superclass constructor. One dirty-flag word tracks rebinds: invalidateAll sets it
 * and asks for a rebind, and executeBindings just clears it, because no variable or observable
 * field is bound here.
 */
package com.ixletro.woodenfish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletro.woodenfish.R;

public class FragmentBeadsBindingImpl extends FragmentBeadsBinding {


@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

@Nullable
private static final android.util.SparseIntArray sViewsWithIds;

static {
sIncludes = null;
// Slot 0 is kept for the root, so the eight ids fill slots 1 to 8; sIncludes is null because no
// included layout is mapped.
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(R.id.lbView, 1);
sViewsWithIds.put(R.id.fl_content, 2);
sViewsWithIds.put(R.id.fl_collect, 3);
sViewsWithIds.put(R.id.iv_collect, 4);
sViewsWithIds.put(R.id.tv_collect, 5);
sViewsWithIds.put(R.id.ll_day, 6);
sViewsWithIds.put(R.id.tv_day_merits, 7);
sViewsWithIds.put(R.id.bt_resetting, 8);
}

// views
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBeadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: the root slot plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBeadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view stored in its slot; for example bindings[8] is the
        // bt_resetting view, cast to Button and passed first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.ixletro.woodenfish.weiget.LinearBead) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0; either value makes
                // hasPendingBindings true until executeBindings runs.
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
        // No variable is handled: any id is reported as set and the value is dropped.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
