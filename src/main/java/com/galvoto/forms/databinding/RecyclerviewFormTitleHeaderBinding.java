/*
 * Holds the views of the recyclerview_form_title_header layout behind typed fields so callers need
 * no findViewById calls. Both inflate overloads build the view tree from that layout and pass its
 * top view to bind. bind checks that the header text view is present and then builds the binding
 * through the private constructor. A view inflated elsewhere can be passed straight to bind. The
 * root and formTitleHeaderContainer refer to one ConstraintLayout, so the layout's top view must
 * be of that type.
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

public final class RecyclerviewFormTitleHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout formTitleHeaderContainer;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final GalvoToTextView formTitleHeaderTextView;

    private RecyclerviewFormTitleHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout formTitleHeaderContainer, @NonNull GalvoToTextView formTitleHeaderTextView) {
        this.rootView = rootView;
        this.formTitleHeaderContainer = formTitleHeaderContainer;
        this.formTitleHeaderTextView = formTitleHeaderTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewFormTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewFormTitleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent but told not to attach, so it can build layout params
        // from the parent and still return the layout's own top view, which bind needs; with true
        // it would return the parent instead.
        View root = inflater.inflate(R.layout.recyclerview_form_title_header, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewFormTitleHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ConstraintLayout formTitleHeaderContainer;

            // The container is the root itself, cast, so a root that is not a ConstraintLayout
            // throws ClassCastException here before the text view lookup runs.
            formTitleHeaderContainer = (ConstraintLayout) rootView;
            id = R.id.formTitleHeaderTextView;
            GalvoToTextView formTitleHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (formTitleHeaderTextView != null) {
                return new RecyclerviewFormTitleHeaderBinding((ConstraintLayout) rootView, formTitleHeaderContainer, formTitleHeaderTextView);
            }
            break missingId;
        }
        // Only the break reaches this line, so id still holds the id whose lookup returned null,
        // and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
