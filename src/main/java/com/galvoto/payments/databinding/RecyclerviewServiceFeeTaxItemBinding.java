/*
 * Binds the service-fee tax item row, a ConstraintLayout holding a title, a description and an
 * image. bind looks up the three children in a fixed order: description, then image, then title.
 * It stops at the first one absent and throws a NullPointerException that names it; otherwise all
 * four views go into final fields. inflate never attaches while inflating; if asked, it adds the
 * root to the parent itself before delegating to bind.
 */
package com.galvoto.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.payments.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewServiceFeeTaxItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: the root itself carries this container id, so no lookup is done for
     * it.
     */
    public final ConstraintLayout serviceFeeTaxItemContainer;

    public final GalvoToTextView serviceFeeTaxItemDescriptionTextView;

    public final GalvoToImageView serviceFeeTaxItemImageView;

    public final GalvoToTextView serviceFeeTaxItemTitleTextView;

    private RecyclerviewServiceFeeTaxItemBinding(
            ConstraintLayout rootView,
            ConstraintLayout serviceFeeTaxItemContainer,
            GalvoToTextView serviceFeeTaxItemDescriptionTextView,
            GalvoToImageView serviceFeeTaxItemImageView,
            GalvoToTextView serviceFeeTaxItemTitleTextView
    ) {
        this.rootView = rootView;
        this.serviceFeeTaxItemContainer = serviceFeeTaxItemContainer;
        this.serviceFeeTaxItemDescriptionTextView = serviceFeeTaxItemDescriptionTextView;
        this.serviceFeeTaxItemImageView = serviceFeeTaxItemImageView;
        this.serviceFeeTaxItemTitleTextView = serviceFeeTaxItemTitleTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;

    }

    /**
     * Uses no parent and no attachment, so the root gets no parent layout params until some
     * container adds it.
     */
    @NonNull
    public static RecyclerviewServiceFeeTaxItemBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(
                inflater,
                null,
                false
        );
    }

    @NonNull
    public static RecyclerviewServiceFeeTaxItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The flag stays false because inflating with attach set to true returns the parent, and
        // bind must receive the layout's own root; attaching happens below instead.
        View root = inflater.inflate(
                R.layout.recyclerview_service_fee_tax_item,
                parent,
                false
        );

        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static RecyclerviewServiceFeeTaxItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so the throw after the block can report exactly which
            // view failed; if the description is absent, the image and title are never searched.
            id = R.id.serviceFeeTaxItemDescriptionTextView;
            ConstraintLayout serviceFeeTaxItemContainer = (ConstraintLayout) rootView
            ;
            // The cast requires the layout to declare this id as a GalvoToTextView; another type
            // throws ClassCastException rather than reaching the null check.
            GalvoToTextView serviceFeeTaxItemDescriptionTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView,
                    id
            );
            if (serviceFeeTaxItemDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.serviceFeeTaxItemImageView
            ;
            GalvoToImageView serviceFeeTaxItemImageView = (GalvoToImageView) ViewBindings.findChildViewById(rootView, id
            );
            if (serviceFeeTaxItemImageView == null) {
                break missingId;
            }

            id = R.id.serviceFeeTaxItemTitleTextView
            ;
            GalvoToTextView serviceFeeTaxItemTitleTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView, id
            );
            if (serviceFeeTaxItemTitleTextView == null) {
                break missingId;
            }

            return new RecyclerviewServiceFeeTaxItemBinding((ConstraintLayout) rootView,
                    serviceFeeTaxItemContainer, serviceFeeTaxItemDescriptionTextView,
                    serviceFeeTaxItemImageView, serviceFeeTaxItemTitleTextView);
        }
        // Only a break lands here. For example, if the image lookup returned null, id equals
        // R.id.serviceFeeTaxItemImageView and the message carries that resource's full name.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)
        );
    }
}
