/*
 * Holds typed references to the child views of the collaboration list row so callers can use them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.recyclerview_collaboration_list_item and passes its root to bind. bind resolves five
 * child ids in a fixed order and returns a fully populated instance, or throws naming the first id
 * it could not find. All fields are final and set once in the private constructor, so the only way
 * to get an instance is through bind.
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
import com.galvoto.content.collaborations.views.CollaborationDetailsCollaboratorListView;
import com.galvoto.content.collaborations.views.CollaborationItemSubtitleView;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCollaborationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeTextView collaborationListItemBadgeTextView;

  @NonNull
  public final CollaborationDetailsCollaboratorListView collaborationListItemCollaboratorView;

  /**
   * This field gets no id lookup: bind casts the root view itself into it, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout collaborationListItemContainer;

  @NonNull
  public final AvatarImageView collaborationListItemImageView;

  @NonNull
  public final CollaborationItemSubtitleView collaborationListItemSubtitleView;

  @NonNull
  public final GalvoToTextView collaborationListItemTitleTextView;

  /**
   * Private, so every instance has passed all of bind's lookups; the arguments come in the same
   * order as the field declarations.
   */
  private RecyclerviewCollaborationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeTextView collaborationListItemBadgeTextView,
      @NonNull CollaborationDetailsCollaboratorListView collaborationListItemCollaboratorView,
      @NonNull ConstraintLayout collaborationListItemContainer,
      @NonNull AvatarImageView collaborationListItemImageView,
      @NonNull CollaborationItemSubtitleView collaborationListItemSubtitleView,
      @NonNull GalvoToTextView collaborationListItemTitleTextView) {
    this.rootView = rootView;
    this.collaborationListItemBadgeTextView = collaborationListItemBadgeTextView;
    this.collaborationListItemCollaboratorView = collaborationListItemCollaboratorView;
    this.collaborationListItemContainer = collaborationListItemContainer;
    this.collaborationListItemImageView = collaborationListItemImageView;
    this.collaborationListItemSubtitleView = collaborationListItemSubtitleView;
    this.collaborationListItemTitleTextView = collaborationListItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCollaborationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCollaborationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so that layout params of its type are built;
    // attaching is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_collaboration_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCollaborationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each lookup sets id before it searches, so after a break id holds the one that failed. For
    // example, if the badge and collaborator views exist but the image view does not, id ends as
    // R.id.collaborationListItemImageView, and the subtitle and title lookups never run.
    missingId: {
      id = R.id.collaborationListItemBadgeTextView;
      BadgeTextView collaborationListItemBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationListItemBadgeTextView == null) {
        break missingId;
      }

      id = R.id.collaborationListItemCollaboratorView;
      CollaborationDetailsCollaboratorListView collaborationListItemCollaboratorView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationListItemCollaboratorView == null) {
        break missingId;
      }

      // This is a cast, not a search, so it needs no null check. A root of any other type fails
      // here with ClassCastException before the image lookup is tried.
      ConstraintLayout collaborationListItemContainer = (ConstraintLayout) rootView;

      id = R.id.collaborationListItemImageView;
      AvatarImageView collaborationListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationListItemImageView == null) {
        break missingId;
      }

      id = R.id.collaborationListItemSubtitleView;
      CollaborationItemSubtitleView collaborationListItemSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationListItemSubtitleView == null) {
        break missingId;
      }

      id = R.id.collaborationListItemTitleTextView;
      GalvoToTextView collaborationListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationListItemTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which is what lets every field
      // be marked NonNull.
      return new RecyclerviewCollaborationListItemBinding((ConstraintLayout) rootView,
          collaborationListItemBadgeTextView, collaborationListItemCollaboratorView,
          collaborationListItemContainer, collaborationListItemImageView,
          collaborationListItemSubtitleView, collaborationListItemTitleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing layout entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
