/*
 * Binds the recyclerview_ad_track_carousel layout. Its LinearLayout root contains a shimmer
 * container and a track carousel view. inflate produces the root and delegates to bind. bind casts
 * the root, looks up the two children in order and returns an object holding final references to
 * the root and both children. A missing child aborts bind with an exception naming the first id
 * not found, so a half-built binding is never returned. trackCarouselContainer and getRoot()
 * return the same view.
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
import com.galvoto.views.components.figma.TrackCarouselView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RecyclerviewAdTrackCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout trackCarouselContainer;

  @NonNull
  public final ShimmerFrameLayout trackCarouselShimmerViewContainer;

  @NonNull
  public final TrackCarouselView trackCarouselView;

  private RecyclerviewAdTrackCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout trackCarouselContainer,
      @NonNull ShimmerFrameLayout trackCarouselShimmerViewContainer,
      @NonNull TrackCarouselView trackCarouselView) {
    this.rootView = rootView;
    this.trackCarouselContainer = trackCarouselContainer;
    this.trackCarouselShimmerViewContainer = trackCarouselShimmerViewContainer;
    this.trackCarouselView = trackCarouselView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAdTrackCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAdTrackCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false makes the call return the
    // inflated root so it can be bound.
    View root = inflater.inflate(R.layout.recyclerview_ad_track_carousel, parent, false);
    // When true, parent has to be non-null. The view is added only after inflation and before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAdTrackCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root cast to LinearLayout, not a looked-up child, so this step cannot
      // trigger the missing-view path.
      LinearLayout trackCarouselContainer = (LinearLayout) rootView;

      id = R.id.trackCarouselShimmerViewContainer;
      ShimmerFrameLayout trackCarouselShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackCarouselShimmerViewContainer == null) {
        break missingId;
      }

      // This runs only after the shimmer container was found. Example: if both children exist, two
      // lookups run and the constructor receives the root twice, once as root and once as
      // container.
      id = R.id.trackCarouselView;
      TrackCarouselView trackCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (trackCarouselView == null) {
        break missingId;
      }

      return new RecyclerviewAdTrackCarouselBinding((LinearLayout) rootView, trackCarouselContainer,
          trackCarouselShimmerViewContainer, trackCarouselView);
    }
    // id here is the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
