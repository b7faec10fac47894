/*
 * Wraps the recyclerview_collaboration_details_collaborators layout, whose ConstraintLayout root
 * holds a title text view, a plain separator View and two CollaborationDetailsCollaboratorView
 * instances. Inflation and direct binding both reach bind, which checks the four ids one after
 * another and hands the found views to the private constructor. Any absent id aborts binding with
 * a NullPointerException whose message carries that id's resource name.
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
import com.galvoto.content.collaborations.views.CollaborationDetailsCollaboratorView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCollaborationDetailsCollaboratorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View collaborationDetailsCollaboratorSeparatorView;

  /**
   * Same type as collaborationDetailsCollaboratorView2. Which field gets which view depends only
   * on the ids R.id.collaborationDetailsCollaboratorView1 and
   * R.id.collaborationDetailsCollaboratorView2 used in bind.
   */
  @NonNull
  public final CollaborationDetailsCollaboratorView collaborationDetailsCollaboratorView1;

  @NonNull
  public final CollaborationDetailsCollaboratorView collaborationDetailsCollaboratorView2;

  @NonNull
  public final GalvoToTextView collaborationDetailsCollaboratorsTitleTextView;

  private RecyclerviewCollaborationDetailsCollaboratorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View collaborationDetailsCollaboratorSeparatorView,
      @NonNull CollaborationDetailsCollaboratorView collaborationDetailsCollaboratorView1,
      @NonNull CollaborationDetailsCollaboratorView collaborationDetailsCollaboratorView2,
      @NonNull GalvoToTextView collaborationDetailsCollaboratorsTitleTextView) {
    this.rootView = rootView;
    this.collaborationDetailsCollaboratorSeparatorView = collaborationDetailsCollaboratorSeparatorView;
    this.collaborationDetailsCollaboratorView1 = collaborationDetailsCollaboratorView1;
    this.collaborationDetailsCollaboratorView2 = collaborationDetailsCollaboratorView2;
    this.collaborationDetailsCollaboratorsTitleTextView = collaborationDetailsCollaboratorsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCollaborationDetailsCollaboratorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCollaborationDetailsCollaboratorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent while keeping
    // it detached until the addView below. That call requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_collaboration_details_collaborators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCollaborationDetailsCollaboratorsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is separator, first collaborator, second collaborator, title. The first null
    // found breaks out and skips the rest.
    missingId: {
      id = R.id.collaborationDetailsCollaboratorSeparatorView;
      View collaborationDetailsCollaboratorSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsCollaboratorSeparatorView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsCollaboratorView1;
      CollaborationDetailsCollaboratorView collaborationDetailsCollaboratorView1 = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsCollaboratorView1 == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsCollaboratorView2;
      CollaborationDetailsCollaboratorView collaborationDetailsCollaboratorView2 = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsCollaboratorView2 == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsCollaboratorsTitleTextView;
      GalvoToTextView collaborationDetailsCollaboratorsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsCollaboratorsTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new RecyclerviewCollaborationDetailsCollaboratorsBinding((ConstraintLayout) rootView,
          collaborationDetailsCollaboratorSeparatorView, collaborationDetailsCollaboratorView1,
          collaborationDetailsCollaboratorView2, collaborationDetailsCollaboratorsTitleTextView);
    }
    // Example: if only collaborationDetailsCollaboratorView2 is missing, the separator and first
    // collaborator lookups succeed and id holds R.id.collaborationDetailsCollaboratorView2 at the
    // break. The message names that id, and the title view after it is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
