/*
 * Holds typed references to twenty-two views of the constellation result layout: a refresh
 * container, four rating bars, six linear layouts and eleven text views. A concrete subclass
 * passes them in through the protected constructor. The static factories either inflate
 * fragment_constellation_result through inflateInternal or wrap a view already inflated from it
 * through the base bind, then cast the result to this type. Forms without a component use
 * DataBindingUtil's default one.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentConstellationResultBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Named SwipeRefreshLayout but typed as SmartRefreshLayout, so its methods are that class's.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout SwipeRefreshLayout;
    /**
     * araq through arzh are all AndRatingBar fields; the type cannot catch a mix-up between them,
     * only the name can.
     */
    @NonNull
    public final per.wsj.library.AndRatingBar araq;
    @NonNull
    public final per.wsj.library.AndRatingBar arcf;
    @NonNull
    public final per.wsj.library.AndRatingBar arsy;
    @NonNull
    public final per.wsj.library.AndRatingBar arzh;
    /**
     * llDay sorts before llaijd because uppercase letters come before lowercase in ASCII.
     */
    @NonNull
    public final android.widget.LinearLayout llDay;
    @NonNull
    public final android.widget.LinearLayout llaijd;
    @NonNull
    public final android.widget.LinearLayout llcfjd;
    @NonNull
    public final android.widget.LinearLayout lljkjd;
    @NonNull
    public final android.widget.LinearLayout llsyjd;
    @NonNull
    public final android.widget.LinearLayout llzhjd;
    /**
     * Eleven TextView fields follow, with tvTime first for the same reason.
     */
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvaqjd;
    @NonNull
    public final android.widget.TextView tvcfjd;
    @NonNull
    public final android.widget.TextView tvjk;
    @NonNull
    public final android.widget.TextView tvjkjd;
    @NonNull
    public final android.widget.TextView tvsp;
    @NonNull
    public final android.widget.TextView tvst;
    @NonNull
    public final android.widget.TextView tvsuzi;
    @NonNull
    public final android.widget.TextView tvsyjd;
    @NonNull
    public final android.widget.TextView tvys;
    @NonNull
    public final android.widget.TextView tvzhjd;

    /**
     * Parameters follow the field order, which is ASCII by name with uppercase first. A subclass
     * must pass its views in exactly this order, since a swap between two TextViews or two rating
     * bars would compile and bind the wrong view.
     */
    protected FragmentConstellationResultBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout SwipeRefreshLayout
        , per.wsj.library.AndRatingBar araq
        , per.wsj.library.AndRatingBar arcf
        , per.wsj.library.AndRatingBar arsy
        , per.wsj.library.AndRatingBar arzh
        , android.widget.LinearLayout llDay
        , android.widget.LinearLayout llaijd
        , android.widget.LinearLayout llcfjd
        , android.widget.LinearLayout lljkjd
        , android.widget.LinearLayout llsyjd
        , android.widget.LinearLayout llzhjd
        , android.widget.TextView tvTime
        , android.widget.TextView tvaqjd
        , android.widget.TextView tvcfjd
        , android.widget.TextView tvjk
        , android.widget.TextView tvjkjd
        , android.widget.TextView tvsp
        , android.widget.TextView tvst
        , android.widget.TextView tvsuzi
        , android.widget.TextView tvsyjd
        , android.widget.TextView tvys
        , android.widget.TextView tvzhjd
    ) {
        // Stores each reference once; all are final, so the views cannot be replaced after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.SwipeRefreshLayout = SwipeRefreshLayout;
        this.araq = araq;
        this.arcf = arcf;
        this.arsy = arsy;
        this.arzh = arzh;
        this.llDay = llDay;
        this.llaijd = llaijd;
        this.llcfjd = llcfjd;
        this.lljkjd = lljkjd;
        this.llsyjd = llsyjd;
        this.llzhjd = llzhjd;
        this.tvTime = tvTime;
        this.tvaqjd = tvaqjd;
        this.tvcfjd = tvcfjd;
        this.tvjk = tvjk;
        this.tvjkjd = tvjkjd;
        this.tvsp = tvsp;
        this.tvst = tvst;
        this.tvsuzi = tvsuzi;
        this.tvsyjd = tvsyjd;
        this.tvys = tvys;
        this.tvzhjd = tvzhjd;
    }

    @NonNull
    public static FragmentConstellationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConstellationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // If attachToRoot is true the inflated view is also added to root; the binding comes back
        // either way.
        return (FragmentConstellationResultBinding)inflateInternal(inflater, com.ixletro.woodenfish.R.layout.fragment_constellation_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConstellationResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConstellationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // No parent is given, so the returned root view starts detached and the caller must place
        // it.
        return (FragmentConstellationResultBinding)inflateInternal(inflater, com.ixletro.woodenfish.R.layout.fragment_constellation_result, null, false, bindingComponent);
    }
    public static FragmentConstellationResultBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConstellationResultBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // The cast holds only when view was inflated from fragment_constellation_result.
        return (FragmentConstellationResultBinding)bind(bindingComponent, view, com.ixletro.woodenfish.R.layout.fragment_constellation_result);
    }
}
