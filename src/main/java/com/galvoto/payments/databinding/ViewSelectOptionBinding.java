/*
 * Connects the view_select_option layout to typed fields: a ConstraintLayout row with a check box,
 * a title, a description and a plain view. inflate builds the tree and hands it to bind. bind
 * checks each required child by id and either returns a binding or throws naming the first missing
 * id. The root appears both as getRoot() and as selectOptionContainer.
 */
package com.galvoto.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.payments.R;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewSelectOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToCheckBox selectOptionCheckbox;

    /**
     * Refers to the root view itself, the same object getRoot() returns; bind never looks it up by
     * id.
     */
    @NonNull
    public final ConstraintLayout selectOptionContainer;

    @NonNull
    public final GalvoToTextView selectOptionDescriptionTextView;

    @NonNull
    public final GalvoToTextView selectOptionTitleTextView;

    /**
     * Typed as plain View, so bind accepts a view of any class under this id without a cast
     * failure.
     */
    @NonNull
    public final View selectOptionView;

    private ViewSelectOptionBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull GalvoToCheckBox selectOptionCheckbox,
                                       @NonNull ConstraintLayout selectOptionContainer,
                                       @NonNull GalvoToTextView selectOptionDescriptionTextView,
                                       @NonNull GalvoToTextView selectOptionTitleTextView,
                                       @NonNull View selectOptionView) {
        this.rootView = rootView;
        this.selectOptionCheckbox = selectOptionCheckbox;
        this.selectOptionContainer = selectOptionContainer;
        this.selectOptionDescriptionTextView = selectOptionDescriptionTextView;
        this.selectOptionTitleTextView = selectOptionTitleTextView;
        this.selectOptionView = selectOptionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView means parent still gives the root its layout
        // params while root stays the inflated view that bind needs. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_select_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectOptionBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id holding the id that was not found. Order decides what
        // is reported: with both text views missing, the description's id is named because it is
        // checked first.
        missingId: {
            id = R.id.selectOptionCheckbox;
            // findChildViewById looks only at descendants of rootView, and returns null when
            // rootView is not a ViewGroup, so such a root fails on this first lookup.
            GalvoToCheckBox selectOptionCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (selectOptionCheckbox == null) {
                break missingId;
            }

            // The container is the root, taken by cast because findChildViewById does not match
            // rootView itself. A root of another type throws ClassCastException here, after the
            // check box has already been found.
            ConstraintLayout selectOptionContainer = (ConstraintLayout) rootView;

            id = R.id.selectOptionDescriptionTextView;
            GalvoToTextView selectOptionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectOptionDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.selectOptionTitleTextView;
            GalvoToTextView selectOptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectOptionTitleTextView == null) {
                break missingId;
            }

            id = R.id.selectOptionView;
            View selectOptionView = ViewBindings.findChildViewById(rootView, id);
            if (selectOptionView == null) {
                break missingId;
            }

            return new ViewSelectOptionBinding((ConstraintLayout) rootView, selectOptionCheckbox,
                    selectOptionContainer, selectOptionDescriptionTextView, selectOptionTitleTextView,
                    selectOptionView);
        }
        // Reached only through a break, so id is the first id whose view was missing;
        // getResourceName makes it readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
