/*
 * Wraps the view_stats_store_panel layout, binding the root LinearLayout as the container and one
 * StoreStatsGraphView found by id beneath it. Both inflate overloads load the layout and pass the
 * root to bind. bind either returns a complete binding or throws NullPointerException naming the
 * missing graph view.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.contentid.R;
import com.galvoto.contentid.views.StoreStatsGraphView;

public final class ViewStatsStorePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewStatsStoreContainer;

  @NonNull
  public final StoreStatsGraphView viewStatsStoreGraphView;

  private ViewStatsStorePanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewStatsStoreContainer,
      @NonNull StoreStatsGraphView viewStatsStoreGraphView) {
    this.rootView = rootView;
    this.viewStatsStoreContainer = viewStatsStoreContainer;
    this.viewStatsStoreGraphView = viewStatsStoreGraphView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatsStorePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatsStorePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent only supplies layout params until addView attaches the
    // root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stats_store_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatsStorePanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup; the cast throws
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout viewStatsStoreContainer = (LinearLayout) rootView;

      id = R.id.viewStatsStoreGraphView;
      // Searched among the root's descendants; a null result leaves id set to this view's id for
      // the error message.
      StoreStatsGraphView viewStatsStoreGraphView = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsStoreGraphView == null) {
        break missingId;
      }

      return new ViewStatsStorePanelBinding((LinearLayout) rootView, viewStatsStoreContainer,
          viewStatsStoreGraphView);
    }
    // Produces a package:type/entry name, for example one ending in ":id/viewStatsStoreGraphView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
