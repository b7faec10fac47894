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
public final class RecyclerviewFormSelectBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout formSelectContainer;

    @NonNull
    public final RecyclerView formSelectItemsRecyclerView;

    @NonNull
    public final SelectView formSelectView;

    private RecyclerviewFormSelectBoxBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout formSelectContainer,
        @NonNull RecyclerView formSelectItemsRecyclerView,
        @NonNull SelectView formSelectView
    ) {
        this.rootView = rootView;
        this.formSelectContainer = formSelectContainer;
        this.formSelectItemsRecyclerView = formSelectItemsRecyclerView;
        this.formSelectView = formSelectView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewFormSelectBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view;

        // attachToRoot stays false so inflate returns this layout's root, which bind then casts
        // and searches.
        view = inflater.inflate(com.galvoto.forms.R.layout.recyclerview_form_select_box, parent, false);

        // True requires a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RecyclerviewFormSelectBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewFormSelectBoxBinding bind(@NonNull View view) {
        // The cast runs before the lookups, so a root of another type throws ClassCastException
        // even if both children exist.
        ConstraintLayout formSelectContainer = (ConstraintLayout) view;

        // id of the child view currently being looked up, reported if it is missing
        int id;
        // A break skips the return and falls through to the throw; e.g. with the RecyclerView
        // absent, id is still R.id.formSelectItemsRecyclerView and the SelectView is not searched
        // for.
        missingId:
        {
            id = R.id.formSelectItemsRecyclerView;
            RecyclerView formSelectItemsRecyclerView = ViewBindings.findChildViewById(view, id);
            if (formSelectItemsRecyclerView == null) {
                break missingId;
            }

            id = R.id.formSelectView;
            SelectView formSelectView = ViewBindings.findChildViewById(view, id);
            if (formSelectView == null) {
                break missingId;
            }

            return new RecyclerviewFormSelectBoxBinding(formSelectContainer, formSelectContainer, formSelectItemsRecyclerView, formSelectView);
        }
        // The integer id is converted to its package:type/entry name only on this failure path.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
