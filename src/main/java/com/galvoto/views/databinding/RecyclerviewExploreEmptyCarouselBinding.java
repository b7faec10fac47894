/*
 * Exposes the recyclerview_explore_empty_carousel layout as a placeholder avatar, a see-more image
 * and text, a background image and the root container. inflate builds the tree and bind checks the
 * four children in declaration order, stopping at the first absent one and throwing with its
 * resource name. A successful bind returns a holder whose public fields are final and non-null,
 * with the container being the root itself.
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

public final class RecyclerviewExploreEmptyCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout exploreEmptyContainer;

  @NonNull
  public final AvatarImageView exploreEmptyPlaceholderImageView;

  @NonNull
  public final GalvoToImageView exploreEmptySeeMoreImageView;

  @NonNull
  public final GalvoToTextView exploreEmptySeeMoreTextView;

  @NonNull
  public final GalvoToImageView searchEmptyBackgroundImageView;

  /**
   * Private; bind is its only caller, after every lookup has succeeded.
   */
  private RecyclerviewExploreEmptyCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exploreEmptyContainer,
      @NonNull AvatarImageView exploreEmptyPlaceholderImageView,
      @NonNull GalvoToImageView exploreEmptySeeMoreImageView,
      @NonNull GalvoToTextView exploreEmptySeeMoreTextView,
      @NonNull GalvoToImageView searchEmptyBackgroundImageView) {
    this.rootView = rootView;
    this.exploreEmptyContainer = exploreEmptyContainer;
    this.exploreEmptyPlaceholderImageView = exploreEmptyPlaceholderImageView;
    this.exploreEmptySeeMoreImageView = exploreEmptySeeMoreImageView;
    this.exploreEmptySeeMoreTextView = exploreEmptySeeMoreTextView;
    this.searchEmptyBackgroundImageView = searchEmptyBackgroundImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewExploreEmptyCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewExploreEmptyCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment so it follows attachToParent alone; parent still supplies layout
    // params when present.
    View root = inflater.inflate(R.layout.recyclerview_explore_empty_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewExploreEmptyCarouselBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root of another type fails with ClassCastException
      // before any child is checked.
      ConstraintLayout exploreEmptyContainer = (ConstraintLayout) rootView;

      // Order decides which view the error names: placeholder first, then see-more image, see-more
      // text, background.
      id = R.id.exploreEmptyPlaceholderImageView;
      AvatarImageView exploreEmptyPlaceholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (exploreEmptyPlaceholderImageView == null) {
        break missingId;
      }

      id = R.id.exploreEmptySeeMoreImageView;
      GalvoToImageView exploreEmptySeeMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (exploreEmptySeeMoreImageView == null) {
        break missingId;
      }

      id = R.id.exploreEmptySeeMoreTextView;
      GalvoToTextView exploreEmptySeeMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (exploreEmptySeeMoreTextView == null) {
        break missingId;
      }

      id = R.id.searchEmptyBackgroundImageView;
      GalvoToImageView searchEmptyBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyBackgroundImageView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new RecyclerviewExploreEmptyCarouselBinding((ConstraintLayout) rootView, exploreEmptyContainer, exploreEmptyPlaceholderImageView, exploreEmptySeeMoreImageView, exploreEmptySeeMoreTextView, searchEmptyBackgroundImageView);
    }
    // For example, if the placeholder and both see-more views exist but
    // searchEmptyBackgroundImageView does not, id holds that last id and the message ends with
    // id/searchEmptyBackgroundImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
