/*
 * Binds the album view layout to typed references for a ConstraintLayout root, which is also
 * stored as albumViewContainer, and five children: a cover image, two text views, a musician label
 * and a price group. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks each child up by ID and builds the binding only when all five exist; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.PriceGroupView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.CoverImageView;
import com.galvoto.views.components.figma.SimpleMusicianLabelView;

public final class ViewAlbumBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as albumViewContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView albumADTextView;

  @NonNull
  public final CoverImageView albumImageView;

  @NonNull
  public final SimpleMusicianLabelView albumMusicianView;

  @NonNull
  public final GalvoToTextView albumNameTextView;

  @NonNull
  public final PriceGroupView albumPriceTextView;

  @NonNull
  public final ConstraintLayout albumViewContainer;

  private ViewAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView albumADTextView, @NonNull CoverImageView albumImageView,
      @NonNull SimpleMusicianLabelView albumMusicianView,
      @NonNull GalvoToTextView albumNameTextView, @NonNull PriceGroupView albumPriceTextView,
      @NonNull ConstraintLayout albumViewContainer) {
    this.rootView = rootView;
    this.albumADTextView = albumADTextView;
    this.albumImageView = albumImageView;
    this.albumMusicianView = albumMusicianView;
    this.albumNameTextView = albumNameTextView;
    this.albumPriceTextView = albumPriceTextView;
    this.albumViewContainer = albumViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; the parent only informs
    // LayoutParams, and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which is what the throw reports after a break.
    int id;
    missingId: {
      id = R.id.albumADTextView;
      GalvoToTextView albumADTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumADTextView == null) {
        break missingId;
      }

      id = R.id.albumImageView;
      CoverImageView albumImageView = ViewBindings.findChildViewById(rootView, id);
      if (albumImageView == null) {
        break missingId;
      }

      id = R.id.albumMusicianView;
      SimpleMusicianLabelView albumMusicianView = ViewBindings.findChildViewById(rootView, id);
      if (albumMusicianView == null) {
        break missingId;
      }

      id = R.id.albumNameTextView;
      GalvoToTextView albumNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumNameTextView == null) {
        break missingId;
      }

      id = R.id.albumPriceTextView;
      PriceGroupView albumPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumPriceTextView == null) {
        break missingId;
      }

      // The container is not looked up; it comes last, so a root of the wrong class throws
      // ClassCastException only after all five children were found.
      ConstraintLayout albumViewContainer = (ConstraintLayout) rootView;

      return new ViewAlbumBinding((ConstraintLayout) rootView, albumADTextView, albumImageView,
          albumMusicianView, albumNameTextView, albumPriceTextView, albumViewContainer);
    }
    // Example: if albumImageView is missing, the break leaves id at R.id.albumImageView and the
    // message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
