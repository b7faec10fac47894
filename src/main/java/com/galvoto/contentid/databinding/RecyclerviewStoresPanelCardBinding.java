/*
 * Gives typed access to the views of the stores panel card layout, so callers need no repeated ID
 * lookups. Both inflate overloads build the layout and hand its root to bind. bind finds each
 * required child by ID and stops with the resource name of the first one that is absent. The root
 * must be a ConstraintLayout, and callers reach it both through getRoot and through
 * storesPanelContainer.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.contentid.R;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerviewStoresPanelCardBinding implements ViewBinding {
  /**
   * Same object as storesPanelContainer; it stays private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView storesPanelCardView;

  @NonNull
  public final LinearLayout storesPanelCardViewContainer;

  @NonNull
  public final ConstraintLayout storesPanelContainer;

  private RecyclerviewStoresPanelCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView storesPanelCardView,
      @NonNull LinearLayout storesPanelCardViewContainer,
      @NonNull ConstraintLayout storesPanelContainer) {
    this.rootView = rootView;
    this.storesPanelCardView = storesPanelCardView;
    this.storesPanelCardViewContainer = storesPanelCardViewContainer;
    this.storesPanelContainer = storesPanelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewStoresPanelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewStoresPanelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching happens
    // below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.recyclerview_stores_panel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewStoresPanelCardBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so a break out of the labeled block leaves the ID of
    // the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.storesPanelCardView;
      MaterialCardView storesPanelCardView = ViewBindings.findChildViewById(rootView, id);
      if (storesPanelCardView == null) {
        break missingId;
      }

      id = R.id.storesPanelCardViewContainer;
      LinearLayout storesPanelCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (storesPanelCardViewContainer == null) {
        break missingId;
      }

      // The root itself serves as the container; this cast runs only after both children were
      // found and throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout storesPanelContainer = (ConstraintLayout) rootView;

      return new RecyclerviewStoresPanelCardBinding((ConstraintLayout) rootView, storesPanelCardView,
          storesPanelCardViewContainer, storesPanelContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
