/*
 * Binds the album info layout: a state image, a status text, a title text and a featured image
 * inside a ConstraintLayout root. inflate creates the tree and calls bind. bind finds the four
 * children in a fixed order and constructs the binding only if all are present. Otherwise it
 * throws a NullPointerException that names the first missing id.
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
import com.galvoto.studio.albums.views.AlbumStateImageView;
import com.galvoto.studio.albums.views.AlbumStateTextView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewAlbumInfoOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AlbumStateImageView, so bind needs the view under this id to be that class or a
   * subclass.
   */
  @NonNull
  public final AlbumStateImageView albumImageView;

  @NonNull
  public final AlbumStateTextView albumStatusTextView;

  @NonNull
  public final GalvoToTextView albumTitleTextView;

  @NonNull
  public final GalvoToImageView featuredImageView;

  private ViewAlbumInfoOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlbumStateImageView albumImageView,
      @NonNull AlbumStateTextView albumStatusTextView,
      @NonNull GalvoToTextView albumTitleTextView,
      @NonNull GalvoToImageView featuredImageView) {
    this.rootView = rootView;
    this.albumImageView = albumImageView;
    this.albumStatusTextView = albumStatusTextView;
    this.albumTitleTextView = albumTitleTextView;
    this.featuredImageView = featuredImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumInfoOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlbumInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches here; addView below adds the root only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_album_info_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumInfoOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order: album image, status text, title text, featured image. For example,
    // with title and featured image both absent, the message names albumTitleTextView.
    missingId: {
      id = R.id.albumImageView;
      // findChildViewById searches the descendants of rootView; a match of the wrong class throws
      // ClassCastException on assignment instead of breaking out.
      AlbumStateImageView albumImageView = ViewBindings.findChildViewById(rootView, id);
      if (albumImageView == null) {
        break missingId;
      }

      id = R.id.albumStatusTextView;
      AlbumStateTextView albumStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumStatusTextView == null) {
        break missingId;
      }

      id = R.id.albumTitleTextView;
      GalvoToTextView albumTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumTitleTextView == null) {
        break missingId;
      }

      id = R.id.featuredImageView;
      GalvoToImageView featuredImageView = ViewBindings.findChildViewById(rootView, id);
      if (featuredImageView == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root that is not a ConstraintLayout fails
      // only when every child was found.
      return new ViewAlbumInfoOldBinding((ConstraintLayout) rootView, albumImageView,
          albumStatusTextView, albumTitleTextView, featuredImageView);
    }
    // Reached only by a break, with id on the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
