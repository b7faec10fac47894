/*
 * Gives typed access to the single-selection filter row: a radio button and a title under a
 * ConstraintLayout root. The inflate methods inflate the row and pass the root to bind; bind also
 * accepts a view that was already inflated. bind casts the root and then finds the two children by
 * ID. It returns an instance only when both exist and otherwise throws with the resource name of
 * the first missing ID. The container field and getRoot refer to the same view.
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

public final class RecyclerviewFilterSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterSingleSelectionContainer;

  @NonNull
  public final GalvoToRadioButton filterSingleSelectionRadioButton;

  @NonNull
  public final GalvoToTextView filterSingleSelectionTitleTextView;

  /**
   * Private, so an instance exists only after bind has found both children.
   */
  private RecyclerviewFilterSingleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterSingleSelectionContainer,
      @NonNull GalvoToRadioButton filterSingleSelectionRadioButton,
      @NonNull GalvoToTextView filterSingleSelectionTitleTextView) {
    this.rootView = rootView;
    this.filterSingleSelectionContainer = filterSingleSelectionContainer;
    this.filterSingleSelectionRadioButton = filterSingleSelectionRadioButton;
    this.filterSingleSelectionTitleTextView = filterSingleSelectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The addView call below attaches the root,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.recyclerview_filter_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterSingleSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Setting id just before each search lets the code after this block name the view that stopped
    // the bind.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if both children are present.
      ConstraintLayout filterSingleSelectionContainer = (ConstraintLayout) rootView;

      id = R.id.filterSingleSelectionRadioButton;
      GalvoToRadioButton filterSingleSelectionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (filterSingleSelectionRadioButton == null) {
        break missingId;
      }

      id = R.id.filterSingleSelectionTitleTextView;
      // Reached only after the radio button was found, so when both are missing the message names
      // the radio button.
      GalvoToTextView filterSingleSelectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterSingleSelectionTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewFilterSingleSelectionBinding((ConstraintLayout) rootView,
          filterSingleSelectionContainer, filterSingleSelectionRadioButton,
          filterSingleSelectionTitleTextView);
    }
    // For example, if only the title is absent, id holds R.id.filterSingleSelectionTitleTextView,
    // and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
