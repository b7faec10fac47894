/*
 * Wraps the media kit settings row layout so that callers reach its download button, images
 * container, two preview image views and theme selector through typed fields instead of repeated
 * lookups. Either inflate overload creates the view tree and passes its root to bind. Bind
 * resolves each child by ID and only then calls the private constructor. Bind can also be called
 * alone on a view that is already inflated. Once built, a binding keeps its view references and
 * never looks them up again.
 */
package com.galvoto.publishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.publishing.views.MediaKitImagesContainerView;
import com.galvoto.onboarding.publishing.views.MediaKitPreviewImageView;
import com.galvoto.publishing.R;
import com.galvoto.views.components.SelectorView;
import com.google.android.material.button.MaterialButton;

public final class RecyclerviewPublishingSettingMediaKitBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton publishingSettingMediaKitDownloadButton;

    @NonNull
    public final MediaKitImagesContainerView publishingSettingMediaKitImagesContainer;

    @NonNull
    public final MediaKitPreviewImageView publishingSettingMediaKitLongPreviewImageView;

    @NonNull
    public final MediaKitPreviewImageView publishingSettingMediaKitSquarePreviewImageView;

    @NonNull
    public final SelectorView publishingSettingMediaKitThemeSelectorView;

    /**
     * Private so that every instance comes from bind, which has already checked that each argument
     * was found.
     */
    private RecyclerviewPublishingSettingMediaKitBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton publishingSettingMediaKitDownloadButton,
            @NonNull MediaKitImagesContainerView publishingSettingMediaKitImagesContainer,
            @NonNull MediaKitPreviewImageView publishingSettingMediaKitLongPreviewImageView,
            @NonNull MediaKitPreviewImageView publishingSettingMediaKitSquarePreviewImageView,
            @NonNull SelectorView publishingSettingMediaKitThemeSelectorView) {
        this.rootView = rootView;
        this.publishingSettingMediaKitDownloadButton = publishingSettingMediaKitDownloadButton;
        this.publishingSettingMediaKitImagesContainer = publishingSettingMediaKitImagesContainer;
        this.publishingSettingMediaKitLongPreviewImageView = publishingSettingMediaKitLongPreviewImageView;
        this.publishingSettingMediaKitSquarePreviewImageView = publishingSettingMediaKitSquarePreviewImageView;
        this.publishingSettingMediaKitThemeSelectorView = publishingSettingMediaKitThemeSelectorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached row: with no parent the root gets no layout params from a container, so
     * the caller must add it somewhere itself.
     */
    @NonNull
    public static RecyclerviewPublishingSettingMediaKitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewPublishingSettingMediaKitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params suited to it;
        // attaching stays false here and is done below, so the row is added at most once.
        View root = inflater.inflate(R.layout.recyclerview_publishing_setting_media_kit, parent, false);
        // A true attachToParent requires a non-null parent, because parent.addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewPublishingSettingMediaKitBinding bind(@NonNull View rootView) {
        // Holds the ID of the view currently being looked up, so after a failed lookup it still
        // names the view that was missing.
        int id;
        // The labelled block lets any failed lookup jump straight to the error below; the return
        // inside it runs only when all five views are found.
        missingId: {
            id = R.id.publishingSettingMediaKitDownloadButton;
            MaterialButton publishingSettingMediaKitDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (publishingSettingMediaKitDownloadButton == null) {
                break missingId;
            }
            id = R.id.publishingSettingMediaKitImagesContainer;
            MediaKitImagesContainerView publishingSettingMediaKitImagesContainer = ViewBindings.findChildViewById(rootView, id);
            if (publishingSettingMediaKitImagesContainer == null) {
                break missingId;
            }
            id = R.id.publishingSettingMediaKitLongPreviewImageView;
            MediaKitPreviewImageView publishingSettingMediaKitLongPreviewImageView = ViewBindings.findChildViewById(rootView, id);
            if (publishingSettingMediaKitLongPreviewImageView == null) {
                break missingId;
            }
            id = R.id.publishingSettingMediaKitSquarePreviewImageView;
            MediaKitPreviewImageView publishingSettingMediaKitSquarePreviewImageView = ViewBindings.findChildViewById(rootView, id);
            if (publishingSettingMediaKitSquarePreviewImageView == null) {
                break missingId;
            }
            id = R.id.publishingSettingMediaKitThemeSelectorView;
            SelectorView publishingSettingMediaKitThemeSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (publishingSettingMediaKitThemeSelectorView == null) {
                break missingId;
            }
            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new RecyclerviewPublishingSettingMediaKitBinding((ConstraintLayout) rootView,
                    publishingSettingMediaKitDownloadButton, publishingSettingMediaKitImagesContainer,
                    publishingSettingMediaKitLongPreviewImageView, publishingSettingMediaKitSquarePreviewImageView,
                    publishingSettingMediaKitThemeSelectorView);
        }
        // getResourceName gives the full name, in a form such as
        // package:id/publishingSettingMediaKitDownloadButton, so the message points at the exact
        // layout ID rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
