/*
 * Binds the recyclerview_search_filter_category layout's SearchFilterCategoryTextView child, and
 * exposes its root ConstraintLayout both via getRoot and as searchResultFilterCategoryContainer.
 * inflate builds the view tree and calls bind, which either returns a binding with the text view
 * found or throws naming its id.
 */
package com.galvoto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.search.R;
import com.galvoto.search.views.SearchFilterCategoryTextView;

public final class RecyclerviewSearchFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchFilterCategoryTextView searchFilterCategoryTextView;

  /**
   * Holds the root itself, so it equals getRoot(); bind does not look it up as a child.
   */
  @NonNull
  public final ConstraintLayout searchResultFilterCategoryContainer;

  private RecyclerviewSearchFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchFilterCategoryTextView searchFilterCategoryTextView,
      @NonNull ConstraintLayout searchResultFilterCategoryContainer) {
    this.rootView = rootView;
    this.searchFilterCategoryTextView = searchFilterCategoryTextView;
    this.searchResultFilterCategoryContainer = searchResultFilterCategoryContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSearchFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSearchFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off during inflation; the addView below attaches only when attachToParent is
    // true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.recyclerview_search_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSearchFilterCategoryBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The child lookup runs before the root cast, so a missing text view is reported even if the
      // root has the wrong type.
      id = R.id.searchFilterCategoryTextView;
      SearchFilterCategoryTextView searchFilterCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterCategoryTextView == null) {
        break missingId;
      }

      // If the text view was found but the root is not a ConstraintLayout, this cast throws
      // ClassCastException.
      ConstraintLayout searchResultFilterCategoryContainer = (ConstraintLayout) rootView;

      return new RecyclerviewSearchFilterCategoryBinding((ConstraintLayout) rootView,
          searchFilterCategoryTextView, searchResultFilterCategoryContainer);
    }
    // Only the text view lookup can break out, so the message always names
    // searchFilterCategoryTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
