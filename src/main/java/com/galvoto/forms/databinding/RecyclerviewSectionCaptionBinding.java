/*
 * Wraps the recyclerview_section_caption layout, whose top view is the caption text view itself,
 * so there are no children to look up by id. The inflate overloads inflate the layout and pass its
 * root to bind. bind null-checks that root, casts it and stores it in both fields.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * The layout recyclerview_section_caption is a single GalvoToTextView. The root and
 * sectionCaptionTextView are the same view.
 */
public final class RecyclerviewSectionCaptionBinding implements ViewBinding {
    @NonNull
    private final GalvoToTextView rootView;

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final GalvoToTextView sectionCaptionTextView;

    private RecyclerviewSectionCaptionBinding(@NonNull GalvoToTextView rootView, @NonNull GalvoToTextView sectionCaptionTextView) {
        this.rootView = rootView;
        this.sectionCaptionTextView = sectionCaptionTextView;
    }

    @Override
    @NonNull
    public GalvoToTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewSectionCaptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewSectionCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent given as false, the returned view is the caption text view itself,
        // which bind casts directly.
        View root = inflater.inflate(R.layout.recyclerview_section_caption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewSectionCaptionBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would give a binding
        // whose fields are null; the check makes it fail at once instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the root is not a GalvoToTextView.
        GalvoToTextView sectionCaptionTextView = (GalvoToTextView) rootView;

        // The same cast object fills both fields, so getRoot and sectionCaptionTextView always
        // return one view.
        return new RecyclerviewSectionCaptionBinding((GalvoToTextView) rootView, sectionCaptionTextView);
    }
}
