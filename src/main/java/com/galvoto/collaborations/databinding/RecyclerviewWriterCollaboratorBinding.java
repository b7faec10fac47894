/*
 * Binds the writer collaborator row layout, which has a ConstraintLayout root, a more-options
 * image button and a DisplayImageFullCaptionExtraLargeView. The inflate overloads inflate the
 * layout detached, add it to the parent only on request, and delegate to bind. bind looks up the
 * button and then the item view, and builds the holder when both are present. It throws a
 * NullPointerException naming the first missing id otherwise.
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
import com.galvoto.views.components.DisplayImageFullCaptionExtraLargeView;
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class RecyclerviewWriterCollaboratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton moreOptionsButton;

  /**
   * The layout must hold this exact class or a subclass under publishingItemView, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DisplayImageFullCaptionExtraLargeView publishingItemView;

  private RecyclerviewWriterCollaboratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton moreOptionsButton,
      @NonNull DisplayImageFullCaptionExtraLargeView publishingItemView) {
    this.rootView = rootView;
    this.moreOptionsButton = moreOptionsButton;
    this.publishingItemView = publishingItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewWriterCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewWriterCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returned view is the layout's root because attaching is never delegated to the inflater; the
    // parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.recyclerview_writer_collaborator, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewWriterCollaboratorBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The button is resolved first, so when both children are missing the reported id is
      // moreOptionsButton.
      id = R.id.moreOptionsButton;
      GalvoToImageButton moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.publishingItemView;
      DisplayImageFullCaptionExtraLargeView publishingItemView = ViewBindings.findChildViewById(rootView, id);
      if (publishingItemView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new RecyclerviewWriterCollaboratorBinding((ConstraintLayout) rootView, moreOptionsButton, publishingItemView);
    }
    // Turns the failing id into its full resource name so the message identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
