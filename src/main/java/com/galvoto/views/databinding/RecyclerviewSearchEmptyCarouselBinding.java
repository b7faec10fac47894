/*
 * Wraps an inflated layout whose root is a ConstraintLayout and keeps direct references to five of
 * its descendants plus the root. Both inflate overloads build the view tree and hand it to bind.
 * bind looks each view up once by ID and types it to its field. It then passes them all to the
 * private constructor, so callers read the public final fields instead of searching the tree
 * again. The root is stored twice, as rootView and as searchEmptyContainer, so both fields hold
 * one object.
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
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * A view binding for the {@link View} named {@code R.layout.recyclerview_search_empty_carousel}.
 *
 * @see #getRoot()
 */
public final class RecyclerviewSearchEmptyCarouselBinding implements ViewBinding {
  /**
   * Set once from the view given to bind and returned by getRoot. It is the top of the inflated
   * tree, not a child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image view that represents the middle cover layer.
   */
  @NonNull
  public final GalvoToImageView coverMiddleLayerImageView;

  /**
   * The image view that represents the search empty background.
   */
  @NonNull
  public final GalvoToImageView searchEmptyBackgroundImageView;

  /**
   * The container view that represents the search empty.
   */
  @NonNull
  public final ConstraintLayout searchEmptyContainer;

  /**
   * The image view that represents the search empty placeholder.
   */
  @NonNull
  public final AvatarImageView searchEmptyPlaceholderImageView;

  /**
   * The image view that represents the search empty see more image view.
   */
  @NonNull
  public final GalvoToImageView searchEmptySeeMoreImageView;

  /**
   * The text view that represents the search empty see more title.
   */
  @NonNull
  public final GalvoToTextView searchEmptySeeMoreTextView;

  /**
   * Private, so bind is the only way to create an instance. bind has already rejected every
   * missing view, which is what lets each field carry NonNull.
   */
  private RecyclerviewSearchEmptyCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView coverMiddleLayerImageView,
      @NonNull GalvoToImageView searchEmptyBackgroundImageView,
      @NonNull ConstraintLayout searchEmptyContainer,
      @NonNull AvatarImageView searchEmptyPlaceholderImageView,
      @NonNull GalvoToImageView searchEmptySeeMoreImageView,
      @NonNull GalvoToTextView searchEmptySeeMoreTextView) {
    this.rootView = rootView;
    this.coverMiddleLayerImageView = coverMiddleLayerImageView;
    this.searchEmptyBackgroundImageView = searchEmptyBackgroundImageView;
    this.searchEmptyContainer = searchEmptyContainer;
    this.searchEmptyPlaceholderImageView = searchEmptyPlaceholderImageView;
    this.searchEmptySeeMoreImageView = searchEmptySeeMoreImageView;
    this.searchEmptySeeMoreTextView = searchEmptySeeMoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSearchEmptyCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The inflater then has no parent to build layout
    // parameters from, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSearchEmptyCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater create layout parameters
    // suited to parent without adding the view. The add happens below, and only on request. With
    // attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.recyclerview_search_empty_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSearchEmptyCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labeled block therefore
    // leaves id naming the first view not found, and the order of the steps decides which ID an
    // error reports.
    missingId: {
      id = R.id.coverMiddleLayerImageView;
      // The lookup's result type is taken from the variable, so a view with this ID but another
      // class throws ClassCastException at this assignment.
      GalvoToImageView coverMiddleLayerImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverMiddleLayerImageView == null) {
        break missingId;
      }

      id = R.id.searchEmptyBackgroundImageView;
      GalvoToImageView searchEmptyBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyBackgroundImageView == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup and no null check. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the first two lookups have
      // succeeded.
      ConstraintLayout searchEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.searchEmptyPlaceholderImageView;
      AvatarImageView searchEmptyPlaceholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyPlaceholderImageView == null) {
        break missingId;
      }

      id = R.id.searchEmptySeeMoreImageView;
      GalvoToImageView searchEmptySeeMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptySeeMoreImageView == null) {
        break missingId;
      }

      id = R.id.searchEmptySeeMoreTextView;
      GalvoToTextView searchEmptySeeMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptySeeMoreTextView == null) {
        break missingId;
      }

      return new RecyclerviewSearchEmptyCarouselBinding((ConstraintLayout) rootView,
          coverMiddleLayerImageView, searchEmptyBackgroundImageView, searchEmptyContainer,
          searchEmptyPlaceholderImageView, searchEmptySeeMoreImageView, searchEmptySeeMoreTextView);
    }
    // Reached only through a break. For example, if only the placeholder view is absent, id still
    // holds R.id.searchEmptyPlaceholderImageView, and the message ends with its full resource name
    // in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
