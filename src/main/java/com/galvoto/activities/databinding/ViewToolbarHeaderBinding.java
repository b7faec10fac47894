/*
 * Wraps the toolbar header layout as typed fields, built either by inflating
 * R.layout.view_toolbar_header or by binding an existing view tree. bind looks up five children by
 * id in a fixed order. It throws on the first one missing, so a returned binding holds only
 * non-null views. The root is stored twice, as rootView and as mainToolbarContainer, and both
 * fields refer to the same ConstraintLayout.
 */
package com.galvoto.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.activities.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewToolbarHeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind takes it from the cast root rather than from an id lookup.
     */
    @NonNull
    public final ConstraintLayout mainToolbarContainer;

    @NonNull
    public final GalvoToImageView mainToolbarImageView;

    @NonNull
    public final GalvoToButton mainToolbarSelectButton;

    @NonNull
    public final GalvoToTextView mainToolbarSubtitleTextView;

    @NonNull
    public final GalvoToTextView mainToolbarTitleTextView;

    /**
     * Typed as GalvoToImageView. A view of another class under this id fails with
     * ClassCastException when bind assigns the lookup result.
     */
    @NonNull
    public final GalvoToImageView mainToolbarTitleVerifiedTextView;

    private ViewToolbarHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mainToolbarContainer,
            @NonNull GalvoToImageView mainToolbarImageView,
            @NonNull GalvoToButton mainToolbarSelectButton,
            @NonNull GalvoToTextView mainToolbarSubtitleTextView,
            @NonNull GalvoToTextView mainToolbarTitleTextView,
            @NonNull GalvoToImageView mainToolbarTitleVerifiedTextView
    ) {
        this.rootView = rootView;
        this.mainToolbarContainer = mainToolbarContainer;
        this.mainToolbarImageView = mainToolbarImageView;
        this.mainToolbarSelectButton = mainToolbarSelectButton;
        this.mainToolbarSubtitleTextView = mainToolbarSubtitleTextView;
        this.mainToolbarTitleTextView = mainToolbarTitleTextView;
        this.mainToolbarTitleVerifiedTextView = mainToolbarTitleVerifiedTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and then adds the root itself when asked. This way bind
        // always receives the layout root rather than the parent that an attaching inflate would
        // return.
        View root = inflater.inflate(R.layout.view_toolbar_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToolbarHeaderBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the exception after a break reports which view was
        // missing.
        int id;
        missingId: {
            // The container is the root itself, so it is never looked up and can never be the
            // reported missing id. This cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout mainToolbarContainer = (ConstraintLayout) rootView;
            // Lookups run in this order: image, select button, subtitle, title, verified. If both
            // subtitle and title are absent, the message names mainToolbarSubtitleTextView,
            // because the break happens before the title lookup.
            id = R.id.mainToolbarImageView;
            GalvoToImageView mainToolbarImageView = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbarImageView == null) {
                break missingId;
            }

            id = R.id.mainToolbarSelectButton;
            GalvoToButton mainToolbarSelectButton = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbarSelectButton == null) {
                break missingId;
            }

            id = R.id.mainToolbarSubtitleTextView;
            GalvoToTextView mainToolbarSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbarSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.mainToolbarTitleTextView;
            GalvoToTextView mainToolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbarTitleTextView == null) {
                break missingId;
            }

            id = R.id.mainToolbarTitleVerifiedTextView;
            GalvoToImageView mainToolbarTitleVerifiedTextView = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbarTitleVerifiedTextView == null) {
                break missingId;
            }

            return new ViewToolbarHeaderBinding((ConstraintLayout) rootView, mainToolbarContainer, mainToolbarImageView, mainToolbarSelectButton, mainToolbarSubtitleTextView, mainToolbarTitleTextView, mainToolbarTitleVerifiedTextView);
        }
        // The message carries the full resource name, of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
