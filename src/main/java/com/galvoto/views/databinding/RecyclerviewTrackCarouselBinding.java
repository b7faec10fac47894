/*
 * Binds R.layout.recyclerview_track_carousel, a LinearLayout root holding a TrackCarouselView,
 * into final public fields. inflate creates the views and hands the root to bind. bind casts the
 * root into the container field and looks up the carousel by id, throwing with that id's resource
 * name if the carousel is absent. getRoot and searchTrackContainer return the same LinearLayout.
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

public final class RecyclerviewTrackCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind stores the cast root here.
   */
  @NonNull
  public final LinearLayout searchTrackContainer;

  @NonNull
  public final TrackCarouselView trackCarouselView;

  private RecyclerviewTrackCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchTrackContainer, @NonNull TrackCarouselView trackCarouselView) {
    this.rootView = rootView;
    this.searchTrackContainer = searchTrackContainer;
    this.trackCarouselView = trackCarouselView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root unattached; the manual addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_track_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout throws ClassCastException before
      // the carousel lookup.
      LinearLayout searchTrackContainer = (LinearLayout) rootView;

      // The only lookup, so trackCarouselView is the only id the error below can report.
      id = R.id.trackCarouselView;
      TrackCarouselView trackCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (trackCarouselView == null) {
        break missingId;
      }

      return new RecyclerviewTrackCarouselBinding((LinearLayout) rootView, searchTrackContainer,
          trackCarouselView);
    }
    // Reached only when the carousel was not found among the root's children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
