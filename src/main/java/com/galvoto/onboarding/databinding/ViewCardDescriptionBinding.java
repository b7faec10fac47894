/*
 * Gives typed access to the card description layout, an image plus number and title texts under a
 * ConstraintLayout root. inflate builds R.layout.view_card_description and delegates to bind. bind
 * checks each of the three children by id and stops at the first missing one with an exception.
 * getRoot hands back the root for adding to a hierarchy.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewCardDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView cardDescriptionImageView;

  @NonNull
  public final GalvoToTextView cardDescriptionNumberTextView;

  @NonNull
  public final GalvoToTextView cardDescriptionTitleTextView;

  /**
   * Private: instances come only from bind, after every argument has been found non-null.
   */
  private ViewCardDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView cardDescriptionImageView,
      @NonNull GalvoToTextView cardDescriptionNumberTextView,
      @NonNull GalvoToTextView cardDescriptionTitleTextView) {
    this.rootView = rootView;
    this.cardDescriptionImageView = cardDescriptionImageView;
    this.cardDescriptionNumberTextView = cardDescriptionNumberTextView;
    this.cardDescriptionTitleTextView = cardDescriptionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the view detached while parent still shapes its
    // layout params. The explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_card_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardDescriptionImageView;
      GalvoToImageView cardDescriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardDescriptionImageView == null) {
        break missingId;
      }

      // The two text views share a type, so this id and the title id below are what keep them
      // apart in the fields.
      id = R.id.cardDescriptionNumberTextView;
      GalvoToTextView cardDescriptionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardDescriptionNumberTextView == null) {
        break missingId;
      }

      id = R.id.cardDescriptionTitleTextView;
      GalvoToTextView cardDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardDescriptionTitleTextView == null) {
        break missingId;
      }

      // The cast comes last, so for a root of the wrong type a missing child is reported before
      // any ClassCastException can occur.
      return new ViewCardDescriptionBinding((ConstraintLayout) rootView, cardDescriptionImageView,
          cardDescriptionNumberTextView, cardDescriptionTitleTextView);
    }
    // Example: if only cardDescriptionTitleTextView is absent, the first two lookups pass and the
    // message ends in id/cardDescriptionTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
