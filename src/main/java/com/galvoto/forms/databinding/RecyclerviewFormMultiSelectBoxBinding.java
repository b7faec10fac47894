package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.forms.views.SelectView;

@SuppressWarnings({"deprecation", "deprecated"})
public final class RecyclerviewFormMultiSelectBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView formMultiSelectItemsRecyclerView;

    @NonNull
    public final SelectView formMultiSelectView;

    @NonNull
    public final ConstraintLayout formSelectContainer;

    private RecyclerviewFormMultiSelectBoxBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView formMultiSelectItemsRecyclerView,
        @NonNull SelectView formMultiSelectView,
        @NonNull ConstraintLayout formSelectContainer
    ) {
        this.rootView = rootView;
        this.formMultiSelectItemsRecyclerView = formMultiSelectItemsRecyclerView;
        this.formMultiSelectView = formMultiSelectView;
        this.formSelectContainer = formSelectContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewFormMultiSelectBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view;

        // attachToRoot is false so the root only borrows layout params from parent; whether it is
        // added is left to the flag below.
        view = inflater.inflate(com.galvoto.forms.R.layout.recyclerview_form_multi_select_box, parent, false);

        // Passing true with a null parent fails at addView, so callers that attach must supply a
        // parent.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RecyclerviewFormMultiSelectBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewFormMultiSelectBoxBinding bind(@NonNull View view) {
        // id of the child view currently being looked up, reported if it is missing
        int id;
        // The lookups run in order and break out at the first null, so the thrown message names
        // only that first missing id; later ids are never checked.
        missingId:
        {
            id = R.id.formMultiSelectItemsRecyclerView;
            RecyclerView formMultiSelectItemsRecyclerView = ViewBindings.findChildViewById(view, id);
            if (formMultiSelectItemsRecyclerView == null) {
                break missingId;
            }

            id = R.id.formMultiSelectView;
            SelectView formMultiSelectView = ViewBindings.findChildViewById(view, id);
            if (formMultiSelectView == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a missing child is reported
            // by id before a root that is not a ConstraintLayout raises a ClassCastException.
            ConstraintLayout formSelectContainer = (ConstraintLayout) view;

            return new RecyclerviewFormMultiSelectBoxBinding(formSelectContainer, formMultiSelectItemsRecyclerView, formMultiSelectView, formSelectContainer);
        }
        // getResourceName turns the integer id into a package:type/entry string for the message;
        // it throws Resources.NotFoundException if the id is not known to these resources.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
