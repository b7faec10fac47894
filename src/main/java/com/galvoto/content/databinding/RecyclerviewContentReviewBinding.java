/*
 * Holds typed references to the views of a content review row: a check box, an info view and an
 * options button inside a ConstraintLayout root. The inflate overloads build
 * R.layout.recyclerview_content_review and pass the root to bind. bind checks three child ids and
 * casts the root to fill the container field. It returns an instance only when every view is
 * found, and otherwise throws with the first missing id.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.content.tracklists.views.ContentItemInfoView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class RecyclerviewContentReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox contentReviewCheckBox;

  /**
   * The same object as rootView, because bind fills it by casting the root instead of searching.
   */
  @NonNull
  public final ConstraintLayout contentReviewContainer;

  @NonNull
  public final ContentItemInfoView contentReviewInfoView;

  @NonNull
  public final GalvoToImageButton contentReviewMoreOptionsButton;

  /**
   * Private, so instances exist only after bind's checks succeed.
   */
  private RecyclerviewContentReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox contentReviewCheckBox,
      @NonNull ConstraintLayout contentReviewContainer,
      @NonNull ContentItemInfoView contentReviewInfoView,
      @NonNull GalvoToImageButton contentReviewMoreOptionsButton) {
    this.rootView = rootView;
    this.contentReviewCheckBox = contentReviewCheckBox;
    this.contentReviewContainer = contentReviewContainer;
    this.contentReviewInfoView = contentReviewInfoView;
    this.contentReviewMoreOptionsButton = contentReviewMoreOptionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewContentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewContentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_content_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewContentReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // If the check box is found but the info view is not, id stays R.id.contentReviewInfoView and
    // the options button is never searched.
    missingId: {
      id = R.id.contentReviewCheckBox;
      GalvoToCheckBox contentReviewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contentReviewCheckBox == null) {
        break missingId;
      }

      // A cast rather than a search, so it needs no null check; it throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout contentReviewContainer = (ConstraintLayout) rootView;

      id = R.id.contentReviewInfoView;
      ContentItemInfoView contentReviewInfoView = ViewBindings.findChildViewById(rootView, id);
      if (contentReviewInfoView == null) {
        break missingId;
      }

      id = R.id.contentReviewMoreOptionsButton;
      GalvoToImageButton contentReviewMoreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (contentReviewMoreOptionsButton == null) {
        break missingId;
      }

      return new RecyclerviewContentReviewBinding((ConstraintLayout) rootView, contentReviewCheckBox,
          contentReviewContainer, contentReviewInfoView, contentReviewMoreOptionsButton);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
