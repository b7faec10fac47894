/*
 * Links the recyclerview_track_review_details_item layout to eight typed detail views: horizontal
 * and vertical label-and-value views plus a file type view. inflate builds the tree and passes its
 * root to bind, which finds the children one at a time in a fixed order. It stops at the first id
 * that yields no view and throws with that id's resource name. Unlike the other bindings here, the
 * root has no separate container field and is reachable only through getRoot. A returned binding
 * therefore has all eight views set.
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
import com.galvoto.content.collaborations.views.ContentDetailsItemFileTypeView;
import com.galvoto.views.components.figma.LabelAndValueHorizontalView;
import com.galvoto.views.components.figma.LabelAndValueVerticalView;

public final class RecyclerviewTrackReviewDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The label-and-value fields split between horizontal and vertical classes. The layout must give
   * each id the matching class, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LabelAndValueHorizontalView trackDetailsExcludedFromBulksView;

  @NonNull
  public final LabelAndValueVerticalView trackDetailsItemDescriptionView;

  @NonNull
  public final ContentDetailsItemFileTypeView trackDetailsItemFileTypeView;

  @NonNull
  public final LabelAndValueVerticalView trackDetailsItemLyricsView;

  @NonNull
  public final LabelAndValueHorizontalView trackDetailsItemReleaseDate;

  @NonNull
  public final LabelAndValueHorizontalView trackDetailsItemTypeView;

  @NonNull
  public final LabelAndValueHorizontalView trackDetailsTitleView;

  @NonNull
  public final LabelAndValueHorizontalView trackDetailsVisibilityView;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private RecyclerviewTrackReviewDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelAndValueHorizontalView trackDetailsExcludedFromBulksView,
      @NonNull LabelAndValueVerticalView trackDetailsItemDescriptionView,
      @NonNull ContentDetailsItemFileTypeView trackDetailsItemFileTypeView,
      @NonNull LabelAndValueVerticalView trackDetailsItemLyricsView,
      @NonNull LabelAndValueHorizontalView trackDetailsItemReleaseDate,
      @NonNull LabelAndValueHorizontalView trackDetailsItemTypeView,
      @NonNull LabelAndValueHorizontalView trackDetailsTitleView,
      @NonNull LabelAndValueHorizontalView trackDetailsVisibilityView) {
    this.rootView = rootView;
    this.trackDetailsExcludedFromBulksView = trackDetailsExcludedFromBulksView;
    this.trackDetailsItemDescriptionView = trackDetailsItemDescriptionView;
    this.trackDetailsItemFileTypeView = trackDetailsItemFileTypeView;
    this.trackDetailsItemLyricsView = trackDetailsItemLyricsView;
    this.trackDetailsItemReleaseDate = trackDetailsItemReleaseDate;
    this.trackDetailsItemTypeView = trackDetailsItemTypeView;
    this.trackDetailsTitleView = trackDetailsTitleView;
    this.trackDetailsVisibilityView = trackDetailsVisibilityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackReviewDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackReviewDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, but attachToRoot stays false.
    // Attaching is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_track_review_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackReviewDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.trackDetailsExcludedFromBulksView;
      // Each lookup below assigns id before searching, so when one comes back null, id still names
      // that view for the error message.
      LabelAndValueHorizontalView trackDetailsExcludedFromBulksView = ViewBindings.findChildViewById(rootView, id);
      if (trackDetailsExcludedFromBulksView == null) {
        break missingId;
      }

      id = R.id.trackDetailsItemDescriptionView;
      // Declared as the vertical class, unlike the horizontal rows around it; a horizontal view
      // under this id would fail the cast.
      LabelAndValueVerticalView trackDetailsItemDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (trackDetailsItemDescriptionView == null) {
        break missingId;
      }

      id = R.id.trackDetailsItemFileTypeView;
      // The one field whose class comes from the collaborations package rather than the shared
      // figma components.
      ContentDetailsItemFileTypeView trackDetailsItemFileTypeView = ViewBindings.findChildViewById(rootView, id);
      if (trackDetailsItemFileTypeView == null) {
        break missingId;
      }

      id = R.id.trackDetailsItemLyricsView;
      LabelAndValueVerticalView trackDetailsItemLyricsView = ViewBindings.findChildViewById(rootView, id);
      if (trackDetailsItemLyricsView == null) {
        break missingId;
      }

      id = R.id.trackDetailsItemReleaseDate;
      LabelAndValueHorizontalView trackDetailsItemReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (trackDetailsItemReleaseDate == null) {
        break missingId;
      }

      id = R.id.trackDetailsItemTypeView;
      LabelAndValueHorizontalView trackDetailsItemTypeView = ViewBindings.findChildViewById(rootView, id);
      if (trackDetailsItemTypeView == null) {
        break missingId;
      }

      id = R.id.trackDetailsTitleView;
      LabelAndValueHorizontalView trackDetailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (trackDetailsTitleView == null) {
        break missingId;
      }

      id = R.id.trackDetailsVisibilityView;
      LabelAndValueHorizontalView trackDetailsVisibilityView = ViewBindings.findChildViewById(rootView, id);
      if (trackDetailsVisibilityView == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups. A root of the wrong class with every
      // child present therefore fails with ClassCastException at this point, not at the start.
      return new RecyclerviewTrackReviewDetailsItemBinding((ConstraintLayout) rootView,
          trackDetailsExcludedFromBulksView, trackDetailsItemDescriptionView,
          trackDetailsItemFileTypeView, trackDetailsItemLyricsView, trackDetailsItemReleaseDate,
          trackDetailsItemTypeView, trackDetailsTitleView, trackDetailsVisibilityView);
    }
    // For example, if the first three views are found but the lyrics view is not, the message
    // carries trackDetailsItemLyricsView's resource name. The release date, type, title and
    // visibility views are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
