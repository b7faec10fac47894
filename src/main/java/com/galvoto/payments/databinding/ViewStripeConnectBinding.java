/*
 * Connects the view_stripe_connect layout to typed fields: a ConstraintLayout root with a title, a
 * description, an image, a toggle and two warning text views. inflate builds the view tree and
 * passes it to bind. bind checks each required child by id in a fixed order and either builds the
 * binding or throws naming the first id it could not find. The root is reachable both through
 * getRoot and through stripeHolderContainer.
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
import com.galvoto.views.components.basic.GalvoToToggleButton;

public final class ViewStripeConnectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToTextView stripeDescriptionTextView;

    /**
     * Same object as rootView; bind fills it by casting the root, so layout changes made through
     * it also affect getRoot().
     */
    @NonNull
    public final ConstraintLayout stripeHolderContainer;

    @NonNull
    public final GalvoToImageView stripeImageView;

    @NonNull
    public final GalvoToTextView stripeTitleTextView;

    @NonNull
    public final GalvoToToggleButton stripeToggleButton;

    @NonNull
    public final GalvoToTextView stripeWarningDescriptionTextView;

    @NonNull
    public final GalvoToTextView stripeWarningTextView;

    /**
     * Private; only bind calls it, after all six lookups succeed. Four arguments are
     * GalvoToTextView, so the order in the call at the end of bind must follow this list; a
     * swapped pair compiles but binds the wrong views.
     */
    private ViewStripeConnectBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull GalvoToTextView stripeDescriptionTextView,
                                        @NonNull ConstraintLayout stripeHolderContainer,
                                        @NonNull GalvoToImageView stripeImageView,
                                        @NonNull GalvoToTextView stripeTitleTextView,
                                        @NonNull GalvoToToggleButton stripeToggleButton,
                                        @NonNull GalvoToTextView stripeWarningDescriptionTextView,
                                        @NonNull GalvoToTextView stripeWarningTextView) {
        this.rootView = rootView;
        this.stripeDescriptionTextView = stripeDescriptionTextView;
        this.stripeHolderContainer = stripeHolderContainer;
        this.stripeImageView = stripeImageView;
        this.stripeTitleTextView = stripeTitleTextView;
        this.stripeToggleButton = stripeToggleButton;
        this.stripeWarningDescriptionTextView = stripeWarningDescriptionTextView;
        this.stripeWarningTextView = stripeWarningTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStripeConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStripeConnectBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the layout's root while still
        // using parent for layout params. attachToParent then adds the root itself, which requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.view_stripe_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStripeConnectBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks here with id set to the id just tried, and the throw after
        // the block reports it. If both warning views are missing,
        // stripeWarningDescriptionTextView is named, since it is checked before
        // stripeWarningTextView.
        missingId: {
            id = R.id.stripeDescriptionTextView;
            // findChildViewById searches below rootView only and returns null for a non-ViewGroup
            // root. A view with this id but a different class throws ClassCastException on
            // assignment rather than giving null.
            GalvoToTextView stripeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (stripeDescriptionTextView == null) {
                break missingId;
            }

            // Taken by casting the root because findChildViewById never matches rootView itself.
            // The cast runs after the description lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException here.
            ConstraintLayout stripeHolderContainer = (ConstraintLayout) rootView;

            id = R.id.stripeImageView;
            GalvoToImageView stripeImageView = ViewBindings.findChildViewById(rootView, id);
            if (stripeImageView == null) {
                break missingId;
            }

            id = R.id.stripeTitleTextView;
            GalvoToTextView stripeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (stripeTitleTextView == null) {
                break missingId;
            }

            id = R.id.stripeToggleButton;
            GalvoToToggleButton stripeToggleButton = ViewBindings.findChildViewById(rootView, id);
            if (stripeToggleButton == null) {
                break missingId;
            }

            id = R.id.stripeWarningDescriptionTextView;
            GalvoToTextView stripeWarningDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (stripeWarningDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.stripeWarningTextView;
            GalvoToTextView stripeWarningTextView = ViewBindings.findChildViewById(rootView, id);
            if (stripeWarningTextView == null) {
                break missingId;
            }

            // The root is cast again for the root field, so rootView and stripeHolderContainer
            // hold the same view.
            return new ViewStripeConnectBinding((ConstraintLayout) rootView, stripeDescriptionTextView,
                    stripeHolderContainer, stripeImageView, stripeTitleTextView, stripeToggleButton,
                    stripeWarningDescriptionTextView, stripeWarningTextView);
        }
        // Reached only through a break; getResourceName turns the failing numeric id into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
