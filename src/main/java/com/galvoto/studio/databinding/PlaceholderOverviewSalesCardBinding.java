/*
 * Binds the placeholder_overview_sales_card layout to a header text view and a CardView, with the
 * root kept as a ConstraintLayout for getRoot. Both inflate overloads inflate that layout and pass
 * the root to bind. bind finds the two children by id and builds the instance through the private
 * constructor only when both exist.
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

public final class PlaceholderOverviewSalesCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView overviewDraftCardHeaderTextView;

  @NonNull
  public final CardView overviewDraftCardView;

  private PlaceholderOverviewSalesCardBinding(@NonNull ConstraintLayout rootView,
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
  public static PlaceholderOverviewSalesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderOverviewSalesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and returning the parent. The attach, if asked for,
    // happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.placeholder_overview_sales_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderOverviewSalesCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When only the card is absent, id was reassigned to R.id.overviewDraftCardView just before
    // its lookup, so that is the id reported after the break.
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

      // Because the root is cast only now, a root that is not a ConstraintLayout gets through both
      // lookups before failing with ClassCastException.
      return new PlaceholderOverviewSalesCardBinding((ConstraintLayout) rootView,
          overviewDraftCardHeaderTextView, overviewDraftCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
