package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.google.android.material.radiobutton.MaterialRadioButton;

@SuppressWarnings({"deprecation", "deprecated"})
public final class RecyclerviewFormSectionSelectionBinding implements ViewBinding {
    // Same object as formSectionSelectionContainer; bind passes the root for both.
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout formSectionSelectionContainer;

    @NonNull
    public final GalvoToTextView formSectionSelectionDescriptionTextView;

    @NonNull
    public final FrameLayout formSectionSelectionFrameLayout;

    @NonNull
    public final GalvoToTextView formSectionSelectionHeaderTitleTextView;

    @NonNull
    public final GalvoToImageButton formSectionSelectionImageButton;

    @NonNull
    public final MaterialRadioButton formSectionSelectionRadioButton;

    @NonNull
    public final GalvoToTextView formSectionSelectionTitleTextView;

    private RecyclerviewFormSectionSelectionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout formSectionSelectionContainer,
        @NonNull GalvoToTextView formSectionSelectionDescriptionTextView,
        @NonNull FrameLayout formSectionSelectionFrameLayout,
        @NonNull GalvoToTextView formSectionSelectionHeaderTitleTextView,
        @NonNull GalvoToImageButton formSectionSelectionImageButton,
        @NonNull MaterialRadioButton formSectionSelectionRadioButton,
        @NonNull GalvoToTextView formSectionSelectionTitleTextView
    ) {
        this.rootView = rootView;
        this.formSectionSelectionContainer = formSectionSelectionContainer;
        this.formSectionSelectionDescriptionTextView = formSectionSelectionDescriptionTextView;
        this.formSectionSelectionFrameLayout = formSectionSelectionFrameLayout;
        this.formSectionSelectionHeaderTitleTextView = formSectionSelectionHeaderTitleTextView;
        this.formSectionSelectionImageButton = formSectionSelectionImageButton;
        this.formSectionSelectionRadioButton = formSectionSelectionRadioButton;
        this.formSectionSelectionTitleTextView = formSectionSelectionTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewFormSectionSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view;

        // attachToRoot is false, so the result is the layout's root view, sized with parent's
        // layout params when parent is not null.
        view = inflater.inflate(com.galvoto.forms.R.layout.recyclerview_form_section_selection, parent, false);

        // Requires a non-null parent when true, because addView is called on it with no check.
        if (attachToParent) {
            parent.addView(view);
        }

        // Any failure in bind surfaces from inflate too, after the view may already have been
        // added to parent.
        return bind(view);
    }

    @NonNull
    public static RecyclerviewFormSectionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewFormSectionSelectionBinding bind(@NonNull View view) {
        // Throws ClassCastException if the layout root is not a ConstraintLayout; this happens
        // before any child lookup.
        ConstraintLayout formSectionSelectionContainer = (ConstraintLayout) view;

        // id of the child view currently being looked up, reported if it is missing
        int id;
        // Each of the six lookups overwrites id before searching, and any null result breaks out
        // here. The throw below therefore always reports the id of the lookup that just failed,
        // never an earlier one that succeeded.
        missingId:
        {
            id = R.id.formSectionSelectionDescriptionTextView;
            GalvoToTextView formSectionSelectionDescriptionTextView = ViewBindings.findChildViewById(view, id);
            if (formSectionSelectionDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.formSectionSelectionFrameLayout;
            // findChildViewById infers the FrameLayout type from the assignment; a view with this
            // id but a different type would fail with ClassCastException, not the missing-id
            // message.
            FrameLayout formSectionSelectionFrameLayout = ViewBindings.findChildViewById(view, id);
            if (formSectionSelectionFrameLayout == null) {
                break missingId;
            }

            id = R.id.formSectionSelectionHeaderTitleTextView;
            GalvoToTextView formSectionSelectionHeaderTitleTextView = ViewBindings.findChildViewById(view, id);
            if (formSectionSelectionHeaderTitleTextView == null) {
                break missingId;
            }

            id = R.id.formSectionSelectionImageButton;
            GalvoToImageButton formSectionSelectionImageButton = ViewBindings.findChildViewById(view, id);
            if (formSectionSelectionImageButton == null) {
                break missingId;
            }

            id = R.id.formSectionSelectionRadioButton;
            MaterialRadioButton formSectionSelectionRadioButton = ViewBindings.findChildViewById(view, id);
            if (formSectionSelectionRadioButton == null) {
                break missingId;
            }

            id = R.id.formSectionSelectionTitleTextView;
            GalvoToTextView formSectionSelectionTitleTextView = ViewBindings.findChildViewById(view, id);
            if (formSectionSelectionTitleTextView == null) {
                break missingId;
            }

            // Arguments follow the constructor order: the root twice, then the six children in the
            // same order as the lookups above.
            return new RecyclerviewFormSectionSelectionBinding(formSectionSelectionContainer, formSectionSelectionContainer, formSectionSelectionDescriptionTextView, formSectionSelectionFrameLayout, formSectionSelectionHeaderTitleTextView, formSectionSelectionImageButton, formSectionSelectionRadioButton, formSectionSelectionTitleTextView);
        }
        // E.g. if everything up to the image button is found but the radio button is not, id is
        // R.id.formSectionSelectionRadioButton and its package:id/name string is appended to the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
