/*
 * Binds the recyclerview_search_header_section layout's carousel, separator, show-all text, image
 * and title text to typed fields, with the root ConstraintLayout exposed both via getRoot and as
 * searchSectionContainer. inflate builds the tree and passes it to bind. bind checks the children
 * in order and either returns a binding holding all of them or throws with the first id it cannot
 * find. Every field is non-null in a returned binding.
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

public final class RecyclerviewSearchHeaderSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalCarouselRecyclerView searchCarousel;

  /**
   * The same object as rootView, set from the cast in bind rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout searchSectionContainer;

  /**
   * Typed as plain View, so any view with this id meets the lookup's type.
   */
  @NonNull
  public final View searchSectionSeparatorView;

  @NonNull
  public final GalvoToTextView searchSectionShowAllTextView;

  @NonNull
  public final GalvoToImageView searchSectionShowImageView;

  @NonNull
  public final GalvoToTextView searchSectionTitleTextView;

  private RecyclerviewSearchHeaderSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalCarouselRecyclerView searchCarousel,
      @NonNull ConstraintLayout searchSectionContainer,
      @NonNull View searchSectionSeparatorView,
      @NonNull GalvoToTextView searchSectionShowAllTextView,
      @NonNull GalvoToImageView searchSectionShowImageView,
      @NonNull GalvoToTextView searchSectionTitleTextView) {
    this.rootView = rootView;
    this.searchCarousel = searchCarousel;
    this.searchSectionContainer = searchSectionContainer;
    this.searchSectionSeparatorView = searchSectionSeparatorView;
    this.searchSectionShowAllTextView = searchSectionShowAllTextView;
    this.searchSectionShowImageView = searchSectionShowImageView;
    this.searchSectionTitleTextView = searchSectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSearchHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent layout params that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSearchHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve; attaching is done by the addView below
    // when asked.
    View root = inflater.inflate(R.layout.recyclerview_search_header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSearchHeaderSectionBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // Checks run carousel, separator, show-all text, image, title; for example, with the carousel
    // and separator present but both texts missing, id is left on searchSectionShowAllTextView and
    // the title is never checked.
    missingId: {
      id = R.id.searchCarousel;
      HorizontalCarouselRecyclerView searchCarousel = ViewBindings.findChildViewById(rootView, id);
      if (searchCarousel == null) {
        break missingId;
      }

      // This cast sits after the carousel lookup, so a missing carousel is reported first, but a
      // wrong root type fails here before the other four children are checked.
      ConstraintLayout searchSectionContainer = (ConstraintLayout) rootView;

      id = R.id.searchSectionSeparatorView;
      View searchSectionSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (searchSectionSeparatorView == null) {
        break missingId;
      }

      id = R.id.searchSectionShowAllTextView;
      GalvoToTextView searchSectionShowAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchSectionShowAllTextView == null) {
        break missingId;
      }

      id = R.id.searchSectionShowImageView;
      // The result is assigned to a GalvoToImageView, so a view with this id of another type
      // throws ClassCastException rather than breaking out.
      GalvoToImageView searchSectionShowImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchSectionShowImageView == null) {
        break missingId;
      }

      id = R.id.searchSectionTitleTextView;
      GalvoToTextView searchSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchSectionTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewSearchHeaderSectionBinding((ConstraintLayout) rootView, searchCarousel,
          searchSectionContainer, searchSectionSeparatorView, searchSectionShowAllTextView,
          searchSectionShowImageView, searchSectionTitleTextView);
    }
    // Reached only by a break; id is the first of the five ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
