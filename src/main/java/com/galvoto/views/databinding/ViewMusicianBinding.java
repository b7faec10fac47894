/*
 * Binds the view_musician layout to typed fields so callers can reach its widgets without repeated
 * lookups. Both inflate overloads inflate the layout and hand its root to bind. bind finds six
 * child views by ID, checks each for null, and only then calls the private constructor. The root
 * must be a ConstraintLayout and is stored twice, as the root and as musicianContainer. A missing
 * child stops binding with a NullPointerException that names the resource.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewMusicianBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToTextView musicianADTextView;

    /**
     * Same object as the root view, not a child: bind casts rootView itself into this field.
     */
    @NonNull
    public final ConstraintLayout musicianContainer;

    @NonNull
    public final AvatarImageView musicianViewImageView;

    @NonNull
    public final GalvoToTextView musicianViewLocationTextView;

    @NonNull
    public final GalvoToTextView musicianViewNameTextView;

    @NonNull
    public final GalvoToImageView musicianViewUnlimitedImageView;

    @NonNull
    public final GalvoToImageView musicianViewVerifiedImageView;

    /**
     * Private, so instances come only from bind, after every lookup has passed its null check.
     */
    private ViewMusicianBinding(@NonNull ConstraintLayout rootView,
                                @NonNull GalvoToTextView musicianADTextView,
                                @NonNull ConstraintLayout musicianContainer,
                                @NonNull AvatarImageView musicianViewImageView,
                                @NonNull GalvoToTextView musicianViewLocationTextView,
                                @NonNull GalvoToTextView musicianViewNameTextView,
                                @NonNull GalvoToImageView musicianViewUnlimitedImageView,
                                @NonNull GalvoToImageView musicianViewVerifiedImageView) {
        this.rootView = rootView;
        this.musicianADTextView = musicianADTextView;
        this.musicianContainer = musicianContainer;
        this.musicianViewImageView = musicianViewImageView;
        this.musicianViewLocationTextView = musicianViewLocationTextView;
        this.musicianViewNameTextView = musicianViewNameTextView;
        this.musicianViewUnlimitedImageView = musicianViewUnlimitedImageView;
        this.musicianViewVerifiedImageView = musicianViewVerifiedImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMusicianBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMusicianBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; passing parent still lets the inflater build the
        // root's layout params from it, while attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.view_musician, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMusicianBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so breaking out of this labelled block leaves id
        // holding the first missing view in lookup order. For example, if the name text view is
        // absent, id ends as R.id.musicianViewNameTextView, after the image and location checks
        // have passed.
        missingId: {
            id = R.id.musicianADTextView;
            GalvoToTextView musicianADTextView = ViewBindings.findChildViewById(rootView, id);
            if (musicianADTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout; this is reached
            // only after the first lookup succeeds.
            ConstraintLayout musicianContainer = (ConstraintLayout) rootView;

            id = R.id.musicianViewImageView;
            AvatarImageView musicianViewImageView = ViewBindings.findChildViewById(rootView, id);
            if (musicianViewImageView == null) {
                break missingId;
            }

            id = R.id.musicianViewLocationTextView;
            GalvoToTextView musicianViewLocationTextView = ViewBindings.findChildViewById(rootView, id);
            if (musicianViewLocationTextView == null) {
                break missingId;
            }

            id = R.id.musicianViewNameTextView;
            GalvoToTextView musicianViewNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (musicianViewNameTextView == null) {
                break missingId;
            }

            id = R.id.musicianViewUnlimitedImageView;
            GalvoToImageView musicianViewUnlimitedImageView = ViewBindings.findChildViewById(rootView, id);
            if (musicianViewUnlimitedImageView == null) {
                break missingId;
            }

            id = R.id.musicianViewVerifiedImageView;
            GalvoToImageView musicianViewVerifiedImageView = ViewBindings.findChildViewById(rootView, id);
            if (musicianViewVerifiedImageView == null) {
                break missingId;
            }

            return new ViewMusicianBinding((ConstraintLayout) rootView, musicianADTextView, musicianContainer,
                    musicianViewImageView, musicianViewLocationTextView, musicianViewNameTextView,
                    musicianViewUnlimitedImageView, musicianViewVerifiedImageView);
        }
        // getResourceName turns the int ID into its full resource name so the message says which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
