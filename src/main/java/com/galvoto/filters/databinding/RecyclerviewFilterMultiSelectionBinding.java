/*
 * Gives typed access to the views of the multi-selection filter row: a radio button and a title
 * under a ConstraintLayout root. The inflate methods inflate the row and pass the root to bind;
 * bind also accepts a view that was already inflated. bind casts the root and looks up the two
 * children by ID. It either returns an instance with every field set or throws a
 * NullPointerException naming the first missing ID. The container field and getRoot are the same
 * view.
 */
package com.galvoto.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.filters.R;
import com.galvoto.views.components.basic.GalvoToRadioButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFilterMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterMultiSelectionContainer;

  @NonNull
  public final GalvoToRadioButton filterMultiSelectionRadioButton;

  @NonNull
  public final GalvoToTextView filterMultiSelectionTitleTextView;

  /**
   * Private, so only bind builds instances, and it calls this only after both children have been
   * found.
   */
  private RecyclerviewFilterMultiSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterMultiSelectionContainer,
      @NonNull GalvoToRadioButton filterMultiSelectionRadioButton,
      @NonNull GalvoToTextView filterMultiSelectionTitleTextView) {
    this.rootView = rootView;
    this.filterMultiSelectionContainer = filterMultiSelectionContainer;
    this.filterMultiSelectionRadioButton = filterMultiSelectionRadioButton;
    this.filterMultiSelectionTitleTextView = filterMultiSelectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterMultiSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterMultiSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done by addView
    // below, which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.recyclerview_filter_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterMultiSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets the code after this block report exactly which view was
    // missing.
    missingId: {
      // The root itself serves as the container. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout filterMultiSelectionContainer = (ConstraintLayout) rootView;

      id = R.id.filterMultiSelectionRadioButton;
      GalvoToRadioButton filterMultiSelectionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (filterMultiSelectionRadioButton == null) {
        break missingId;
      }

      id = R.id.filterMultiSelectionTitleTextView;
      // The title is searched only once the radio button has been found, so a layout missing both
      // reports the radio button.
      GalvoToTextView filterMultiSelectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterMultiSelectionTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewFilterMultiSelectionBinding((ConstraintLayout) rootView,
          filterMultiSelectionContainer, filterMultiSelectionRadioButton,
          filterMultiSelectionTitleTextView);
    }
    // For example, if the title is absent, id holds R.id.filterMultiSelectionTitleTextView, and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
