/*
 * Wraps the view_ineligibility_information layout. inflate loads the layout, bind looks up seven
 * required child views by id, and the private constructor stores them as final fields next to the
 * root. Both inflate overloads end in bind, so a binding exists only when every child was found
 * and the root is a ConstraintLayout. bind checks the children in a fixed order and stops at the
 * first missing one. It then throws NullPointerException with that view's resource name instead of
 * returning a partial binding. Callers reach the views through the public fields and the whole
 * tree through getRoot.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.contentid.R;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewIneligibilityInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed as a ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout viewIneligibilityCardContainer;

  @NonNull
  public final MaterialCardView viewIneligibilityCardView;

  @NonNull
  public final GalvoToTextView viewIneligibilityDescriptionTextView;

  @NonNull
  public final GalvoToTextView viewIneligibilityErrorsInfoTextView;

  @NonNull
  public final GalvoToTextView viewIneligibilityErrorsTextView;

  @NonNull
  public final ShapeableImageView viewIneligibilityImageView;

  @NonNull
  public final GalvoToTextView viewIneligibilityTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewIneligibilityInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewIneligibilityCardContainer,
      @NonNull MaterialCardView viewIneligibilityCardView,
      @NonNull GalvoToTextView viewIneligibilityDescriptionTextView,
      @NonNull GalvoToTextView viewIneligibilityErrorsInfoTextView,
      @NonNull GalvoToTextView viewIneligibilityErrorsTextView,
      @NonNull ShapeableImageView viewIneligibilityImageView,
      @NonNull GalvoToTextView viewIneligibilityTitleTextView) {
    this.rootView = rootView;
    this.viewIneligibilityCardContainer = viewIneligibilityCardContainer;
    this.viewIneligibilityCardView = viewIneligibilityCardView;
    this.viewIneligibilityDescriptionTextView = viewIneligibilityDescriptionTextView;
    this.viewIneligibilityErrorsInfoTextView = viewIneligibilityErrorsInfoTextView;
    this.viewIneligibilityErrorsTextView = viewIneligibilityErrorsTextView;
    this.viewIneligibilityImageView = viewIneligibilityImageView;
    this.viewIneligibilityTitleTextView = viewIneligibilityTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIneligibilityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIneligibilityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but a given parent still supplies layout
    // params for the root. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_ineligibility_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIneligibilityInformationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. Because id holds
    // the last id tried, the error names the first missing view.
    missingId: {
      id = R.id.viewIneligibilityCardContainer;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      ConstraintLayout viewIneligibilityCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewIneligibilityCardContainer == null) {
        break missingId;
      }

      id = R.id.viewIneligibilityCardView;
      MaterialCardView viewIneligibilityCardView = ViewBindings.findChildViewById(rootView, id);
      if (viewIneligibilityCardView == null) {
        break missingId;
      }

      id = R.id.viewIneligibilityDescriptionTextView;
      GalvoToTextView viewIneligibilityDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewIneligibilityDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.viewIneligibilityErrorsInfoTextView;
      GalvoToTextView viewIneligibilityErrorsInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewIneligibilityErrorsInfoTextView == null) {
        break missingId;
      }

      id = R.id.viewIneligibilityErrorsTextView;
      GalvoToTextView viewIneligibilityErrorsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewIneligibilityErrorsTextView == null) {
        break missingId;
      }

      id = R.id.viewIneligibilityImageView;
      ShapeableImageView viewIneligibilityImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewIneligibilityImageView == null) {
        break missingId;
      }

      id = R.id.viewIneligibilityTitleTextView;
      GalvoToTextView viewIneligibilityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewIneligibilityTitleTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ViewIneligibilityInformationBinding((ConstraintLayout) rootView,
          viewIneligibilityCardContainer, viewIneligibilityCardView,
          viewIneligibilityDescriptionTextView, viewIneligibilityErrorsInfoTextView,
          viewIneligibilityErrorsTextView, viewIneligibilityImageView,
          viewIneligibilityTitleTextView);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if only the
    // card view is absent, id is R.id.viewIneligibilityCardView and the message ends with
    // ":id/viewIneligibilityCardView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
