/*
 * Binds the track-selection screen layout, exposing its confirm button, its root container and a
 * RecyclerView for the track list. inflate builds the tree and bind resolves the two looked-up
 * children in order, throwing a NullPointerException naming the first missing one. The container
 * field is the root view itself, so it and getRoot return the same object.
 */
package com.galvoto.negotiations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.negotiations.R;
import com.galvoto.views.components.LoadingButtonView;

public final class RecyclerviewSelectNegotiationTracksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButtonView confirmButton;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  private RecyclerviewSelectNegotiationTracksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButtonView confirmButton, @NonNull ConstraintLayout container,
      @NonNull RecyclerView fragmentRecyclerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.container = container;
    this.fragmentRecyclerView = fragmentRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSelectNegotiationTracksBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not applied, so the caller must give
    // layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSelectNegotiationTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; addView below attaches it and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_select_negotiation_tracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSelectNegotiationTracksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmButton;
      LoadingButtonView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root doubles as the container, so no lookup or null check is needed; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fragmentRecyclerView;
      RecyclerView fragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerView == null) {
        break missingId;
      }

      return new RecyclerviewSelectNegotiationTracksBinding((ConstraintLayout) rootView,
          confirmButton, container, fragmentRecyclerView);
    }
    // Only the break path reaches here, so id names a child that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
