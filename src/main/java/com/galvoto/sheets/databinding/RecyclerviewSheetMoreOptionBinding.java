/*
 * Binds the more-option row, a ConstraintLayout root holding an image button and a title text
 * view. Both inflate overloads load the layout and pass its root to bind. bind reuses the root as
 * container, then finds the button and the title, and either builds the binding or throws with the
 * resource name of the first one missing.
 */
package com.galvoto.sheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.sheets.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSheetMoreOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageButton optionSelectedButton;

  @NonNull
  public final GalvoToTextView titleTextView;

  private RecyclerviewSheetMoreOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull GalvoToImageButton optionSelectedButton,
      @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.optionSelectedButton = optionSelectedButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSheetMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSheetMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is needed by bind, so the inflater is told not to attach; parent only shapes
    // the layout params, and addView attaches afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_sheet_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSheetMoreOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
    // before any lookup. The button is then checked before the title, so when both are absent the
    // error names optionSelectedButton.
    missingId: {
      // Holds the same object as rootView, so container and getRoot refer to one view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.optionSelectedButton;
      GalvoToImageButton optionSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectedButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerviewSheetMoreOptionBinding((ConstraintLayout) rootView, container,
          optionSelectedButton, titleTextView);
    }
    // getResourceName maps the id of the first missing view to package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
