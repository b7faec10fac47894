/*
 * Holds typed references to the views of the schedule row layout, so callers reach the header
 * action view and the start and end date views without repeated id lookups. Both inflate overloads
 * create the layout and pass its root to bind, and bind can also be used alone on a root inflated
 * elsewhere. Bind resolves every required child and returns an instance only when all are present,
 * so its final fields are all non-null. The content container field and the root are the same
 * view.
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

public final class RecyclerviewPromoteReviewScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and as the content container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout promoteReviewScheduledContentContainer;

  @NonNull
  public final LabelAndValueHorizontalView promoteReviewScheduledEndDateView;

  @NonNull
  public final TitleEditActionView promoteReviewScheduledHeaderTitleActionView;

  @NonNull
  public final LabelAndValueHorizontalView promoteReviewScheduledStartDateView;

  private RecyclerviewPromoteReviewScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout promoteReviewScheduledContentContainer,
      @NonNull LabelAndValueHorizontalView promoteReviewScheduledEndDateView,
      @NonNull TitleEditActionView promoteReviewScheduledHeaderTitleActionView,
      @NonNull LabelAndValueHorizontalView promoteReviewScheduledStartDateView) {
    this.rootView = rootView;
    this.promoteReviewScheduledContentContainer = promoteReviewScheduledContentContainer;
    this.promoteReviewScheduledEndDateView = promoteReviewScheduledEndDateView;
    this.promoteReviewScheduledHeaderTitleActionView = promoteReviewScheduledHeaderTitleActionView;
    this.promoteReviewScheduledStartDateView = promoteReviewScheduledStartDateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteReviewScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's XML
    // layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteReviewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.recyclerview_promote_review_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteReviewScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so breaking out leaves id at the first missing view in
    // this order.
    missingId: {
      // The container is the root view itself, so it is cast rather than looked up; a root of
      // another class throws ClassCastException here.
      ConstraintLayout promoteReviewScheduledContentContainer = (ConstraintLayout) rootView;

      id = R.id.promoteReviewScheduledEndDateView;
      LabelAndValueHorizontalView promoteReviewScheduledEndDateView = ViewBindings.findChildViewById(rootView, id);
      if (promoteReviewScheduledEndDateView == null) {
        break missingId;
      }

      id = R.id.promoteReviewScheduledHeaderTitleActionView;
      TitleEditActionView promoteReviewScheduledHeaderTitleActionView = ViewBindings.findChildViewById(rootView, id);
      if (promoteReviewScheduledHeaderTitleActionView == null) {
        break missingId;
      }

      id = R.id.promoteReviewScheduledStartDateView;
      LabelAndValueHorizontalView promoteReviewScheduledStartDateView = ViewBindings.findChildViewById(rootView, id);
      if (promoteReviewScheduledStartDateView == null) {
        break missingId;
      }

      return new RecyclerviewPromoteReviewScheduleBinding((ConstraintLayout) rootView,
          promoteReviewScheduledContentContainer, promoteReviewScheduledEndDateView,
          promoteReviewScheduledHeaderTitleActionView, promoteReviewScheduledStartDateView);
    }
    // Example: with both date views absent, the end-date check runs first, so the message names
    // the end-date id's resource name. Callers get either a full binding or this exception, never
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
