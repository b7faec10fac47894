/*
 * Turns the fragment_publishing_media_kit layout into a typed set of view references. inflate
 * builds the view tree, adds it to a parent only on request, and hands the root to bind. bind
 * casts the root, finds six children by id and passes everything to the private constructor. bind
 * is the only place an instance is created, so every public field is non-null once a binding
 * exists. A missing child stops bind with a NullPointerException that names that child's resource.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.onboarding.publishing.views.MediaKitImagesContainerView;
import com.galvoto.onboarding.publishing.views.MediaKitPreviewImageView;
import com.galvoto.views.components.SelectorView;
import com.google.android.material.button.MaterialButton;

public final class FragmentPublishingMediaKitBinding implements ViewBinding {
    /**
     * Read through getRoot. bind passes the same view here and as publishingMediaKitContainer, so
     * the two fields refer to one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout publishingMediaKitContainer;

    @NonNull
    public final MaterialButton publishingMediaKitDownloadButton;

    @NonNull
    public final MediaKitImagesContainerView publishingMediaKitImagesContainer;

    @NonNull
    public final AppCompatTextView publishingMediaKitInfoTextView;

    @NonNull
    public final MediaKitPreviewImageView publishingMediaKitPreviewImageView;

    @NonNull
    public final AppCompatTextView publishingMediaKitTextTextView;

    @NonNull
    public final SelectorView publishingMediaKitThemeSelectorView;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The assignments do no checks of their own.
     */
    private FragmentPublishingMediaKitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout publishingMediaKitContainer,
            @NonNull MaterialButton publishingMediaKitDownloadButton,
            @NonNull MediaKitImagesContainerView publishingMediaKitImagesContainer,
            @NonNull AppCompatTextView publishingMediaKitInfoTextView,
            @NonNull MediaKitPreviewImageView publishingMediaKitPreviewImageView,
            @NonNull AppCompatTextView publishingMediaKitTextTextView,
            @NonNull SelectorView publishingMediaKitThemeSelectorView) {
        this.rootView = rootView;
        this.publishingMediaKitContainer = publishingMediaKitContainer;
        this.publishingMediaKitDownloadButton = publishingMediaKitDownloadButton;
        this.publishingMediaKitImagesContainer = publishingMediaKitImagesContainer;
        this.publishingMediaKitInfoTextView = publishingMediaKitInfoTextView;
        this.publishingMediaKitPreviewImageView = publishingMediaKitPreviewImageView;
        this.publishingMediaKitTextTextView = publishingMediaKitTextTextView;
        this.publishingMediaKitThemeSelectorView = publishingMediaKitThemeSelectorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the inflated root is not added to
     * any hierarchy and the caller places it.
     */
    @NonNull
    public static FragmentPublishingMediaKitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishingMediaKitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated root rather than parent, and
        // bind gets the layout's own root. parent still supplies layout parameters. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_publishing_media_kit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublishingMediaKitBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // A failed lookup breaks to the lines after this block, and a full set of views returns
        // from inside it, so those lines run only on failure. Lookups stop at the first miss: if
        // both the download button and the preview image are absent, only the download button is
        // named.
        missingId: {
            // The root itself serves as the container. A root of another type throws
            // ClassCastException here, before any child is looked up.
            ConstraintLayout publishingMediaKitContainer = (ConstraintLayout) rootView;

            id = R.id.publishingMediaKitDownloadButton;
            // findChildViewById searches below rootView and returns null when nothing there has
            // the id. Its generic result takes the declared type of the local on assignment.
            MaterialButton publishingMediaKitDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (publishingMediaKitDownloadButton == null) {
                break missingId;
            }

            id = R.id.publishingMediaKitImagesContainer;
            MediaKitImagesContainerView publishingMediaKitImagesContainer = ViewBindings.findChildViewById(rootView, id);
            if (publishingMediaKitImagesContainer == null) {
                break missingId;
            }

            id = R.id.publishingMediaKitInfoTextView;
            AppCompatTextView publishingMediaKitInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingMediaKitInfoTextView == null) {
                break missingId;
            }

            id = R.id.publishingMediaKitPreviewImageView;
            MediaKitPreviewImageView publishingMediaKitPreviewImageView = ViewBindings.findChildViewById(rootView, id);
            if (publishingMediaKitPreviewImageView == null) {
                break missingId;
            }

            id = R.id.publishingMediaKitTextTextView;
            AppCompatTextView publishingMediaKitTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishingMediaKitTextTextView == null) {
                break missingId;
            }

            id = R.id.publishingMediaKitThemeSelectorView;
            SelectorView publishingMediaKitThemeSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (publishingMediaKitThemeSelectorView == null) {
                break missingId;
            }

            return new FragmentPublishingMediaKitBinding((ConstraintLayout) rootView,
                    publishingMediaKitContainer, publishingMediaKitDownloadButton,
                    publishingMediaKitImagesContainer, publishingMediaKitInfoTextView,
                    publishingMediaKitPreviewImageView, publishingMediaKitTextTextView,
                    publishingMediaKitThemeSelectorView);
        }
        // getResourceName gives the package:type/entry form. For example, a missing preview view
        // yields a message ending in id/publishingMediaKitPreviewImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
