/*
 * Fills the countdown setting binding's fields from the inflated dialog and keeps its
 * pending-rebind state. mapBindings walks the tree once and places the ConstraintLayout root in
 * slot 0 and the four id-tagged views in slots 1 to 4 according to sViewsWithIds. The private
 * constructor hands those slots to the base class in its parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share one lock-guarded flag, and executeBindings only
 * clears it because no view values are bound.
 */
package com.ixletro.woodenfish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.hjq.bar.TitleBar;
import com.ixletro.woodenfish.R;

public class DialogCountdownSettingBindingImpl extends DialogCountdownSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor reads. For example,
        // wheelViewHour is registered at 3 and read as bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.wheelViewHour, 3);
        sViewsWithIds.put(R.id.wheelViewMinute, 4);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogCountdownSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers slot 0 for the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCountdownSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleBar) bindings[1]
            , (TextView) bindings[2]
            , (WheelView) bindings[3]
            , (WheelView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is dropped once mapping has read it. setRootTag then attaches this
        // binding to the root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any value other than zero marks bindings as pending. invalidateAll uses 1 and
                // then schedules the rebind outside the lock.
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
        // Returns true for any id and keeps nothing.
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
}
