/*
 * Binds an inflated file-type layout with a ConstraintLayout root to four text views found by id
 * beneath it. The inflate overloads create the layout and hand its root to bind. bind fails on the
 * first absent view in lookup order; otherwise it returns a holder whose four final fields are all
 * non-null.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewCollaborationDetailsItemFileTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView collaborationDetailsItemFileTypeTextView;

  @NonNull
  public final GalvoToTextView collaborationDetailsItemMp3TextView;

  @NonNull
  public final GalvoToTextView collaborationDetailsItemStemsTextView;

  @NonNull
  public final GalvoToTextView collaborationDetailsItemWavTextView;

  private ViewCollaborationDetailsItemFileTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView collaborationDetailsItemFileTypeTextView,
      @NonNull GalvoToTextView collaborationDetailsItemMp3TextView,
      @NonNull GalvoToTextView collaborationDetailsItemStemsTextView,
      @NonNull GalvoToTextView collaborationDetailsItemWavTextView) {
    this.rootView = rootView;
    this.collaborationDetailsItemFileTypeTextView = collaborationDetailsItemFileTypeTextView;
    this.collaborationDetailsItemMp3TextView = collaborationDetailsItemMp3TextView;
    this.collaborationDetailsItemStemsTextView = collaborationDetailsItemStemsTextView;
    this.collaborationDetailsItemWavTextView = collaborationDetailsItemWavTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers with no container yet; with no parent, the root gets no layout params
   * from one.
   */
  @NonNull
  public static ViewCollaborationDetailsItemFileTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollaborationDetailsItemFileTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's return value is the new root only because attachToRoot is false. Passing true
    // would return the parent, and the bind call below would receive the wrong view.
    View root = inflater.inflate(R.layout.view_collaboration_details_item_file_type, parent, false);
    // When attaching, the root joins the parent before bind checks its children, so a failed bind
    // leaves the view already added. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollaborationDetailsItemFileTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // For example, a layout lacking only the Stems and Wav text views stops at the Stems lookup,
      // and the exception names that id alone.
      id = R.id.collaborationDetailsItemFileTypeTextView;
      GalvoToTextView collaborationDetailsItemFileTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsItemFileTypeTextView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsItemMp3TextView;
      GalvoToTextView collaborationDetailsItemMp3TextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsItemMp3TextView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsItemStemsTextView;
      GalvoToTextView collaborationDetailsItemStemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsItemStemsTextView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsItemWavTextView;
      GalvoToTextView collaborationDetailsItemWavTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsItemWavTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. It runs only after all four lookups
      // succeed, so a wrong root type combined with a missing child reports the missing child
      // first.
      return new ViewCollaborationDetailsItemFileTypeBinding((ConstraintLayout) rootView,
          collaborationDetailsItemFileTypeTextView, collaborationDetailsItemMp3TextView,
          collaborationDetailsItemStemsTextView, collaborationDetailsItemWavTextView);
    }
    // Resolves the int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
