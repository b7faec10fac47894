/*
 * Holds the views of the recyclerview_note layout, a ConstraintLayout root holding a note text
 * view. inflate creates the tree from the layout and hands the top view to bind. bind exposes the
 * root both privately and as noteContainer, then finds the text view by id. A missing text view
 * stops construction with a NullPointerException naming its resource, so a returned binding never
 * has a null field.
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

public final class RecyclerviewNoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final ConstraintLayout noteContainer;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final GalvoToTextView noteTextView;

    private RecyclerviewNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout noteContainer, @NonNull GalvoToTextView noteTextView) {
        this.rootView = rootView;
        this.noteContainer = noteContainer;
        this.noteTextView = noteTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attachToParent is passed as false; any attaching
        // follows below.
        View root = inflater.inflate(R.layout.recyclerview_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewNoteBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ConstraintLayout noteContainer;

            // A root of another type throws ClassCastException here, before the note text view is
            // searched for.
            noteContainer = (ConstraintLayout) rootView;
            id = R.id.noteTextView;
            GalvoToTextView noteTextView = ViewBindings.findChildViewById(rootView, id);
            // Only a found text view produces a binding; otherwise control breaks out of the block
            // to the throw.
            if (noteTextView != null) {
                return new RecyclerviewNoteBinding((ConstraintLayout) rootView, noteContainer, noteTextView);
            }
            break missingId;
        }
        // The break is the only way here, so id names noteTextView in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
