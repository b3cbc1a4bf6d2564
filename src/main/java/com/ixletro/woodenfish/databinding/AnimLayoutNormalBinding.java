/*
 * Inflates or wraps the normal animation layout, a FrameLayout root with one ImageView exposed as
 * ivFish. The one-argument inflate passes a null parent and no attach, the three-argument inflate
 * inflates and may attach, and every path ends in bind, which checks that the image exists.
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

public final class AnimLayoutNormalBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivFish;

    private AnimLayoutNormalBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFish) {
        this.rootView = rootView;
        this.ivFish = ivFish;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimLayoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimLayoutNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the method returns the layout root and not the parent. The
        // manual addView then attaches it only when asked, and it fails if parent is null.
        View root = inflater.inflate(R.layout.anim_layout_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimLayoutNormalBinding bind(@NonNull View rootView) {
        int id;
        // The break sends a missing iv_fish to the shared throw below, which reports the resource
        // name. A non-FrameLayout root throws ClassCastException at the constructor call.
        missingId: {
            id = R.id.iv_fish;
            ImageView ivFish = ViewBindings.findChildViewById(rootView, id);
            if (ivFish == null) {
                break missingId;
            }

            return new AnimLayoutNormalBinding((FrameLayout) rootView, ivFish);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
