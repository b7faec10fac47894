/*
 * Binds view_label_and_value_vertical, whose ConstraintLayout root holds a label, a value and a
 * viewMoreVerticalTextView text view. inflate produces the tree and forwards the root to bind.
 * bind resolves the three children in the order label, value, view-more and returns a binding only
 * when all are present. The first missing one is reported by name in a NullPointerException.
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

public final class ViewLabelAndValueVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView labelTextView;

  @NonNull
  public final GalvoToTextView valueTextView;

  /**
   * Required like the others: a layout without this id fails in bind even if label and value are
   * present.
   */
  @NonNull
  public final GalvoToTextView viewMoreVerticalTextView;

  private ViewLabelAndValueVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView labelTextView, @NonNull GalvoToTextView valueTextView,
      @NonNull GalvoToTextView viewMoreVerticalTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
    this.viewMoreVerticalTextView = viewMoreVerticalTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelAndValueVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params until the caller adds it
    // with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelAndValueVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching keeps the returned view the layout root. A true flag with a
    // null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.view_label_and_value_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabelAndValueVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if the label exists but both value and view-more are missing, the break happens at
    // valueTextView and that name is reported.
    missingId: {
      id = R.id.labelTextView;
      GalvoToTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      GalvoToTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      id = R.id.viewMoreVerticalTextView;
      GalvoToTextView viewMoreVerticalTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreVerticalTextView == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException when the root is not a ConstraintLayout.
      return new ViewLabelAndValueVerticalBinding((ConstraintLayout) rootView, labelTextView,
          valueTextView, viewMoreVerticalTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
