/*
 * Wraps the normal VIP animation layout, whose FrameLayout root contains a single ImageView
 * published as ivFish. The inflate overloads build the view tree from anim_layout_normal_vip and
 * hand it to bind, and bind is the only place the required child is checked before the binding
 * object is built.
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

public final class AnimLayoutNormalVipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivFish;

    private AnimLayoutNormalVipBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFish) {
        this.rootView = rootView;
        this.ivFish = ivFish;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimLayoutNormalVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimLayoutNormalVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only, and attachToRoot is false so the
        // returned view is the layout's own root. Passing attachToParent as true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.anim_layout_normal_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimLayoutNormalVipBinding bind(@NonNull View rootView) {
        int id;
        // When iv_fish is not found, control breaks out of the block to the throw, which names the
        // missing resource id. The root must be a FrameLayout or the cast fails.
        missingId: {
            id = R.id.iv_fish;
            ImageView ivFish = ViewBindings.findChildViewById(rootView, id);
            if (ivFish == null) {
                break missingId;
            }

            return new AnimLayoutNormalVipBinding((FrameLayout) rootView, ivFish);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
