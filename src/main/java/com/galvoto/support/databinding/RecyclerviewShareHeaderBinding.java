/*
 * Binds the share sheet header row: an avatar image, a title and a subtitle inside a root
 * ConstraintLayout that is also exposed as shareHeaderContainer. inflate makes the row from its
 * layout, optionally adds it to a parent, and then binds it. bind casts the root first and then
 * resolves the image, subtitle and title in turn. It throws a NullPointerException naming the
 * first missing view, so a partial binding is never returned.
 */
package com.galvoto.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.support.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewShareHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout shareHeaderContainer;
    public final AvatarImageView shareHeaderImageView;
    public final GalvoToTextView shareHeaderSubtitleTextView;
    public final GalvoToTextView shareHeaderTitleTextView;

    private RecyclerviewShareHeaderBinding(ConstraintLayout rootView, ConstraintLayout shareHeaderContainer, AvatarImageView shareHeaderImageView, GalvoToTextView shareHeaderSubtitleTextView, GalvoToTextView shareHeaderTitleTextView) {
        this.rootView = rootView;
        this.shareHeaderContainer = shareHeaderContainer;
        this.shareHeaderImageView = shareHeaderImageView;
        this.shareHeaderSubtitleTextView = shareHeaderSubtitleTextView;
        this.shareHeaderTitleTextView = shareHeaderTitleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerviewShareHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewShareHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while parent still supplies layout
        // params. With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.recyclerview_share_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerviewShareHeaderBinding bind(View rootView) {
        // The cast runs before the lookups, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing child is reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // The subtitle is checked before the title. If both are missing, the error names the
        // subtitle.
        int id = R.id.shareHeaderImageView;
        AvatarImageView shareHeaderImageView = (AvatarImageView) ViewBindings.findChildViewById(rootView, id);
        if (shareHeaderImageView != null) {
            id = R.id.shareHeaderSubtitleTextView;
            GalvoToTextView shareHeaderSubtitleTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView, id);
            if (shareHeaderSubtitleTextView != null) {
                id = R.id.shareHeaderTitleTextView;
                GalvoToTextView shareHeaderTitleTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView, id);
                if (shareHeaderTitleTextView != null) {
                    // The same root object goes in twice, once as rootView and once as
                    // shareHeaderContainer.
                    return new RecyclerviewShareHeaderBinding(constraintLayout, constraintLayout, shareHeaderImageView, shareHeaderSubtitleTextView, shareHeaderTitleTextView);
                }
            }
        }
        // This is reached only when a lookup returns null. id still holds that lookup's ID, which
        // is turned into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
