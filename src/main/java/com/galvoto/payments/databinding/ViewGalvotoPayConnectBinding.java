/*
 * Connects the view_galvoto_pay_connect layout to typed fields for its title, description, info
 * and money-access text, images, toggle, warning view and separator. Both inflate overloads build
 * the view tree and end in bind. bind looks up each required child by id in a fixed order. It
 * either builds the binding or throws an exception naming the first id it could not find. A
 * binding holds only view references: callers reach the root through getRoot and the children
 * through the public fields.
 */
package com.galvoto.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.payments.R;
import com.galvoto.views.components.SeparatorOrView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.basic.GalvoToToggleButton;
import com.galvoto.views.components.figma.InformationWithActionView;

/**
 * Typed references to the views of R.layout.view_galvoto_pay_connect, whose root is a
 * LinearLayout. Instances come only from inflate or bind, so every field is non-null once a
 * binding exists.
 */
public final class ViewGalvotoPayConnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GalvoToImageView galvoToPayBetaImageView;

    @NonNull
    public final GalvoToTextView galvoToPayDescriptionTextView;

    @NonNull
    public final GalvoToImageView galvoToPayImageView;

    @NonNull
    public final GalvoToTextView galvoToPayInfoDescriptionTextView;

    @NonNull
    public final GalvoToTextView galvoToPayInfoTitleTextView;

    @NonNull
    public final GalvoToTextView galvoToPayMoneyAccessDescriptionTextView;

    @NonNull
    public final GalvoToTextView galvoToPayMoneyAccessTitleTextView;

    @NonNull
    public final GalvoToTextView galvoToPayTitleTextView;

    @NonNull
    public final GalvoToToggleButton galvoToPayToggleButton;

    @NonNull
    public final InformationWithActionView galvoToPayWarningMessageView;

    @NonNull
    public final SeparatorOrView separatorView;

    /**
     * Private, so only bind can create an instance, and bind calls it only after all eleven
     * lookups have returned a view. The arguments are positional and eight of them share the
     * GalvoToTextView type. If two were swapped in the call at the end of bind, the code would
     * still compile but the fields would point at the wrong views.
     */
    private ViewGalvotoPayConnectBinding(@NonNull LinearLayout rootView,
                                              @NonNull GalvoToImageView galvoToPayBetaImageView,
                                              @NonNull GalvoToTextView galvoToPayDescriptionTextView,
                                              @NonNull GalvoToImageView galvoToPayImageView,
                                              @NonNull GalvoToTextView galvoToPayInfoDescriptionTextView,
                                              @NonNull GalvoToTextView galvoToPayInfoTitleTextView,
                                              @NonNull GalvoToTextView galvoToPayMoneyAccessDescriptionTextView,
                                              @NonNull GalvoToTextView galvoToPayMoneyAccessTitleTextView,
                                              @NonNull GalvoToTextView galvoToPayTitleTextView,
                                              @NonNull GalvoToToggleButton galvoToPayToggleButton,
                                              @NonNull InformationWithActionView galvoToPayWarningMessageView,
                                              @NonNull SeparatorOrView separatorView) {
        this.rootView = rootView;
        this.galvoToPayBetaImageView = galvoToPayBetaImageView;
        this.galvoToPayDescriptionTextView = galvoToPayDescriptionTextView;
        this.galvoToPayImageView = galvoToPayImageView;
        this.galvoToPayInfoDescriptionTextView = galvoToPayInfoDescriptionTextView;
        this.galvoToPayInfoTitleTextView = galvoToPayInfoTitleTextView;
        this.galvoToPayMoneyAccessDescriptionTextView = galvoToPayMoneyAccessDescriptionTextView;
        this.galvoToPayMoneyAccessTitleTextView = galvoToPayMoneyAccessTitleTextView;
        this.galvoToPayTitleTextView = galvoToPayTitleTextView;
        this.galvoToPayToggleButton = galvoToPayToggleButton;
        this.galvoToPayWarningMessageView = galvoToPayWarningMessageView;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that was passed to bind, cast to LinearLayout. It is the top of the
        // tree, not one of the children found by id.
        return rootView;
    }

    @NonNull
    public static ViewGalvotoPayConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGalvotoPayConnectBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater returns the layout's own root
        // rather than the parent; parent still supplies the root's layout params. Attaching is
        // left to addView below, which keeps root pointing at the inflated view that bind expects.
        View root = inflater.inflate(R.layout.view_galvoto_pay_connect, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null because
            // addView is called on it directly.
            parent.addView(root);
        }
        // bind runs after attaching, so if a required child is missing the exception is thrown
        // with root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ViewGalvotoPayConnectBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so when a lookup fails and the block is left, id still
        // holds the id that failed; the message after the block relies on this.
        int id;
        // The labelled block works as a forward jump. Every failed lookup breaks out to the throw
        // below, and only the return inside the block ends the method normally. Because the
        // lookups run in a fixed order, only the first missing view is reported. For example, with
        // both the toggle and the separator absent, the message names galvoToPayToggleButton.
        missingId: {
            id = R.id.galvoToPayBetaImageView;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. It returns null when rootView is not a ViewGroup, so such a root
            // fails here, on the first id. The result is assigned through a generic type, so a
            // view with this id but another class throws ClassCastException here instead of giving
            // null.
            GalvoToImageView galvoToPayBetaImageView = ViewBindings.findChildViewById(rootView, id);
            if (galvoToPayBetaImageView == null) {
                break missingId;
            }

            id = R.id.galvoToPayDescriptionTextView;
            GalvoToTextView galvoToPayDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (galvoToPayDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.galvoToPayImageView;
            GalvoToImageView galvoToPayImageView = ViewBindings.findChildViewById(rootView, id);
            if (galvoToPayImageView == null) {
                break missingId;
            }

            id = R.id.galvoToPayInfoDescriptionTextView;
            GalvoToTextView galvoToPayInfoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (galvoToPayInfoDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.galvoToPayInfoTitleTextView;
            GalvoToTextView galvoToPayInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (galvoToPayInfoTitleTextView == null) {
                break missingId;
            }

            id = R.id.galvoToPayMoneyAccessDescriptionTextView;
            GalvoToTextView galvoToPayMoneyAccessDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (galvoToPayMoneyAccessDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.galvoToPayMoneyAccessTitleTextView;
            GalvoToTextView galvoToPayMoneyAccessTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (galvoToPayMoneyAccessTitleTextView == null) {
                break missingId;
            }

            id = R.id.galvoToPayTitleTextView;
            GalvoToTextView galvoToPayTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (galvoToPayTitleTextView == null) {
                break missingId;
            }

            id = R.id.galvoToPayToggleButton;
            GalvoToToggleButton galvoToPayToggleButton = ViewBindings.findChildViewById(rootView, id);
            if (galvoToPayToggleButton == null) {
                break missingId;
            }

            id = R.id.galvoToPayWarningMessageView;
            InformationWithActionView galvoToPayWarningMessageView = ViewBindings.findChildViewById(rootView, id);
            if (galvoToPayWarningMessageView == null) {
                break missingId;
            }

            id = R.id.separatorView;
            SeparatorOrView separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded, so a root that is not a
            // LinearLayout throws ClassCastException here rather than the missing-id exception.
            return new ViewGalvotoPayConnectBinding((LinearLayout) rootView, galvoToPayBetaImageView,
                    galvoToPayDescriptionTextView, galvoToPayImageView, galvoToPayInfoDescriptionTextView,
                    galvoToPayInfoTitleTextView, galvoToPayMoneyAccessDescriptionTextView,
                    galvoToPayMoneyAccessTitleTextView, galvoToPayTitleTextView, galvoToPayToggleButton,
                    galvoToPayWarningMessageView, separatorView);
        }
        // Reached only through a break above; getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
