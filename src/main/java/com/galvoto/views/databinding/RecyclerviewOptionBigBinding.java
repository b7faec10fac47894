/*
 * Binds the recyclerview_option_big layout: a ConstraintLayout root that also serves as
 * bigOptionViewContainer, two GalvoToImageView children (arrow and icon) and two GalvoToTextView
 * children (title and subtitle). Callers inflate through the overloads or call bind on an existing
 * view. bind checks all four children in turn and either returns a binding with every field
 * non-null or throws a NullPointerException naming the first missing id.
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
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewOptionBigBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GalvoToImageView arrowImageView;

    @NonNull
    public final ConstraintLayout bigOptionViewContainer;

    @NonNull
    public final GalvoToImageView iconImageView;

    @NonNull
    public final GalvoToTextView subtitleTextView;

    @NonNull
    public final GalvoToTextView titleTextView;

    private RecyclerviewOptionBigBinding(@NonNull ConstraintLayout rootView,
            @NonNull GalvoToImageView arrowImageView, @NonNull ConstraintLayout bigOptionViewContainer,
            @NonNull GalvoToImageView iconImageView, @NonNull GalvoToTextView subtitleTextView,
            @NonNull GalvoToTextView titleTextView) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.bigOptionViewContainer = bigOptionViewContainer;
        this.iconImageView = iconImageView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewOptionBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewOptionBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root the parent's layout
        // params while leaving attachment to the attachToParent flag.
        View root = inflater.inflate(R.layout.recyclerview_option_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewOptionBigBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is arrow, icon, subtitle, title, and the reported id is the first
            // absent one in that order. For example, with both icon and title missing, id still
            // holds R.id.iconImageView when the break happens, so the message names iconImageView.
            id = R.id.arrowImageView;
            GalvoToImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            // The container is the root itself rather than a looked-up child, so it needs no null
            // check; the cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout bigOptionViewContainer = (ConstraintLayout) rootView;

            id = R.id.iconImageView;
            GalvoToImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            GalvoToTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new RecyclerviewOptionBigBinding((ConstraintLayout) rootView, arrowImageView,
                    bigOptionViewContainer, iconImageView, subtitleTextView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
