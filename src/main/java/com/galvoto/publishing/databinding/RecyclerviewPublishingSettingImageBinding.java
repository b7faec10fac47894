/*
 * Holds the GalvoToImageView of the recyclerview_publishing_setting_image layout together with its
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind returns a holder only
 * when the image view is found and otherwise throws a NullPointerException naming the missing id.
 */
package com.galvoto.publishing.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.publishing.R;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class RecyclerviewPublishingSettingImageBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts it without a check, so a root of another type throws
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final GalvoToImageView publishingSettingImageView;

    private RecyclerviewPublishingSettingImageBinding(ConstraintLayout rootView,
            GalvoToImageView publishingSettingImageView) {
        this.rootView = rootView;
        this.publishingSettingImageView = publishingSettingImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecyclerviewPublishingSettingImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewPublishingSettingImageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attaching stays manual. Calling with
        // attachToParent true and a null parent makes addView throw.
        android.view.View root = inflater.inflate(R.layout.recyclerview_publishing_setting_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerviewPublishingSettingImageBinding bind(android.view.View rootView) {
        // A missing child breaks out with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.publishingSettingImageView;
            // The generic result is cast to GalvoToImageView at the assignment, so a child with
            // this id of another class throws ClassCastException rather than reaching the null
            // check.
            GalvoToImageView publishingSettingImageView = ViewBindings.findChildViewById(rootView, id);
            if (publishingSettingImageView == null) {
                break missingId;
            }

            return new RecyclerviewPublishingSettingImageBinding((ConstraintLayout) rootView, publishingSettingImageView);
        }
        // Only one id is checked, so this always names publishingSettingImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
