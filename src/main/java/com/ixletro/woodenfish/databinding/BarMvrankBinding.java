/*
 * Wraps the bar_mvrank layout: a FrameLayout root containing a SlidingTabLayout exposed as stab.
 * Inflation and binding follow one path: each inflate overload builds the tree and calls bind,
 * which finds the tab layout by id or throws.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixletro.woodenfish.R;

public final class BarMvrankBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SlidingTabLayout stab;

    private BarMvrankBinding(@NonNull FrameLayout rootView, @NonNull SlidingTabLayout stab) {
        this.rootView = rootView;
        this.stab = stab;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BarMvrankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarMvrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached so the return value is the bar itself. It is added to
        // the parent afterwards only when attachToParent is true, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.bar_mvrank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BarMvrankBinding bind(@NonNull View rootView) {
        int id;
        // If stab is absent, the labeled break jumps to the throw that reports the resource name.
        // The root must be a FrameLayout for the constructor call to succeed.
        missingId: {
            id = R.id.stab;
            SlidingTabLayout stab = ViewBindings.findChildViewById(rootView, id);
            if (stab == null) {
                break missingId;
            }

            return new BarMvrankBinding((FrameLayout) rootView, stab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
