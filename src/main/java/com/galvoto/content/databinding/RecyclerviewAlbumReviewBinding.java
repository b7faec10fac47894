/*
 * Binds the album review list row: a check box, an album info view and a more-options button under
 * a root ConstraintLayout, which is also exposed as the container. bind looks up the children in
 * order and builds the holder only if all are present. Otherwise it throws naming the first absent
 * ID.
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
import com.galvoto.content.albums.views.AlbumInfoView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class RecyclerviewAlbumReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox albumReviewCheckBox;

  /**
   * Refers to the root itself, so it is always the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout albumReviewContainer;

  @NonNull
  public final AlbumInfoView albumReviewInfoView;

  @NonNull
  public final GalvoToImageButton albumReviewMoreOptionsButton;

  private RecyclerviewAlbumReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox albumReviewCheckBox,
      @NonNull ConstraintLayout albumReviewContainer, @NonNull AlbumInfoView albumReviewInfoView,
      @NonNull GalvoToImageButton albumReviewMoreOptionsButton) {
    this.rootView = rootView;
    this.albumReviewCheckBox = albumReviewCheckBox;
    this.albumReviewContainer = albumReviewContainer;
    this.albumReviewInfoView = albumReviewInfoView;
    this.albumReviewMoreOptionsButton = albumReviewMoreOptionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAlbumReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAlbumReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result the row root; the parent, if any, only lends layout params
    // unless attached next.
    View root = inflater.inflate(R.layout.recyclerview_album_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAlbumReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check box is checked before the root is cast. A tree that lacks it fails with
      // NullPointerException even if the root is not a ConstraintLayout.
      id = R.id.albumReviewCheckBox;
      GalvoToCheckBox albumReviewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (albumReviewCheckBox == null) {
        break missingId;
      }

      // No lookup here: the root view becomes the container. A root of another type throws
      // ClassCastException at this line.
      ConstraintLayout albumReviewContainer = (ConstraintLayout) rootView;

      id = R.id.albumReviewInfoView;
      AlbumInfoView albumReviewInfoView = ViewBindings.findChildViewById(rootView, id);
      if (albumReviewInfoView == null) {
        break missingId;
      }

      id = R.id.albumReviewMoreOptionsButton;
      GalvoToImageButton albumReviewMoreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (albumReviewMoreOptionsButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new RecyclerviewAlbumReviewBinding((ConstraintLayout) rootView, albumReviewCheckBox,
          albumReviewContainer, albumReviewInfoView, albumReviewMoreOptionsButton);
    }
    // Maps the failed ID to its resource name, so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
