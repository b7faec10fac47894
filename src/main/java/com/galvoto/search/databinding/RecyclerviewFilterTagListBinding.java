/*
 * Binds a layout that wraps a RecyclerView in a ConstraintLayout root. The inflate overloads build
 * R.layout.recyclerview_filter_tag_list and give the root to bind. bind treats the root as
 * detailsBadgeContainer and finds the RecyclerView child by id. If that child is absent, it throws
 * a NullPointerException naming the id.
 */
package com.galvoto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.search.R;

public final class RecyclerviewFilterTagListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind fills both from one cast.
   */
  @NonNull
  public final ConstraintLayout detailsBadgeContainer;

  @NonNull
  public final RecyclerView filterTagListRecyclerView;

  private RecyclerviewFilterTagListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailsBadgeContainer,
      @NonNull RecyclerView filterTagListRecyclerView) {
    this.rootView = rootView;
    this.detailsBadgeContainer = detailsBadgeContainer;
    this.filterTagListRecyclerView = filterTagListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root, not the parent, so bind always sees this
    // layout.
    View root = inflater.inflate(R.layout.recyclerview_filter_tag_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterTagListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Requires a ConstraintLayout root; anything else fails with a ClassCastException before the
      // lookup.
      ConstraintLayout detailsBadgeContainer = (ConstraintLayout) rootView;

      id = R.id.filterTagListRecyclerView;
      RecyclerView filterTagListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterTagListRecyclerView == null) {
        break missingId;
      }

      return new RecyclerviewFilterTagListBinding((ConstraintLayout) rootView,
          detailsBadgeContainer, filterTagListRecyclerView);
    }
    // The only lookup is the RecyclerView, so its id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
