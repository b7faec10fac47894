/*
 * Binds the recyclerview_ad_album layout. inflate expands it, then bind checks that the shimmer
 * container and the album view exist under the LinearLayout root and keeps references to all
 * three. The root also serves as albumAdContainer, so that field and getRoot() are one view.
 * Lookups run in a fixed order, and the first one that fails stops bind with an exception naming
 * that id.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.figma.media.AlbumView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RecyclerviewAdAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout albumAdContainer;

  @NonNull
  public final ShimmerFrameLayout albumAdShimmerViewContainer;

  @NonNull
  public final AlbumView albumAdView;

  private RecyclerviewAdAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout albumAdContainer,
      @NonNull ShimmerFrameLayout albumAdShimmerViewContainer, @NonNull AlbumView albumAdView) {
    this.rootView = rootView;
    this.albumAdContainer = albumAdContainer;
    this.albumAdShimmerViewContainer = albumAdShimmerViewContainer;
    this.albumAdView = albumAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAdAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAdAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated view, not the parent, comes back and gets
    // bound. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_ad_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAdAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked.
      LinearLayout albumAdContainer = (LinearLayout) rootView;

      id = R.id.albumAdShimmerViewContainer;
      ShimmerFrameLayout albumAdShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (albumAdShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.albumAdView;
      AlbumView albumAdView = ViewBindings.findChildViewById(rootView, id);
      if (albumAdView == null) {
        break missingId;
      }

      return new RecyclerviewAdAlbumBinding((LinearLayout) rootView, albumAdContainer,
          albumAdShimmerViewContainer, albumAdView);
    }
    // This line is reached only through a break. id then holds the first id that was not found:
    // for example, R.id.albumAdView when the shimmer container was found but the album view was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
