/*
 * Wraps the collaborators header layout in a holder that exposes its ConstraintLayout root, a
 * button and a text view. Either inflate overload inflates the layout without attaching it,
 * optionally adds it to the parent, then hands the root to bind. bind resolves the button first
 * and the text view second, and builds the holder only when both exist. A missing child ends in a
 * NullPointerException that carries the resource name of the first id not found.
 */
package com.galvoto.collaborations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.collaborations.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewContentCollaboratorsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton contentCollaboratorsHeaderButton;

  @NonNull
  public final GalvoToTextView contentCollaboratorsHeaderTextView;

  private RecyclerviewContentCollaboratorsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton contentCollaboratorsHeaderButton,
      @NonNull GalvoToTextView contentCollaboratorsHeaderTextView) {
    this.rootView = rootView;
    this.contentCollaboratorsHeaderButton = contentCollaboratorsHeaderButton;
    this.contentCollaboratorsHeaderTextView = contentCollaboratorsHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewContentCollaboratorsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewContentCollaboratorsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent, while the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.recyclerview_content_collaborators_header, parent, false);
    // A null parent combined with attachToParent true reaches addView on null, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewContentCollaboratorsHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Button first: if both children are missing, the error names the button's id, not the text
      // view's.
      id = R.id.contentCollaboratorsHeaderButton;
      GalvoToButton contentCollaboratorsHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (contentCollaboratorsHeaderButton == null) {
        break missingId;
      }

      id = R.id.contentCollaboratorsHeaderTextView;
      GalvoToTextView contentCollaboratorsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentCollaboratorsHeaderTextView == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException when the root is not a ConstraintLayout;
      // no child is kept for the root itself.
      return new RecyclerviewContentCollaboratorsHeaderBinding((ConstraintLayout) rootView,
          contentCollaboratorsHeaderButton, contentCollaboratorsHeaderTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
