/*
 * Binds the recyclerview_markdown_video layout, exposing its ConstraintLayout root, an
 * AvatarImageView and a GalvoToImageButton as final fields. The inflate overloads create the view
 * tree and hand it to bind. bind finds both children by id in a fixed order and constructs the
 * binding only when both are present; otherwise it throws a NullPointerException naming the first
 * id it could not find.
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
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class RecyclerviewMarkdownVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarImageView markdownImageView;

    @NonNull
    public final GalvoToImageButton markdownPlayButton;

    private RecyclerviewMarkdownVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AvatarImageView markdownImageView, @NonNull GalvoToImageButton markdownPlayButton) {
        this.rootView = rootView;
        this.markdownImageView = markdownImageView;
        this.markdownPlayButton = markdownPlayButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewMarkdownVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewMarkdownVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root; when
        // attachToParent is false the root stays detached and the caller must add it somewhere
        // itself.
        View root = inflater.inflate(R.layout.recyclerview_markdown_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewMarkdownVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run image first, then button; if both are absent, only markdownImageView is
            // reported, because the first null breaks out before id is reassigned.
            id = R.id.markdownImageView;
            AvatarImageView markdownImageView = ViewBindings.findChildViewById(rootView, id);
            if (markdownImageView == null) {
                break missingId;
            }

            id = R.id.markdownPlayButton;
            GalvoToImageButton markdownPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (markdownPlayButton == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new RecyclerviewMarkdownVideoBinding((ConstraintLayout) rootView, markdownImageView,
                    markdownPlayButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
