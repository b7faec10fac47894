/*
 * Wraps the views of the content ID details info layout: a LinearLayout root holding eight
 * GalvoToTextView children, in label and value pairs for artist name, channel ID name, genre and
 * label name. Callers either inflate the layout with inflate, which hands the new root to bind, or
 * pass an existing root straight to bind. bind looks up each child by ID in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names its resource.
 * Only when all are found does it build the holder, whose final fields then point at the live
 * views.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.contentid.R;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class RecyclerviewContentIdDetailsInfoBinding implements ViewBinding {
    /**
     * The inflated root; selectStoreContainer refers to this same LinearLayout, so both names
     * reach one view.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * From: [R.layout.recyclerview_content_id_details_info]
     */
    @NonNull
    public final GalvoToTextView contentIdDetailsArtistNameLabelTextView;
    /**
     * From: [R.layout.recyclerview_content_id_details_info]
     */
    @NonNull
    public final GalvoToTextView contentIdDetailsArtistNameValueTextView;
    /**
     * From: [R.layout.recyclerview_content_id_details_info]
     */
    @NonNull
    public final GalvoToTextView contentIdDetailsChannelIdNameLabelTextView;
    /**
     * From: [R.layout.recyclerview_content_id_details_info]
     */
    @NonNull
    public final GalvoToTextView contentIdDetailsChannelIdNameValueTextView;
    /**
     * From: [R.layout.recyclerview_content_id_details_info]
     */
    @NonNull
    public final GalvoToTextView contentIdDetailsGenreLabelTextView;
    /**
     * From: [R.layout.recyclerview_content_id_details_info]
     */
    @NonNull
    public final GalvoToTextView contentIdDetailsGenreValueTextView;
    /**
     * From: [R.layout.recyclerview_content_id_details_info]
     */
    @NonNull
    public final GalvoToTextView contentIdDetailsLabelNameLabelTextView;
    /**
     * From: [R.layout.recyclerview_content_id_details_info]
     */
    @NonNull
    public final GalvoToTextView contentIdDetailsLabelNameValueTextView;
    /**
     * From: [R.layout.recyclerview_content_id_details_info]
     */
    @NonNull
    public final LinearLayout selectStoreContainer;

    /**
     * Stores the references as given, with no checks; bind has already done the null checks and
     * the root cast.
     */
    private RecyclerviewContentIdDetailsInfoBinding(@NonNull final LinearLayout rootView,
            @NonNull final GalvoToTextView contentIdDetailsArtistNameLabelTextView,
            @NonNull final GalvoToTextView contentIdDetailsArtistNameValueTextView,
            @NonNull final GalvoToTextView contentIdDetailsChannelIdNameLabelTextView,
            @NonNull final GalvoToTextView contentIdDetailsChannelIdNameValueTextView,
            @NonNull final GalvoToTextView contentIdDetailsGenreLabelTextView,
            @NonNull final GalvoToTextView contentIdDetailsGenreValueTextView,
            @NonNull final GalvoToTextView contentIdDetailsLabelNameLabelTextView,
            @NonNull final GalvoToTextView contentIdDetailsLabelNameValueTextView,
            @NonNull final LinearLayout selectStoreContainer) {
        this.rootView = rootView;
        this.contentIdDetailsArtistNameLabelTextView = contentIdDetailsArtistNameLabelTextView;
        this.contentIdDetailsArtistNameValueTextView = contentIdDetailsArtistNameValueTextView;
        this.contentIdDetailsChannelIdNameLabelTextView = contentIdDetailsChannelIdNameLabelTextView;
        this.contentIdDetailsChannelIdNameValueTextView = contentIdDetailsChannelIdNameValueTextView;
        this.contentIdDetailsGenreLabelTextView = contentIdDetailsGenreLabelTextView;
        this.contentIdDetailsGenreValueTextView = contentIdDetailsGenreValueTextView;
        this.contentIdDetailsLabelNameLabelTextView = contentIdDetailsLabelNameLabelTextView;
        this.contentIdDetailsLabelNameValueTextView = contentIdDetailsLabelNameValueTextView;
        this.selectStoreContainer = selectStoreContainer;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewContentIdDetailsInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static RecyclerviewContentIdDetailsInfoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself rather than parent,
        // while parent still supplies layout parameters; attaching by hand below keeps bind
        // receiving the LinearLayout.
        final View root = inflater.inflate(R.layout.recyclerview_content_id_details_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing child ID, or ClassCastException if a
     * child or the root has another type; once one child is missing, later children are not
     * checked.
     */
    @NonNull
    public static RecyclerviewContentIdDetailsInfoBinding bind(@NonNull final View rootView) {
        // Each lookup records its ID so a missing view can be reported after the block.
        int id;
        // Any break leaves id holding the ID that failed and skips the return. For example, if the
        // genre value view is absent, the block exits after six lookups with id equal to
        // R.id.contentIdDetailsGenreValueTextView, and the message names that resource.
        missingId: {
            id = R.id.contentIdDetailsArtistNameLabelTextView;
            // findChildViewById returns null for an absent ID; its generic result is cast to
            // GalvoToTextView at this assignment, so a view of another type fails here with
            // ClassCastException.
            final GalvoToTextView contentIdDetailsArtistNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentIdDetailsArtistNameLabelTextView == null) {
                break missingId;
            }

            id = R.id.contentIdDetailsArtistNameValueTextView;
            final GalvoToTextView contentIdDetailsArtistNameValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentIdDetailsArtistNameValueTextView == null) {
                break missingId;
            }

            id = R.id.contentIdDetailsChannelIdNameLabelTextView;
            final GalvoToTextView contentIdDetailsChannelIdNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentIdDetailsChannelIdNameLabelTextView == null) {
                break missingId;
            }

            id = R.id.contentIdDetailsChannelIdNameValueTextView;
            final GalvoToTextView contentIdDetailsChannelIdNameValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentIdDetailsChannelIdNameValueTextView == null) {
                break missingId;
            }

            id = R.id.contentIdDetailsGenreLabelTextView;
            final GalvoToTextView contentIdDetailsGenreLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentIdDetailsGenreLabelTextView == null) {
                break missingId;
            }

            id = R.id.contentIdDetailsGenreValueTextView;
            final GalvoToTextView contentIdDetailsGenreValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentIdDetailsGenreValueTextView == null) {
                break missingId;
            }

            id = R.id.contentIdDetailsLabelNameLabelTextView;
            final GalvoToTextView contentIdDetailsLabelNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentIdDetailsLabelNameLabelTextView == null) {
                break missingId;
            }

            id = R.id.contentIdDetailsLabelNameValueTextView;
            final GalvoToTextView contentIdDetailsLabelNameValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentIdDetailsLabelNameValueTextView == null) {
                break missingId;
            }

            // The container needs no lookup because it is the root itself; since the cast comes
            // after the lookups, missing children are reported before a wrong root type.
            final LinearLayout selectStoreContainer = (LinearLayout) rootView;

            // Argument order must match the constructor, since eight parameters share one type and
            // a swap would still compile.
            return new RecyclerviewContentIdDetailsInfoBinding((LinearLayout) rootView,
                    contentIdDetailsArtistNameLabelTextView, contentIdDetailsArtistNameValueTextView,
                    contentIdDetailsChannelIdNameLabelTextView, contentIdDetailsChannelIdNameValueTextView,
                    contentIdDetailsGenreLabelTextView, contentIdDetailsGenreValueTextView,
                    contentIdDetailsLabelNameLabelTextView, contentIdDetailsLabelNameValueTextView,
                    selectStoreContainer);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
