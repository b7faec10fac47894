/*
 * Holds typed references to the views of the recyclerview_impact_dashboard layout. Both inflate
 * overloads pass the inflated root to bind. bind looks up six children by ID (avatar, two icons,
 * button, background and text view), stops at the first missing one, and hands them to the private
 * constructor. The root must be a ConstraintLayout, and it doubles as impactDashboardContainer, so
 * two fields refer to one view.
 */
package com.galvoto.impact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.impact.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewImpactDashboardBinding implements ViewBinding {

    /**
     * The root view, also stored as impactDashboardContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarImageView impactDashboardAvatarImageView;

    @NonNull
    public final GalvoToImageView impactDashboardGalvoToIcon;

    @NonNull
    public final GalvoToButton impactDashboardButton;

    /**
     * Set by bind from a cast of the root rather than from an ID lookup, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout impactDashboardContainer;

    @NonNull
    public final GalvoToImageView impactDashboardContainerBackground;

    @NonNull
    public final GalvoToImageView impactDashboardImpactIcon;

    @NonNull
    public final GalvoToTextView impactDashboardTextView;

    /**
     * Private, so bind is the only way to create an instance, and only after all six lookups
     * succeed.
     */
    private RecyclerviewImpactDashboardBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull AvatarImageView impactDashboardAvatarImageView,
                                               @NonNull GalvoToImageView impactDashboardGalvoToIcon,
                                               @NonNull GalvoToButton impactDashboardButton,
                                               @NonNull ConstraintLayout impactDashboardContainer,
                                               @NonNull GalvoToImageView impactDashboardContainerBackground,
                                               @NonNull GalvoToImageView impactDashboardImpactIcon,
                                               @NonNull GalvoToTextView impactDashboardTextView) {
        this.rootView = rootView;
        this.impactDashboardAvatarImageView = impactDashboardAvatarImageView;
        this.impactDashboardGalvoToIcon = impactDashboardGalvoToIcon;
        this.impactDashboardButton = impactDashboardButton;
        this.impactDashboardContainer = impactDashboardContainer;
        this.impactDashboardContainerBackground = impactDashboardContainerBackground;
        this.impactDashboardImpactIcon = impactDashboardImpactIcon;
        this.impactDashboardTextView = impactDashboardTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewImpactDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewImpactDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. A parent, if given, only shapes the layout params, and
        // attaching is handled just below.
        View root = inflater.inflate(R.layout.recyclerview_impact_dashboard, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewImpactDashboardBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it holds the ID of the view that was not
        // found.
        int id;
        // A failed lookup breaks out of this labelled block to the error path. Checks run in
        // order, so if both the button and the text view are missing, only impactDashboardButton
        // is reported.
        missingId:
        {
            id = R.id.impactDashboardAvatarImageView;
            AvatarImageView impactDashboardAvatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (impactDashboardAvatarImageView == null) {
                break missingId;
            }

            id = R.id.impactDashboardGalvoToIcon;
            GalvoToImageView impactDashboardGalvoToIcon = ViewBindings.findChildViewById(rootView, id);
            if (impactDashboardGalvoToIcon == null) {
                break missingId;
            }

            id = R.id.impactDashboardButton;
            GalvoToButton impactDashboardButton = ViewBindings.findChildViewById(rootView, id);
            if (impactDashboardButton == null) {
                break missingId;
            }

            // The container is the root itself, so it is cast rather than found. The cast comes
            // after the first three lookups, so a root of the wrong type throws ClassCastException
            // only once those three views exist.
            ConstraintLayout impactDashboardContainer = (ConstraintLayout) rootView;

            id = R.id.impactDashboardContainerBackground;
            GalvoToImageView impactDashboardContainerBackground = ViewBindings.findChildViewById(rootView, id);
            if (impactDashboardContainerBackground == null) {
                break missingId;
            }

            id = R.id.impactDashboardImpactIcon;
            GalvoToImageView impactDashboardImpactIcon = ViewBindings.findChildViewById(rootView, id);
            if (impactDashboardImpactIcon == null) {
                break missingId;
            }

            id = R.id.impactDashboardTextView;
            GalvoToTextView impactDashboardTextView = ViewBindings.findChildViewById(rootView, id);
            if (impactDashboardTextView == null) {
                break missingId;
            }

            return new RecyclerviewImpactDashboardBinding((ConstraintLayout) rootView, impactDashboardAvatarImageView,
                    impactDashboardGalvoToIcon, impactDashboardButton, impactDashboardContainer,
                    impactDashboardContainerBackground, impactDashboardImpactIcon, impactDashboardTextView);
        }
        // Converts the ID to its package:type/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
