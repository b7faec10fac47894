/*
 * Holds typed references to the views of the recyclerview_album_review_details_item layout: a
 * ConstraintLayout root with one vertical and four horizontal label-and-value views. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. bind then either builds
 * the holder through the private constructor or throws, naming the first id it could not find. All
 * fields are final and set once, so a holder keeps pointing at the view tree it was bound to.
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
import com.galvoto.views.components.figma.LabelAndValueHorizontalView;
import com.galvoto.views.components.figma.LabelAndValueVerticalView;

public final class RecyclerviewAlbumReviewDetailsItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding contract exposes
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelAndValueVerticalView albumDetailsItemDescriptionView;

  @NonNull
  public final LabelAndValueHorizontalView albumDetailsItemReleaseDate;

  @NonNull
  public final LabelAndValueHorizontalView albumDetailsItemTypeView;

  @NonNull
  public final LabelAndValueHorizontalView albumDetailsTitleView;

  @NonNull
  public final LabelAndValueHorizontalView albumDetailsVisibilityView;

  private RecyclerviewAlbumReviewDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelAndValueVerticalView albumDetailsItemDescriptionView,
      @NonNull LabelAndValueHorizontalView albumDetailsItemReleaseDate,
      @NonNull LabelAndValueHorizontalView albumDetailsItemTypeView,
      @NonNull LabelAndValueHorizontalView albumDetailsTitleView,
      @NonNull LabelAndValueHorizontalView albumDetailsVisibilityView) {
    this.rootView = rootView;
    this.albumDetailsItemDescriptionView = albumDetailsItemDescriptionView;
    this.albumDetailsItemReleaseDate = albumDetailsItemReleaseDate;
    this.albumDetailsItemTypeView = albumDetailsItemTypeView;
    this.albumDetailsTitleView = albumDetailsTitleView;
    this.albumDetailsVisibilityView = albumDetailsVisibilityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAlbumReviewDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAlbumReviewDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below because inflate with attach true would return the parent instead of the
    // item root that bind needs.
    View root = inflater.inflate(R.layout.recyclerview_album_review_details_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAlbumReviewDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, skipping the
    // constructor. id is reassigned before each lookup, so after a break it names the view that
    // was not found.
    missingId: {
      id = R.id.albumDetailsItemDescriptionView;
      LabelAndValueVerticalView albumDetailsItemDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (albumDetailsItemDescriptionView == null) {
        break missingId;
      }

      id = R.id.albumDetailsItemReleaseDate;
      LabelAndValueHorizontalView albumDetailsItemReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (albumDetailsItemReleaseDate == null) {
        break missingId;
      }

      id = R.id.albumDetailsItemTypeView;
      LabelAndValueHorizontalView albumDetailsItemTypeView = ViewBindings.findChildViewById(rootView, id);
      if (albumDetailsItemTypeView == null) {
        break missingId;
      }

      id = R.id.albumDetailsTitleView;
      LabelAndValueHorizontalView albumDetailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (albumDetailsTitleView == null) {
        break missingId;
      }

      id = R.id.albumDetailsVisibilityView;
      LabelAndValueHorizontalView albumDetailsVisibilityView = ViewBindings.findChildViewById(rootView, id);
      if (albumDetailsVisibilityView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new RecyclerviewAlbumReviewDetailsItemBinding((ConstraintLayout) rootView,
          albumDetailsItemDescriptionView, albumDetailsItemReleaseDate, albumDetailsItemTypeView,
          albumDetailsTitleView, albumDetailsVisibilityView);
    }
    // Example: if albumDetailsItemTypeView is absent, id still holds
    // R.id.albumDetailsItemTypeView. The message then ends with that id's
    // package:id/albumDetailsItemTypeView resource name, and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
