/*
 * Binds the navigation buttons layout to its ConstraintLayout root, also stored as
 * viewButtonsNavigationContainer, and two LoadingButtonView children for next and previous. bind
 * casts the root first, then looks up the next and then the previous button by ID. It throws a
 * NullPointerException naming the first absent one, and both inflate overloads end in bind.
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
import com.galvoto.views.components.LoadingButtonView;

public final class ViewButtonsNavigationBinding implements ViewBinding {
  /**
   * Same object as viewButtonsNavigationContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout viewButtonsNavigationContainer;

  @NonNull
  public final LoadingButtonView viewButtonsNavigationNextButton;

  @NonNull
  public final LoadingButtonView viewButtonsNavigationPreviousButton;

  private ViewButtonsNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewButtonsNavigationContainer,
      @NonNull LoadingButtonView viewButtonsNavigationNextButton,
      @NonNull LoadingButtonView viewButtonsNavigationPreviousButton) {
    this.rootView = rootView;
    this.viewButtonsNavigationContainer = viewButtonsNavigationContainer;
    this.viewButtonsNavigationNextButton = viewButtonsNavigationNextButton;
    this.viewButtonsNavigationPreviousButton = viewButtonsNavigationPreviousButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonsNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonsNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; with attachToParent true the root
    // is added to parent afterwards, which must then not be null.
    View root = inflater.inflate(R.layout.view_buttons_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonsNavigationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, never before the cast, since the cast cannot break out of the
    // block.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException
      // even when both buttons exist.
      ConstraintLayout viewButtonsNavigationContainer = (ConstraintLayout) rootView;

      id = R.id.viewButtonsNavigationNextButton;
      LoadingButtonView viewButtonsNavigationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonsNavigationNextButton == null) {
        break missingId;
      }

      id = R.id.viewButtonsNavigationPreviousButton;
      LoadingButtonView viewButtonsNavigationPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonsNavigationPreviousButton == null) {
        break missingId;
      }

      return new ViewButtonsNavigationBinding((ConstraintLayout) rootView,
          viewButtonsNavigationContainer, viewButtonsNavigationNextButton,
          viewButtonsNavigationPreviousButton);
    }
    // Example: a missing previous button leaves id at R.id.viewButtonsNavigationPreviousButton,
    // and the message carries that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
