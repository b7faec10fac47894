/*
 * Binds the view_entry_date layout, whose single required child is the GalvoToTextView under
 * R.id.labelTextView. inflate builds the tree and calls bind. Because bind does just one lookup,
 * it needs no labelled block: it throws a NullPointerException naming that ID right away, or else
 * wraps the ConstraintLayout root.
 */
package com.galvoto.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.transactions.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewEntryDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToTextView labelTextView;

    private ViewEntryDateBinding(@NonNull ConstraintLayout rootView,
            @NonNull GalvoToTextView labelTextView) {
        this.rootView = rootView;
        this.labelTextView = labelTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEntryDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEntryDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added to parent by hand only when attachToParent is true; parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.view_entry_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEntryDateBinding bind(@NonNull View rootView) {
        int id = R.id.labelTextView;
        // A child with this ID that is not a GalvoToTextView throws ClassCastException here rather
        // than yielding null.
        GalvoToTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
        if (labelTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Fails with ClassCastException if the layout root is not a ConstraintLayout.
        return new ViewEntryDateBinding((ConstraintLayout) rootView, labelTextView);
    }
}
