/*
 * Builds the concrete binding for fragment_mine by finding each view with an id once in the tree
 * and handing it to the parent's typed fields. A static table maps resource ids to array slots,
 * mapBindings fills a 20-slot array from the root, and the private constructor reads that array. A
 * single dirty flag tracks whether a rebind is pending: invalidateAll sets it from the constructor
 * and executeBindings clears it, both under the instance lock.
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
 * Binds fragment_mine. The layout declares no variables, so a rebind only clears the pending flag.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because no included layouts are listed for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the array that mapBindings returns. Each slot must be
     * unique and below the count of 20 used in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found by its tag); the ids take the next slots in layout order.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id llLogin lands in slot 1, and the constructor later casts
        // bindings[1] to LinearLayout and passes it as the parent's llLogin argument.
        sViewsWithIds.put(R.id.llLogin, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_level, 4);
        sViewsWithIds.put(R.id.tv_level, 5);
        sViewsWithIds.put(R.id.llToLogin, 6);
        sViewsWithIds.put(R.id.ll_isvip, 7);
        sViewsWithIds.put(R.id.tv_vip_time, 8);
        sViewsWithIds.put(R.id.ivVip, 9);
        sViewsWithIds.put(R.id.ll_order, 10);
        sViewsWithIds.put(R.id.ll_setting, 11);
        sViewsWithIds.put(R.id.ll_share, 12);
        sViewsWithIds.put(R.id.ll_update, 13);
        sViewsWithIds.put(R.id.ll_favorable, 14);
        sViewsWithIds.put(R.id.ll_feedback, 15);
        sViewsWithIds.put(R.id.ll_contact, 16);
        sViewsWithIds.put(R.id.ll_about, 17);
        sViewsWithIds.put(R.id.ll_privacy, 18);
        sViewsWithIds.put(R.id.ll_agreement, 19);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    /**
     * The root view, taken from slot 0; it is not among the parent's public fields.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks root once, putting the tagged root in slot 0 and each id from
     * sViewsWithIds in its slot. The count of 20 is one root slot plus the 19 mapped ids, so
     * adding an id to the table also needs the count raised.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Worked example: the first view argument, ivHead, comes from slot 2 (iv_head), and the last,
     * tvVipTime, comes from slot 8 (tv_vip_time).
     */
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not the slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        // The cast requires the layout's top view to be a LinearLayout; any other type throws
        // ClassCastException here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. Because executeBindings sets
        // nothing on any view, that rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from racing with executeBindings or hasPendingBindings on
        // another thread.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that guards its writes. It returns true from
        // construction until the first executeBindings runs.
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
        // The parent was given a local field count of 0, so nothing is observed and no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
