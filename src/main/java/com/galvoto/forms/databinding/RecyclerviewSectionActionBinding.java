/*
 * Holds the views of the recyclerview_section_action layout: a section text view and an action
 * text view inside a ConstraintLayout root, with the root also exposed as container. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up actionTextView, casts the
 * root, then looks up sectionTextView, and builds the binding only when every step succeeds. The
 * first missing view ends the work with a NullPointerException naming it.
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

public final class RecyclerviewSectionActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final GalvoToTextView actionTextView;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final ConstraintLayout container;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final GalvoToTextView sectionTextView;

    private RecyclerviewSectionActionBinding(@NonNull ConstraintLayout rootView, @NonNull GalvoToTextView actionTextView, @NonNull ConstraintLayout container, @NonNull GalvoToTextView sectionTextView) {
        this.rootView = rootView;
        this.actionTextView = actionTextView;
        this.container = container;
        this.sectionTextView = sectionTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewSectionActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewSectionActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated top view, not the parent, is kept as root because attachToParent is given
        // as false; adding to the parent is a separate step.
        View root = inflater.inflate(R.layout.recyclerview_section_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewSectionActionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // actionTextView is searched for before the root cast, so a layout without it is
            // reported as a missing view even if the root type is also wrong.
            id = R.id.actionTextView;
            GalvoToTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
            if (actionTextView == null) {
                break missingId;
            }

            ConstraintLayout container;

            // The cast runs between the two lookups: a missing actionTextView breaks out before
            // it, while a missing sectionTextView is found only after it.
            container = (ConstraintLayout) rootView;
            id = R.id.sectionTextView;
            GalvoToTextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
            // Because id was reassigned just before this lookup, a break here names
            // sectionTextView in the message.
            if (sectionTextView == null) {
                break missingId;
            }

            // container and rootView are one object, passed twice so the class keeps a public
            // container field beside the private root.
            return new RecyclerviewSectionActionBinding((ConstraintLayout) rootView, actionTextView, container, sectionTextView);
        }
        // Converts whichever id failed last into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
