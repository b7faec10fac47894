/*
 * Binds a checkbox row layout to typed fields. The inflate overloads build
 * R.layout.recyclerview_filter_black_friday_2024 and give its root to bind. bind treats the
 * ConstraintLayout root as the container and looks up an AvatarImageView and a GalvoToCheckBox by
 * id. Binding succeeds only when both are found; otherwise a NullPointerException names the first
 * one missing.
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
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToCheckBox;

public final class RecyclerviewFilterBlackFriday2024Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout filterBlackFridayContainer;

  @NonNull
  public final AvatarImageView filterBlackFridayIconImageView;

  @NonNull
  public final GalvoToCheckBox filterBlackFridayRadiusBox;

  private RecyclerviewFilterBlackFriday2024Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterBlackFridayContainer,
      @NonNull AvatarImageView filterBlackFridayIconImageView,
      @NonNull GalvoToCheckBox filterBlackFridayRadiusBox) {
    this.rootView = rootView;
    this.filterBlackFridayContainer = filterBlackFridayContainer;
    this.filterBlackFridayIconImageView = filterBlackFridayIconImageView;
    this.filterBlackFridayRadiusBox = filterBlackFridayRadiusBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterBlackFriday2024Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterBlackFriday2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the layout params while keeping the row root
    // as the returned view.
    View root = inflater.inflate(R.layout.recyclerview_filter_black_friday_2024, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterBlackFriday2024Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; any other type stops binding with a
      // ClassCastException before any lookup.
      ConstraintLayout filterBlackFridayContainer = (ConstraintLayout) rootView;

      id = R.id.filterBlackFridayIconImageView;
      AvatarImageView filterBlackFridayIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterBlackFridayIconImageView == null) {
        break missingId;
      }

      // Runs only after the icon was found, so if both are absent the message names the icon, not
      // the checkbox.
      id = R.id.filterBlackFridayRadiusBox;
      GalvoToCheckBox filterBlackFridayRadiusBox = ViewBindings.findChildViewById(rootView, id);
      if (filterBlackFridayRadiusBox == null) {
        break missingId;
      }

      return new RecyclerviewFilterBlackFriday2024Binding((ConstraintLayout) rootView,
          filterBlackFridayContainer, filterBlackFridayIconImageView, filterBlackFridayRadiusBox);
    }
    // Resolves the failed id, such as R.id.filterBlackFridayRadiusBox, to a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
