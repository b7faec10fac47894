/*
 * Exposes the views of the recyclerview_overview_draft_card layout as final typed fields. Either
 * inflate overload inflates the layout and calls bind. bind takes the root as the container, then
 * finds each child in turn, and throws with the missing view's resource name on the first null.
 * Because the constructor is private, a binding only ever exists with all views present.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RecyclerviewOverviewDraftCardBinding implements ViewBinding {
  /**
   * getRoot returns this; overviewDraftCardContainer is the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root by a cast in bind, not found among the children.
   */
  @NonNull
  public final ConstraintLayout overviewDraftCardContainer;

  @NonNull
  public final GalvoToTextView overviewDraftCardHeaderTextView;

  @NonNull
  public final LinearLayout overviewDraftCardLinearContainer;

  @NonNull
  public final CardView overviewDraftCardView;

  @NonNull
  public final RecyclerView overviewDraftCartRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerCardDraftContainer;

  /**
   * Only assigns fields; bind has already null-checked every argument.
   */
  private RecyclerviewOverviewDraftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout overviewDraftCardContainer,
      @NonNull GalvoToTextView overviewDraftCardHeaderTextView,
      @NonNull LinearLayout overviewDraftCardLinearContainer, @NonNull CardView overviewDraftCardView,
      @NonNull RecyclerView overviewDraftCartRecyclerView,
      @NonNull ShimmerFrameLayout shimmerCardDraftContainer) {
    this.rootView = rootView;
    this.overviewDraftCardContainer = overviewDraftCardContainer;
    this.overviewDraftCardHeaderTextView = overviewDraftCardHeaderTextView;
    this.overviewDraftCardLinearContainer = overviewDraftCardLinearContainer;
    this.overviewDraftCardView = overviewDraftCardView;
    this.overviewDraftCartRecyclerView = overviewDraftCartRecyclerView;
    this.shimmerCardDraftContainer = shimmerCardDraftContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOverviewDraftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOverviewDraftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind
    // requires; attaching, if asked, happens separately below.
    View root = inflater.inflate(R.layout.recyclerview_overview_draft_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOverviewDraftCardBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the exception after a break can name it.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is looked up.
      ConstraintLayout overviewDraftCardContainer = (ConstraintLayout) rootView;

      id = R.id.overviewDraftCardHeaderTextView;
      // A null here, or any later null, breaks out of the labelled block; the remaining views are
      // not looked up.
      GalvoToTextView overviewDraftCardHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftCardHeaderTextView == null) {
        break missingId;
      }

      id = R.id.overviewDraftCardLinearContainer;
      LinearLayout overviewDraftCardLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftCardLinearContainer == null) {
        break missingId;
      }

      id = R.id.overviewDraftCardView;
      CardView overviewDraftCardView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftCardView == null) {
        break missingId;
      }

      id = R.id.overviewDraftCartRecyclerView;
      // A view with this id that is not a RecyclerView throws ClassCastException at assignment
      // instead of breaking.
      RecyclerView overviewDraftCartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftCartRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerCardDraftContainer;
      ShimmerFrameLayout shimmerCardDraftContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardDraftContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root appears both as rootView and as
      // the container.
      return new RecyclerviewOverviewDraftCardBinding((ConstraintLayout) rootView,
          overviewDraftCardContainer, overviewDraftCardHeaderTextView,
          overviewDraftCardLinearContainer, overviewDraftCardView, overviewDraftCartRecyclerView,
          shimmerCardDraftContainer);
    }
    // Uses the last id assigned. A missing shimmerCardDraftContainer gives a message ending in
    // id/shimmerCardDraftContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
