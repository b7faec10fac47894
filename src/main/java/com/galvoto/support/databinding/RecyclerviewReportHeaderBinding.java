/*
 * Holds the report header row's root and its avatar and title views. inflate inflates the row
 * layout without attaching it, optionally adds it to the parent, and then hands it to bind. bind
 * resolves the avatar first and then the title, and fails on the first one that is missing. The
 * root ConstraintLayout is also exposed as container.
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

public final class RecyclerviewReportHeaderBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final AvatarImageView iconAvatarImageView;
    private final ConstraintLayout rootView;
    public final GalvoToTextView titleTextView;

    private RecyclerviewReportHeaderBinding(ConstraintLayout rootView, ConstraintLayout container, AvatarImageView iconAvatarImageView, GalvoToTextView titleTextView) {
        this.rootView = rootView;
        this.container = container;
        this.iconAvatarImageView = iconAvatarImageView;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerviewReportHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewReportHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still takes layout params from parent. The addView
        // call below does the attaching only when asked.
        View root = inflater.inflate(R.layout.recyclerview_report_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerviewReportHeaderBinding bind(View rootView) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // The lookup order decides which missing view gets reported. If both are absent, the
        // message names the avatar.
        int id = R.id.iconAvatarImageView;
        AvatarImageView iconAvatarImageView = (AvatarImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconAvatarImageView != null) {
            id = R.id.titleTextView;
            GalvoToTextView titleTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView != null) {
                return new RecyclerviewReportHeaderBinding(constraintLayout, constraintLayout, iconAvatarImageView, titleTextView);
            }
        }
        // The resource name comes from the last ID tried, which is always the lookup that returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
