/*
 * Holds typed references to the five views of the blood-type pairing layout, which a concrete
 * subclass fills in through the protected constructor. The static factories either inflate that
 * layout or wrap a view already inflated from it. Each one ends in inflateInternal or the base
 * bind with layout fragment_blood_type_pairing and casts the result to this type.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentBloodTypePairingBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBloodType;
    @NonNull
    public final View stepIndicator1;
    @NonNull
    public final View stepIndicator2;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters follow the ASCII order of the field names. Several share a type, so passing two
     * views swapped would still compile but bind the wrong view.
     */
    protected FragmentBloodTypePairingBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvBloodType
        , View stepIndicator1
        , View stepIndicator2
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBloodType = rvBloodType;
        this.stepIndicator1 = stepIndicator1;
        this.stepIndicator2 = stepIndicator2;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentBloodTypePairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBloodTypePairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; the binding is returned
        // either way.
        return (FragmentBloodTypePairingBinding)inflateInternal(inflater, com.ixletro.woodenfish.R.layout.fragment_blood_type_pairing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBloodTypePairingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBloodTypePairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return (FragmentBloodTypePairingBinding)inflateInternal(inflater, com.ixletro.woodenfish.R.layout.fragment_blood_type_pairing, null, false, bindingComponent);
    }
    public static FragmentBloodTypePairingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBloodTypePairingBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // Wraps an existing view instead of inflating one; the cast holds only if the view was
        // inflated from this layout.
        return (FragmentBloodTypePairingBinding)bind(bindingComponent, view, com.ixletro.woodenfish.R.layout.fragment_blood_type_pairing);
    }
}
