/*
 * Holds the views of the recyclerview_interactive_label_field layout: a ConstraintLayout root and
 * one text view inside it. inflate builds the view tree from the layout and passes its root to
 * bind. bind exposes the root twice, as the private rootView and as the public
 * formInteractiveLabelFieldContainer, and looks up the text view by id. If that lookup returns
 * null, bind throws a NullPointerException naming the missing id instead of returning a binding
 * with a null field.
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

public final class RecyclerviewInteractiveLabelFieldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final ConstraintLayout formInteractiveLabelFieldContainer;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final GalvoToTextView formInteractiveLabelFieldTextView;

    private RecyclerviewInteractiveLabelFieldBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout formInteractiveLabelFieldContainer, @NonNull GalvoToTextView formInteractiveLabelFieldTextView) {
        this.rootView = rootView;
        this.formInteractiveLabelFieldContainer = formInteractiveLabelFieldContainer;
        this.formInteractiveLabelFieldTextView = formInteractiveLabelFieldTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewInteractiveLabelFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewInteractiveLabelFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps root as the layout's top view
        // while still giving it layout params from the parent.
        View root = inflater.inflate(R.layout.recyclerview_interactive_label_field, parent, false);
        // This path dereferences the parent, so callers passing true must supply one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewInteractiveLabelFieldBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ConstraintLayout formInteractiveLabelFieldContainer;

            // The same cast feeds both the container field and the root, so the two fields always
            // point at one object; a root of another type fails here with ClassCastException.
            formInteractiveLabelFieldContainer = (ConstraintLayout) rootView;
            id = R.id.formInteractiveLabelFieldTextView;
            GalvoToTextView formInteractiveLabelFieldTextView = ViewBindings.findChildViewById(rootView, id);
            // Returning inside the labelled block skips the throw below, which runs only after the
            // break.
            if (formInteractiveLabelFieldTextView != null) {
                return new RecyclerviewInteractiveLabelFieldBinding((ConstraintLayout) rootView, formInteractiveLabelFieldContainer, formInteractiveLabelFieldTextView);
            }
            break missingId;
        }
        // id was set just before the failed lookup, so the message names
        // formInteractiveLabelFieldTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
