/*
 * Binds the error description row, a ConstraintLayout root with a bullet text view and a title
 * text view. Both inflate overloads load the layout and pass its root to bind. bind looks up the
 * two text views in turn and builds the binding only when both are found; otherwise it throws with
 * the resource name of the first one missing.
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

public final class RecyclerviewSheetErrorDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView bulletTextView;

  @NonNull
  public final GalvoToTextView titleErrorDescriptionTextView;

  private RecyclerviewSheetErrorDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView bulletTextView,
      @NonNull GalvoToTextView titleErrorDescriptionTextView) {
    this.rootView = rootView;
    this.bulletTextView = bulletTextView;
    this.titleErrorDescriptionTextView = titleErrorDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSheetErrorDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSheetErrorDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is needed by bind, so the inflater is not asked to attach; parent only
    // supplies layout params, and addView attaches afterwards when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_sheet_error_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSheetErrorDescriptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // bulletTextView is checked before titleErrorDescriptionTextView, so if both are absent the
    // error names bulletTextView.
    missingId: {
      id = R.id.bulletTextView;
      GalvoToTextView bulletTextView = ViewBindings.findChildViewById(rootView, id);
      if (bulletTextView == null) {
        break missingId;
      }

      id = R.id.titleErrorDescriptionTextView;
      GalvoToTextView titleErrorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleErrorDescriptionTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after both lookups have succeeded.
      return new RecyclerviewSheetErrorDescriptionBinding((ConstraintLayout) rootView,
          bulletTextView, titleErrorDescriptionTextView);
    }
    // getResourceName turns the numeric id into its full name, package:id/name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
