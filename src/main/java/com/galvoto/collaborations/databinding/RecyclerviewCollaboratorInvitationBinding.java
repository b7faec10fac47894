/*
 * Holds typed references to the views of the collaborator invitation row: avatar, name, role and
 * status texts, and an AddPlusButton used as the options control. Both inflate overloads end in
 * bind, which finds each child by ID in turn. If one is missing, bind throws a
 * NullPointerException naming the first missing ID. The root is cast to ConstraintLayout and
 * stored twice, as rootView and as collaboratorInvitationContainer.
 */
package com.galvoto.collaborations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.collaborations.R;
import com.galvoto.collaborations.views.AddPlusButton;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCollaboratorInvitationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AvatarImageView collaboratorInvitationAvatarImageView;
    public final ConstraintLayout collaboratorInvitationContainer;
    public final GalvoToTextView collaboratorInvitationNameTextView;
    /**
     * This field is typed as AddPlusButton rather than an image button, so the view at this ID in
     * the layout must be that class or the cast in bind throws.
     */
    public final AddPlusButton collaboratorInvitationOptionsImageButton;
    public final GalvoToTextView collaboratorInvitationRoleTextView;
    public final GalvoToTextView collaboratorInvitationStatusTextView;

    private RecyclerviewCollaboratorInvitationBinding(ConstraintLayout rootView, AvatarImageView collaboratorInvitationAvatarImageView, ConstraintLayout collaboratorInvitationContainer, GalvoToTextView collaboratorInvitationNameTextView, AddPlusButton collaboratorInvitationOptionsImageButton, GalvoToTextView collaboratorInvitationRoleTextView, GalvoToTextView collaboratorInvitationStatusTextView) {
        this.rootView = rootView;
        this.collaboratorInvitationAvatarImageView = collaboratorInvitationAvatarImageView;
        this.collaboratorInvitationContainer = collaboratorInvitationContainer;
        this.collaboratorInvitationNameTextView = collaboratorInvitationNameTextView;
        this.collaboratorInvitationOptionsImageButton = collaboratorInvitationOptionsImageButton;
        this.collaboratorInvitationRoleTextView = collaboratorInvitationRoleTextView;
        this.collaboratorInvitationStatusTextView = collaboratorInvitationStatusTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerviewCollaboratorInvitationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters only. The view is added by hand when attachToParent is
     * true, which requires a non-null parent.
     */
    public static RecyclerviewCollaboratorInvitationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recyclerview_collaborator_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the ID being resolved, so the final throw reports the first absent child. For
     * example, if only the status text is missing, id is left set to
     * collaboratorInvitationStatusTextView.
     */
    public static RecyclerviewCollaboratorInvitationBinding bind(View rootView) {
        int id = R.id.collaboratorInvitationAvatarImageView;
        AvatarImageView avatarImageView = (AvatarImageView) ViewBindings.findChildViewById(rootView, R.id.collaboratorInvitationAvatarImageView);
        if (avatarImageView != null) {
            // The root is cast only after the avatar check passes. A root of another type throws
            // ClassCastException here instead of reaching the missing-view message.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.collaboratorInvitationNameTextView;
            GalvoToTextView galvoToTextView = (GalvoToTextView) ViewBindings.findChildViewById(rootView, R.id.collaboratorInvitationNameTextView);
            if (galvoToTextView != null) {
                id = R.id.collaboratorInvitationOptionsImageButton;
                AddPlusButton addPlusButton = (AddPlusButton) ViewBindings.findChildViewById(rootView, R.id.collaboratorInvitationOptionsImageButton);
                if (addPlusButton != null) {
                    id = R.id.collaboratorInvitationRoleTextView;
                    GalvoToTextView galvoToTextView2 = (GalvoToTextView) ViewBindings.findChildViewById(rootView, R.id.collaboratorInvitationRoleTextView);
                    if (galvoToTextView2 != null) {
                        id = R.id.collaboratorInvitationStatusTextView;
                        GalvoToTextView galvoToTextView3 = (GalvoToTextView) ViewBindings.findChildViewById(rootView, R.id.collaboratorInvitationStatusTextView);
                        if (galvoToTextView3 != null) {
                            // The cast root is passed twice, filling both rootView and
                            // collaboratorInvitationContainer.
                            return new RecyclerviewCollaboratorInvitationBinding(constraintLayout, avatarImageView, constraintLayout, galvoToTextView, addPlusButton, galvoToTextView2, galvoToTextView3);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of the
        // ID held in id at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
