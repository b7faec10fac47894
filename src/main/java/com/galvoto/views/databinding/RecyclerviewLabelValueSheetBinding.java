/*
 * Holds typed references to the label-value sheet row layout: a ConstraintLayout root with three
 * text views for the value, the description and the label. inflate builds the tree from
 * R.layout.recyclerview_label_value_sheet and passes it to bind. bind resolves the three IDs in
 * that order and throws for the first missing one. No public field stands for the root; only
 * getRoot exposes it.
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

public final class RecyclerviewLabelValueSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView LabelSheetValueTextView;

  @NonNull
  public final GalvoToTextView labelSheetDescriptionTextView;

  @NonNull
  public final GalvoToTextView labelSheetTextView;

  private RecyclerviewLabelValueSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView LabelSheetValueTextView,
      @NonNull GalvoToTextView labelSheetDescriptionTextView,
      @NonNull GalvoToTextView labelSheetTextView) {
    this.rootView = rootView;
    this.LabelSheetValueTextView = LabelSheetValueTextView;
    this.labelSheetDescriptionTextView = labelSheetDescriptionTextView;
    this.labelSheetTextView = labelSheetTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewLabelValueSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewLabelValueSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflating, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recyclerview_label_value_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewLabelValueSheetBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing required view.
    int id;
    // id carries the ID being checked into the throw below. If only labelSheetDescriptionTextView
    // is missing, the lookup of labelSheetTextView never runs and the message ends in
    // id/labelSheetDescriptionTextView.
    missingId: {
      id = R.id.LabelSheetValueTextView;
      GalvoToTextView LabelSheetValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (LabelSheetValueTextView == null) {
        break missingId;
      }

      id = R.id.labelSheetDescriptionTextView;
      GalvoToTextView labelSheetDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelSheetDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.labelSheetTextView;
      GalvoToTextView labelSheetTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelSheetTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another class passes the lookups and
      // then fails here with ClassCastException.
      return new RecyclerviewLabelValueSheetBinding((ConstraintLayout) rootView,
          LabelSheetValueTextView, labelSheetDescriptionTextView, labelSheetTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
