/*
 * Binds the recyclerview_playlist layout, a LinearLayout root exposed both as the root and as
 * playListContainer, holding one PlayListView. The inflate overloads create the tree and call
 * bind. bind casts the root, looks up the PlayListView by id and throws a NullPointerException
 * naming that id when it is absent.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.figma.media.PlayListView;

public final class RecyclerviewPlaylistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout playListContainer;

    @NonNull
    public final PlayListView playListView;

    private RecyclerviewPlaylistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout playListContainer,
            @NonNull PlayListView playListView) {
        this.rootView = rootView;
        this.playListContainer = playListContainer;
        this.playListView = playListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses parent for layout params; attachment
        // happens through addView below when attachToParent is set.
        View root = inflater.inflate(R.layout.recyclerview_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewPlaylistBinding bind(@NonNull View rootView) {
        // This cast comes before the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before the missing-view check is reached.
        LinearLayout playListContainer = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.playListView;
            PlayListView playListView = ViewBindings.findChildViewById(rootView, id);
            if (playListView == null) {
                break missingId;
            }

            return new RecyclerviewPlaylistBinding((LinearLayout) rootView, playListContainer, playListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
