/*
 * Wraps the before_view layout: a LinearLayout root holding an EditText exposed as edSearch. Both
 * inflate overloads inflate the layout and pass the result to bind, which is also the entry point
 * for a view already in the hierarchy and which rejects trees without the search field.
 */
package com.ixletro.woodenfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletro.woodenfish.R;

public final class BeforeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edSearch;

    private BeforeViewBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch) {
        this.rootView = rootView;
        this.edSearch = edSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeforeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeforeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the LinearLayout root, not the parent.
        // Attaching is manual below and throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.before_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeforeViewBinding bind(@NonNull View rootView) {
        int id;
        // A missing edSearch breaks to the shared throw, whose message carries the resource name.
        // A root of any type other than LinearLayout fails at the cast.
        missingId: {
            id = R.id.edSearch;
            EditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }

            return new BeforeViewBinding((LinearLayout) rootView, edSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
