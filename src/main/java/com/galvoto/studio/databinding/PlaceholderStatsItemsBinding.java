/*
 * Inflates or wraps the placeholder_stats_items layout, whose only referenced view is its
 * LinearLayout root. No child IDs are looked up, so bind cannot fail on a missing child.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.studio.R;

public final class PlaceholderStatsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlaceholderStatsItemsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderStatsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderStatsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind receives the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.placeholder_stats_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderStatsItemsBinding bind(@NonNull View rootView) {
    // A cast alone would accept null and build a binding with a null root, so null is rejected
    // explicitly here. A non-LinearLayout root fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlaceholderStatsItemsBinding((LinearLayout) rootView);
  }
}
