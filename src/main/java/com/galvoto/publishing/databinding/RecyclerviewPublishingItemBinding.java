/*
 * Holds the single DisplayImageFullBadgeExtraLargeView of the recyclerview_publishing_item layout
 * beside its ConstraintLayout root. inflate builds the tree and passes it to bind. bind requires
 * that child to be present and otherwise throws with its resource name.
 */
package com.galvoto.publishing.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.publishing.R;
import com.galvoto.views.components.DisplayImageFullBadgeExtraLargeView;

public final class RecyclerviewPublishingItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final DisplayImageFullBadgeExtraLargeView publishingItemView;

    private RecyclerviewPublishingItemBinding(ConstraintLayout rootView,
            DisplayImageFullBadgeExtraLargeView publishingItemView) {
        this.rootView = rootView;
        this.publishingItemView = publishingItemView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecyclerviewPublishingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewPublishingItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent gives layout params without attaching. A true attachToParent with a null
        // parent makes addView throw.
        android.view.View root = inflater.inflate(R.layout.recyclerview_publishing_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerviewPublishingItemBinding bind(android.view.View rootView) {
        // A missing child breaks out with its id kept for the error below.
        int id;
        missingId: {
            // With only one required child, the id reported in any error is always this one.
            id = R.id.publishingItemView;
            DisplayImageFullBadgeExtraLargeView publishingItemView = ViewBindings.findChildViewById(rootView, id);
            if (publishingItemView == null) {
                break missingId;
            }

            // An unchecked cast: a root that is not a ConstraintLayout throws ClassCastException
            // here.
            return new RecyclerviewPublishingItemBinding((ConstraintLayout) rootView, publishingItemView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
