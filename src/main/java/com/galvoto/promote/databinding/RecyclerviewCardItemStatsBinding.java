/*
 * Binds the stats card item layout: a background view, an image, a title text and a value text,
 * with the ConstraintLayout root also exposed as chartCardContainer. Both inflate methods end in
 * bind, which looks up the four children by ID in order and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCardItemStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardItemStatsBackgroundView;

  @NonNull
  public final GalvoToImageView cardItemStatsImageView;

  @NonNull
  public final GalvoToTextView cardItemStatsTitleTextView;

  @NonNull
  public final GalvoToTextView cardItemStatsValueTextView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by ID lookup.
   */
  @NonNull
  public final ConstraintLayout chartCardContainer;

  private RecyclerviewCardItemStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardItemStatsBackgroundView, @NonNull GalvoToImageView cardItemStatsImageView,
      @NonNull GalvoToTextView cardItemStatsTitleTextView,
      @NonNull GalvoToTextView cardItemStatsValueTextView,
      @NonNull ConstraintLayout chartCardContainer) {
    this.rootView = rootView;
    this.cardItemStatsBackgroundView = cardItemStatsBackgroundView;
    this.cardItemStatsImageView = cardItemStatsImageView;
    this.cardItemStatsTitleTextView = cardItemStatsTitleTextView;
    this.cardItemStatsValueTextView = cardItemStatsValueTextView;
    this.chartCardContainer = chartCardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and the caller must attach getRoot() itself.
   */
  @NonNull
  public static RecyclerviewCardItemStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind receives the layout root, then attaches it only when
   * asked; attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static RecyclerviewCardItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_card_item_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes after all four lookups, so a root that is not a ConstraintLayout raises
   * ClassCastException only once every child has been found.
   */
  @NonNull
  public static RecyclerviewCardItemStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.cardItemStatsBackgroundView;
      View cardItemStatsBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (cardItemStatsBackgroundView == null) {
        break missingId;
      }

      id = R.id.cardItemStatsImageView;
      GalvoToImageView cardItemStatsImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardItemStatsImageView == null) {
        break missingId;
      }

      id = R.id.cardItemStatsTitleTextView;
      GalvoToTextView cardItemStatsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardItemStatsTitleTextView == null) {
        break missingId;
      }

      id = R.id.cardItemStatsValueTextView;
      GalvoToTextView cardItemStatsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardItemStatsValueTextView == null) {
        break missingId;
      }

      // The container and the root field receive the same object.
      ConstraintLayout chartCardContainer = (ConstraintLayout) rootView;

      return new RecyclerviewCardItemStatsBinding((ConstraintLayout) rootView,
          cardItemStatsBackgroundView, cardItemStatsImageView, cardItemStatsTitleTextView,
          cardItemStatsValueTextView, chartCardContainer);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
