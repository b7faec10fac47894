/*
 * Binds one album asset list item: the root ConstraintLayout, which also serves as the item
 * container, plus delete, play and sort controls and a track view. inflate builds the view tree
 * and hands it to bind. bind casts the root, then looks up the four children in order and throws
 * NullPointerException naming the first one absent.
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
import com.galvoto.content.albums.dialogs.views.AlbumAssetTrackView;
import com.galvoto.playerviews.views.PlayButton;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class RecyclerviewAlbumAssetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, since bind assigns the root itself here instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout albumAssetItemContainer;

  @NonNull
  public final GalvoToImageButton albumAssetItemDeleteButton;

  @NonNull
  public final PlayButton albumAssetItemPlayButton;

  @NonNull
  public final GalvoToImageView albumAssetItemSortButton;

  @NonNull
  public final AlbumAssetTrackView albumAssetTrackView;

  private RecyclerviewAlbumAssetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout albumAssetItemContainer,
      @NonNull GalvoToImageButton albumAssetItemDeleteButton,
      @NonNull PlayButton albumAssetItemPlayButton,
      @NonNull GalvoToImageView albumAssetItemSortButton,
      @NonNull AlbumAssetTrackView albumAssetTrackView) {
    this.rootView = rootView;
    this.albumAssetItemContainer = albumAssetItemContainer;
    this.albumAssetItemDeleteButton = albumAssetItemDeleteButton;
    this.albumAssetItemPlayButton = albumAssetItemPlayButton;
    this.albumAssetItemSortButton = albumAssetItemSortButton;
    this.albumAssetTrackView = albumAssetTrackView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAlbumAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the item's root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAlbumAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the item root, not the parent; with a parent
    // given, only its layout params are used.
    View root = inflater.inflate(R.layout.recyclerview_album_asset_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAlbumAssetItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so a break leaves the ID of the failed lookup available for the
    // message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout albumAssetItemContainer = (ConstraintLayout) rootView;

      id = R.id.albumAssetItemDeleteButton;
      GalvoToImageButton albumAssetItemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (albumAssetItemDeleteButton == null) {
        break missingId;
      }

      id = R.id.albumAssetItemPlayButton;
      // The typed assignment casts the result, so a view with this ID that is not a PlayButton
      // throws ClassCastException.
      PlayButton albumAssetItemPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (albumAssetItemPlayButton == null) {
        break missingId;
      }

      id = R.id.albumAssetItemSortButton;
      GalvoToImageView albumAssetItemSortButton = ViewBindings.findChildViewById(rootView, id);
      if (albumAssetItemSortButton == null) {
        break missingId;
      }

      id = R.id.albumAssetTrackView;
      AlbumAssetTrackView albumAssetTrackView = ViewBindings.findChildViewById(rootView, id);
      if (albumAssetTrackView == null) {
        break missingId;
      }

      // Only reached when all four children were found; the root appears twice, as the private
      // root and as albumAssetItemContainer.
      return new RecyclerviewAlbumAssetItemBinding((ConstraintLayout) rootView,
          albumAssetItemContainer, albumAssetItemDeleteButton, albumAssetItemPlayButton,
          albumAssetItemSortButton, albumAssetTrackView);
    }
    // Turns the failed integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
