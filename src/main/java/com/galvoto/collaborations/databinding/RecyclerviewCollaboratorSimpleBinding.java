/*
 * Binds the simple collaborator row, which needs only an options button and a title text under a
 * ConstraintLayout root. inflate creates the view and calls bind. bind resolves the two children
 * and throws a NullPointerException naming whichever one is missing first.
 */
package com.galvoto.collaborations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.collaborations.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCollaboratorSimpleBinding implements ViewBinding {
    public final ConstraintLayout container;
    private final ConstraintLayout rootView;
    public final GalvoToImageButton optionsImageButton;
    public final GalvoToTextView titleTextView;

    private RecyclerviewCollaboratorSimpleBinding(ConstraintLayout rootView, ConstraintLayout container, GalvoToImageButton optionsImageButton, GalvoToTextView titleTextView) {
        this.rootView = rootView;
        this.container = container;
        this.optionsImageButton = optionsImageButton;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerviewCollaboratorSimpleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added to parent by hand only when attachToParent is true, and that case needs a
     * non-null parent.
     */
    public static RecyclerviewCollaboratorSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recyclerview_collaborator_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerviewCollaboratorSimpleBinding bind(View rootView) {
        // The root is cast before any lookup, so a root of the wrong type fails with
        // ClassCastException even when both children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // The options button is checked first. If it is absent, the message names
        // optionsImageButton even when the title is missing too.
        int id = R.id.optionsImageButton;
        GalvoToImageButton galvoToImageButton = (GalvoToImageButton) ViewBindings.findChildViewById(rootView, R.id.optionsImageButton);
        if (galvoToImageButton != null) {
            id = R.id.titleTextView;
            GalvoToTextView galvoToTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
            if (galvoToTextView != null) {
                // The root is passed twice, filling both rootView and container.
                return new RecyclerviewCollaboratorSimpleBinding(constraintLayout, constraintLayout, galvoToImageButton, galvoToTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
