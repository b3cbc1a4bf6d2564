/*
 * Holds typed references to the five views of the constellation pairing layout, which a concrete
 * subclass gives through the protected constructor. Its static factories either inflate
 * fragment_constellation_pairing through inflateInternal or wrap a view already inflated from it
 * through the base bind. Each casts the result to this type, and the forms without a component
 * pass DataBindingUtil's default one.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentConstellationPairingBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvConstellation;
    @NonNull
    public final View stepIndicator1;
    @NonNull
    public final View stepIndicator2;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters keep the ASCII order of the field names. stepIndicator1 and stepIndicator2 share
     * a type, as do tvSubtitle and tvTitle, so a swap compiles yet binds the wrong view.
     */
    protected FragmentConstellationPairingBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvConstellation
        , View stepIndicator1
        , View stepIndicator2
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvConstellation = rvConstellation;
        this.stepIndicator1 = stepIndicator1;
        this.stepIndicator2 = stepIndicator2;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentConstellationPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConstellationPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // If attachToRoot is true the inflated view is also added to root.
        return (FragmentConstellationPairingBinding)inflateInternal(inflater, com.ixletro.woodenfish.R.layout.fragment_constellation_pairing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConstellationPairingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConstellationPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent, leaving the caller to add the returned root view to a
        // container.
        return (FragmentConstellationPairingBinding)inflateInternal(inflater, com.ixletro.woodenfish.R.layout.fragment_constellation_pairing, null, false, bindingComponent);
    }
    public static FragmentConstellationPairingBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConstellationPairingBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // The cast holds only when view came from fragment_constellation_pairing.
        return (FragmentConstellationPairingBinding)bind(bindingComponent, view, com.ixletro.woodenfish.R.layout.fragment_constellation_pairing);
    }
}
