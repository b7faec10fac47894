/*
 * Binds a layout whose ConstraintLayout root contains a FilterView and a text view. inflate
 * creates the tree and passes it to bind. bind casts the root to the container field, then finds
 * the two children by ID in a fixed order and stops at the first one absent. On success the
 * private constructor stores all of them in final fields, and the container and the private root
 * field are the same object.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.FilterView;

/**
 * A view binding for the {@link View} named {@code R.layout.recyclerview_sticky_header_filter}.
 *
 * @see #getRoot()
 */
public final class RecyclerviewStickyHeaderFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container view that represents the filter within the sticky header.
   */
  @NonNull
  public final ConstraintLayout stickyHeaderFilterContainer;

  /**
   * The filter view within the sticky header.
   */
  @NonNull
  public final FilterView stickyHeaderFilterTextView;

  /**
   * The text view that represents the title within the sticky header.
   */
  @NonNull
  public final GalvoToTextView stickyHeaderFilterTitleTextView;

  /**
   * Private, so bind is the only way to obtain an instance with all views resolved.
   */
  private RecyclerviewStickyHeaderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout stickyHeaderFilterContainer,
      @NonNull FilterView stickyHeaderFilterTextView,
      @NonNull GalvoToTextView stickyHeaderFilterTitleTextView) {
    this.rootView = rootView;
    this.stickyHeaderFilterContainer = stickyHeaderFilterContainer;
    this.stickyHeaderFilterTextView = stickyHeaderFilterTextView;
    this.stickyHeaderFilterTitleTextView = stickyHeaderFilterTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewStickyHeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewStickyHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout parameters. The view is
    // attached by the explicit addView call, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.recyclerview_sticky_header_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewStickyHeaderFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before id is set, so a root of another class throws ClassCastException,
      // not the missing-view error.
      ConstraintLayout stickyHeaderFilterContainer = (ConstraintLayout) rootView;

      id = R.id.stickyHeaderFilterTextView;
      // The view with this ID must be a FilterView, or this assignment throws ClassCastException.
      FilterView stickyHeaderFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeaderFilterTextView == null) {
        break missingId;
      }

      // Checked after the filter view. When both are missing, the message names only
      // R.id.stickyHeaderFilterTextView.
      id = R.id.stickyHeaderFilterTitleTextView;
      GalvoToTextView stickyHeaderFilterTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeaderFilterTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewStickyHeaderFilterBinding((ConstraintLayout) rootView,
          stickyHeaderFilterContainer, stickyHeaderFilterTextView, stickyHeaderFilterTitleTextView);
    }
    // Reached only by a break. id holds the ID of the first missing view, and getResourceName
    // turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
