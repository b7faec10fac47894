/*
 * Gives typed access to the recyclerview_sheet_options_header layout: a ConstraintLayout root with
 * a close button, a done text view and a title text view. The inflate methods inflate the layout
 * and hand the root to bind. bind looks up the close button, casts the root, and then looks up the
 * two text views, stopping at the first missing one with an exception that names it. The container
 * field and getRoot give the same object.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSheetOptionsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton closeButton;

  /**
   * Aliases rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView doneTextView;

  @NonNull
  public final GalvoToTextView titleHeaderTextView;

  private RecyclerviewSheetOptionsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton closeButton, @NonNull ConstraintLayout container,
      @NonNull GalvoToTextView doneTextView, @NonNull GalvoToTextView titleHeaderTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.doneTextView = doneTextView;
    this.titleHeaderTextView = titleHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSheetOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSheetOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent lends only its layout params; attachment is left to the
    // flag below.
    View root = inflater.inflate(R.layout.recyclerview_sheet_options_header, parent, false);
    // parent must be non-null when this branch is taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSheetOptionsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the root cast, so a missing close button is reported even if the root is
      // the wrong type.
      id = R.id.closeButton;
      GalvoToImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Here the cast sits between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException only if closeButton was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id changes only after the cast succeeds, so a failure here names doneTextView.
      id = R.id.doneTextView;
      GalvoToTextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      id = R.id.titleHeaderTextView;
      GalvoToTextView titleHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTextView == null) {
        break missingId;
      }

      // All three lookups have passed, so the fields are set to non-null views.
      return new RecyclerviewSheetOptionsHeaderBinding((ConstraintLayout) rootView, closeButton,
          container, doneTextView, titleHeaderTextView);
    }
    // Example: if closeButton and doneTextView are found but titleHeaderTextView is not, id holds
    // R.id.titleHeaderTextView and the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
