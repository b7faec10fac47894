/*
 * Binds a two-text option row. The ConstraintLayout root is reused as mediaOptionContainer, and
 * the two text views are found by id beneath it. inflate produces the row and passes it to bind.
 * bind returns a binding only when both text views exist, and otherwise throws naming the first
 * one missing.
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

public final class RecyclerviewOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout mediaOptionContainer;

  @NonNull
  public final GalvoToTextView mediaOptionTextView;

  @NonNull
  public final GalvoToTextView mediaValueTextView;

  /**
   * Only bind calls this, once both lookups have returned non-null.
   */
  private RecyclerviewOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mediaOptionContainer,
      @NonNull GalvoToTextView mediaOptionTextView,
      @NonNull GalvoToTextView mediaValueTextView) {
    this.rootView = rootView;
    this.mediaOptionContainer = mediaOptionContainer;
    this.mediaOptionTextView = mediaOptionTextView;
    this.mediaValueTextView = mediaValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root. addView then attaches it only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewOptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before the text views are searched.
      ConstraintLayout mediaOptionContainer = (ConstraintLayout) rootView;

      // If this lookup fails, id still holds R.id.mediaOptionTextView, so the value view is not
      // checked and the label is the one reported.
      id = R.id.mediaOptionTextView;
      GalvoToTextView mediaOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediaOptionTextView == null) {
        break missingId;
      }

      id = R.id.mediaValueTextView;
      GalvoToTextView mediaValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediaValueTextView == null) {
        break missingId;
      }

      return new RecyclerviewOptionBinding((ConstraintLayout) rootView, mediaOptionContainer,
          mediaOptionTextView, mediaValueTextView);
    }
    // Produces the exception message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
