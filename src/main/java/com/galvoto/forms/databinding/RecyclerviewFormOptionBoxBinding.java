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
public final class RecyclerviewFormOptionBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout formRadioOptionContainer;

    @NonNull
    public final GalvoToTextView formRadioOptionDescriptionTextView;

    @NonNull
    public final MaterialRadioButton formRadioOptionEndButton;

    @NonNull
    public final MaterialRadioButton formRadioOptionStartButton;

    @NonNull
    public final GalvoToTextView formRadioOptionTitleTextView;

    private RecyclerviewFormOptionBoxBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout formRadioOptionContainer,
        @NonNull GalvoToTextView formRadioOptionDescriptionTextView,
        @NonNull MaterialRadioButton formRadioOptionEndButton,
        @NonNull MaterialRadioButton formRadioOptionStartButton,
        @NonNull GalvoToTextView formRadioOptionTitleTextView
    ) {
        this.rootView = rootView;
        this.formRadioOptionContainer = formRadioOptionContainer;
        this.formRadioOptionDescriptionTextView = formRadioOptionDescriptionTextView;
        this.formRadioOptionEndButton = formRadioOptionEndButton;
        this.formRadioOptionStartButton = formRadioOptionStartButton;
        this.formRadioOptionTitleTextView = formRadioOptionTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewFormOptionBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view;

        // With attachToRoot false, inflate returns the layout's own root rather than parent, which
        // is what bind expects to cast and search.
        view = inflater.inflate(com.galvoto.forms.R.layout.recyclerview_form_option_box, parent, false);

        // addView is called on parent without a check, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RecyclerviewFormOptionBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewFormOptionBoxBinding bind(@NonNull View view) {
        // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException,
        // before any id is checked.
        ConstraintLayout formRadioOptionContainer = (ConstraintLayout) view;

        // id of the child view currently being looked up, reported if it is missing
        int id;
        // findChildViewById searches below the root, not the root itself, so each id here must sit
        // on a descendant view; a break leaves id set to the id that failed.
        missingId:
        {
            id = R.id.formRadioOptionDescriptionTextView;
            GalvoToTextView formRadioOptionDescriptionTextView = ViewBindings.findChildViewById(view, id);
            if (formRadioOptionDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.formRadioOptionEndButton;
            MaterialRadioButton formRadioOptionEndButton = ViewBindings.findChildViewById(view, id);
            if (formRadioOptionEndButton == null) {
                break missingId;
            }

            id = R.id.formRadioOptionStartButton;
            MaterialRadioButton formRadioOptionStartButton = ViewBindings.findChildViewById(view, id);
            if (formRadioOptionStartButton == null) {
                break missingId;
            }

            id = R.id.formRadioOptionTitleTextView;
            GalvoToTextView formRadioOptionTitleTextView = ViewBindings.findChildViewById(view, id);
            if (formRadioOptionTitleTextView == null) {
                break missingId;
            }

            // The root goes in twice, first as rootView and then as the container, followed by the
            // four children in the order they were looked up.
            return new RecyclerviewFormOptionBoxBinding(formRadioOptionContainer, formRadioOptionContainer, formRadioOptionDescriptionTextView, formRadioOptionEndButton, formRadioOptionStartButton, formRadioOptionTitleTextView);
        }
        // Reached only through a break; e.g. if the start button is missing, id is
        // R.id.formRadioOptionStartButton and the message ends with that resource's
        // package:id/name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
