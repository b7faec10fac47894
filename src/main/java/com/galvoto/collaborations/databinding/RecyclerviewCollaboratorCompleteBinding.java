/*
 * Wraps an inflated complete collaborator row and holds typed references to its avatar, title and
 * role texts, three percentage views and an options button, so callers do not repeat view lookups.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves every child
 * by ID in a fixed order and builds the instance through the private constructor. If a child is
 * not found, bind throws a NullPointerException naming the first missing ID, so a layout edit that
 * drops or renames one of these IDs fails when the row is bound.
 */
package com.galvoto.collaborations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.collaborations.R;
import com.galvoto.collaborations.views.CollaboratorPercentageView;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCollaboratorCompleteBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AvatarImageView collaboratorAvatarImageView;
    public final CollaboratorPercentageView collaboratorCompleteProfitPercentageView;
    public final CollaboratorPercentageView collaboratorCompletePublishingPercentageView;
    public final GalvoToTextView collaboratorCompleteRoleTextView;
    public final GalvoToTextView collaboratorCompleteTitleTextView;
    /**
     * This is the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    public final ConstraintLayout collaboratorContainer;
    public final CollaboratorPercentageView collaboratorContentIdSharePercentageView;
    public final GalvoToImageButton collaboratorOptionsImageButton;

    private RecyclerviewCollaboratorCompleteBinding(ConstraintLayout rootView, AvatarImageView collaboratorAvatarImageView, CollaboratorPercentageView collaboratorCompleteProfitPercentageView, CollaboratorPercentageView collaboratorCompletePublishingPercentageView, GalvoToTextView collaboratorCompleteRoleTextView, GalvoToTextView collaboratorCompleteTitleTextView, ConstraintLayout collaboratorContainer, CollaboratorPercentageView collaboratorContentIdSharePercentageView, GalvoToImageButton collaboratorOptionsImageButton) {
        this.rootView = rootView;
        this.collaboratorAvatarImageView = collaboratorAvatarImageView;
        this.collaboratorCompleteProfitPercentageView = collaboratorCompleteProfitPercentageView;
        this.collaboratorCompletePublishingPercentageView = collaboratorCompletePublishingPercentageView;
        this.collaboratorCompleteRoleTextView = collaboratorCompleteRoleTextView;
        this.collaboratorCompleteTitleTextView = collaboratorCompleteTitleTextView;
        this.collaboratorContainer = collaboratorContainer;
        this.collaboratorContentIdSharePercentageView = collaboratorContentIdSharePercentageView;
        this.collaboratorOptionsImageButton = collaboratorOptionsImageButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root's layout parameters are not built
     * against any container.
     */
    public static RecyclerviewCollaboratorCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to LayoutInflater only to build the root's layout parameters, with
     * attaching always off. The view is then added by hand when attachToParent is true, which
     * needs a non-null parent. RecyclerView adapters pass false because RecyclerView attaches item
     * views itself.
     */
    public static RecyclerviewCollaboratorCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recyclerview_collaborator_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each ID is written into id before its lookup, so when a lookup first returns null the
     * exception names that ID. For example, if the avatar is found but the profit percentage view
     * is not, id holds collaboratorCompleteProfitPercentageView when the throw runs. The casts
     * throw ClassCastException if a view has the right ID but another type.
     */
    public static RecyclerviewCollaboratorCompleteBinding bind(View rootView) {
        int id = R.id.collaboratorAvatarImageView;
        AvatarImageView avatarImageView = (AvatarImageView) ViewBindings.findChildViewById(rootView, R.id.collaboratorAvatarImageView);
        if (avatarImageView != null) {
            id = R.id.collaboratorCompleteProfitPercentageView;
            CollaboratorPercentageView collaboratorPercentageView = (CollaboratorPercentageView) ViewBindings.findChildViewById(rootView, R.id.collaboratorCompleteProfitPercentageView);
            if (collaboratorPercentageView != null) {
                id = R.id.collaboratorCompletePublishingPercentageView;
                CollaboratorPercentageView collaboratorPercentageView2 = (CollaboratorPercentageView) ViewBindings.findChildViewById(rootView, R.id.collaboratorCompletePublishingPercentageView);
                if (collaboratorPercentageView2 != null) {
                    id = R.id.collaboratorCompleteRoleTextView;
                    GalvoToTextView galvoToTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView, R.id.collaboratorCompleteRoleTextView);
                    if (galvoToTextView != null) {
                        id = R.id.collaboratorCompleteTitleTextView;
                        GalvoToTextView galvoToTextView2 = (GalvoToTextView) ViewBindings.findChildViewById(rootView, R.id.collaboratorCompleteTitleTextView);
                        if (galvoToTextView2 != null) {
                            // The root is cast only after the first five lookups succeed. A root
                            // that is not a ConstraintLayout fails here with ClassCastException
                            // rather than with the missing-view message.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            id = R.id.collaboratorContentIdSharePercentageView;
                            CollaboratorPercentageView collaboratorPercentageView3 = (CollaboratorPercentageView) ViewBindings.findChildViewById(rootView, R.id.collaboratorContentIdSharePercentageView);
                            if (collaboratorPercentageView3 != null) {
                                id = R.id.collaboratorOptionsImageButton;
                                GalvoToImageButton galvoToImageButton = (GalvoToImageButton) ViewBindings.findChildViewById(rootView, R.id.collaboratorOptionsImageButton);
                                if (galvoToImageButton != null) {
                                    // The cast root fills both the rootView and
                                    // collaboratorContainer parameters.
                                    return new RecyclerviewCollaboratorCompleteBinding(constraintLayout, avatarImageView, collaboratorPercentageView, collaboratorPercentageView2, galvoToTextView, galvoToTextView2, constraintLayout, collaboratorPercentageView3, galvoToImageButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
