/*
 * Wraps the local-search empty placeholder layout and exposes its text view as a typed field.
 * inflate builds the view tree and passes it to bind. bind casts the root, which is also stored as
 * searchEmptyContainer, and throws when the single required text view is absent, so both fields of
 * a binding are non-null.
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

public final class RecyclerviewSearchLocalEmptyPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout searchEmptyContainer;

  @NonNull
  public final GalvoToTextView searchEmptyLocalSearchTextView;

  /**
   * Private, so only bind constructs this, once the text view has been found.
   */
  private RecyclerviewSearchLocalEmptyPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchEmptyContainer,
      @NonNull GalvoToTextView searchEmptyLocalSearchTextView) {
    this.rootView = rootView;
    this.searchEmptyContainer = searchEmptyContainer;
    this.searchEmptyLocalSearchTextView = searchEmptyLocalSearchTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSearchLocalEmptyPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSearchLocalEmptyPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below by addView when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_search_local_empty_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSearchLocalEmptyPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only one lookup happens inside this block, so a break always leaves id set to
    // R.id.searchEmptyLocalSearchTextView.
    missingId: {
      // Fails with ClassCastException before the lookup if the root is not a ConstraintLayout.
      ConstraintLayout searchEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.searchEmptyLocalSearchTextView;
      // A view with this id that is not a GalvoToTextView throws ClassCastException here instead
      // of reaching the break.
      GalvoToTextView searchEmptyLocalSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyLocalSearchTextView == null) {
        break missingId;
      }

      return new RecyclerviewSearchLocalEmptyPlaceholderBinding((ConstraintLayout) rootView,
          searchEmptyContainer, searchEmptyLocalSearchTextView);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
