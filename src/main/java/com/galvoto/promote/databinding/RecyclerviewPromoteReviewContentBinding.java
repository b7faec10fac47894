/*
 * Binds the review-content layout, exposing an avatar image, a header edit-action view, four text
 * views and the root again as a container. Callers go through inflate, which inflates the layout
 * and hands the root to bind, or call bind on an existing view with this layout. bind finds six
 * children by id and reuses the root for the container. It then passes all seven values to the
 * private constructor in the order of its parameters. Any missing child stops the build with a
 * NullPointerException naming its id, so a returned binding has no null fields.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.TitleEditActionView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPromoteReviewContentBinding
    implements ViewBinding
{
    /**
     * The same object as promoteReviewContentContainer, since bind fills both from the one root
     * view.
     */
    private final ConstraintLayout rootView;

    public final AvatarImageView promoteReviewContentAvatarImageView;

    public final GalvoToTextView promoteReviewContentCampaignTitleLabelTextView;

    public final GalvoToTextView promoteReviewContentCampaignTitleTextView;

    /**
     * Not looked up: bind assigns the root itself here, so this field never triggers the
     * missing-view error.
     */
    public final ConstraintLayout promoteReviewContentContainer;

    public final TitleEditActionView promoteReviewContentHeaderTitleActionView;

    public final GalvoToTextView promoteReviewContentSelectedLabelTextView;

    public final GalvoToTextView promoteReviewContentTitleTextView;

    /**
     * Argument order must match the call in bind. Several neighbouring parameters are
     * GalvoToTextView, so a swap still compiles but binds the wrong views.
     */
    private RecyclerviewPromoteReviewContentBinding(ConstraintLayout rootView,
                                                    AvatarImageView promoteReviewContentAvatarImageView,
                                                    GalvoToTextView promoteReviewContentCampaignTitleLabelTextView,
                                                    GalvoToTextView promoteReviewContentCampaignTitleTextView,
                                                    ConstraintLayout promoteReviewContentContainer,
                                                    TitleEditActionView promoteReviewContentHeaderTitleActionView,
                                                    GalvoToTextView promoteReviewContentSelectedLabelTextView,
                                                    GalvoToTextView promoteReviewContentTitleTextView) {
        this.rootView = rootView;
        this.promoteReviewContentAvatarImageView = promoteReviewContentAvatarImageView;
        this.promoteReviewContentCampaignTitleLabelTextView = promoteReviewContentCampaignTitleLabelTextView;
        this.promoteReviewContentCampaignTitleTextView = promoteReviewContentCampaignTitleTextView;
        this.promoteReviewContentContainer = promoteReviewContentContainer;
        this.promoteReviewContentHeaderTitleActionView = promoteReviewContentHeaderTitleActionView;
        this.promoteReviewContentSelectedLabelTextView = promoteReviewContentSelectedLabelTextView;
        this.promoteReviewContentTitleTextView = promoteReviewContentTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static RecyclerviewPromoteReviewContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewPromoteReviewContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate; a parent only supplies layout params, and the returned view is the
        // layout root that bind works on.
        View root = inflater.inflate(R.layout.recyclerview_promote_review_content, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewPromoteReviewContentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break from this block bypasses the return and reaches the throw, with id left at the
        // child whose lookup failed.
        missingId: {
            id = R.id.promoteReviewContentAvatarImageView;
            AvatarImageView promoteReviewContentAvatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewContentAvatarImageView == null) {
                break missingId;
            }

            id = R.id.promoteReviewContentCampaignTitleLabelTextView;
            GalvoToTextView promoteReviewContentCampaignTitleLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewContentCampaignTitleLabelTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewContentCampaignTitleTextView;
            GalvoToTextView promoteReviewContentCampaignTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewContentCampaignTitleTextView == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException here, after the first three children are found but before the
            // last three are checked; a missing avatar or campaign text is therefore reported
            // first.
            ConstraintLayout promoteReviewContentContainer = (ConstraintLayout) rootView;

            id = R.id.promoteReviewContentHeaderTitleActionView;
            TitleEditActionView promoteReviewContentHeaderTitleActionView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewContentHeaderTitleActionView == null) {
                break missingId;
            }

            id = R.id.promoteReviewContentSelectedLabelTextView;
            GalvoToTextView promoteReviewContentSelectedLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewContentSelectedLabelTextView == null) {
                break missingId;
            }

            id = R.id.promoteReviewContentTitleTextView;
            GalvoToTextView promoteReviewContentTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoteReviewContentTitleTextView == null) {
                break missingId;
            }

            // All seven values follow the constructor's parameter order; the container and the
            // root are the same view passed twice.
            return new RecyclerviewPromoteReviewContentBinding((ConstraintLayout) rootView,
                promoteReviewContentAvatarImageView, promoteReviewContentCampaignTitleLabelTextView,
                promoteReviewContentCampaignTitleTextView, promoteReviewContentContainer,
                promoteReviewContentHeaderTitleActionView, promoteReviewContentSelectedLabelTextView,
                promoteReviewContentTitleTextView);
        }
        // Example: if only the selected-label text is absent, the first five steps pass and id
        // holds R.id.promoteReviewContentSelectedLabelTextView at the break. getResourceName turns
        // that into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
