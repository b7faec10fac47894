/*
 * Binds the track content ID panel card layout. That layout wraps a card, a linear container, a
 * RecyclerView and a TitleActionPanelView inside a ConstraintLayout root. inflate builds the
 * layout and defers to bind, which checks that every required child exists before building the
 * immutable binding. A missing child aborts binding with a NullPointerException naming its
 * resource ID. The root appears as both getRoot and trackContentIdPanelContainer.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.contentid.R;
import com.galvoto.contentid.views.TitleActionPanelView;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerviewTrackContentIdPanelCardBinding implements ViewBinding {
  /**
   * Shared with trackContentIdPanelContainer; both refer to the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout trackContentIdPanelContainer;

  @NonNull
  public final LinearLayout trackContentIdPanelLinearLayoutContainer;

  @NonNull
  public final MaterialCardView trackContentIdPanelMaterialCardView;

  /**
   * Only located here; its adapter and layout manager are left for the code using the binding to
   * set.
   */
  @NonNull
  public final RecyclerView trackContentIdPanelRecyclerView;

  /**
   * A view type from this module, found by ID like the platform views; the lookup only checks that
   * it exists.
   */
  @NonNull
  public final TitleActionPanelView trackContentIdPanelTitleActionView;

  private RecyclerviewTrackContentIdPanelCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout trackContentIdPanelContainer,
      @NonNull LinearLayout trackContentIdPanelLinearLayoutContainer,
      @NonNull MaterialCardView trackContentIdPanelMaterialCardView,
      @NonNull RecyclerView trackContentIdPanelRecyclerView,
      @NonNull TitleActionPanelView trackContentIdPanelTitleActionView) {
    this.rootView = rootView;
    this.trackContentIdPanelContainer = trackContentIdPanelContainer;
    this.trackContentIdPanelLinearLayoutContainer = trackContentIdPanelLinearLayoutContainer;
    this.trackContentIdPanelMaterialCardView = trackContentIdPanelMaterialCardView;
    this.trackContentIdPanelRecyclerView = trackContentIdPanelRecyclerView;
    this.trackContentIdPanelTitleActionView = trackContentIdPanelTitleActionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTrackContentIdPanelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackContentIdPanelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself when asked, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_track_content_id_panel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackContentIdPanelCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException before any child is checked.
      ConstraintLayout trackContentIdPanelContainer = (ConstraintLayout) rootView;

      // Lookups run in this order and id always holds the one in progress. If only the card view
      // is absent, the first lookup succeeds, the second breaks, and the error names
      // trackContentIdPanelMaterialCardView.
      id = R.id.trackContentIdPanelLinearLayoutContainer;
      LinearLayout trackContentIdPanelLinearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdPanelLinearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.trackContentIdPanelMaterialCardView;
      MaterialCardView trackContentIdPanelMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdPanelMaterialCardView == null) {
        break missingId;
      }

      id = R.id.trackContentIdPanelRecyclerView;
      RecyclerView trackContentIdPanelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdPanelRecyclerView == null) {
        break missingId;
      }

      id = R.id.trackContentIdPanelTitleActionView;
      TitleActionPanelView trackContentIdPanelTitleActionView = ViewBindings.findChildViewById(rootView, id);
      if (trackContentIdPanelTitleActionView == null) {
        break missingId;
      }

      return new RecyclerviewTrackContentIdPanelCardBinding((ConstraintLayout) rootView, trackContentIdPanelContainer,
          trackContentIdPanelLinearLayoutContainer, trackContentIdPanelMaterialCardView,
          trackContentIdPanelRecyclerView, trackContentIdPanelTitleActionView);
    }
    // Only reached when a lookup breaks out of the block; id still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
