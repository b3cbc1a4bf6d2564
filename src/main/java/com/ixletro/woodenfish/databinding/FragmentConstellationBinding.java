/*
 * Holds typed references to five views of the constellation layout, which a concrete subclass
 * hands in through the protected constructor. Its static factories inflate fragment_constellation
 * through inflateInternal, or wrap a view already inflated from it through the base bind, and cast
 * the result to this type. The forms without a component use DataBindingUtil's default one.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentConstellationBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llConstellName;
    /**
     * Typed as the app's NoScrollViewPager despite the rv prefix, so RecyclerView calls used on
     * rvType do not apply to it.
     */
    @NonNull
    public final com.ixletro.woodenfish.weiget.NoScrollViewPager rvMbti;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvType;
    @NonNull
    public final android.widget.TextView tvConstellName;
    @NonNull
    public final View viewBar;

    /**
     * Parameters follow the ASCII order of the field names, which a subclass must match: rvMbti
     * comes before rvType because M sorts before T.
     */
    protected FragmentConstellationBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llConstellName
        , com.ixletro.woodenfish.weiget.NoScrollViewPager rvMbti
        , androidx.recyclerview.widget.RecyclerView rvType
        , android.widget.TextView tvConstellName
        , View viewBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llConstellName = llConstellName;
        this.rvMbti = rvMbti;
        this.rvType = rvType;
        this.tvConstellName = tvConstellName;
        this.viewBar = viewBar;
    }

    @NonNull
    public static FragmentConstellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConstellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // With attachToRoot true the new view is added to root; the binding is returned in both
        // cases.
        return (FragmentConstellationBinding)inflateInternal(inflater, com.ixletro.woodenfish.R.layout.fragment_constellation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConstellationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConstellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Passes null and false, so the returned root view is left unattached for the caller to
        // place.
        return (FragmentConstellationBinding)inflateInternal(inflater, com.ixletro.woodenfish.R.layout.fragment_constellation, null, false, bindingComponent);
    }
    public static FragmentConstellationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConstellationBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // The cast holds only when view was inflated from fragment_constellation.
        return (FragmentConstellationBinding)bind(bindingComponent, view, com.ixletro.woodenfish.R.layout.fragment_constellation);
    }
}
