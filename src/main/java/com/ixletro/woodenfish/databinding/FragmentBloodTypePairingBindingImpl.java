/*
 * Finds the five views of the blood-type pairing layout by id in one walk of the view tree and
 * passes them to the superclass. It tracks rebinds with a dirty-flag word that invalidateAll sets
 * and executeBindings clears. No variable or observable field is bound, so a rebind writes nothing
 * to the views.
 */
package com.ixletro.woodenfish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletro.woodenfish.R;

public class FragmentBloodTypePairingBindingImpl extends FragmentBloodTypePairingBinding {


@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

@Nullable
private static final android.util.SparseIntArray sViewsWithIds;

static {
sIncludes = null;
sViewsWithIds = new android.util.SparseIntArray();
// Slot 0 is the root; these five ids take slots 1 to 5.
sViewsWithIds.put(R.id.tvTitle, 1);
sViewsWithIds.put(R.id.tvSubtitle, 2);
sViewsWithIds.put(R.id.stepIndicator1, 3);
sViewsWithIds.put(R.id.stepIndicator2, 4);
sViewsWithIds.put(R.id.rvBloodType, 5);
}

// views
@NonNull
private final android.widget.LinearLayout mboundView0;

    public FragmentBloodTypePairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBloodTypePairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked by slot into superclass parameter order: rvBloodType sits at slot 5 but
        // goes first, and tvTitle at slot 1 goes last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag, which was only needed while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0 set, so hasPendingBindings is true until the first executeBindings.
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
        // Any id is reported as set; the value is ignored.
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
