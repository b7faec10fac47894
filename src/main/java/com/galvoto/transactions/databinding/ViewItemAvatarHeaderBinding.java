/*
 * Binds the view_item_avatar_header layout, an AvatarImageView, two GalvoToTextView children and a
 * GalvoToImageView under a ConstraintLayout root, to public final fields. inflate builds the tree
 * and defers to bind. bind resolves the four children in order and throws a NullPointerException
 * naming the first missing ID; otherwise it builds the binding. itemHeaderAvatarContainerView is
 * not looked up, so it can never be the missing one.
 */
package com.galvoto.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.transactions.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewItemAvatarHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarImageView itemAvatarImageView;

    @NonNull
    public final GalvoToTextView itemDetailsTextView;

    /**
     * Set from the root itself, so it is the same object getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout itemHeaderAvatarContainerView;

    @NonNull
    public final GalvoToImageView itemNextImageView;

    @NonNull
    public final GalvoToTextView itemTitleTextView;

    /**
     * Private; bind is the only caller and has already checked each view for null.
     */
    private ViewItemAvatarHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AvatarImageView itemAvatarImageView,
            @NonNull GalvoToTextView itemDetailsTextView,
            @NonNull ConstraintLayout itemHeaderAvatarContainerView,
            @NonNull GalvoToImageView itemNextImageView,
            @NonNull GalvoToTextView itemTitleTextView) {
        this.rootView = rootView;
        this.itemAvatarImageView = itemAvatarImageView;
        this.itemDetailsTextView = itemDetailsTextView;
        this.itemHeaderAvatarContainerView = itemHeaderAvatarContainerView;
        this.itemNextImageView = itemNextImageView;
        this.itemTitleTextView = itemTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root stays detached and has no parent-derived layout params.
     */
    @NonNull
    public static ViewItemAvatarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemAvatarHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root comes back; a true attachToParent requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.view_item_avatar_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order decides the reported ID: with both the avatar and the title missing, the message names
     * itemAvatarImageView.
     */
    @NonNull
    public static ViewItemAvatarHeaderBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.itemAvatarImageView;
            AvatarImageView itemAvatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemAvatarImageView == null) {
                break missingId;
            }

            id = R.id.itemDetailsTextView;
            // The assignment fixes the expected class, so a child with this ID but another view
            // type throws ClassCastException.
            GalvoToTextView itemDetailsTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsTextView == null) {
                break missingId;
            }

            // Cast after the first two lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only once those two are found.
            ConstraintLayout itemHeaderAvatarContainerView = (ConstraintLayout) rootView;

            id = R.id.itemNextImageView;
            GalvoToImageView itemNextImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemNextImageView == null) {
                break missingId;
            }

            id = R.id.itemTitleTextView;
            GalvoToTextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemTitleTextView == null) {
                break missingId;
            }

            return new ViewItemAvatarHeaderBinding((ConstraintLayout) rootView, itemAvatarImageView,
                    itemDetailsTextView, itemHeaderAvatarContainerView, itemNextImageView,
                    itemTitleTextView);
        }
        // id still holds the ID whose lookup returned null; its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
