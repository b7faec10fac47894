/*
 * Wraps the recyclerview_display_list_medium layout as a medium button, a medium list view and the
 * root container. inflate creates the views and calls bind, which checks the two required children
 * and throws naming the first one absent; otherwise it returns a holder whose fields never change.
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
import com.galvoto.views.components.figma.list.button.DisplayButtonMediumView;
import com.galvoto.views.components.figma.list.views.DisplayListMediumView;

public final class RecyclerviewDisplayListMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DisplayButtonMediumView displayButtonMediumView;

  /**
   * Same object as rootView, taken from the root by a cast.
   */
  @NonNull
  public final ConstraintLayout displayListMediumContainer;

  @NonNull
  public final DisplayListMediumView displayListMediumView;

  private RecyclerviewDisplayListMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisplayButtonMediumView displayButtonMediumView,
      @NonNull ConstraintLayout displayListMediumContainer,
      @NonNull DisplayListMediumView displayListMediumView) {
    this.rootView = rootView;
    this.displayButtonMediumView = displayButtonMediumView;
    this.displayListMediumContainer = displayListMediumContainer;
    this.displayListMediumView = displayListMediumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDisplayListMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDisplayListMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach; parent, if non-null, still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.recyclerview_display_list_medium, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDisplayListMediumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.displayButtonMediumView;
      DisplayButtonMediumView displayButtonMediumView = ViewBindings.findChildViewById(rootView, id);
      if (displayButtonMediumView == null) {
        break missingId;
      }

      // This cast sits between the two lookups: a missing button is reported first, but a wrong
      // root type throws ClassCastException before the list view is checked.
      ConstraintLayout displayListMediumContainer = (ConstraintLayout) rootView;

      id = R.id.displayListMediumView;
      DisplayListMediumView displayListMediumView = ViewBindings.findChildViewById(rootView, id);
      if (displayListMediumView == null) {
        break missingId;
      }

      return new RecyclerviewDisplayListMediumBinding((ConstraintLayout) rootView, displayButtonMediumView, displayListMediumContainer, displayListMediumView);
    }
    // Example: with the button present and displayListMediumView absent, id was last set to
    // R.id.displayListMediumView, so the message ends in id/displayListMediumView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
