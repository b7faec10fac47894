/*
 * Binds the medium button layout, whose root is a LinearLayout rather than a ConstraintLayout, to
 * an image button and a label text view. bind finds both by ID, in that order, and throws a
 * NullPointerException naming the first one missing.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewButtonMediumBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot gives callers that class without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvoToImageButton displayButtonSizeMedium;

  @NonNull
  public final GalvoToTextView displayLabelActionTextView;

  private ViewButtonMediumBinding(@NonNull LinearLayout rootView,
      @NonNull GalvoToImageButton displayButtonSizeMedium,
      @NonNull GalvoToTextView displayLabelActionTextView) {
    this.rootView = rootView;
    this.displayButtonSizeMedium = displayButtonSizeMedium;
    this.displayLabelActionTextView = displayLabelActionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so the returned view is this layout's root; attachment, if
    // asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_button_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonMediumBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw, with id left on that lookup's ID.
    missingId: {
      id = R.id.displayButtonSizeMedium;
      GalvoToImageButton displayButtonSizeMedium = ViewBindings.findChildViewById(rootView, id);
      if (displayButtonSizeMedium == null) {
        break missingId;
      }

      id = R.id.displayLabelActionTextView;
      GalvoToTextView displayLabelActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayLabelActionTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root class throws ClassCastException instead
      // of the missing-view error.
      return new ViewButtonMediumBinding((LinearLayout) rootView, displayButtonSizeMedium,
          displayLabelActionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
