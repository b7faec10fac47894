/*
 * Binds the placeholder_album_shimmer layout: a ConstraintLayout root with a cover image and
 * musician, name and price text views. inflate turns the layout resource into views and hands the
 * root to bind. bind finds four children by id and throws on the first one missing. The container
 * field is not looked up but is the root itself, so getRoot() and placeholderAlbumViewContainer
 * return the same view.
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
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.CoverImageView;

public final class PlaceholderAlbumShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoverImageView placeholderAlbumImageView;

  @NonNull
  public final GalvoToTextView placeholderAlbumMusicianTextView;

  @NonNull
  public final GalvoToTextView placeholderAlbumNameTextView;

  @NonNull
  public final GalvoToTextView placeholderAlbumPriceTextView;

  @NonNull
  public final ConstraintLayout placeholderAlbumViewContainer;

  private PlaceholderAlbumShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView placeholderAlbumImageView,
      @NonNull GalvoToTextView placeholderAlbumMusicianTextView,
      @NonNull GalvoToTextView placeholderAlbumNameTextView,
      @NonNull GalvoToTextView placeholderAlbumPriceTextView,
      @NonNull ConstraintLayout placeholderAlbumViewContainer) {
    this.rootView = rootView;
    this.placeholderAlbumImageView = placeholderAlbumImageView;
    this.placeholderAlbumMusicianTextView = placeholderAlbumMusicianTextView;
    this.placeholderAlbumNameTextView = placeholderAlbumNameTextView;
    this.placeholderAlbumPriceTextView = placeholderAlbumPriceTextView;
    this.placeholderAlbumViewContainer = placeholderAlbumViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderAlbumShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderAlbumShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.placeholder_album_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderAlbumShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always names the view being searched, which lets the code after the block report the
      // exact child that is missing.
      id = R.id.placeholderAlbumImageView;
      CoverImageView placeholderAlbumImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAlbumImageView == null) {
        break missingId;
      }

      id = R.id.placeholderAlbumMusicianTextView;
      GalvoToTextView placeholderAlbumMusicianTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAlbumMusicianTextView == null) {
        break missingId;
      }

      id = R.id.placeholderAlbumNameTextView;
      GalvoToTextView placeholderAlbumNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAlbumNameTextView == null) {
        break missingId;
      }

      id = R.id.placeholderAlbumPriceTextView;
      GalvoToTextView placeholderAlbumPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAlbumPriceTextView == null) {
        break missingId;
      }

      // The container reuses the root instead of searching for a child, so it can never be
      // missing. If the root is not a ConstraintLayout, the cast throws ClassCastException, but
      // only after all four image and text lookups succeed.
      ConstraintLayout placeholderAlbumViewContainer = (ConstraintLayout) rootView;

      return new PlaceholderAlbumShimmerBinding((ConstraintLayout) rootView,
          placeholderAlbumImageView, placeholderAlbumMusicianTextView, placeholderAlbumNameTextView,
          placeholderAlbumPriceTextView, placeholderAlbumViewContainer);
    }
    // This line is reached only through a break. getResourceName maps the stored id to its full
    // resource name, so the NullPointerException message identifies the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
