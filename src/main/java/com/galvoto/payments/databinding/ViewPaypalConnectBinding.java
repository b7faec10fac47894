/*
 * Connects the view_paypal_connect layout to typed fields: a ConstraintLayout root holding an
 * email field with its labels, a description, title, image, toggle and warning view. inflate
 * builds the tree and passes it to bind. bind looks up each child by id in a fixed order and
 * either returns a binding or throws naming the first id it could not find. The root is exposed
 * twice, through getRoot and through paypalHolderContainer.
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
import com.galvoto.views.components.basic.GalvoToEditText;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.basic.GalvoToToggleButton;
import com.galvoto.views.components.figma.InformationWithActionView;

public final class ViewPaypalConnectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToTextView paypalDescriptionTextView;

    @NonNull
    public final GalvoToEditText paypalEmailEditText;

    @NonNull
    public final GalvoToTextView paypalEmailLabelTextView;

    @NonNull
    public final GalvoToTextView paypalEmailSaveLabel;

    /**
     * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so
     * anything done to it also applies to getRoot().
     */
    @NonNull
    public final ConstraintLayout paypalHolderContainer;

    @NonNull
    public final GalvoToImageView paypalImageView;

    @NonNull
    public final GalvoToTextView paypalTitleTextView;

    @NonNull
    public final GalvoToToggleButton paypalToggleButton;

    @NonNull
    public final InformationWithActionView paypalWarningMessageView;

    /**
     * Private; reached only from bind once all eight lookups have returned views. Four arguments
     * share the GalvoToTextView type, so the call in bind must follow this parameter order; a swap
     * would compile but bind the wrong views.
     */
    private ViewPaypalConnectBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull GalvoToTextView paypalDescriptionTextView,
                                        @NonNull GalvoToEditText paypalEmailEditText,
                                        @NonNull GalvoToTextView paypalEmailLabelTextView,
                                        @NonNull GalvoToTextView paypalEmailSaveLabel,
                                        @NonNull ConstraintLayout paypalHolderContainer,
                                        @NonNull GalvoToImageView paypalImageView,
                                        @NonNull GalvoToTextView paypalTitleTextView,
                                        @NonNull GalvoToToggleButton paypalToggleButton,
                                        @NonNull InformationWithActionView paypalWarningMessageView) {
        this.rootView = rootView;
        this.paypalDescriptionTextView = paypalDescriptionTextView;
        this.paypalEmailEditText = paypalEmailEditText;
        this.paypalEmailLabelTextView = paypalEmailLabelTextView;
        this.paypalEmailSaveLabel = paypalEmailSaveLabel;
        this.paypalHolderContainer = paypalHolderContainer;
        this.paypalImageView = paypalImageView;
        this.paypalTitleTextView = paypalTitleTextView;
        this.paypalToggleButton = paypalToggleButton;
        this.paypalWarningMessageView = paypalWarningMessageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPaypalConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPaypalConnectBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to give the root its layout params. Attaching is done by
        // addView below, so root stays the inflated ConstraintLayout. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.view_paypal_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPaypalConnectBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the id just tried, and
        // the code after the block builds the message from it. With both the email field and the
        // warning view absent, the message names paypalEmailEditText, because it is checked first.
        missingId: {
            id = R.id.paypalDescriptionTextView;
            // findChildViewById searches only below rootView and returns null for a root that is
            // not a ViewGroup. A view with this id but a different class throws ClassCastException
            // on assignment instead of giving null.
            GalvoToTextView paypalDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (paypalDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.paypalEmailEditText;
            GalvoToEditText paypalEmailEditText = ViewBindings.findChildViewById(rootView, id);
            if (paypalEmailEditText == null) {
                break missingId;
            }

            id = R.id.paypalEmailLabelTextView;
            GalvoToTextView paypalEmailLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (paypalEmailLabelTextView == null) {
                break missingId;
            }

            id = R.id.paypalEmailSaveLabel;
            GalvoToTextView paypalEmailSaveLabel = ViewBindings.findChildViewById(rootView, id);
            if (paypalEmailSaveLabel == null) {
                break missingId;
            }

            // The container is the root itself, taken by cast because findChildViewById never
            // matches rootView. The cast comes after four lookups, so a root of another type that
            // holds those children throws ClassCastException here, before the remaining lookups
            // run.
            ConstraintLayout paypalHolderContainer = (ConstraintLayout) rootView;

            id = R.id.paypalImageView;
            GalvoToImageView paypalImageView = ViewBindings.findChildViewById(rootView, id);
            if (paypalImageView == null) {
                break missingId;
            }

            id = R.id.paypalTitleTextView;
            GalvoToTextView paypalTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (paypalTitleTextView == null) {
                break missingId;
            }

            id = R.id.paypalToggleButton;
            GalvoToToggleButton paypalToggleButton = ViewBindings.findChildViewById(rootView, id);
            if (paypalToggleButton == null) {
                break missingId;
            }

            id = R.id.paypalWarningMessageView;
            InformationWithActionView paypalWarningMessageView = ViewBindings.findChildViewById(rootView, id);
            if (paypalWarningMessageView == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field, so both fields end up holding the
            // same view.
            return new ViewPaypalConnectBinding((ConstraintLayout) rootView, paypalDescriptionTextView,
                    paypalEmailEditText, paypalEmailLabelTextView, paypalEmailSaveLabel, paypalHolderContainer,
                    paypalImageView, paypalTitleTextView, paypalToggleButton, paypalWarningMessageView);
        }
        // Reached only by a break; getResourceName gives the package:type/entry form of the
        // failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
