/*
 * Wraps one inflated recyclerview_change_publishing_track layout and keeps its root and three text
 * views in final fields, so a list row can reach them without repeated lookups. Both inflate
 * overloads build the view tree and end in bind. bind finds each required child, stops at the
 * first one missing and throws with that id, and only builds the holder once every lookup
 * succeeds. The root also serves as containerConstraintLayout.
 */
package com.galvoto.publishing.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.publishing.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewChangePublishingTrackBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a
     * layout with another root type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final GalvoToTextView changeTrackTextView;

    public final ConstraintLayout containerConstraintLayout;

    public final GalvoToTextView detailsTextView;

    public final GalvoToTextView titleTextView;

    private RecyclerviewChangePublishingTrackBinding(ConstraintLayout rootView,
            GalvoToTextView changeTrackTextView, ConstraintLayout containerConstraintLayout,
            GalvoToTextView detailsTextView, GalvoToTextView titleTextView) {
        this.rootView = rootView;
        this.changeTrackTextView = changeTrackTextView;
        this.containerConstraintLayout = containerConstraintLayout;
        this.detailsTextView = detailsTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecyclerviewChangePublishingTrackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewChangePublishingTrackBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // parent while the adding is left to the lines below. With a null parent, as from the
        // one-argument overload, no params are built, and attachToParent must stay false or
        // addView throws.
        android.view.View root = inflater.inflate(R.layout.recyclerview_change_publishing_track, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerviewChangePublishingTrackBinding bind(android.view.View rootView) {
        // A missing child breaks out with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.changeTrackTextView;
            GalvoToTextView changeTrackTextView = ViewBindings.findChildViewById(rootView, id);
            if (changeTrackTextView == null) {
                break missingId;
            }

            // containerConstraintLayout is the root itself, taken by cast rather than looked up,
            // so it needs no null check and is the same object getRoot returns.
            ConstraintLayout containerConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.detailsTextView;
            GalvoToTextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
            if (detailsTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new RecyclerviewChangePublishingTrackBinding((ConstraintLayout) rootView, changeTrackTextView, containerConstraintLayout, detailsTextView, titleTextView);
        }
        // getResourceName turns the int id into its full package:type/name form for the message,
        // so the error names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
