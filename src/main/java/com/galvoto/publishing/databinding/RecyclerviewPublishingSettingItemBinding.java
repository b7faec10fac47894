/*
 * Wraps one inflated recyclerview_publishing_setting_item layout: a title text view and a value
 * text view held with their ConstraintLayout root. Each inflate overload creates the view tree and
 * passes it to bind. bind looks up both children and throws with the first missing id, so a built
 * holder never has a null field.
 */
package com.galvoto.publishing.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.publishing.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPublishingSettingItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final GalvoToTextView titlePublishingSettingTextView;

    public final GalvoToTextView valuePublishingSettingTextView;

    private RecyclerviewPublishingSettingItemBinding(ConstraintLayout rootView,
            GalvoToTextView titlePublishingSettingTextView,
            GalvoToTextView valuePublishingSettingTextView) {
        this.rootView = rootView;
        this.titlePublishingSettingTextView = titlePublishingSettingTextView;
        this.valuePublishingSettingTextView = valuePublishingSettingTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecyclerviewPublishingSettingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewPublishingSettingItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params, while attach stays false here. The
        // view is added below only when attachToParent is true, which then needs a non-null
        // parent.
        android.view.View root = inflater.inflate(R.layout.recyclerview_publishing_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerviewPublishingSettingItemBinding bind(android.view.View rootView) {
        // A missing child breaks out with its id kept for the error below.
        int id;
        missingId: {
            // The title is checked before the value, so if both are absent, the error names
            // titlePublishingSettingTextView.
            id = R.id.titlePublishingSettingTextView;
            GalvoToTextView titlePublishingSettingTextView = ViewBindings.findChildViewById(rootView, id);
            if (titlePublishingSettingTextView == null) {
                break missingId;
            }

            id = R.id.valuePublishingSettingTextView;
            // The generic lookup is cast to GalvoToTextView at the assignment. A child of another
            // class with this id throws ClassCastException instead of being reported as missing.
            GalvoToTextView valuePublishingSettingTextView = ViewBindings.findChildViewById(rootView, id);
            if (valuePublishingSettingTextView == null) {
                break missingId;
            }

            // Built only after both lookups succeed. The root cast is unchecked and fails on a
            // non-ConstraintLayout root.
            return new RecyclerviewPublishingSettingItemBinding((ConstraintLayout) rootView, titlePublishingSettingTextView, valuePublishingSettingTextView);
        }
        // The id still holds the child that failed, because every failed check breaks out right
        // after setting it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
