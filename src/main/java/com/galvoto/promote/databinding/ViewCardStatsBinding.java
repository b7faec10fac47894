/*
 * Binds the card stats layout, whose only required child is the RecyclerView with id
 * cartStatsRecyclerView. inflate builds the tree, and bind resolves that child or throws a
 * NullPointerException naming its id.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;

public final class ViewCardStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cartStatsRecyclerView;

  private ViewCardStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cartStatsRecyclerView) {
    this.rootView = rootView;
    this.cartStatsRecyclerView = cartStatsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater, so root is the inflated view, not parent; attaching, if
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_card_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardStatsBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break can only come from a missing cartStatsRecyclerView, so the
    // message always names that id.
    missingId: {
      id = R.id.cartStatsRecyclerView;
      RecyclerView cartStatsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartStatsRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewCardStatsBinding((ConstraintLayout) rootView, cartStatsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
