/*
 * Holds the views of the recyclerview_section layout, a ConstraintLayout root holding a section
 * text view. inflate builds the view tree and passes its top view to bind. bind uses that root for
 * both rootView and the public container, and finds sectionTextView by id. When the lookup fails,
 * bind throws a NullPointerException carrying the resource name of the missing id rather than
 * returning a partial binding.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final ConstraintLayout container;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final GalvoToTextView sectionTextView;

    private RecyclerviewSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull GalvoToTextView sectionTextView) {
        this.rootView = rootView;
        this.container = container;
        this.sectionTextView = sectionTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's own top view, the one bind expects;
        // attaching is left to the addView below.
        View root = inflater.inflate(R.layout.recyclerview_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ConstraintLayout container;

            // The container is the root, cast once, so a root of another type fails with
            // ClassCastException before any lookup.
            container = (ConstraintLayout) rootView;
            id = R.id.sectionTextView;
            GalvoToTextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
            // Only a found text view yields a binding; null continues to the break.
            if (sectionTextView != null) {
                return new RecyclerviewSectionBinding((ConstraintLayout) rootView, container, sectionTextView);
            }
            break missingId;
        }
        // The message names sectionTextView, the only id this method looks up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
