/*
 * Binds the album selection row layout to typed view fields. Both inflate overloads create the
 * layout and pass its root to bind. bind finds each required child by id and casts the root to
 * ConstraintLayout. It builds the binding only after every lookup succeeds; otherwise it throws
 * and names the first missing id.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSimpleAlbumSelectionItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; container below holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView albumImageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  private RecyclerviewSimpleAlbumSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView albumImageView, @NonNull ConstraintLayout container,
      @NonNull GalvoToTextView subtitleTextView, @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.albumImageView = albumImageView;
    this.container = container;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static RecyclerviewSimpleAlbumSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSimpleAlbumSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while addView below does the attach; that needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_simple_album_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSimpleAlbumSelectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.albumImageView;
      AvatarImageView albumImageView = ViewBindings.findChildViewById(rootView, id);
      if (albumImageView == null) {
        break missingId;
      }

      // The container is the root itself, not a child. A root that is not a ConstraintLayout fails
      // this cast, but only after albumImageView was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.subtitleTextView;
      GalvoToTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerviewSimpleAlbumSelectionItemBinding((ConstraintLayout) rootView, albumImageView,
          container, subtitleTextView, titleTextView);
    }
    // Converts the id to its resource name. A missing subtitle view gives a message ending in a
    // name of the form package:id/subtitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
