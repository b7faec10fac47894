/*
 * Holds typed references to seven child views of an inflated collaborator layout whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout resource and passes the new root
 * to bind, and bind can also be called directly on a view inflated elsewhere. bind looks up each
 * child by id in a fixed order and builds the object only when all seven are found. As a result
 * every public field is non-null and, being final, never changes afterwards.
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
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.LabelAndValueHorizontalView;

public final class ViewCollaborationDetailsCollaboratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView collaborationDetailsCollaboratorBadgeImageView;

  @NonNull
  public final LabelAndValueHorizontalView collaborationDetailsCollaboratorContentIdShareView;

  @NonNull
  public final AvatarImageView collaborationDetailsCollaboratorImageView;

  @NonNull
  public final GalvoToTextView collaborationDetailsCollaboratorNameTextView;

  @NonNull
  public final LabelAndValueHorizontalView collaborationDetailsCollaboratorProfitView;

  @NonNull
  public final LabelAndValueHorizontalView collaborationDetailsCollaboratorPublishingView;

  @NonNull
  public final LabelAndValueHorizontalView collaborationDetailsCollaboratorRoleView;

  /**
   * Private, so bind is the only way to get an instance. bind has already rejected any null, so no
   * checks are repeated here.
   */
  private ViewCollaborationDetailsCollaboratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView collaborationDetailsCollaboratorBadgeImageView,
      @NonNull LabelAndValueHorizontalView collaborationDetailsCollaboratorContentIdShareView,
      @NonNull AvatarImageView collaborationDetailsCollaboratorImageView,
      @NonNull GalvoToTextView collaborationDetailsCollaboratorNameTextView,
      @NonNull LabelAndValueHorizontalView collaborationDetailsCollaboratorProfitView,
      @NonNull LabelAndValueHorizontalView collaborationDetailsCollaboratorPublishingView,
      @NonNull LabelAndValueHorizontalView collaborationDetailsCollaboratorRoleView) {
    this.rootView = rootView;
    this.collaborationDetailsCollaboratorBadgeImageView = collaborationDetailsCollaboratorBadgeImageView;
    this.collaborationDetailsCollaboratorContentIdShareView = collaborationDetailsCollaboratorContentIdShareView;
    this.collaborationDetailsCollaboratorImageView = collaborationDetailsCollaboratorImageView;
    this.collaborationDetailsCollaboratorNameTextView = collaborationDetailsCollaboratorNameTextView;
    this.collaborationDetailsCollaboratorProfitView = collaborationDetailsCollaboratorProfitView;
    this.collaborationDetailsCollaboratorPublishingView = collaborationDetailsCollaboratorPublishingView;
    this.collaborationDetailsCollaboratorRoleView = collaborationDetailsCollaboratorRoleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params from. The root's
   * layout attributes in the XML are therefore not applied.
   */
  @NonNull
  public static ViewCollaborationDetailsCollaboratorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollaborationDetailsCollaboratorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the new root instead of the
    // parent. The parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.view_collaboration_details_collaborator, parent, false);
    // Calls addView on parent directly, so attachToParent true needs a non-null parent or this
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollaborationDetailsCollaboratorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break jumps past the return straight to the throw while id still holds the id that just
    // failed. The lookups run in the order written, and the first missing one is the one reported.
    missingId: {
      id = R.id.collaborationDetailsCollaboratorBadgeImageView;
      // The generic result is cast to this local's type on assignment. A view carrying this id but
      // of another class therefore throws ClassCastException here instead of yielding null.
      GalvoToImageView collaborationDetailsCollaboratorBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsCollaboratorBadgeImageView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsCollaboratorContentIdShareView;
      LabelAndValueHorizontalView collaborationDetailsCollaboratorContentIdShareView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsCollaboratorContentIdShareView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsCollaboratorImageView;
      AvatarImageView collaborationDetailsCollaboratorImageView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsCollaboratorImageView == null) {
        break missingId;
      }

      // For example, if both collaborationDetailsCollaboratorNameTextView and
      // collaborationDetailsCollaboratorRoleView are absent, the search stops here. The message
      // names only this id, and the later lookups never run.
      id = R.id.collaborationDetailsCollaboratorNameTextView;
      GalvoToTextView collaborationDetailsCollaboratorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsCollaboratorNameTextView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsCollaboratorProfitView;
      LabelAndValueHorizontalView collaborationDetailsCollaboratorProfitView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsCollaboratorProfitView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsCollaboratorPublishingView;
      LabelAndValueHorizontalView collaborationDetailsCollaboratorPublishingView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsCollaboratorPublishingView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsCollaboratorRoleView;
      LabelAndValueHorizontalView collaborationDetailsCollaboratorRoleView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsCollaboratorRoleView == null) {
        break missingId;
      }

      return new ViewCollaborationDetailsCollaboratorBinding((ConstraintLayout) rootView,
          collaborationDetailsCollaboratorBadgeImageView,
          collaborationDetailsCollaboratorContentIdShareView,
          collaborationDetailsCollaboratorImageView, collaborationDetailsCollaboratorNameTextView,
          collaborationDetailsCollaboratorProfitView,
          collaborationDetailsCollaboratorPublishingView, collaborationDetailsCollaboratorRoleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, so inflate and bind declare
    // nothing. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
