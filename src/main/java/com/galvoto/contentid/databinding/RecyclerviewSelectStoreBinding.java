/*
 * Binds the select store row layout: a ConstraintLayout root with a checkbox, an avatar image, a
 * status badge, and subtitle and title text views. inflate creates the root and passes it to bind,
 * which finds each child by ID in field order and builds the holder, or throws a
 * NullPointerException naming the first missing view. The root doubles as selectStoreContainer, so
 * that field and getRoot share one object.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.contentid.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSelectStoreBinding implements ViewBinding {
    /**
     * Same ConstraintLayout as selectStoreContainer; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * From: [R.layout.recyclerview_select_store]
     */
    @NonNull
    public final GalvoToCheckBox selectStoreCheckBox;
    /**
     * From: [R.layout.recyclerview_select_store]
     */
    @NonNull
    public final ConstraintLayout selectStoreContainer;
    /**
     * From: [R.layout.recyclerview_select_store]
     */
    @NonNull
    public final AvatarImageView selectStoreImageView;
    /**
     * From: [R.layout.recyclerview_select_store]
     */
    @NonNull
    public final BadgeTextView selectStoreStatusBadgeTextView;
    /**
     * From: [R.layout.recyclerview_select_store]
     */
    @NonNull
    public final GalvoToTextView selectStoreSubtitleTextView;
    /**
     * From: [R.layout.recyclerview_select_store]
     */
    @NonNull
    public final GalvoToTextView selectStoreTitleTextView;

    /**
     * The subtitle and title parameters share GalvoToTextView, so swapping those two arguments
     * would compile but bind each field to the other view.
     */
    private RecyclerviewSelectStoreBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final GalvoToCheckBox selectStoreCheckBox,
            @NonNull final ConstraintLayout selectStoreContainer,
            @NonNull final AvatarImageView selectStoreImageView,
            @NonNull final BadgeTextView selectStoreStatusBadgeTextView,
            @NonNull final GalvoToTextView selectStoreSubtitleTextView,
            @NonNull final GalvoToTextView selectStoreTitleTextView) {
        this.rootView = rootView;
        this.selectStoreCheckBox = selectStoreCheckBox;
        this.selectStoreContainer = selectStoreContainer;
        this.selectStoreImageView = selectStoreImageView;
        this.selectStoreStatusBadgeTextView = selectStoreStatusBadgeTextView;
        this.selectStoreSubtitleTextView = selectStoreSubtitleTextView;
        this.selectStoreTitleTextView = selectStoreTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewSelectStoreBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewSelectStoreBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false returns the layout root rather than parent; the view is attached by
        // hand below, which requires a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.recyclerview_select_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewSelectStoreBinding bind(@NonNull final View rootView) {
        // Each lookup records its ID so a missing view can be reported after the block.
        int id;
        // If the badge is missing, the block exits after the checkbox and image lookups with id
        // set to R.id.selectStoreStatusBadgeTextView, and the subtitle and title are never
        // checked.
        missingId: {
            id = R.id.selectStoreCheckBox;
            // The generic result of findChildViewById is cast at this assignment, so a view with
            // this ID that is not a GalvoToCheckBox throws ClassCastException.
            final GalvoToCheckBox selectStoreCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (selectStoreCheckBox == null) {
                break missingId;
            }

            // This root cast sits between lookups: a missing checkbox is reported first, and a
            // root of the wrong type throws ClassCastException before the image lookup.
            final ConstraintLayout selectStoreContainer = (ConstraintLayout) rootView;

            id = R.id.selectStoreImageView;
            final AvatarImageView selectStoreImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectStoreImageView == null) {
                break missingId;
            }

            id = R.id.selectStoreStatusBadgeTextView;
            final BadgeTextView selectStoreStatusBadgeTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectStoreStatusBadgeTextView == null) {
                break missingId;
            }

            id = R.id.selectStoreSubtitleTextView;
            final GalvoToTextView selectStoreSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectStoreSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.selectStoreTitleTextView;
            final GalvoToTextView selectStoreTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectStoreTitleTextView == null) {
                break missingId;
            }

            // Argument order must follow the constructor exactly, since the two text views share a
            // type.
            return new RecyclerviewSelectStoreBinding((ConstraintLayout) rootView, selectStoreCheckBox,
                    selectStoreContainer, selectStoreImageView, selectStoreStatusBadgeTextView,
                    selectStoreSubtitleTextView, selectStoreTitleTextView);
        }
        // Reached only through a break, so id names the lookup that failed; getResourceName turns
        // it into a readable resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
