/*
 * Inflates or wraps the recyclerview_album_item layout and exposes an AlbumInfoOldView, a
 * more-options image button and the root ConstraintLayout. bind finds the album info view, casts
 * the root, then finds the button. It returns a binding only when both children exist and
 * otherwise throws NullPointerException naming the ID that failed.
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
import com.galvoto.studio.albums.views.AlbumInfoOldView;
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class RecyclerviewAlbumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlbumInfoOldView albumInfoView;

  /**
   * Points to the root view itself, the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageButton moreOptionsButton;

  private RecyclerviewAlbumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlbumInfoOldView albumInfoView, @NonNull ConstraintLayout container,
      @NonNull GalvoToImageButton moreOptionsButton) {
    this.rootView = rootView;
    this.albumInfoView = albumInfoView;
    this.container = container;
    this.moreOptionsButton = moreOptionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new item root. Attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves the failed ID there for the
      // message below.
      id = R.id.albumInfoView;
      AlbumInfoOldView albumInfoView = ViewBindings.findChildViewById(rootView, id);
      if (albumInfoView == null) {
        break missingId;
      }

      // The cast comes after the album info check, so a root without that child reports the
      // missing ID rather than a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.moreOptionsButton;
      GalvoToImageButton moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      return new RecyclerviewAlbumItemBinding((ConstraintLayout) rootView, albumInfoView, container,
          moreOptionsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
