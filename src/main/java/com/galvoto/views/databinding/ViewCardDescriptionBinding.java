/*
 * Wraps the view_card_description layout and exposes its ConstraintLayout root and three required
 * children: one image view and two text views. Both inflate overloads end in bind, and bind also
 * accepts a view tree that was inflated elsewhere. bind resolves each child by id and builds the
 * binding only when all three are found.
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
    // A null parent means the root gets no layout params from a container and stays detached, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this point. A given parent only supplies layout params for the
    // root. This keeps root as the layout's own root view, which bind needs, rather than the
    // parent that attaching would return.
    View root = inflater.inflate(R.layout.view_card_description, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardDescriptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardDescriptionImageView;
      GalvoToImageView cardDescriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardDescriptionImageView == null) {
        break missingId;
      }

      // The checks run in a fixed order, and that order decides what the error reports. If both
      // text views are absent, the message names cardDescriptionNumberTextView.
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

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      // This happens only after all three lookups have succeeded.
      return new ViewCardDescriptionBinding((ConstraintLayout) rootView, cardDescriptionImageView,
          cardDescriptionNumberTextView, cardDescriptionTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
