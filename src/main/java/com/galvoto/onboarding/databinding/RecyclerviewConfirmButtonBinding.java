/*
 * Holds the single loading button of the recyclerview_confirm_button layout together with its
 * ConstraintLayout root, built through inflate and bind. bind looks up the button before it casts
 * the root, which decides which exception a malformed layout produces.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.views.components.LoadingButtonView;

public final class RecyclerviewConfirmButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoadingButtonView confirmButton;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Parameters run root, button, container, following the alphabetical field order, so container
     * comes after confirmButton here.
     */
    private RecyclerviewConfirmButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingButtonView confirmButton, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewConfirmButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewConfirmButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the root itself, and bind receives
        // that root whether or not addView then runs.
        View root = inflater.inflate(R.layout.recyclerview_confirm_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewConfirmButtonBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // Because the lookup comes first, a root that is not a ConstraintLayout and lacks the
        // button throws the missing-view NullPointerException. Only a root that has the button
        // reaches the cast and a ClassCastException.
        missingId: {
            id = R.id.confirmButton;
            LoadingButtonView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            ConstraintLayout container = (ConstraintLayout) rootView;

            return new RecyclerviewConfirmButtonBinding((ConstraintLayout) rootView, confirmButton,
                    container);
        }
        // Reachable only when confirmButton is null, and the message then ends in
        // id/confirmButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
