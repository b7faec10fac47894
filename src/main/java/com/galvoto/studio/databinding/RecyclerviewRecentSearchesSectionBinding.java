/*
 * Inflates or wraps the recent-searches section layout and gives callers typed references to its
 * child views. Both inflate overloads end in bind, which looks up each required child by id, stops
 * at the first one it cannot find and throws, so a returned binding always holds every view. The
 * root is cast to ConstraintLayout and is stored as both rootView and
 * recentSearchesSectionContainer.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.studio.globalsearch.views.ClearAllTextView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewRecentSearchesSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearAllTextView recentSearchesSectionClearAllTextView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout recentSearchesSectionContainer;

  @NonNull
  public final GalvoToTextView recentSearchesSectionTextView;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private RecyclerviewRecentSearchesSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearAllTextView recentSearchesSectionClearAllTextView,
      @NonNull ConstraintLayout recentSearchesSectionContainer,
      @NonNull GalvoToTextView recentSearchesSectionTextView) {
    this.rootView = rootView;
    this.recentSearchesSectionClearAllTextView = recentSearchesSectionClearAllTextView;
    this.recentSearchesSectionContainer = recentSearchesSectionContainer;
    this.recentSearchesSectionTextView = recentSearchesSectionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewRecentSearchesSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRecentSearchesSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the parent only supplies layout params, then
    // attaches by hand below; passing true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_recent_searches_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRecentSearchesSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is declared outside the labeled block so the code after it can still read the id that was
    // tried last; each break skips the return and falls through to the throw.
    missingId: {
      id = R.id.recentSearchesSectionClearAllTextView;
      ClearAllTextView recentSearchesSectionClearAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesSectionClearAllTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view error.
      ConstraintLayout recentSearchesSectionContainer = (ConstraintLayout) rootView;

      id = R.id.recentSearchesSectionTextView;
      GalvoToTextView recentSearchesSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesSectionTextView == null) {
        break missingId;
      }

      return new RecyclerviewRecentSearchesSectionBinding((ConstraintLayout) rootView,
          recentSearchesSectionClearAllTextView, recentSearchesSectionContainer,
          recentSearchesSectionTextView);
    }
    // Example: if the clear-all view is found but the text view is not, id still holds
    // R.id.recentSearchesSectionTextView, and the message ends with that resource's full name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
