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
import com.google.android.material.radiobutton.MaterialRadioButton;

@SuppressWarnings({"deprecation", "deprecated"})
public final class RecyclerviewFormOptionBoxLeftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout formRadioOptionContainer;

    @NonNull
    public final GalvoToTextView formRadioOptionDescriptionLeftTextView;

    @NonNull
    public final MaterialRadioButton formRadioOptionLeftButton;

    @NonNull
    public final GalvoToTextView formRadioOptionTitleLeftTextView;

    private RecyclerviewFormOptionBoxLeftBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout formRadioOptionContainer,
        @NonNull GalvoToTextView formRadioOptionDescriptionLeftTextView,
        @NonNull MaterialRadioButton formRadioOptionLeftButton,
        @NonNull GalvoToTextView formRadioOptionTitleLeftTextView
    ) {
        this.rootView = rootView;
        this.formRadioOptionContainer = formRadioOptionContainer;
        this.formRadioOptionDescriptionLeftTextView = formRadioOptionDescriptionLeftTextView;
        this.formRadioOptionLeftButton = formRadioOptionLeftButton;
        this.formRadioOptionTitleLeftTextView = formRadioOptionTitleLeftTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewFormOptionBoxLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view;

        // The layout is inflated unattached so that the returned view is its own root, with layout
        // params taken from parent when one is given.
        view = inflater.inflate(com.galvoto.forms.R.layout.recyclerview_form_option_box_left, parent, false);

        // This branch dereferences parent, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RecyclerviewFormOptionBoxLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewFormOptionBoxLeftBinding bind(@NonNull View view) {
        // Casting first means a root of any other type fails with ClassCastException even if all
        // children exist.
        ConstraintLayout formRadioOptionContainer = (ConstraintLayout) view;

        // id of the child view currently being looked up, reported if it is missing
        int id;
        // Lookups stop at the first null: with the description present but the button absent, the
        // break leaves id at R.id.formRadioOptionLeftButton and the title view is never searched
        // for.
        missingId:
        {
            id = R.id.formRadioOptionDescriptionLeftTextView;
            GalvoToTextView formRadioOptionDescriptionLeftTextView = ViewBindings.findChildViewById(view, id);
            if (formRadioOptionDescriptionLeftTextView == null) {
                break missingId;
            }

            id = R.id.formRadioOptionLeftButton;
            MaterialRadioButton formRadioOptionLeftButton = ViewBindings.findChildViewById(view, id);
            if (formRadioOptionLeftButton == null) {
                break missingId;
            }

            id = R.id.formRadioOptionTitleLeftTextView;
            GalvoToTextView formRadioOptionTitleLeftTextView = ViewBindings.findChildViewById(view, id);
            if (formRadioOptionTitleLeftTextView == null) {
                break missingId;
            }

            // The container is passed for both the root and the container parameters, so the two
            // fields always refer to one view.
            return new RecyclerviewFormOptionBoxLeftBinding(formRadioOptionContainer, formRadioOptionContainer, formRadioOptionDescriptionLeftTextView, formRadioOptionLeftButton, formRadioOptionTitleLeftTextView);
        }
        // The id is turned into its resource name only on failure; an id these resources do not
        // know would throw Resources.NotFoundException here instead.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
