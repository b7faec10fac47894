/*
 * Wraps the empty-search placeholder layout and exposes its info text view as a typed field.
 * inflate builds the view tree and passes it to bind. bind casts the root, which also serves as
 * searchEmptyContainer, and throws if the single child is missing, so a binding always holds both
 * views.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSearchEmptyPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout searchEmptyContainer;

  @NonNull
  public final GalvoToTextView searchEmptyInfoTextView;

  /**
   * Private, so instances come only from bind after the info text view has been found.
   */
  private RecyclerviewSearchEmptyPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchEmptyContainer,
      @NonNull GalvoToTextView searchEmptyInfoTextView) {
    this.rootView = rootView;
    this.searchEmptyContainer = searchEmptyContainer;
    this.searchEmptyInfoTextView = searchEmptyInfoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSearchEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSearchEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_search_empty_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSearchEmptyPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With a single lookup, the throw after this block can only report
    // R.id.searchEmptyInfoTextView.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the lookup.
      ConstraintLayout searchEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.searchEmptyInfoTextView;
      GalvoToTextView searchEmptyInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyInfoTextView == null) {
        break missingId;
      }

      return new RecyclerviewSearchEmptyPlaceholderBinding((ConstraintLayout) rootView,
          searchEmptyContainer, searchEmptyInfoTextView);
    }
    // The message carries the id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
