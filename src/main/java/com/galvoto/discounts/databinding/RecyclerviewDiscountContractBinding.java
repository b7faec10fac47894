/*
 * Binds one contract row layout and exposes its title, subtitle and toggle button as typed,
 * non-null fields. Both inflate overloads funnel into bind, which checks each required child by id
 * and, only when all are present, builds the binding through the private constructor. The root
 * must be a ConstraintLayout and also serves as the container field.
 */
package com.galvoto.discounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.discounts.R;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.basic.GalvoToToggleButton;

public final class RecyclerviewDiscountContractBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind assigns the cast root here instead of looking up a
     * child.
     */
    @NonNull
    public final ConstraintLayout discountContractContainer;

    @NonNull
    public final GalvoToTextView discountContractSubtitleTextView;

    @NonNull
    public final GalvoToTextView discountContractTitleTextView;

    @NonNull
    public final GalvoToToggleButton discountContractToggleButton;

    /**
     * Private, so instances exist only after bind has found every view.
     */
    private RecyclerviewDiscountContractBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout discountContractContainer,
            @NonNull GalvoToTextView discountContractSubtitleTextView,
            @NonNull GalvoToTextView discountContractTitleTextView,
            @NonNull GalvoToToggleButton discountContractToggleButton) {
        this.rootView = rootView;
        this.discountContractContainer = discountContractContainer;
        this.discountContractSubtitleTextView = discountContractSubtitleTextView;
        this.discountContractTitleTextView = discountContractTitleTextView;
        this.discountContractToggleButton = discountContractToggleButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewDiscountContractBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent-based layout params, and the caller must add
        // it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewDiscountContractBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root stays the layout root that bind expects; passing
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.recyclerview_discount_contract, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewDiscountContractBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        missingId: {
            // Done before id is ever set; a non-ConstraintLayout root throws ClassCastException
            // before any child is checked.
            ConstraintLayout discountContractContainer = (ConstraintLayout) rootView;

            id = R.id.discountContractSubtitleTextView;
            GalvoToTextView discountContractSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountContractSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.discountContractTitleTextView;
            GalvoToTextView discountContractTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountContractTitleTextView == null) {
                break missingId;
            }

            id = R.id.discountContractToggleButton;
            // A view with this id but of another class fails this assignment with
            // ClassCastException rather than being reported as missing.
            GalvoToToggleButton discountContractToggleButton = ViewBindings.findChildViewById(rootView, id);
            if (discountContractToggleButton == null) {
                break missingId;
            }

            return new RecyclerviewDiscountContractBinding((ConstraintLayout) rootView, discountContractContainer,
                    discountContractSubtitleTextView, discountContractTitleTextView, discountContractToggleButton);
        }
        // id names the first missing child in the order subtitle, title, toggle button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
