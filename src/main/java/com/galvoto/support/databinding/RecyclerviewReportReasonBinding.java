/*
 * Binds a report reason row: an arrow image, a title and a subtitle, with the root
 * ConstraintLayout also used as container. inflate makes the row and then calls bind. bind
 * requires the arrow, subtitle and title, in that order, and throws a NullPointerException naming
 * the first one missing. Unlike the sibling bindings, the constructor takes the arrow before
 * container, so argument order matters when changing it.
 */
package com.galvoto.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.support.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewReportReasonBinding implements ViewBinding {
    public final GalvoToImageView arrowImageView;
    public final ConstraintLayout container;
    private final ConstraintLayout rootView;
    public final GalvoToTextView subtitleTextView;
    public final GalvoToTextView titleTextView;

    private RecyclerviewReportReasonBinding(ConstraintLayout rootView, GalvoToImageView arrowImageView, ConstraintLayout container, GalvoToTextView subtitleTextView, GalvoToTextView titleTextView) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.container = container;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerviewReportReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewReportReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recyclerview_report_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerviewReportReasonBinding bind(View rootView) {
        // The arrow is looked up before the root is cast. A missing arrow therefore gives a
        // NullPointerException, not a ClassCastException, even when the root is some other view
        // type.
        int id = R.id.arrowImageView;
        GalvoToImageView arrowImageView = (GalvoToImageView) ViewBindings.findChildViewById(rootView, id);
        if (arrowImageView != null) {
            // The cast happens only once the arrow is found. After that, a root of the wrong type
            // throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.subtitleTextView;
            GalvoToTextView subtitleTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView != null) {
                id = R.id.titleTextView;
                GalvoToTextView titleTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleTextView != null) {
                    // The argument order is root, arrow, container, which matches the constructor.
                    // The same cast root fills both the root and the container slots.
                    return new RecyclerviewReportReasonBinding(constraintLayout, arrowImageView, constraintLayout, subtitleTextView, titleTextView);
                }
            }
        }
        // The message uses whichever ID was assigned last before the failed lookup: arrow,
        // subtitle or title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
