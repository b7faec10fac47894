/*
 * Binds the error header row, a ConstraintLayout root holding a single title text view. Both
 * inflate overloads load the layout and pass its root to bind. With only one lookup, bind checks
 * the result directly and throws on absence instead of breaking out of a labelled block.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSheetErrorHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView titleErrorHeaderTextView;

  private RecyclerviewSheetErrorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView titleErrorHeaderTextView) {
    this.rootView = rootView;
    this.titleErrorHeaderTextView = titleErrorHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSheetErrorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSheetErrorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root rather than parent; attaching
    // afterwards with addView requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_sheet_error_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSheetErrorHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.titleErrorHeaderTextView;
    GalvoToTextView titleErrorHeaderTextView = ViewBindings.findChildViewById(rootView, id);
    if (titleErrorHeaderTextView == null) {
      // The message carries the full resource name of the id, package:id/name, rather than the
      // bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new RecyclerviewSheetErrorHeaderBinding((ConstraintLayout) rootView,
        titleErrorHeaderTextView);
  }
}
