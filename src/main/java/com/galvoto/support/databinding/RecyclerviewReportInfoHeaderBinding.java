/*
 * Binds the report info header row: its description, icon and title views, with the root
 * ConstraintLayout also serving as container. inflate makes the row from its layout and defers to
 * bind. bind checks description, icon and title in that order and throws a NullPointerException
 * for the first child it cannot find. If all three are found, it builds the binding, passing the
 * same root object for rootView and container.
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

public final class RecyclerviewReportInfoHeaderBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final GalvoToTextView descriptionTextView;
    public final GalvoToImageView iconImageView;
    private final ConstraintLayout rootView;
    public final GalvoToTextView titleTextView;

    private RecyclerviewReportInfoHeaderBinding(ConstraintLayout rootView, ConstraintLayout container, GalvoToTextView descriptionTextView, GalvoToImageView iconImageView, GalvoToTextView titleTextView) {
        this.rootView = rootView;
        this.container = container;
        this.descriptionTextView = descriptionTextView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerviewReportInfoHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewReportInfoHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent even when nothing is attached. Attaching happens
        // separately, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.recyclerview_report_info_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerviewReportInfoHeaderBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even if every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // Each id assignment comes just before its lookup, keeping id equal to the view that
        // failed when control falls out of the nested checks.
        int id = R.id.descriptionTextView;
        GalvoToTextView descriptionTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionTextView != null) {
            id = R.id.iconImageView;
            GalvoToImageView iconImageView = (GalvoToImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImageView != null) {
                id = R.id.titleTextView;
                GalvoToTextView titleTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleTextView != null) {
                    return new RecyclerviewReportInfoHeaderBinding(constraintLayout, constraintLayout, descriptionTextView, iconImageView, titleTextView);
                }
            }
        }
        // Runs only when a lookup returned null; a full success returns from inside the innermost
        // check.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
