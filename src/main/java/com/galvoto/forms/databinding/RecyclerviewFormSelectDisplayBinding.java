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

@SuppressWarnings({"deprecation", "deprecated"})
public final class RecyclerviewFormSelectDisplayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToTextView fieldTextView;

    @NonNull
    public final GalvoToTextView footNoteTextView;

    @NonNull
    public final ConstraintLayout formSelectDisplayContainer;

    @NonNull
    public final GalvoToTextView selectedTextView;

    private RecyclerviewFormSelectDisplayBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull GalvoToTextView fieldTextView,
        @NonNull GalvoToTextView footNoteTextView,
        @NonNull ConstraintLayout formSelectDisplayContainer,
        @NonNull GalvoToTextView selectedTextView
    ) {
        this.rootView = rootView;
        this.fieldTextView = fieldTextView;
        this.footNoteTextView = footNoteTextView;
        this.formSelectDisplayContainer = formSelectDisplayContainer;
        this.selectedTextView = selectedTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewFormSelectDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view;

        // Inflated with attachToRoot false so the returned view is the layout's root, taking
        // layout params from parent if one is given.
        view = inflater.inflate(com.galvoto.forms.R.layout.recyclerview_form_select_display, parent, false);

        // addView is called on parent unchecked, so a true flag with a null parent throws.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RecyclerviewFormSelectDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewFormSelectDisplayBinding bind(@NonNull View view) {
        // id of the child view currently being looked up, reported if it is missing
        int id;
        // Lookups run fieldTextView, footNoteTextView, selectedTextView; the first null breaks out
        // with id naming that view, and any later ones are not looked up.
        missingId:
        {
            id = R.id.fieldTextView;
            GalvoToTextView fieldTextView = ViewBindings.findChildViewById(view, id);
            if (fieldTextView == null) {
                break missingId;
            }

            id = R.id.footNoteTextView;
            GalvoToTextView footNoteTextView = ViewBindings.findChildViewById(view, id);
            if (footNoteTextView == null) {
                break missingId;
            }

            // The cast sits between lookups, so a missing field or foot note view is reported by
            // id first. A missing selected view, however, is reported only after a
            // non-ConstraintLayout root has already thrown ClassCastException.
            ConstraintLayout formSelectDisplayContainer = (ConstraintLayout) view;

            id = R.id.selectedTextView;
            GalvoToTextView selectedTextView = ViewBindings.findChildViewById(view, id);
            if (selectedTextView == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as formSelectDisplayContainer, in the
            // constructor's parameter order.
            return new RecyclerviewFormSelectDisplayBinding(formSelectDisplayContainer, fieldTextView, footNoteTextView, formSelectDisplayContainer, selectedTextView);
        }
        // getResourceName yields a package:type/entry string for the message and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
