/*
 * Binds the recyclerview_ad_musician layout, whose LinearLayout root holds a shimmer container and
 * a musician view. Callers either inflate the layout or call bind on an existing root. Both paths
 * end in bind, which checks each required child and builds the object only when all are present.
 * musicianAdContainer is the root itself, not a separate child, so it is identical to getRoot().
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
import com.galvoto.views.components.figma.media.MusicianView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RecyclerviewAdMusicianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout musicianAdContainer;

  @NonNull
  public final ShimmerFrameLayout musicianAdShimmerViewContainer;

  @NonNull
  public final MusicianView musicianAdView;

  private RecyclerviewAdMusicianBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout musicianAdContainer,
      @NonNull ShimmerFrameLayout musicianAdShimmerViewContainer,
      @NonNull MusicianView musicianAdView) {
    this.rootView = rootView;
    this.musicianAdContainer = musicianAdContainer;
    this.musicianAdShimmerViewContainer = musicianAdShimmerViewContainer;
    this.musicianAdView = musicianAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAdMusicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAdMusicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root while still giving it
    // the parent's layout params. Attaching happens afterward, and only when asked; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_ad_musician, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAdMusicianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a wrong root type throws ClassCastException at once, before
      // either child lookup runs.
      LinearLayout musicianAdContainer = (LinearLayout) rootView;

      // The shimmer container is checked before the musician view. When both are absent, the error
      // names the shimmer container.
      id = R.id.musicianAdShimmerViewContainer;
      ShimmerFrameLayout musicianAdShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (musicianAdShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.musicianAdView;
      MusicianView musicianAdView = ViewBindings.findChildViewById(rootView, id);
      if (musicianAdView == null) {
        break missingId;
      }

      return new RecyclerviewAdMusicianBinding((LinearLayout) rootView, musicianAdContainer,
          musicianAdShimmerViewContainer, musicianAdView);
    }
    // The int id is turned into its resource name so the message shows a readable name, and the
    // error is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
