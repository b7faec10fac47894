/*
 * Inflates or wraps the placeholder_stats_item_filter layout and exposes its artwork image, close
 * button and name text view along with the root ConstraintLayout. Both inflate overloads pass the
 * new root to bind, which resolves the children by ID in a fixed order: artwork, then close
 * button, then name. The first lookup that returns null stops the chain, and its ID is the one
 * named in the thrown NullPointerException. A layout missing both the button and the name
 * therefore reports only the button.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class PlaceholderStatsItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView placeholderStatsItemFilterArtworkImageView;

  @NonNull
  public final GalvoToImageButton placeholderStatsItemFilterCloseButton;

  /**
   * The same object as the private root, stored under a second public name.
   */
  @NonNull
  public final ConstraintLayout placeholderStatsItemFilterContainer;

  @NonNull
  public final GalvoToTextView placeholderStatsItemFilterNameTextView;

  private PlaceholderStatsItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView placeholderStatsItemFilterArtworkImageView,
      @NonNull GalvoToImageButton placeholderStatsItemFilterCloseButton,
      @NonNull ConstraintLayout placeholderStatsItemFilterContainer,
      @NonNull GalvoToTextView placeholderStatsItemFilterNameTextView) {
    this.rootView = rootView;
    this.placeholderStatsItemFilterArtworkImageView = placeholderStatsItemFilterArtworkImageView;
    this.placeholderStatsItemFilterCloseButton = placeholderStatsItemFilterCloseButton;
    this.placeholderStatsItemFilterContainer = placeholderStatsItemFilterContainer;
    this.placeholderStatsItemFilterNameTextView = placeholderStatsItemFilterNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderStatsItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root that is neither given a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderStatsItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because inflate with attach true returns the parent rather than
    // the new root, and bind must receive the root.
    View root = inflater.inflate(R.layout.placeholder_stats_item_filter, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderStatsItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeholderStatsItemFilterArtworkImageView;
      GalvoToImageView placeholderStatsItemFilterArtworkImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderStatsItemFilterArtworkImageView == null) {
        break missingId;
      }

      id = R.id.placeholderStatsItemFilterCloseButton;
      GalvoToImageButton placeholderStatsItemFilterCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderStatsItemFilterCloseButton == null) {
        break missingId;
      }

      // The root cast runs only after both earlier children are found, so a wrong root type
      // surfaces as ClassCastException only if those lookups succeed.
      ConstraintLayout placeholderStatsItemFilterContainer = (ConstraintLayout) rootView;

      id = R.id.placeholderStatsItemFilterNameTextView;
      GalvoToTextView placeholderStatsItemFilterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderStatsItemFilterNameTextView == null) {
        break missingId;
      }

      return new PlaceholderStatsItemFilterBinding((ConstraintLayout) rootView,
          placeholderStatsItemFilterArtworkImageView, placeholderStatsItemFilterCloseButton,
          placeholderStatsItemFilterContainer, placeholderStatsItemFilterNameTextView);
    }
    // Reached only through a break, when id holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
