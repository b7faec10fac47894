/*
 * Wraps the view_stats_store_graph layout, whose root LinearLayout is itself the only bound view,
 * so bind needs no child lookup. inflate loads the layout and hands the root to bind, which casts
 * it and stores the same object in both fields.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.contentid.R;

public final class ViewStatsStoreGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout statsStorePanelContainer;

  private ViewStatsStoreGraphBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout statsStorePanelContainer) {
    this.rootView = rootView;
    this.statsStorePanelContainer = statsStorePanelContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatsStoreGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatsStoreGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; addView does it instead, which fails when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_stats_store_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatsStoreGraphBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The panel container and the root are one object; the cast throws ClassCastException if the
    // root is not a LinearLayout.
    LinearLayout statsStorePanelContainer = (LinearLayout) rootView;

    return new ViewStatsStoreGraphBinding((LinearLayout) rootView, statsStorePanelContainer);
  }
}
