/*
 * Holds direct references to the nine DetailsSectionView sections of one track-details row, so a
 * caller can fill each section without repeated id lookups. Either inflate overload builds the
 * view tree from the layout resource and passes its root to bind. bind resolves the section ids
 * one by one in a fixed order and builds the instance through the private constructor. It throws a
 * NullPointerException naming the first id it cannot find, so any returned binding has every field
 * set. getRoot returns the root ConstraintLayout for the caller to display or attach.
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
import com.galvoto.studio.distribution.views.DetailsSectionView;

public final class RecyclerviewDistributionTrackItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; private, and handed out only by getRoot with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and set once in the constructor; bind builds an instance only after finding this and
   * every other section, so none of these fields is ever null.
   */
  @NonNull
  public final DetailsSectionView additionalArtistSectionView;

  @NonNull
  public final DetailsSectionView composerSectionView;

  @NonNull
  public final DetailsSectionView coverSectionView;

  @NonNull
  public final DetailsSectionView downloadSectionView;

  @NonNull
  public final DetailsSectionView durationSectionView;

  @NonNull
  public final DetailsSectionView explicitSectionView;

  @NonNull
  public final DetailsSectionView featuredArtistSectionView;

  @NonNull
  public final DetailsSectionView isrcSectionView;

  @NonNull
  public final DetailsSectionView priceSectionView;

  /**
   * Private, so instances come only from bind once all nine sections have been found.
   */
  private RecyclerviewDistributionTrackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailsSectionView additionalArtistSectionView,
      @NonNull DetailsSectionView composerSectionView, @NonNull DetailsSectionView coverSectionView,
      @NonNull DetailsSectionView downloadSectionView,
      @NonNull DetailsSectionView durationSectionView,
      @NonNull DetailsSectionView explicitSectionView,
      @NonNull DetailsSectionView featuredArtistSectionView,
      @NonNull DetailsSectionView isrcSectionView, @NonNull DetailsSectionView priceSectionView) {
    this.rootView = rootView;
    this.additionalArtistSectionView = additionalArtistSectionView;
    this.composerSectionView = composerSectionView;
    this.coverSectionView = coverSectionView;
    this.downloadSectionView = downloadSectionView;
    this.durationSectionView = durationSectionView;
    this.explicitSectionView = explicitSectionView;
    this.featuredArtistSectionView = featuredArtistSectionView;
    this.isrcSectionView = isrcSectionView;
    this.priceSectionView = priceSectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDistributionTrackItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not turned into layout
    // params and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDistributionTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attaching is left to the
    // step below.
    View root = inflater.inflate(R.layout.recyclerview_distribution_track_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDistributionTrackItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that was
      // being looked for.
      id = R.id.additionalArtistSectionView;
      DetailsSectionView additionalArtistSectionView = ViewBindings.findChildViewById(rootView, id);
      if (additionalArtistSectionView == null) {
        break missingId;
      }

      id = R.id.composerSectionView;
      DetailsSectionView composerSectionView = ViewBindings.findChildViewById(rootView, id);
      if (composerSectionView == null) {
        break missingId;
      }

      id = R.id.coverSectionView;
      DetailsSectionView coverSectionView = ViewBindings.findChildViewById(rootView, id);
      if (coverSectionView == null) {
        break missingId;
      }

      id = R.id.downloadSectionView;
      DetailsSectionView downloadSectionView = ViewBindings.findChildViewById(rootView, id);
      if (downloadSectionView == null) {
        break missingId;
      }

      id = R.id.durationSectionView;
      DetailsSectionView durationSectionView = ViewBindings.findChildViewById(rootView, id);
      if (durationSectionView == null) {
        break missingId;
      }

      id = R.id.explicitSectionView;
      DetailsSectionView explicitSectionView = ViewBindings.findChildViewById(rootView, id);
      if (explicitSectionView == null) {
        break missingId;
      }

      id = R.id.featuredArtistSectionView;
      DetailsSectionView featuredArtistSectionView = ViewBindings.findChildViewById(rootView, id);
      if (featuredArtistSectionView == null) {
        break missingId;
      }

      id = R.id.isrcSectionView;
      DetailsSectionView isrcSectionView = ViewBindings.findChildViewById(rootView, id);
      if (isrcSectionView == null) {
        break missingId;
      }

      id = R.id.priceSectionView;
      DetailsSectionView priceSectionView = ViewBindings.findChildViewById(rootView, id);
      if (priceSectionView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new RecyclerviewDistributionTrackItemBinding((ConstraintLayout) rootView,
          additionalArtistSectionView, composerSectionView, coverSectionView, downloadSectionView,
          durationSectionView, explicitSectionView, featuredArtistSectionView, isrcSectionView,
          priceSectionView);
    }
    // Reached only through a break. Example: if additionalArtistSectionView and
    // composerSectionView are found but coverSectionView is not, id is R.id.coverSectionView here,
    // the message ends with that id's resource name, and the six later sections are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
