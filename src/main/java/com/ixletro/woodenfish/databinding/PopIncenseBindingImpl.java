/*
 * Implements PopIncenseBinding for the pop_incense layout. The public constructor has mapBindings
 * gather the layout's views into a three-slot array, using the view-ID-to-slot table built in the
 * static block. It then passes those views to the superclass. Binding state is a single dirtyFlags
 * value, guarded by synchronizing on this. invalidateAll marks a rebind as pending, and
 * executeBindings clears the mark without setting any view properties, because this class has no
 * variables or observed fields.
 */
package com.ixletro.woodenfish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletro.woodenfish.R;

public class PopIncenseBindingImpl extends PopIncenseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array: tvWish goes to slot 1 and tv_again to slot
        // 2, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvWish, 1);
        sViewsWithIds.put(R.id.tv_again, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopIncenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the size of the bindings array: the root plus the two IDs listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopIncenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. The views are passed by slot, bindings[2] as tvAgain and
        // bindings[1] as tvWish, to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so the library's own tag can be set by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings return true until executeBindings
                // runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Starts with every bit set, so a binding counts as pending before the constructor's
     * invalidateAll sets it to 1.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
