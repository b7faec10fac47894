/*
 * Binds the ConstraintLayout root of the placeholder_overview_latest_card layout to a header text
 * view and a CardView found beneath it. inflate creates the layout and calls bind. bind finds both
 * children, then casts the root and calls the private constructor. If either child is absent, it
 * throws NullPointerException with the missing id's name.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class PlaceholderOverviewLatestCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView overviewDraftCardHeaderTextView;

  @NonNull
  public final CardView overviewDraftCardView;

  private PlaceholderOverviewLatestCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView overviewDraftCardHeaderTextView,
      @NonNull CardView overviewDraftCardView) {
    this.rootView = rootView;
    this.overviewDraftCardHeaderTextView = overviewDraftCardHeaderTextView;
    this.overviewDraftCardView = overviewDraftCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderOverviewLatestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderOverviewLatestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so root stays the inflated view. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.placeholder_overview_latest_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderOverviewLatestCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The header is looked up before the card, so if both are absent, the header's id is the one
    // reported.
    missingId: {
      id = R.id.overviewDraftCardHeaderTextView;
      GalvoToTextView overviewDraftCardHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftCardHeaderTextView == null) {
        break missingId;
      }

      id = R.id.overviewDraftCardView;
      CardView overviewDraftCardView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftCardView == null) {
        break missingId;
      }

      // The cast comes after both lookups here, so a root of the wrong class passes the
      // missing-view checks and only then throws ClassCastException.
      return new PlaceholderOverviewLatestCardBinding((ConstraintLayout) rootView,
          overviewDraftCardHeaderTextView, overviewDraftCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
