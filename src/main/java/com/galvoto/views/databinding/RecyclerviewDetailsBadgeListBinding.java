/*
 * Binds the badge-list layout, exposing an info text view, a list, a title text view and the root
 * container. inflate builds the tree, attaches it by hand if asked, and calls bind. bind casts the
 * root first, then requires the three children in order, throwing on the first one missing.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDetailsBadgeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind uses the cast root for both.
   */
  @NonNull
  public final ConstraintLayout detailsBadgeContainer;

  @NonNull
  public final GalvoToTextView detailsBadgeInfoTextView;

  @NonNull
  public final RecyclerView detailsBadgeRecyclerView;

  @NonNull
  public final GalvoToTextView detailsBadgeTitleTextView;

  private RecyclerviewDetailsBadgeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailsBadgeContainer,
      @NonNull GalvoToTextView detailsBadgeInfoTextView,
      @NonNull RecyclerView detailsBadgeRecyclerView,
      @NonNull GalvoToTextView detailsBadgeTitleTextView) {
    this.rootView = rootView;
    this.detailsBadgeContainer = detailsBadgeContainer;
    this.detailsBadgeInfoTextView = detailsBadgeInfoTextView;
    this.detailsBadgeRecyclerView = detailsBadgeRecyclerView;
    this.detailsBadgeTitleTextView = detailsBadgeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDetailsBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDetailsBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the inflated root; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_details_badge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDetailsBadgeListBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root of another type fails with ClassCastException
    // before any child is checked.
    ConstraintLayout detailsBadgeContainer = (ConstraintLayout) rootView;

    int id;
    // Order is info text, list, then title; with the info text and title both absent, for example,
    // only the info text id is reported.
    missingId: {
      id = R.id.detailsBadgeInfoTextView;
      GalvoToTextView detailsBadgeInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsBadgeInfoTextView == null) {
        break missingId;
      }

      id = R.id.detailsBadgeRecyclerView;
      RecyclerView detailsBadgeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsBadgeRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailsBadgeTitleTextView;
      GalvoToTextView detailsBadgeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsBadgeTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewDetailsBadgeListBinding((ConstraintLayout) rootView,
          detailsBadgeContainer, detailsBadgeInfoTextView, detailsBadgeRecyclerView,
          detailsBadgeTitleTextView);
    }
    // The exception carries the resource name of whichever child lookup left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
