/*
 * Binds the search "more" section layout: inflate builds the view tree from
 * R.layout.recyclerview_search_more_section and hands its root to bind, which looks up a carousel,
 * two image views and two text views by id and stores them with the root in final fields. Callers
 * then reach each child directly through the public fields instead of repeating lookups. Lookups
 * run in a fixed order, and the first id not found ends binding with an exception naming that id.
 */
package com.galvoto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.search.R;
import com.galvoto.views.components.HorizontalCarouselRecyclerView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSearchMoreSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalCarouselRecyclerView searchCarousel;

  @NonNull
  public final GalvoToImageView searchMoreBackgroundView;

  @NonNull
  public final GalvoToImageView searchMoreLogoImageView;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than from a child
   * lookup, so a change made through either field affects one layout.
   */
  @NonNull
  public final ConstraintLayout searchSectionContainer;

  @NonNull
  public final GalvoToTextView searchSectionMoreActionTextView;

  @NonNull
  public final GalvoToTextView searchSectionMoreTitleTextView;

  private RecyclerviewSearchMoreSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalCarouselRecyclerView searchCarousel,
      @NonNull GalvoToImageView searchMoreBackgroundView,
      @NonNull GalvoToImageView searchMoreLogoImageView,
      @NonNull ConstraintLayout searchSectionContainer,
      @NonNull GalvoToTextView searchSectionMoreActionTextView,
      @NonNull GalvoToTextView searchSectionMoreTitleTextView) {
    this.rootView = rootView;
    this.searchCarousel = searchCarousel;
    this.searchMoreBackgroundView = searchMoreBackgroundView;
    this.searchMoreLogoImageView = searchMoreLogoImageView;
    this.searchSectionContainer = searchSectionContainer;
    this.searchSectionMoreActionTextView = searchSectionMoreActionTextView;
    this.searchSectionMoreTitleTextView = searchSectionMoreTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSearchMoreSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing supplies layout params for the inflated root, and the result
    // stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSearchMoreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // explicit addView below does the attaching. When attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.recyclerview_search_more_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSearchMoreSectionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.searchCarousel;
      // A null result means no view with this id was found, and control jumps past the block to
      // the throw.
      HorizontalCarouselRecyclerView searchCarousel = ViewBindings.findChildViewById(rootView, id);
      if (searchCarousel == null) {
        break missingId;
      }

      id = R.id.searchMoreBackgroundView;
      GalvoToImageView searchMoreBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreBackgroundView == null) {
        break missingId;
      }

      id = R.id.searchMoreLogoImageView;
      GalvoToImageView searchMoreLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreLogoImageView == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-view exception.
      ConstraintLayout searchSectionContainer = (ConstraintLayout) rootView;

      id = R.id.searchSectionMoreActionTextView;
      GalvoToTextView searchSectionMoreActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchSectionMoreActionTextView == null) {
        break missingId;
      }

      id = R.id.searchSectionMoreTitleTextView;
      GalvoToTextView searchSectionMoreTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchSectionMoreTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewSearchMoreSectionBinding((ConstraintLayout) rootView, searchCarousel,
          searchMoreBackgroundView, searchMoreLogoImageView, searchSectionContainer,
          searchSectionMoreActionTextView, searchSectionMoreTitleTextView);
    }
    // id still holds the last id tried. For example, if the logo image view is missing, the
    // carousel and background were already found, and the message carries the resource name of
    // searchMoreLogoImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
