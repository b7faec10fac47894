/*
 * Holds the views of the recyclerview_option_tag_form layout: a ConstraintLayout root and one tag
 * text view. The inflate overloads build the tree from the layout and pass its top view to bind.
 * bind uses the root as selectOptionTagContainer, finds the text view by id and returns the
 * binding. It throws instead when the text view is missing. The root and the container field refer
 * to the same ConstraintLayout instance.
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

public final class RecyclerviewOptionTagFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final ConstraintLayout selectOptionTagContainer;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final GalvoToTextView selectOptionTagTextView;

    private RecyclerviewOptionTagFormBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout selectOptionTagContainer, @NonNull GalvoToTextView selectOptionTagTextView) {
        this.rootView = rootView;
        this.selectOptionTagContainer = selectOptionTagContainer;
        this.selectOptionTagTextView = selectOptionTagTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewOptionTagFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewOptionTagFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated top view as the result, so bind receives the layout
        // root and not the parent.
        View root = inflater.inflate(R.layout.recyclerview_option_tag_form, parent, false);
        // A true flag with a null parent would fail on this call, so attaching needs a real
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewOptionTagFormBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ConstraintLayout selectOptionTagContainer;

            // The container is the root itself, so the layout's top element must be a
            // ConstraintLayout or ClassCastException is thrown.
            selectOptionTagContainer = (ConstraintLayout) rootView;
            id = R.id.selectOptionTagTextView;
            GalvoToTextView selectOptionTagTextView = ViewBindings.findChildViewById(rootView, id);
            // A non-null text view returns at once; null drops to the break below.
            if (selectOptionTagTextView != null) {
                return new RecyclerviewOptionTagFormBinding((ConstraintLayout) rootView, selectOptionTagContainer, selectOptionTagTextView);
            }
            break missingId;
        }
        // id still holds selectOptionTagTextView's id, which getResourceName turns into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
