/*
 * Binds the sheet header row, a ConstraintLayout root holding an action button and a title text
 * view. Both inflate overloads load the layout and pass its root to bind. bind finds the two
 * children, reuses the root as sheetHeaderContainer, and builds the binding; if a child is
 * missing, it throws with that child's resource name.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton sheetHeaderActionButton;

  @NonNull
  public final ConstraintLayout sheetHeaderContainer;

  @NonNull
  public final GalvoToTextView sheetTitleHeaderTextView;

  private RecyclerviewSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton sheetHeaderActionButton,
      @NonNull ConstraintLayout sheetHeaderContainer,
      @NonNull GalvoToTextView sheetTitleHeaderTextView) {
    this.rootView = rootView;
    this.sheetHeaderActionButton = sheetHeaderActionButton;
    this.sheetHeaderContainer = sheetHeaderContainer;
    this.sheetTitleHeaderTextView = sheetTitleHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the layout's own root, so the inflater does not attach; parent still gives layout
    // params, and addView attaches afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSheetHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run as action button, then title; id keeps the one being searched, so if only the
    // title is missing the error names sheetTitleHeaderTextView.
    missingId: {
      id = R.id.sheetHeaderActionButton;
      GalvoToButton sheetHeaderActionButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeaderActionButton == null) {
        break missingId;
      }

      // sheetHeaderContainer and getRoot are one object. The cast runs between the two lookups, so
      // a wrong root type throws ClassCastException only once the button is found.
      ConstraintLayout sheetHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.sheetTitleHeaderTextView;
      GalvoToTextView sheetTitleHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitleHeaderTextView == null) {
        break missingId;
      }

      return new RecyclerviewSheetHeaderBinding((ConstraintLayout) rootView, sheetHeaderActionButton,
          sheetHeaderContainer, sheetTitleHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
