/*
 * Binds the my-info item layout: a ConstraintLayout root with an image view and a title text view.
 * inflate creates the root and hands it to bind; bind casts the root, looks up the image and then
 * the title by ID, and builds the holder, or throws a NullPointerException naming the first
 * missing view.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.contentid.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewContentMyInfoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Refers to the root itself, so this field and getRoot return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentMyInfoItemContainer;
    @NonNull
    public final GalvoToImageView contentMyInfoItemImageView;
    @NonNull
    public final GalvoToTextView contentMyInfoItemTitleTextView;

    private RecyclerviewContentMyInfoItemBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout contentMyInfoItemContainer,
            @NonNull final GalvoToImageView contentMyInfoItemImageView,
            @NonNull final GalvoToTextView contentMyInfoItemTitleTextView) {
        this.rootView = rootView;
        this.contentMyInfoItemContainer = contentMyInfoItemContainer;
        this.contentMyInfoItemImageView = contentMyInfoItemImageView;
        this.contentMyInfoItemTitleTextView = contentMyInfoItemTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewContentMyInfoItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewContentMyInfoItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, not parent; attaching is done
        // below and requires a non-null parent.
        final View root = inflater.inflate(R.layout.recyclerview_content_my_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewContentMyInfoItemBinding bind(@NonNull final View rootView) {
        // Each lookup records its ID so a missing view can be reported after the block.
        int id;
        // If the image view is missing, the block exits with id set to
        // R.id.contentMyInfoItemImageView and the title is never looked up, so the message reports
        // only that first absent ID.
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException even when its children are absent.
            final ConstraintLayout contentMyInfoItemContainer = (ConstraintLayout) rootView;
            id = R.id.contentMyInfoItemImageView;
            final GalvoToImageView contentMyInfoItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (contentMyInfoItemImageView == null) {
                break missingId;
            }

            id = R.id.contentMyInfoItemTitleTextView;
            final GalvoToTextView contentMyInfoItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentMyInfoItemTitleTextView == null) {
                break missingId;
            }

            return new RecyclerviewContentMyInfoItemBinding((ConstraintLayout) rootView, contentMyInfoItemContainer,
                    contentMyInfoItemImageView, contentMyInfoItemTitleTextView);
        }
        // Runs only after a break, and id is assigned before every break, so it names the lookup
        // that failed.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
