/*
 * Holds the views of the recyclerview_label_field layout, a ConstraintLayout root holding one text
 * view. The inflate overloads create the tree and delegate to bind. bind casts the root, finds the
 * text view by id and returns a binding whose container and root fields are the same view. A text
 * view that cannot be found ends in a NullPointerException whose message carries the resource name
 * of its id.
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

public final class RecyclerviewLabelFieldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final ConstraintLayout formLabelFieldContainer;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final GalvoToTextView formLabelFieldTextView;

    private RecyclerviewLabelFieldBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout formLabelFieldContainer, @NonNull GalvoToTextView formLabelFieldTextView) {
        this.rootView = rootView;
        this.formLabelFieldContainer = formLabelFieldContainer;
        this.formLabelFieldTextView = formLabelFieldTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewLabelFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewLabelFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the inflated top view itself, which is what bind
        // expects; attaching happens only through the explicit addView.
        View root = inflater.inflate(R.layout.recyclerview_label_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewLabelFieldBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ConstraintLayout formLabelFieldContainer;

            // This cast must succeed for both the container and the root, so the layout's top
            // element must be a ConstraintLayout or ClassCastException is thrown.
            formLabelFieldContainer = (ConstraintLayout) rootView;
            id = R.id.formLabelFieldTextView;
            GalvoToTextView formLabelFieldTextView = ViewBindings.findChildViewById(rootView, id);
            // A non-null result is the only way to get a binding; a null result falls through to
            // the break and the throw.
            if (formLabelFieldTextView != null) {
                return new RecyclerviewLabelFieldBinding((ConstraintLayout) rootView, formLabelFieldContainer, formLabelFieldTextView);
            }
            break missingId;
        }
        // Reached only through the break, with id still set to the text view id that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
