/*
 * Binds the info container layout, whose ConstraintLayout root holds a single RecyclerView.
 * inflate creates the root and passes it to bind, which casts the root, finds the RecyclerView by
 * ID, and either builds the holder or throws a NullPointerException naming the missing resource.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.contentid.R;

public final class RecyclerviewContentIdInfoContainerBinding implements ViewBinding {
    /**
     * Same object as contentIdInfoContainer, because bind passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * From: [R.layout.recyclerview_content_id_info_container]
     */
    @NonNull
    public final ConstraintLayout contentIdInfoContainer;
    /**
     * From: [R.layout.recyclerview_content_id_info_container]
     */
    @NonNull
    public final RecyclerView contentIdInfoRecyclerView;

    private RecyclerviewContentIdInfoContainerBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout contentIdInfoContainer,
            @NonNull final RecyclerView contentIdInfoRecyclerView) {
        this.rootView = rootView;
        this.contentIdInfoContainer = contentIdInfoContainer;
        this.contentIdInfoRecyclerView = contentIdInfoRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewContentIdInfoContainerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewContentIdInfoContainerBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root instead of parent; the view
        // is attached below, which needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.recyclerview_content_id_info_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewContentIdInfoContainerBinding bind(@NonNull final View rootView) {
        // The root cast comes first, so a root of the wrong type throws ClassCastException before
        // the RecyclerView lookup.
        final ConstraintLayout contentIdInfoContainer = (ConstraintLayout) rootView;

        // With only one lookup no labeled block is needed; this ID is reported directly if the
        // view is absent.
        final int id = R.id.contentIdInfoRecyclerView;
        final RecyclerView contentIdInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (contentIdInfoRecyclerView == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new RecyclerviewContentIdInfoContainerBinding((ConstraintLayout) rootView, contentIdInfoContainer,
                contentIdInfoRecyclerView);
    }
}
