/*
 * Gives typed access to the targeting summary row: its header title-and-edit view plus the
 * keywords and locations label-value views. Either inflate overload ends in bind, which finds each
 * child by id inside the root and builds the holder only if none is missing; otherwise it throws,
 * naming the missing id. The root doubles as the targeting container field, so both refer to one
 * ConstraintLayout.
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
import com.galvoto.views.components.TitleEditActionView;
import com.galvoto.views.components.figma.LabelAndValueHorizontalView;

public final class RecyclerviewPromoteReviewTargetingBinding implements ViewBinding {
  /**
   * Same object as promoteReviewTargetingContainer; getRoot exposes it as the row's top-level
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout promoteReviewTargetingContainer;

  @NonNull
  public final TitleEditActionView promoteReviewTargetingHeaderTitleActionView;

  @NonNull
  public final LabelAndValueHorizontalView promoteReviewTargetingKeywordsView;

  @NonNull
  public final LabelAndValueHorizontalView promoteReviewTargetingLocationsView;

  private RecyclerviewPromoteReviewTargetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout promoteReviewTargetingContainer,
      @NonNull TitleEditActionView promoteReviewTargetingHeaderTitleActionView,
      @NonNull LabelAndValueHorizontalView promoteReviewTargetingKeywordsView,
      @NonNull LabelAndValueHorizontalView promoteReviewTargetingLocationsView) {
    this.rootView = rootView;
    this.promoteReviewTargetingContainer = promoteReviewTargetingContainer;
    this.promoteReviewTargetingHeaderTitleActionView = promoteReviewTargetingHeaderTitleActionView;
    this.promoteReviewTargetingKeywordsView = promoteReviewTargetingKeywordsView;
    this.promoteReviewTargetingLocationsView = promoteReviewTargetingLocationsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteReviewTargetingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteReviewTargetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still lends layout params.
    // Attaching happens on the next lines, which assume parent is non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recyclerview_promote_review_targeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteReviewTargetingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view it was searching for.
    missingId: {
      // No search is made for the container because it is the root; the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout promoteReviewTargetingContainer = (ConstraintLayout) rootView;

      id = R.id.promoteReviewTargetingHeaderTitleActionView;
      // findChildViewById returns null when no child has the id; a child that has the id but is of
      // another class fails with ClassCastException at this assignment instead.
      TitleEditActionView promoteReviewTargetingHeaderTitleActionView = ViewBindings.findChildViewById(rootView, id);
      if (promoteReviewTargetingHeaderTitleActionView == null) {
        break missingId;
      }

      id = R.id.promoteReviewTargetingKeywordsView;
      LabelAndValueHorizontalView promoteReviewTargetingKeywordsView = ViewBindings.findChildViewById(rootView, id);
      if (promoteReviewTargetingKeywordsView == null) {
        break missingId;
      }

      id = R.id.promoteReviewTargetingLocationsView;
      LabelAndValueHorizontalView promoteReviewTargetingLocationsView = ViewBindings.findChildViewById(rootView, id);
      if (promoteReviewTargetingLocationsView == null) {
        break missingId;
      }

      return new RecyclerviewPromoteReviewTargetingBinding((ConstraintLayout) rootView,
          promoteReviewTargetingContainer, promoteReviewTargetingHeaderTitleActionView,
          promoteReviewTargetingKeywordsView, promoteReviewTargetingLocationsView);
    }
    // Example: a layout lacking only the locations view passes the header and keywords checks and
    // breaks at the third, so the message carries the locations view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
