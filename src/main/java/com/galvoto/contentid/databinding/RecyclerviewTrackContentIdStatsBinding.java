/*
 * Binds the track content ID stats row layout: an image, a divider line, a more-options button and
 * three text views under a ConstraintLayout root. Callers get the binding from inflate, or from
 * bind on a view they already have. bind checks each required child in a set order, and the first
 * absent one stops binding with its resource name in a NullPointerException. Once built, the
 * binding's references are final, so it always points at the views of the one inflated root.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.contentid.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTrackContentIdStatsBinding implements ViewBinding {
  /**
   * Also published as trackContentIdStatsContainer; getRoot returns this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout trackContentIdStatsContainer;

  @NonNull
  public final AvatarImageView trackContentIdStatsImageView;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View trackContentIdStatsLineView;

  /**
   * A required child: if it is absent, binding fails even though the other views were found.
   */
  @NonNull
  public final GalvoToImageButton trackContentIdStatsMoreOptionImageButton;

  @NonNull
  public final GalvoToTextView trackContentIdStatsNetValueTextView;

  @NonNull
  public final GalvoToTextView trackContentIdStatsSubtitleTextView;

  @NonNull
  public final GalvoToTextView trackContentIdStatsTitleTextView;

  private RecyclerviewTrackContentIdStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout trackContentIdStatsContainer,
      @NonNull AvatarImageView trackContentIdStatsImageView,
      @NonNull View trackContentIdStatsLineView,
      @NonNull GalvoToImageButton trackContentIdStatsMoreOptionImageButton,
      @NonNull GalvoToTextView trackContentIdStatsNetValueTextView,
      @NonNull GalvoToTextView trackContentIdStatsSubtitleTextView,
      @NonNull GalvoToTextView trackContentIdStatsTitleTextView) {
    this.rootView = rootView;
    this.trackContentIdStatsContainer = trackContentIdStatsContainer;
    this.trackContentIdStatsImageView = trackContentIdStatsImageView;
    this.trackContentIdStatsLineView = trackContentIdStatsLineView;
    this.trackContentIdStatsMoreOptionImageButton = trackContentIdStatsMoreOptionImageButton;
    this.trackContentIdStatsNetValueTextView = trackContentIdStatsNetValueTextView;
    this.trackContentIdStatsSubtitleTextView = trackContentIdStatsSubtitleTextView;
    this.trackContentIdStatsTitleTextView = trackContentIdStatsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackContentIdStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from a
    // container, so the code that adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackContentIdStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching is done by hand below, so attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.recyclerview_track_content_id_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackContentIdStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type fails with ClassCastException before
      // any child lookup runs.
      ConstraintLayout trackContentIdStatsContainer = (ConstraintLayout) rootView;

      // Each step writes id before looking the view up, so on a break id names the first view not
      // found. If image, line and button exist but the net value text does not, id ends as
      // trackContentIdStatsNetValueTextView and the later lookups are skipped.
      id = R.id.trackContentIdStatsImageView;
      AvatarImageView trackContentIdStatsImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdStatsImageView == null) {
        break missingId;
      }

      id = R.id.trackContentIdStatsLineView;
      // findChildViewById searches the root's descendants by ID and returns null when none
      // matches, which triggers the break.
      View trackContentIdStatsLineView = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdStatsLineView == null) {
        break missingId;
      }

      id = R.id.trackContentIdStatsMoreOptionImageButton;
      GalvoToImageButton trackContentIdStatsMoreOptionImageButton = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdStatsMoreOptionImageButton == null) {
        break missingId;
      }

      id = R.id.trackContentIdStatsNetValueTextView;
      GalvoToTextView trackContentIdStatsNetValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdStatsNetValueTextView == null) {
        break missingId;
      }

      id = R.id.trackContentIdStatsSubtitleTextView;
      GalvoToTextView trackContentIdStatsSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdStatsSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.trackContentIdStatsTitleTextView;
      GalvoToTextView trackContentIdStatsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdStatsTitleTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the container, so both fields refer to one
      // object.
      return new RecyclerviewTrackContentIdStatsBinding((ConstraintLayout) rootView, trackContentIdStatsContainer,
          trackContentIdStatsImageView, trackContentIdStatsLineView, trackContentIdStatsMoreOptionImageButton,
          trackContentIdStatsNetValueTextView, trackContentIdStatsSubtitleTextView, trackContentIdStatsTitleTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
