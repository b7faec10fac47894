/*
 * Binds a layout whose ConstraintLayout root holds a single CardStatsView; both inflate methods
 * pass the inflated root to bind, which throws if that child is missing.
 */
package com.galvoto.promote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.promote.R;
import com.galvoto.promote.views.CardStatsView;

public final class RecyclerviewCarouselStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child looked up by bind, and never null once bind has returned.
   */
  @NonNull
  public final CardStatsView fragmentCardStatsView;

  private RecyclerviewCarouselStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardStatsView fragmentCardStatsView) {
    this.rootView = rootView;
    this.fragmentCardStatsView = fragmentCardStatsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCarouselStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to the parent only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static RecyclerviewCarouselStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_carousel_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after the lookup succeeds, so a missing child is
   * reported before a wrong root type.
   */
  @NonNull
  public static RecyclerviewCarouselStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragmentCardStatsView;
      CardStatsView fragmentCardStatsView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCardStatsView == null) {
        break missingId;
      }

      return new RecyclerviewCarouselStatsBinding((ConstraintLayout) rootView,
          fragmentCardStatsView);
    }
    // With a single lookup, the message can only ever name fragmentCardStatsView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
