/*
 * Inflates or binds the view_list_collaboration_details_collaborator layout and keeps typed
 * references to its ConstraintLayout root and four child views. Both inflate overloads go through
 * bind, which looks up the four children by id in a fixed order. bind fails with a
 * NullPointerException that names the first missing id, and returns a binding built by the private
 * constructor only when all four lookups succeed.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.content.collaborations.views.CollaborationListItemSubtitleView;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewListCollaborationDetailsCollaboratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView collaborationDetailsCollaboratorBadgeImageView;

  @NonNull
  public final AvatarImageView collaborationDetailsCollaboratorImageView;

  @NonNull
  public final GalvoToTextView collaborationDetailsCollaboratorNameTextView;

  @NonNull
  public final CollaborationListItemSubtitleView collaborationListItemSubtitleView;

  private ViewListCollaborationDetailsCollaboratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView collaborationDetailsCollaboratorBadgeImageView,
      @NonNull AvatarImageView collaborationDetailsCollaboratorImageView,
      @NonNull GalvoToTextView collaborationDetailsCollaboratorNameTextView,
      @NonNull CollaborationListItemSubtitleView collaborationListItemSubtitleView) {
    this.rootView = rootView;
    this.collaborationDetailsCollaboratorBadgeImageView = collaborationDetailsCollaboratorBadgeImageView;
    this.collaborationDetailsCollaboratorImageView = collaborationDetailsCollaboratorImageView;
    this.collaborationDetailsCollaboratorNameTextView = collaborationDetailsCollaboratorNameTextView;
    this.collaborationListItemSubtitleView = collaborationListItemSubtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListCollaborationDetailsCollaboratorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the result is a detached root that the caller must
    // add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListCollaborationDetailsCollaboratorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so attaching happens only through the
    // addView call below. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_list_collaboration_details_collaborator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListCollaborationDetailsCollaboratorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sits inside this labeled block. A null result breaks out to the error path with
    // id still set to the failing view, and passing every check reaches the return.
    missingId: {
      id = R.id.collaborationDetailsCollaboratorBadgeImageView;
      GalvoToImageView collaborationDetailsCollaboratorBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsCollaboratorBadgeImageView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsCollaboratorImageView;
      AvatarImageView collaborationDetailsCollaboratorImageView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsCollaboratorImageView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsCollaboratorNameTextView;
      GalvoToTextView collaborationDetailsCollaboratorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsCollaboratorNameTextView == null) {
        break missingId;
      }

      // The subtitle field is filled from the id collaborationDetailsCollaboratorSubtitleView
      // rather than an id that matches the field name, so a layout edit must keep that id for the
      // lookup to succeed.
      id = R.id.collaborationDetailsCollaboratorSubtitleView;
      CollaborationListItemSubtitleView collaborationListItemSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationListItemSubtitleView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root of another type therefore
      // throws ClassCastException here instead of the missing-view error.
      return new ViewListCollaborationDetailsCollaboratorBinding((ConstraintLayout) rootView,
          collaborationDetailsCollaboratorBadgeImageView, collaborationDetailsCollaboratorImageView,
          collaborationDetailsCollaboratorNameTextView, collaborationListItemSubtitleView);
    }
    // The message uses the full resource name of the first id not found, in the order badge,
    // avatar, name, subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
