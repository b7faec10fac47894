/*
 * Binds the recyclerview_musician layout, whose root LinearLayout is exposed twice, as the private
 * root and as the public musicianContainer field, alongside the MusicianView child. inflate
 * produces the tree and passes it to bind. bind resolves the one required child and throws a
 * NullPointerException naming its id if the child is absent.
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
import com.galvoto.views.components.figma.media.MusicianView;

public final class RecyclerviewMusicianBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout musicianContainer;

    @NonNull
    public final MusicianView musicianView;

    private RecyclerviewMusicianBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout musicianContainer,
            @NonNull MusicianView musicianView) {
        this.rootView = rootView;
        this.musicianContainer = musicianContainer;
        this.musicianView = musicianView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewMusicianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewMusicianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.recyclerview_musician, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewMusicianBinding bind(@NonNull View rootView) {
        // The root view itself serves as musicianContainer, so this cast happens before any lookup
        // and throws ClassCastException at once if the root is not a LinearLayout; rootView and
        // musicianContainer always refer to the same object.
        LinearLayout musicianContainer = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.musicianView;
            MusicianView musicianView = ViewBindings.findChildViewById(rootView, id);
            if (musicianView == null) {
                break missingId;
            }

            return new RecyclerviewMusicianBinding((LinearLayout) rootView, musicianContainer, musicianView);
        }
        // Only reached after a break, so id is R.id.musicianView, and getResourceName turns it
        // into a package:type/entry name ending in id/musicianView for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
