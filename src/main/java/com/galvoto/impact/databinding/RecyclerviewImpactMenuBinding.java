/*
 * Holds typed references to the views of the recyclerview_impact_menu layout. Both inflate
 * overloads pass the inflated root to bind. bind looks up four children by ID in order (two icons,
 * a button and a background image), stops at the first missing one, and passes them to the private
 * constructor. The root must be a ConstraintLayout and is also exposed as impactMenuContainer.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class RecyclerviewImpactMenuBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToImageView impactMenuGalvoToIcon;

    @NonNull
    public final GalvoToButton impactMenuButton;

    /**
     * The same object as the root: bind fills it by casting rootView, not by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout impactMenuContainer;

    @NonNull
    public final GalvoToImageView impactMenuContainerBackground;

    @NonNull
    public final GalvoToImageView impactMenuImpactIcon;

    /**
     * Private, so instances come only from bind, once every required view has been found.
     */
    private RecyclerviewImpactMenuBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull GalvoToImageView impactMenuGalvoToIcon,
                                          @NonNull GalvoToButton impactMenuButton,
                                          @NonNull ConstraintLayout impactMenuContainer,
                                          @NonNull GalvoToImageView impactMenuContainerBackground,
                                          @NonNull GalvoToImageView impactMenuImpactIcon) {
        this.rootView = rootView;
        this.impactMenuGalvoToIcon = impactMenuGalvoToIcon;
        this.impactMenuButton = impactMenuButton;
        this.impactMenuContainer = impactMenuContainer;
        this.impactMenuContainerBackground = impactMenuContainerBackground;
        this.impactMenuImpactIcon = impactMenuImpactIcon;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewImpactMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewImpactMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so a parent only provides layout params. The optional
        // attach happens next.
        View root = inflater.inflate(R.layout.recyclerview_impact_menu, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewImpactMenuBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so the error path can report which ID failed.
        int id;
        // Leaving this labelled block by break skips the return and reaches the throw. Only the
        // first missing view, in lookup order, is named.
        missingId:
        {
            id = R.id.impactMenuGalvoToIcon;
            GalvoToImageView impactMenuGalvoToIcon = ViewBindings.findChildViewById(rootView, id);
            if (impactMenuGalvoToIcon == null) {
                break missingId;
            }

            id = R.id.impactMenuButton;
            GalvoToButton impactMenuButton = ViewBindings.findChildViewById(rootView, id);
            if (impactMenuButton == null) {
                break missingId;
            }

            // The root serves as the container, so it is cast instead of looked up. A root that is
            // not a ConstraintLayout fails here with ClassCastException, after the icon and button
            // lookups.
            ConstraintLayout impactMenuContainer = (ConstraintLayout) rootView;

            id = R.id.impactMenuContainerBackground;
            GalvoToImageView impactMenuContainerBackground = ViewBindings.findChildViewById(rootView, id);
            if (impactMenuContainerBackground == null) {
                break missingId;
            }

            id = R.id.impactMenuImpactIcon;
            GalvoToImageView impactMenuImpactIcon = ViewBindings.findChildViewById(rootView, id);
            if (impactMenuImpactIcon == null) {
                break missingId;
            }

            return new RecyclerviewImpactMenuBinding((ConstraintLayout) rootView, impactMenuGalvoToIcon,
                    impactMenuButton, impactMenuContainer, impactMenuContainerBackground,
                    impactMenuImpactIcon);
        }
        // Resolves the failed ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
