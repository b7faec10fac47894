/*
 * Binds the recyclerview_carousel layout. Its ConstraintLayout root holds a horizontal carousel
 * list and a title text view. Both inflate methods end in bind. bind casts the root, looks up the
 * carousel before the title and returns an object keeping final references to the root, the same
 * root again as carouselContainer, and both children. The first child not found stops bind with an
 * exception naming its id, so no binding is built with a null field.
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

public final class RecyclerviewCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carouselContainer;

  @NonNull
  public final HorizontalCarouselRecyclerView carouselHorizontalRecyclerView;

  @NonNull
  public final GalvoToTextView carouselTitleTextView;

  private RecyclerviewCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carouselContainer,
      @NonNull HorizontalCarouselRecyclerView carouselHorizontalRecyclerView,
      @NonNull GalvoToTextView carouselTitleTextView) {
    this.rootView = rootView;
    this.carouselContainer = carouselContainer;
    this.carouselHorizontalRecyclerView = carouselHorizontalRecyclerView;
    this.carouselTitleTextView = carouselTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.recyclerview_carousel, parent, false);
    // A true flag with a null parent throws at addView; the view is added before bind runs, so
    // binding errors surface after it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root cast to ConstraintLayout, not a separate child, so a wrong root
      // type fails here before any lookup.
      ConstraintLayout carouselContainer = (ConstraintLayout) rootView;

      // The carousel is checked first. If it is missing, the title is never looked up and the
      // error names R.id.carouselHorizontalRecyclerView.
      id = R.id.carouselHorizontalRecyclerView;
      HorizontalCarouselRecyclerView carouselHorizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselHorizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.carouselTitleTextView;
      GalvoToTextView carouselTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (carouselTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewCarouselBinding((ConstraintLayout) rootView, carouselContainer,
          carouselHorizontalRecyclerView, carouselTitleTextView);
    }
    // This is reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
