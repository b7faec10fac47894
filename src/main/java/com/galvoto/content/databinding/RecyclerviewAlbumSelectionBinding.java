/*
 * Binds the recyclerview_album_selection layout, a ConstraintLayout holding a GalvoToCheckBox and
 * an AlbumInfoView, to two public final fields. Inflation goes through bind, which either finds
 * both children or throws a NullPointerException naming the missing one.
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

public final class RecyclerviewAlbumSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox albumSelectionCheckBox;

  @NonNull
  public final AlbumInfoView albumSelectionInfoView;

  private RecyclerviewAlbumSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox albumSelectionCheckBox,
      @NonNull AlbumInfoView albumSelectionInfoView) {
    this.rootView = rootView;
    this.albumSelectionCheckBox = albumSelectionCheckBox;
    this.albumSelectionInfoView = albumSelectionInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAlbumSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAlbumSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root rather than the parent. If
    // attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.recyclerview_album_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAlbumSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The check box is looked up first, so if both views are missing the error names
    // albumSelectionCheckBox.
    missingId: {
      id = R.id.albumSelectionCheckBox;
      GalvoToCheckBox albumSelectionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (albumSelectionCheckBox == null) {
        break missingId;
      }

      id = R.id.albumSelectionInfoView;
      AlbumInfoView albumSelectionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (albumSelectionInfoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RecyclerviewAlbumSelectionBinding((ConstraintLayout) rootView,
          albumSelectionCheckBox, albumSelectionInfoView);
    }
    // Reached only through a break; id is the last id assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
