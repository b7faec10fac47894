/*
 * Binds the views of the recyclerview_promote_details layout, whose root must be a
 * ConstraintLayout. inflate creates the tree from the layout resource and passes the root to bind.
 * bind looks up ten required children by id, including the shimmer wrapper and the stats
 * RecyclerView, and uses the root itself as container. It either returns a holder with every field
 * non-null or throws a NullPointerException naming the first id it could not find.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.studio.promote.views.PromoteDetailsEntryView;
import com.galvoto.views.components.AvatarImageView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances come only from bind. getRoot and container expose one and the same ConstraintLayout,
 * and all other fields are fixed child views.
 */
public final class RecyclerviewPromoteDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PromoteDetailsEntryView budgetInTotalPromoteDetailsEntry;

  @NonNull
  public final PromoteDetailsEntryView budgetPerDayPromoteDetailsEntry;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PromoteDetailsEntryView endDatePromoteDetailsEntry;

  @NonNull
  public final PromoteDetailsEntryView impressionsPromoteDetailsEntry;

  @NonNull
  public final AvatarImageView itemAvatarImageView;

  /**
   * Typed as ShimmerFrameLayout, so the view with this id in the layout must be that class or a
   * subclass for binding to succeed.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerStatsContainer;

  @NonNull
  public final PromoteDetailsEntryView spentPromoteDetailsEntry;

  @NonNull
  public final PromoteDetailsEntryView startDatePromoteDetailsEntry;

  @NonNull
  public final RecyclerView statsRecyclerView;

  @NonNull
  public final PromoteDetailsEntryView statusPromoteDetailsEntry;

  /**
   * Plain field assignment with no validation; bind checks every reference before calling this.
   */
  private RecyclerviewPromoteDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromoteDetailsEntryView budgetInTotalPromoteDetailsEntry,
      @NonNull PromoteDetailsEntryView budgetPerDayPromoteDetailsEntry,
      @NonNull ConstraintLayout container,
      @NonNull PromoteDetailsEntryView endDatePromoteDetailsEntry,
      @NonNull PromoteDetailsEntryView impressionsPromoteDetailsEntry,
      @NonNull AvatarImageView itemAvatarImageView,
      @NonNull ShimmerFrameLayout shimmerStatsContainer,
      @NonNull PromoteDetailsEntryView spentPromoteDetailsEntry,
      @NonNull PromoteDetailsEntryView startDatePromoteDetailsEntry,
      @NonNull RecyclerView statsRecyclerView,
      @NonNull PromoteDetailsEntryView statusPromoteDetailsEntry) {
    this.rootView = rootView;
    this.budgetInTotalPromoteDetailsEntry = budgetInTotalPromoteDetailsEntry;
    this.budgetPerDayPromoteDetailsEntry = budgetPerDayPromoteDetailsEntry;
    this.container = container;
    this.endDatePromoteDetailsEntry = endDatePromoteDetailsEntry;
    this.impressionsPromoteDetailsEntry = impressionsPromoteDetailsEntry;
    this.itemAvatarImageView = itemAvatarImageView;
    this.shimmerStatsContainer = shimmerStatsContainer;
    this.spentPromoteDetailsEntry = spentPromoteDetailsEntry;
    this.startDatePromoteDetailsEntry = startDatePromoteDetailsEntry;
    this.statsRecyclerView = statsRecyclerView;
    this.statusPromoteDetailsEntry = statusPromoteDetailsEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root; a given parent only shapes its
    // layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.recyclerview_promote_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of the block with
    // that id still set. For example, if statsRecyclerView is absent, eight earlier lookups and
    // the container cast succeed, id becomes R.id.statsRecyclerView, and the exception names that
    // resource.
    missingId: {
      id = R.id.budgetInTotalPromoteDetailsEntry;
      PromoteDetailsEntryView budgetInTotalPromoteDetailsEntry = ViewBindings.findChildViewById(rootView, id);
      if (budgetInTotalPromoteDetailsEntry == null) {
        break missingId;
      }

      id = R.id.budgetPerDayPromoteDetailsEntry;
      PromoteDetailsEntryView budgetPerDayPromoteDetailsEntry = ViewBindings.findChildViewById(rootView, id);
      if (budgetPerDayPromoteDetailsEntry == null) {
        break missingId;
      }

      // The root doubles as the container, so id is left unchanged. Because this cast follows the
      // two budget lookups, a missing budget entry is reported before a wrongly typed root raises
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.endDatePromoteDetailsEntry;
      PromoteDetailsEntryView endDatePromoteDetailsEntry = ViewBindings.findChildViewById(rootView, id);
      if (endDatePromoteDetailsEntry == null) {
        break missingId;
      }

      id = R.id.impressionsPromoteDetailsEntry;
      PromoteDetailsEntryView impressionsPromoteDetailsEntry = ViewBindings.findChildViewById(rootView, id);
      if (impressionsPromoteDetailsEntry == null) {
        break missingId;
      }

      id = R.id.itemAvatarImageView;
      AvatarImageView itemAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarImageView == null) {
        break missingId;
      }

      id = R.id.shimmerStatsContainer;
      // A view found by this id but of a different class fails here with ClassCastException, not
      // with the missing-view message.
      ShimmerFrameLayout shimmerStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerStatsContainer == null) {
        break missingId;
      }

      id = R.id.spentPromoteDetailsEntry;
      PromoteDetailsEntryView spentPromoteDetailsEntry = ViewBindings.findChildViewById(rootView, id);
      if (spentPromoteDetailsEntry == null) {
        break missingId;
      }

      id = R.id.startDatePromoteDetailsEntry;
      PromoteDetailsEntryView startDatePromoteDetailsEntry = ViewBindings.findChildViewById(rootView, id);
      if (startDatePromoteDetailsEntry == null) {
        break missingId;
      }

      id = R.id.statsRecyclerView;
      // Only the found RecyclerView is bound; nothing here sets an adapter or layout manager on
      // it.
      RecyclerView statsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statsRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusPromoteDetailsEntry;
      PromoteDetailsEntryView statusPromoteDetailsEntry = ViewBindings.findChildViewById(rootView, id);
      if (statusPromoteDetailsEntry == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast cannot fail at this point,
      // because the container cast already succeeded on the same object.
      return new RecyclerviewPromoteDetailsBinding((ConstraintLayout) rootView,
          budgetInTotalPromoteDetailsEntry, budgetPerDayPromoteDetailsEntry, container,
          endDatePromoteDetailsEntry, impressionsPromoteDetailsEntry, itemAvatarImageView,
          shimmerStatsContainer, spentPromoteDetailsEntry, startDatePromoteDetailsEntry,
          statsRecyclerView, statusPromoteDetailsEntry);
    }
    // getResourceName converts the last id tried into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
