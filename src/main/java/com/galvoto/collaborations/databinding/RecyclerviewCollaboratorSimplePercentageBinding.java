/*
 * Binds the simple collaborator row with a percentage: an avatar, options button, percentage text
 * and title text under a ConstraintLayout root. Callers get an instance through either inflate
 * overload, or by passing an already inflated root to bind. bind resolves the four children in a
 * fixed order and throws a NullPointerException naming the first missing ID.
 */
package com.galvoto.collaborations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.collaborations.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCollaboratorSimplePercentageBinding implements ViewBinding {
    public final ConstraintLayout container;
    private final ConstraintLayout rootView;
    public final AvatarImageView formAvatarImageView;
    public final GalvoToImageButton optionsImageButton;
    public final GalvoToTextView percentageTextView;
    public final GalvoToTextView titleTextView;

    private RecyclerviewCollaboratorSimplePercentageBinding(ConstraintLayout rootView, ConstraintLayout container, AvatarImageView formAvatarImageView, GalvoToImageButton optionsImageButton, GalvoToTextView percentageTextView, GalvoToTextView titleTextView) {
        this.rootView = rootView;
        this.container = container;
        this.formAvatarImageView = formAvatarImageView;
        this.optionsImageButton = optionsImageButton;
        this.percentageTextView = percentageTextView;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout parameters are not built
     * against any container.
     */
    public static RecyclerviewCollaboratorSimplePercentageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to parent after inflation, so parent must not
     * be null in that case.
     */
    public static RecyclerviewCollaboratorSimplePercentageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recyclerview_collaborator_simple_percentage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast happens before any lookup. Lookups run avatar, options button, percentage,
     * then title. If both percentage and title are missing, the message reports percentageTextView
     * because it is checked first.
     */
    public static RecyclerviewCollaboratorSimplePercentageBinding bind(View rootView) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.formAvatarImageView;
        AvatarImageView avatarImageView = (AvatarImageView) ViewBindings.findChildViewById(rootView, R.id.formAvatarImageView);
        if (avatarImageView != null) {
            id = R.id.optionsImageButton;
            GalvoToImageButton galvoToImageButton = (GalvoToImageButton) ViewBindings.findChildViewById(rootView, R.id.optionsImageButton);
            if (galvoToImageButton != null) {
                id = R.id.percentageTextView;
                GalvoToTextView galvoToTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView, R.id.percentageTextView);
                if (galvoToTextView != null) {
                    id = R.id.titleTextView;
                    GalvoToTextView galvoToTextView2 = (GalvoToTextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                    if (galvoToTextView2 != null) {
                        // container and rootView both receive the same cast root.
                        return new RecyclerviewCollaboratorSimplePercentageBinding(constraintLayout, constraintLayout, avatarImageView, galvoToImageButton, galvoToTextView, galvoToTextView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds the ID of the first child that
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
