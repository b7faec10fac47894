/*
 * Wraps the carousel-holder layout so callers reach its horizontal carousel list and two text
 * views through typed fields instead of repeated id lookups. Both inflate overloads build the tree
 * and pass its root to bind, which finds each child by id, casts the root and builds the holder.
 * bind can also be called on a tree inflated elsewhere.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.HorizontalCarouselRecyclerView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCarouselHoldersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalCarouselRecyclerView carouselHorizontalRecyclerView;

  @NonNull
  public final GalvoToTextView carouselShowTextView;

  @NonNull
  public final GalvoToTextView carouselTitleTextView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout searchSectionContainer;

  private RecyclerviewCarouselHoldersBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalCarouselRecyclerView carouselHorizontalRecyclerView,
      @NonNull GalvoToTextView carouselShowTextView,
      @NonNull GalvoToTextView carouselTitleTextView,
      @NonNull ConstraintLayout searchSectionContainer) {
    this.rootView = rootView;
    this.carouselHorizontalRecyclerView = carouselHorizontalRecyclerView;
    this.carouselShowTextView = carouselShowTextView;
    this.carouselTitleTextView = carouselTitleTextView;
    this.searchSectionContainer = searchSectionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCarouselHoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCarouselHoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the inflater's caller, since inflating with attachment returns the
    // parent instead of the new root, and bind needs the root; the parent still supplies layout
    // parameters, and a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_carousel_holders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCarouselHoldersBinding bind(@NonNull View rootView) {
    // Keeps the id of the child being looked up, so leaving the block early names exactly that id
    // below; a missing show text view, for example, leaves R.id.carouselShowTextView here.
    int id;
    missingId: {
      id = R.id.carouselHorizontalRecyclerView;
      HorizontalCarouselRecyclerView carouselHorizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselHorizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.carouselShowTextView;
      GalvoToTextView carouselShowTextView = ViewBindings.findChildViewById(rootView, id);
      if (carouselShowTextView == null) {
        break missingId;
      }

      id = R.id.carouselTitleTextView;
      GalvoToTextView carouselTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (carouselTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before any cast error.
      ConstraintLayout searchSectionContainer = (ConstraintLayout) rootView;

      return new RecyclerviewCarouselHoldersBinding((ConstraintLayout) rootView,
          carouselHorizontalRecyclerView, carouselShowTextView, carouselTitleTextView,
          searchSectionContainer);
    }
    // getResourceName gives the full resource name of the failed id, which makes the exception
    // text point at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
