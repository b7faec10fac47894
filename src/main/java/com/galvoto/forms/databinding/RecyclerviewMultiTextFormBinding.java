/*
 * Holds the views of the recyclerview_multi_text_form layout: a text view and an image button
 * inside a ConstraintLayout root that also serves as tagContainer. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the two children in order, stopping at the
 * first missing one. It then casts the root and builds the binding. Callers reach the children
 * through the public final fields and the root through getRoot or tagContainer.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewMultiTextFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final GalvoToTextView multiOptionTextView;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final GalvoToImageButton multiTextCloseButton;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final ConstraintLayout tagContainer;

    private RecyclerviewMultiTextFormBinding(@NonNull ConstraintLayout rootView, @NonNull GalvoToTextView multiOptionTextView, @NonNull GalvoToImageButton multiTextCloseButton, @NonNull ConstraintLayout tagContainer) {
        this.rootView = rootView;
        this.multiOptionTextView = multiOptionTextView;
        this.multiTextCloseButton = multiTextCloseButton;
        this.tagContainer = tagContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewMultiTextFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewMultiTextFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; with true the inflater would
        // return the parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.recyclerview_multi_text_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewMultiTextFormBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The text view is looked up first, so if both children are missing the exception
            // names multiOptionTextView.
            id = R.id.multiOptionTextView;
            GalvoToTextView multiOptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (multiOptionTextView == null) {
                break missingId;
            }

            id = R.id.multiTextCloseButton;
            // Overwriting id here keeps it matched to the current lookup, so a missing close
            // button is reported by its own name.
            GalvoToImageButton multiTextCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (multiTextCloseButton == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a missing child is reported
            // before a wrong root type could throw ClassCastException.
            ConstraintLayout tagContainer = (ConstraintLayout) rootView;

            // tagContainer and rootView are the same object, so layout changes made through either
            // field affect one view.
            return new RecyclerviewMultiTextFormBinding((ConstraintLayout) rootView, multiOptionTextView, multiTextCloseButton, tagContainer);
        }
        // Builds the message from the id left by the failed lookup, for example
        // multiTextCloseButton when only the button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
