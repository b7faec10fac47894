/*
 * Holds typed references to the views of the collaboration type row, a richer version of a
 * collaboration row with a status badge, a description, an options button and a nested list. The
 * inflate overloads build R.layout.recyclerview_collaboration_type_list_item and hand the root to
 * bind. bind checks eight child ids in the same order as the fields are declared, and casts the
 * root for the container. It then returns an instance whose fields are all non-null, or throws an
 * exception naming the first id that is absent. Callers may hold the instance for as long as the
 * row view lives, because nothing here reassigns a field.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.content.collaborations.views.CollaborationDetailsCollaboratorListView;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCollaborationTypeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeTextView collaborationListItemBadgeTextView;

  /**
   * A second badge with its own id, separate from collaborationListItemBadgeTextView; both must be
   * present for bind to succeed.
   */
  @NonNull
  public final BadgeTextView collaborationListItemBadgeTextViewStatus;

  @NonNull
  public final CollaborationDetailsCollaboratorListView collaborationListItemCollaboratorView;

  /**
   * The same object as rootView, because bind casts the root into it instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout collaborationListItemContainer;

  @NonNull
  public final GalvoToTextView collaborationListItemDescriptionTextView;

  @NonNull
  public final AvatarImageView collaborationListItemImageView;

  /**
   * Typed as GalvoToImageButton, so only image-button methods are available on it despite the
   * field's name.
   */
  @NonNull
  public final GalvoToImageButton collaborationListItemMoreOptionTextView;

  /**
   * A nested RecyclerView inside the row; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView collaborationListItemStoresRecyclesView;

  @NonNull
  public final GalvoToTextView collaborationListItemTitleTextView;

  /**
   * Private, so instances come only from bind after all eight lookups succeed; the argument order
   * matches the field order.
   */
  private RecyclerviewCollaborationTypeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeTextView collaborationListItemBadgeTextView,
      @NonNull BadgeTextView collaborationListItemBadgeTextViewStatus,
      @NonNull CollaborationDetailsCollaboratorListView collaborationListItemCollaboratorView,
      @NonNull ConstraintLayout collaborationListItemContainer,
      @NonNull GalvoToTextView collaborationListItemDescriptionTextView,
      @NonNull AvatarImageView collaborationListItemImageView,
      @NonNull GalvoToImageButton collaborationListItemMoreOptionTextView,
      @NonNull RecyclerView collaborationListItemStoresRecyclesView,
      @NonNull GalvoToTextView collaborationListItemTitleTextView) {
    this.rootView = rootView;
    this.collaborationListItemBadgeTextView = collaborationListItemBadgeTextView;
    this.collaborationListItemBadgeTextViewStatus = collaborationListItemBadgeTextViewStatus;
    this.collaborationListItemCollaboratorView = collaborationListItemCollaboratorView;
    this.collaborationListItemContainer = collaborationListItemContainer;
    this.collaborationListItemDescriptionTextView = collaborationListItemDescriptionTextView;
    this.collaborationListItemImageView = collaborationListItemImageView;
    this.collaborationListItemMoreOptionTextView = collaborationListItemMoreOptionTextView;
    this.collaborationListItemStoresRecyclesView = collaborationListItemStoresRecyclesView;
    this.collaborationListItemTitleTextView = collaborationListItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCollaborationTypeListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is neither given container layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCollaborationTypeListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater call, so the parent only supplies layout
    // params. The addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_collaboration_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCollaborationTypeListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The lookups run in field order, and the first null stops the block. For example, if the
    // description view is missing, id is left as R.id.collaborationListItemDescriptionTextView.
    // The image, options, stores and title lookups are then skipped.
    missingId: {
      id = R.id.collaborationListItemBadgeTextView;
      BadgeTextView collaborationListItemBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationListItemBadgeTextView == null) {
        break missingId;
      }

      id = R.id.collaborationListItemBadgeTextViewStatus;
      BadgeTextView collaborationListItemBadgeTextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (collaborationListItemBadgeTextViewStatus == null) {
        break missingId;
      }

      id = R.id.collaborationListItemCollaboratorView;
      CollaborationDetailsCollaboratorListView collaborationListItemCollaboratorView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationListItemCollaboratorView == null) {
        break missingId;
      }

      // A cast, not a search, placed between the collaborator and description lookups. It throws
      // ClassCastException if the root is not a ConstraintLayout, even when every child exists.
      ConstraintLayout collaborationListItemContainer = (ConstraintLayout) rootView;

      id = R.id.collaborationListItemDescriptionTextView;
      GalvoToTextView collaborationListItemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationListItemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.collaborationListItemImageView;
      AvatarImageView collaborationListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationListItemImageView == null) {
        break missingId;
      }

      id = R.id.collaborationListItemMoreOptionTextView;
      GalvoToImageButton collaborationListItemMoreOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationListItemMoreOptionTextView == null) {
        break missingId;
      }

      id = R.id.collaborationListItemStoresRecyclesView;
      RecyclerView collaborationListItemStoresRecyclesView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationListItemStoresRecyclesView == null) {
        break missingId;
      }

      id = R.id.collaborationListItemTitleTextView;
      GalvoToTextView collaborationListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationListItemTitleTextView == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so each NonNull field holds a real child.
      return new RecyclerviewCollaborationTypeListItemBinding((ConstraintLayout) rootView,
          collaborationListItemBadgeTextView, collaborationListItemBadgeTextViewStatus,
          collaborationListItemCollaboratorView, collaborationListItemContainer,
          collaborationListItemDescriptionTextView, collaborationListItemImageView,
          collaborationListItemMoreOptionTextView, collaborationListItemStoresRecyclesView,
          collaborationListItemTitleTextView);
    }
    // Reached only through a break. The numeric id becomes its package:type/entry resource name,
    // so the failure points at the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
