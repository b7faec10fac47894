/*
 * Wraps the service-fee tax container layout. inflate builds the view tree and passes its root to
 * bind, which checks that the one required child RecyclerView exists. It then stores the root and
 * that list in final fields. Both paths yield the binding or a NullPointerException naming the
 * missing id.
 */
package com.galvoto.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.payments.R;

public final class RecyclerviewServiceFeeTaxContainerBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because the layout's root carries this id; bind does no
     * child lookup for it.
     */
    public final ConstraintLayout serviceFeeTaxContainer;

    public final RecyclerView serviceFeeTaxRecyclerView;

    private RecyclerviewServiceFeeTaxContainerBinding(
            ConstraintLayout rootView,
            ConstraintLayout serviceFeeTaxContainer,
            RecyclerView serviceFeeTaxRecyclerView
    ) {
        this.rootView = rootView;
        this.serviceFeeTaxContainer = serviceFeeTaxContainer;
        this.serviceFeeTaxRecyclerView = serviceFeeTaxRecyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;

    }

    @NonNull
    public static RecyclerviewServiceFeeTaxContainerBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(
                inflater,
                null,
                false
        );
    }

    @NonNull
    public static RecyclerviewServiceFeeTaxContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root the parent's
        // layout params while leaving attachment to the step below.
        View root = inflater.inflate(
                R.layout.recyclerview_service_fee_tax_container,
                parent,
                false
        );

        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static RecyclerviewServiceFeeTaxContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.serviceFeeTaxRecyclerView
            ;
            // The root is cast unchecked, so a layout whose top view is not a ConstraintLayout
            // fails with ClassCastException here.
            ConstraintLayout serviceFeeTaxContainer = (ConstraintLayout) rootView
            ;
            RecyclerView serviceFeeTaxRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
                    id
            );
            if (serviceFeeTaxRecyclerView == null) {
                break missingId;
            }

            return new RecyclerviewServiceFeeTaxContainerBinding((ConstraintLayout) rootView,
                    serviceFeeTaxContainer, serviceFeeTaxRecyclerView
            );
        }
        // Reached only through break, with id still holding the lookup that came back null, so the
        // message names that view.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)
        );
    }
}
