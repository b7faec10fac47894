/*
 * Gives typed access to a tag text view and a RecyclerView inside an inflated tags layout rooted
 * at a ConstraintLayout. inflate creates the layout and delegates to bind, which finds both
 * children by id, text view first. bind either returns a holder with both fields set or throws,
 * naming the first one missing.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewCollaborationDetailsItemTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView collaborationDetailsItemTagTextView;

  @NonNull
  public final RecyclerView collaborationDetailsItemTagsContainer;

  private ViewCollaborationDetailsItemTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView collaborationDetailsItemTagTextView,
      @NonNull RecyclerView collaborationDetailsItemTagsContainer) {
    this.rootView = rootView;
    this.collaborationDetailsItemTagTextView = collaborationDetailsItemTagTextView;
    this.collaborationDetailsItemTagsContainer = collaborationDetailsItemTagsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollaborationDetailsItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollaborationDetailsItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the returned view is the root that bind
    // expects rather than the parent.
    View root = inflater.inflate(R.layout.view_collaboration_details_item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollaborationDetailsItemTagsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Two breaks lead out of this block, and the id assigned last before a break is the one the
    // exception reports.
    missingId: {
      id = R.id.collaborationDetailsItemTagTextView;
      GalvoToTextView collaborationDetailsItemTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsItemTagTextView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsItemTagsContainer;
      // The lookup result is cast to RecyclerView, so a different view class under this id throws
      // ClassCastException instead of breaking out.
      RecyclerView collaborationDetailsItemTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsItemTagsContainer == null) {
        break missingId;
      }

      return new ViewCollaborationDetailsItemTagsBinding((ConstraintLayout) rootView,
          collaborationDetailsItemTagTextView, collaborationDetailsItemTagsContainer);
    }
    // If the text view is missing, the RecyclerView lookup never runs and only the text view's id
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
