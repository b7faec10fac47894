/*
 * Holds a label text view and a toggle button from the recyclerview_form_toggle_field layout, with
 * a ConstraintLayout as the root. The inflate overloads inflate that layout and pass its top view
 * to bind. bind looks up each child in turn and builds the binding only when both are found. The
 * root stays private and is returned by getRoot, while the two children are public final fields.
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
import com.galvoto.views.components.basic.GalvoToToggleButton;

public final class RecyclerviewFormToggleFieldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final GalvoToTextView labelTextView;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final GalvoToToggleButton toggleButton;

    private RecyclerviewFormToggleFieldBinding(@NonNull ConstraintLayout rootView, @NonNull GalvoToTextView labelTextView, @NonNull GalvoToToggleButton toggleButton) {
        this.rootView = rootView;
        this.labelTextView = labelTextView;
        this.toggleButton = toggleButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewFormToggleFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewFormToggleFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed on as false, so the returned view is the layout's own root
        // rather than the parent; attaching, when asked for, is done separately below.
        View root = inflater.inflate(R.layout.recyclerview_form_toggle_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewFormToggleFieldBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup stores its id in id first, so a break carries the id of the view that
            // was missing; for example, a found label with no toggle leaves id at
            // R.id.toggleButton.
            id = R.id.labelTextView;
            GalvoToTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView == null) {
                break missingId;
            }

            id = R.id.toggleButton;
            GalvoToToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a missing child is reported
            // before a root of the wrong type could throw ClassCastException.
            return new RecyclerviewFormToggleFieldBinding((ConstraintLayout) rootView, labelTextView, toggleButton);
        }
        // Turns the failing numeric id into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
