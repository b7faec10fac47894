/*
 * Binds the view_playlist layout to four typed child views: a cover image, a musician label, and
 * name and price text views. The inflate overloads produce the root view and hand it to bind. bind
 * resolves each child by ID in a fixed order and fails with a NullPointerException naming the
 * first one not found. Unlike the other bindings, it exposes no container field for the root.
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
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.CoverImageView;
import com.galvoto.views.components.figma.SimpleMusicianLabelView;

public final class ViewPlaylistBinding implements ViewBinding {
    /**
     * Only reachable through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CoverImageView playlistImageView;

    @NonNull
    public final SimpleMusicianLabelView playlistMusicianTextView;

    @NonNull
    public final GalvoToTextView playlistNameTextView;

    @NonNull
    public final GalvoToTextView playlistPriceTextView;

    /**
     * Private; instances come only from bind.
     */
    private ViewPlaylistBinding(@NonNull ConstraintLayout rootView,
            @NonNull CoverImageView playlistImageView,
            @NonNull SimpleMusicianLabelView playlistMusicianTextView,
            @NonNull GalvoToTextView playlistNameTextView,
            @NonNull GalvoToTextView playlistPriceTextView) {
        this.rootView = rootView;
        this.playlistImageView = playlistImageView;
        this.playlistMusicianTextView = playlistMusicianTextView;
        this.playlistNameTextView = playlistNameTextView;
        this.playlistPriceTextView = playlistPriceTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; any attaching is done by the addView call below, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlaylistBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so on a break id names the child that was not
        // found.
        missingId: {
            id = R.id.playlistImageView;
            CoverImageView playlistImageView = ViewBindings.findChildViewById(rootView, id);
            if (playlistImageView == null) {
                break missingId;
            }

            id = R.id.playlistMusicianTextView;
            SimpleMusicianLabelView playlistMusicianTextView = ViewBindings.findChildViewById(rootView, id);
            if (playlistMusicianTextView == null) {
                break missingId;
            }

            id = R.id.playlistNameTextView;
            GalvoToTextView playlistNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (playlistNameTextView == null) {
                break missingId;
            }

            id = R.id.playlistPriceTextView;
            GalvoToTextView playlistPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (playlistPriceTextView == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than the missing-view
            // exception.
            return new ViewPlaylistBinding((ConstraintLayout) rootView, playlistImageView,
                    playlistMusicianTextView, playlistNameTextView, playlistPriceTextView);
        }
        // Builds the message from the resource name of the unresolved ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
