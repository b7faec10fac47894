/*
 * Wraps the recyclerview_details_collaborators layout, whose root view is the
 * CollaborationDetailsCollaboratorView itself. The one-argument inflate delegates with no parent,
 * the three-argument inflate creates the view and hands it to bind, and bind casts the root into
 * both stored fields, so getRoot and collaborationDetailsCollaboratorView return the same object.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.content.R;
import com.galvoto.content.collaborations.views.CollaborationDetailsCollaboratorView;

public final class RecyclerviewDetailsCollaboratorsBinding implements ViewBinding {
  @NonNull
  private final CollaborationDetailsCollaboratorView rootView;

  @NonNull
  public final CollaborationDetailsCollaboratorView collaborationDetailsCollaboratorView;

  private RecyclerviewDetailsCollaboratorsBinding(
      @NonNull CollaborationDetailsCollaboratorView rootView,
      @NonNull CollaborationDetailsCollaboratorView collaborationDetailsCollaboratorView) {
    this.rootView = rootView;
    this.collaborationDetailsCollaboratorView = collaborationDetailsCollaboratorView;
  }

  @Override
  @NonNull
  public CollaborationDetailsCollaboratorView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDetailsCollaboratorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDetailsCollaboratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView only when attachToParent is set keeps a single attach
    // step; parent is read for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_details_collaborators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDetailsCollaboratorsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException, not the
    // NullPointerException used for a null root.
    CollaborationDetailsCollaboratorView collaborationDetailsCollaboratorView = (CollaborationDetailsCollaboratorView) rootView;

    return new RecyclerviewDetailsCollaboratorsBinding((CollaborationDetailsCollaboratorView) rootView, collaborationDetailsCollaboratorView
    );
  }
}
