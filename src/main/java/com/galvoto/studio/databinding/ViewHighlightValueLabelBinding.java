/*
 * Wraps the view_highlight_value_label layout in an object holding typed references to its
 * ConstraintLayout root and two text views. Both inflate overloads end in bind, which resolves the
 * children by id in a fixed order and throws on the first absent one, so a returned instance has
 * every field set.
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

public final class ViewHighlightValueLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView highlightLabelTextView;

  @NonNull
  public final GalvoToTextView highlightValueTextView;

  private ViewHighlightValueLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView highlightLabelTextView,
      @NonNull GalvoToTextView highlightValueTextView) {
    this.rootView = rootView;
    this.highlightLabelTextView = highlightLabelTextView;
    this.highlightValueTextView = highlightValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightValueLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHighlightValueLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params while keeping the
    // inflated view as the return value, which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_highlight_value_label, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHighlightValueLabelBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.highlightLabelTextView;
      GalvoToTextView highlightLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (highlightLabelTextView == null) {
        break missingId;
      }

      id = R.id.highlightValueTextView;
      GalvoToTextView highlightValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (highlightValueTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, else ClassCastException.
      return new ViewHighlightValueLabelBinding((ConstraintLayout) rootView, highlightLabelTextView,
          highlightValueTextView);
    }
    // Reached only by a break; id still holds the failed lookup, so if both text views are missing
    // the message names highlightLabelTextView, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
