/*
 * Binds the locations-card layout and gives typed access to its title text, material card and
 * recycler view, plus the root under a second name. inflate inflates the layout and feeds the root
 * to bind, which finds the three children and builds the instance. bind may also take a view that
 * already holds this layout. The constructor runs only after all three are found, so no field is
 * null on a built instance.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerviewPromoteLocationsCardBinding
    implements ViewBinding
{
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind fills it with the root view itself, so it is the same object
     * getRoot returns.
     */
    public final ConstraintLayout promoteLocationsCardContainer;

    public final GalvoToTextView promoteLocationsCardTitleTextView;

    public final MaterialCardView promoteLocationsCardView;

    public final RecyclerView promoteLocationsRecyclerview;

    private RecyclerviewPromoteLocationsCardBinding(ConstraintLayout rootView,
                                                    ConstraintLayout promoteLocationsCardContainer,
                                                    GalvoToTextView promoteLocationsCardTitleTextView,
                                                    MaterialCardView promoteLocationsCardView,
                                                    RecyclerView promoteLocationsRecyclerview) {
        this.rootView = rootView;
        this.promoteLocationsCardContainer = promoteLocationsCardContainer;
        this.promoteLocationsCardTitleTextView = promoteLocationsCardTitleTextView;
        this.promoteLocationsCardView = promoteLocationsCardView;
        this.promoteLocationsRecyclerview = promoteLocationsRecyclerview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewPromoteLocationsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewPromoteLocationsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent only lends layout params, so the returned view is the
        // layout root that bind needs, and the addView below does any attaching.
        View root = inflater.inflate(R.layout.recyclerview_promote_locations_card, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewPromoteLocationsCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The container is the root itself, so no lookup is done for it; a root that is not a
            // ConstraintLayout throws ClassCastException here, before any child lookup.
            ConstraintLayout promoteLocationsCardContainer = (ConstraintLayout) rootView;

            id = R.id.promoteLocationsCardTitleTextView;
            GalvoToTextView promoteLocationsCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteLocationsCardTitleTextView == null) {
                break missingId;
            }

            id = R.id.promoteLocationsCardView;
            MaterialCardView promoteLocationsCardView = ViewBindings.findChildViewById(rootView, id);
            if (promoteLocationsCardView == null) {
                break missingId;
            }

            id = R.id.promoteLocationsRecyclerview;
            RecyclerView promoteLocationsRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (promoteLocationsRecyclerview == null) {
                break missingId;
            }

            return new RecyclerviewPromoteLocationsCardBinding((ConstraintLayout) rootView,
                promoteLocationsCardContainer, promoteLocationsCardTitleTextView,
                promoteLocationsCardView, promoteLocationsRecyclerview);
        }
        // Example: if the recycler view is absent, id still holds
        // R.id.promoteLocationsRecyclerview at the break, and its full resource name, in
        // package:id/name form, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
