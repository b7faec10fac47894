/*
 * Binds the presentation-description layout: an image view, a body text and a title text under a
 * ConstraintLayout root. Either inflate overload inflates the layout and passes the root to bind,
 * which looks up the three children. Only once all three are found does bind call the private
 * constructor, so a returned binding holds no null field. bind can also be used on a view inflated
 * elsewhere if it carries this layout's ids.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPromotePresentationDescriptionBinding
    implements ViewBinding
{
    private final ConstraintLayout rootView;

    public final GalvoToImageView promotePresentationDescriptionImageView;

    public final GalvoToTextView promotePresentationDescriptionTextView;

    public final GalvoToTextView promotePresentationDescriptionTitleTextView;

    /**
     * Only bind calls this; the two GalvoToTextView parameters are adjacent, so swapping them at
     * the call would still compile but bind title and body the wrong way round.
     */
    private RecyclerviewPromotePresentationDescriptionBinding(ConstraintLayout rootView,
                                                              GalvoToImageView promotePresentationDescriptionImageView,
                                                              GalvoToTextView promotePresentationDescriptionTextView,
                                                              GalvoToTextView promotePresentationDescriptionTitleTextView) {
        this.rootView = rootView;
        this.promotePresentationDescriptionImageView = promotePresentationDescriptionImageView;
        this.promotePresentationDescriptionTextView = promotePresentationDescriptionTextView;
        this.promotePresentationDescriptionTitleTextView = promotePresentationDescriptionTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewPromotePresentationDescriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewPromotePresentationDescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate: the parent, if any, is used only for layout params, and the returned
        // view is the layout root itself that bind expects.
        View root = inflater.inflate(R.layout.recyclerview_promote_presentation_description,
                parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewPromotePresentationDescriptionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Any break leaves this block with id set to the child that was not found, and control
        // falls to the throw after it.
        missingId: {
            id = R.id.promotePresentationDescriptionImageView;
            GalvoToImageView promotePresentationDescriptionImageView = ViewBindings.findChildViewById(rootView, id);
            if (promotePresentationDescriptionImageView == null) {
                break missingId;
            }

            id = R.id.promotePresentationDescriptionTextView;
            GalvoToTextView promotePresentationDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (promotePresentationDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.promotePresentationDescriptionTitleTextView;
            GalvoToTextView promotePresentationDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (promotePresentationDescriptionTitleTextView == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups pass; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new RecyclerviewPromotePresentationDescriptionBinding((ConstraintLayout) rootView,
                promotePresentationDescriptionImageView, promotePresentationDescriptionTextView,
                promotePresentationDescriptionTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // When the title is absent, the message ends with the resource name in package:id/name
        // form for promotePresentationDescriptionTitleTextView, since id stopped at that step.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
