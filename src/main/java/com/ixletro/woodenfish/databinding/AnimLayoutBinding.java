/*
 * Inflates or wraps the animation layout, whose root is a FrameLayout holding one ImageView, and
 * exposes that image as ivFish. Both inflate overloads end in bind, which looks up the image by id
 * and fails fast if it is absent.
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

public final class AnimLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivFish;

    private AnimLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFish) {
        this.rootView = rootView;
        this.ivFish = ivFish;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned root the layout itself rather than
        // the parent, and attaching is then done by hand. A null parent with attachToParent set to
        // true fails at addView.
        View root = inflater.inflate(R.layout.anim_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives the lookup one exit to a single error path. A missing iv_fish
        // throws a NullPointerException that names the resource, and a root that is not a
        // FrameLayout fails at the cast.
        missingId: {
            id = R.id.iv_fish;
            ImageView ivFish = ViewBindings.findChildViewById(rootView, id);
            if (ivFish == null) {
                break missingId;
            }

            return new AnimLayoutBinding((FrameLayout) rootView, ivFish);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
