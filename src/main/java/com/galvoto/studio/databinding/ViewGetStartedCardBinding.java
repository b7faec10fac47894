/*
 * Binds the view_get_started_card layout, a ConstraintLayout card with a title, a description, an
 * image and an image button, to public fields. bind takes the root as the card container, resolves
 * the other four children in turn and throws a NullPointerException naming the first absent id.
 * Both inflate overloads feed their freshly inflated root into bind.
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

public final class ViewGetStartedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView, available as a public field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout getStartedCardContainer;

  @NonNull
  public final GalvoToTextView getStartedCardDescriptionTextView;

  @NonNull
  public final GalvoToImageButton getStartedCardImageButton;

  @NonNull
  public final GalvoToImageView getStartedCardImageView;

  @NonNull
  public final GalvoToTextView getStartedCardTitleTextView;

  /**
   * Reached only from bind after every lookup has succeeded, so the non-null annotations hold for
   * all five views.
   */
  private ViewGetStartedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout getStartedCardContainer,
      @NonNull GalvoToTextView getStartedCardDescriptionTextView,
      @NonNull GalvoToImageButton getStartedCardImageButton,
      @NonNull GalvoToImageView getStartedCardImageView,
      @NonNull GalvoToTextView getStartedCardTitleTextView) {
    this.rootView = rootView;
    this.getStartedCardContainer = getStartedCardContainer;
    this.getStartedCardDescriptionTextView = getStartedCardDescriptionTextView;
    this.getStartedCardImageButton = getStartedCardImageButton;
    this.getStartedCardImageView = getStartedCardImageView;
    this.getStartedCardTitleTextView = getStartedCardTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGetStartedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the one combination that needs no parent at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGetStartedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, then adds the view
    // itself. A null parent in that case throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_get_started_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGetStartedCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with a
      // ClassCastException before any missing-view check.
      ConstraintLayout getStartedCardContainer = (ConstraintLayout) rootView;

      // Order is description, image button, image, title, and the first absent view ends the
      // block. For example, a card missing only its title passes three lookups and reports
      // getStartedCardTitleTextView.
      id = R.id.getStartedCardDescriptionTextView;
      GalvoToTextView getStartedCardDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (getStartedCardDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.getStartedCardImageButton;
      GalvoToImageButton getStartedCardImageButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedCardImageButton == null) {
        break missingId;
      }

      id = R.id.getStartedCardImageView;
      GalvoToImageView getStartedCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (getStartedCardImageView == null) {
        break missingId;
      }

      id = R.id.getStartedCardTitleTextView;
      GalvoToTextView getStartedCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (getStartedCardTitleTextView == null) {
        break missingId;
      }

      return new ViewGetStartedCardBinding((ConstraintLayout) rootView, getStartedCardContainer,
          getStartedCardDescriptionTextView, getStartedCardImageButton, getStartedCardImageView,
          getStartedCardTitleTextView);
    }
    // Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
