/*
 * Holds typed references to the views of the fragment_impact_dialog layout, so callers need no
 * repeated lookups. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds seven child views by ID in a fixed order, fails on the first one that is absent, and
 * passes them with the root to the private constructor. The root must be a RelativeLayout. Every
 * reference is final and set at construction, so one instance stays tied to one inflated view
 * tree.
 */
package com.galvoto.impact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.impact.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentImpactDialogBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot. It is typed RelativeLayout because bind casts the
     * root view to that type before storing it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AvatarImageView impactDialogAvatarImageView;

    @NonNull
    public final GalvoToImageView impactDialogGalvoToLogo;

    @NonNull
    public final GalvoToButton impactDialogButton;

    @NonNull
    public final GalvoToImageButton impactDialogCloseButton;

    /**
     * Unlike the containers in the other bindings of this package, this container is a child found
     * by ID and is not the root view itself.
     */
    @NonNull
    public final ConstraintLayout impactDialogContainer;

    @NonNull
    public final GalvoToTextView impactDialogDescriptionTextView;

    @NonNull
    public final GalvoToImageView impactDialogImpactLogo;

    /**
     * Private, so bind is the only way to build an instance. Every argument has already been
     * checked for null there.
     */
    private FragmentImpactDialogBinding(@NonNull RelativeLayout rootView,
                                        @NonNull AvatarImageView impactDialogAvatarImageView,
                                        @NonNull GalvoToImageView impactDialogGalvoToLogo,
                                        @NonNull GalvoToButton impactDialogButton,
                                        @NonNull GalvoToImageButton impactDialogCloseButton,
                                        @NonNull ConstraintLayout impactDialogContainer,
                                        @NonNull GalvoToTextView impactDialogDescriptionTextView,
                                        @NonNull GalvoToImageView impactDialogImpactLogo) {
        this.rootView = rootView;
        this.impactDialogAvatarImageView = impactDialogAvatarImageView;
        this.impactDialogGalvoToLogo = impactDialogGalvoToLogo;
        this.impactDialogButton = impactDialogButton;
        this.impactDialogCloseButton = impactDialogCloseButton;
        this.impactDialogContainer = impactDialogContainer;
        this.impactDialogDescriptionTextView = impactDialogDescriptionTextView;
        this.impactDialogImpactLogo = impactDialogImpactLogo;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImpactDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImpactDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so a given parent only supplies layout
        // params here. Attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_impact_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImpactDialogBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break, it still holds the ID of the
        // view that was not found.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error
        // path. Lookups run in order, so only the first missing view is reported. For example, if
        // the logo is absent, the avatar check passes and the message names
        // impactDialogGalvoToLogo.
        missingId:
        {
            id = R.id.impactDialogAvatarImageView;
            AvatarImageView impactDialogAvatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (impactDialogAvatarImageView == null) {
                break missingId;
            }

            id = R.id.impactDialogGalvoToLogo;
            GalvoToImageView impactDialogGalvoToLogo = ViewBindings.findChildViewById(rootView, id);
            if (impactDialogGalvoToLogo == null) {
                break missingId;
            }

            id = R.id.impactDialogButton;
            GalvoToButton impactDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (impactDialogButton == null) {
                break missingId;
            }

            id = R.id.impactDialogCloseButton;
            GalvoToImageButton impactDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (impactDialogCloseButton == null) {
                break missingId;
            }

            id = R.id.impactDialogContainer;
            ConstraintLayout impactDialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (impactDialogContainer == null) {
                break missingId;
            }

            id = R.id.impactDialogDescriptionTextView;
            GalvoToTextView impactDialogDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (impactDialogDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.impactDialogImpactLogo;
            GalvoToImageView impactDialogImpactLogo = ViewBindings.findChildViewById(rootView, id);
            if (impactDialogImpactLogo == null) {
                break missingId;
            }

            // The root cast runs only after all seven lookups succeed. A missing child is
            // therefore reported before a root of the wrong type could fail with
            // ClassCastException.
            return new FragmentImpactDialogBinding((RelativeLayout) rootView, impactDialogAvatarImageView,
                    impactDialogGalvoToLogo, impactDialogButton, impactDialogCloseButton,
                    impactDialogContainer, impactDialogDescriptionTextView, impactDialogImpactLogo);
        }
        // Converts the numeric ID into its full resource name in package:type/entry form, so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
