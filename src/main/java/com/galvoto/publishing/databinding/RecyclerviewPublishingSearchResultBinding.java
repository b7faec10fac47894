/*
 * Wraps one inflated recyclerview_publishing_search_result layout: four text views, a plain
 * background view and the ConstraintLayout root, which is exposed twice. Both inflate overloads
 * end in bind. bind checks the five looked-up children in a fixed order and throws with the
 * resource name of the first one missing, so a built holder has every field set.
 */
package com.galvoto.publishing.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.publishing.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPublishingSearchResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final GalvoToTextView authorTextView;

    /**
     * Typed as a plain View, so any view class with this id passes the lookup. Only its presence
     * is checked.
     */
    public final android.view.View backgroundView;

    /**
     * Same object as rootView and getRoot, since bind assigns the root here rather than searching
     * for a child.
     */
    public final ConstraintLayout containerConstraintLayout;

    public final GalvoToTextView descriptionTextView;

    public final GalvoToTextView titleTextView;

    public final GalvoToTextView trackIDTextView;

    private RecyclerviewPublishingSearchResultBinding(ConstraintLayout rootView,
            GalvoToTextView authorTextView, android.view.View backgroundView,
            ConstraintLayout containerConstraintLayout, GalvoToTextView descriptionTextView,
            GalvoToTextView titleTextView, GalvoToTextView trackIDTextView) {
        this.rootView = rootView;
        this.authorTextView = authorTextView;
        this.backgroundView = backgroundView;
        this.containerConstraintLayout = containerConstraintLayout;
        this.descriptionTextView = descriptionTextView;
        this.titleTextView = titleTextView;
        this.trackIDTextView = trackIDTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecyclerviewPublishingSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewPublishingSearchResultBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach off gives correct layout params. Adding happens
        // below only when asked, and then parent must not be null.
        android.view.View root = inflater.inflate(R.layout.recyclerview_publishing_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerviewPublishingSearchResultBinding bind(android.view.View rootView) {
        // A missing child breaks out with its id kept for the error below.
        int id;
        // Order of checks: authorTextView, backgroundView, descriptionTextView, titleTextView,
        // trackIDTextView. When several are missing, the earliest in this order is the one
        // reported.
        missingId: {
            id = R.id.authorTextView;
            GalvoToTextView authorTextView = ViewBindings.findChildViewById(rootView, id);
            if (authorTextView == null) {
                break missingId;
            }

            id = R.id.backgroundView;
            android.view.View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            // Taken from the root by cast, not by lookup, so no id is set for it and it cannot be
            // reported missing.
            ConstraintLayout containerConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.descriptionTextView;
            GalvoToTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.trackIDTextView;
            // A trackIDTextView that is not a GalvoToTextView throws ClassCastException here,
            // since the generic result is cast at the assignment.
            GalvoToTextView trackIDTextView = ViewBindings.findChildViewById(rootView, id);
            if (trackIDTextView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The root is cast again, giving the same
            // object as containerConstraintLayout.
            return new RecyclerviewPublishingSearchResultBinding((ConstraintLayout) rootView, authorTextView, backgroundView, containerConstraintLayout, descriptionTextView, titleTextView, trackIDTextView);
        }
        // Converts the failing int id into its package:type/name resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
