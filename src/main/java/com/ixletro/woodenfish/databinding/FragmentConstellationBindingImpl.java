/*
 * Finds the five views of the constellation layout by id in one walk of the view tree and passes
 * them to the superclass. A dirty-flag word tracks rebinds: invalidateAll sets it and
 * executeBindings clears it. No view is written, because nothing is bound.
 */
package com.ixletro.woodenfish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletro.woodenfish.R;

public class FragmentConstellationBindingImpl extends FragmentConstellationBinding {


@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

@Nullable
private static final android.util.SparseIntArray sViewsWithIds;

static {
sIncludes = null;
sViewsWithIds = new android.util.SparseIntArray();
// Slot 0 stays for the root, so viewBar takes slot 1 and rvMbti slot 5.
sViewsWithIds.put(R.id.viewBar, 1);
sViewsWithIds.put(R.id.llConstellName, 2);
sViewsWithIds.put(R.id.tvConstellName, 3);
sViewsWithIds.put(R.id.rvType, 4);
sViewsWithIds.put(R.id.rvMbti, 5);
}

// views
@NonNull
private final android.widget.LinearLayout mboundView0;

    public FragmentConstellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConstellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are reordered from slot order into parameter order; for example llConstellName at
        // slot 2 is passed first and viewBar at slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixletro.woodenfish.weiget.NoScrollViewPager) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root tag that was used only for mapping, then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so hasPendingBindings stays true until executeBindings
        // runs.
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
        // Accepts any id as set and keeps no value.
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
