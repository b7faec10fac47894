/*
 * Holds typed references to the views of the multi-input row layout: a ConstraintLayout root, a
 * RecyclerView and an InputView. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id and either builds the binding or throws, naming the first
 * id it could not find. The root is stored twice, as rootView for getRoot and as
 * formMultiInputContainer, so both fields point to the same view.
 */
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
import com.galvoto.forms.views.InputView;

@SuppressWarnings({"deprecation", "deprecated"})
public final class RecyclerviewFormMultiInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout formMultiInputContainer;

    @NonNull
    public final RecyclerView formMultiInputRecyclerView;

    @NonNull
    public final InputView formMultiInputView;

    private RecyclerviewFormMultiInputBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout formMultiInputContainer,
        @NonNull RecyclerView formMultiInputRecyclerView,
        @NonNull InputView formMultiInputView
    ) {
        this.rootView = rootView;
        this.formMultiInputContainer = formMultiInputContainer;
        this.formMultiInputRecyclerView = formMultiInputRecyclerView;
        this.formMultiInputView = formMultiInputView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewFormMultiInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view;

        // The parent is passed only so the root gets layout params from it; attachToRoot stays
        // false so that adding the view is decided by the attachToParent flag below.
        view = inflater.inflate(com.galvoto.forms.R.layout.recyclerview_form_multi_input, parent, false);

        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RecyclerviewFormMultiInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewFormMultiInputBinding bind(@NonNull View view) {
        // A root that is not a ConstraintLayout fails here with a ClassCastException, before any
        // child lookup runs.
        ConstraintLayout formMultiInputContainer = (ConstraintLayout) view;

        // id of the child view currently being looked up, reported if it is missing
        int id;
        // Each failed lookup breaks out of this block and skips the return, so control reaches the
        // throw with id still holding the missing view's id; e.g. if the RecyclerView is found but
        // the InputView is not, id is R.id.formMultiInputView.
        missingId:
        {
            id = R.id.formMultiInputRecyclerView;
            RecyclerView formMultiInputRecyclerView = ViewBindings.findChildViewById(view, id);
            if (formMultiInputRecyclerView == null) {
                break missingId;
            }

            id = R.id.formMultiInputView;
            InputView formMultiInputView = ViewBindings.findChildViewById(view, id);
            if (formMultiInputView == null) {
                break missingId;
            }

            return new RecyclerviewFormMultiInputBinding(formMultiInputContainer, formMultiInputContainer, formMultiInputRecyclerView, formMultiInputView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
