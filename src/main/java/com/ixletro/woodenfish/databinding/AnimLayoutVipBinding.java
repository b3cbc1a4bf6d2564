/*
 * Wraps the VIP animation layout: a FrameLayout root and one ImageView reachable as ivFish.
 * Callers either inflate anim_layout_vip, optionally attaching it to a parent, or bind an existing
 * view, and both routes meet in bind, which enforces that the image child exists.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class AnimLayoutVipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivFish;

    private AnimLayoutVipBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFish) {
        this.rootView = rootView;
        this.ivFish = ivFish;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimLayoutVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimLayoutVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself, and attaching
        // happens in the next step only if requested. A null parent is allowed only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.anim_layout_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimLayoutVipBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the error path, which turns the id into its resource name for
        // the NullPointerException message. A non-FrameLayout root fails at the cast instead.
        missingId: {
            id = R.id.iv_fish;
            ImageView ivFish = ViewBindings.findChildViewById(rootView, id);
            if (ivFish == null) {
                break missingId;
            }

            return new AnimLayoutVipBinding((FrameLayout) rootView, ivFish);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
