/*
 * Binds the multi-option row, a ConstraintLayout root holding a GalvoToCheckBox. Both inflate
 * overloads load the layout and pass its root to bind. bind reuses the root as
 * sheetMultiOptionBoxContainer and looks up only the check box, so a failure can name only that
 * one id.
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
import com.galvoto.views.components.basic.GalvoToCheckBox;

public final class RecyclerviewSheetMultiOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sheetMultiOptionBoxContainer;

  /**
   * Holds a GalvoToCheckBox despite the field name, so callers get check box behaviour from it.
   */
  @NonNull
  public final GalvoToCheckBox sheetMultiOptionRadioButton;

  private RecyclerviewSheetMultiOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sheetMultiOptionBoxContainer,
      @NonNull GalvoToCheckBox sheetMultiOptionRadioButton) {
    this.rootView = rootView;
    this.sheetMultiOptionBoxContainer = sheetMultiOptionBoxContainer;
    this.sheetMultiOptionRadioButton = sheetMultiOptionRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSheetMultiOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSheetMultiOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root itself; parent only lends layout params,
    // and the optional addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_sheet_multi_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSheetMultiOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The container is the root itself; any other root type throws ClassCastException here,
      // before the check box is searched.
      ConstraintLayout sheetMultiOptionBoxContainer = (ConstraintLayout) rootView;

      // With a single lookup, a break always leaves id at sheetMultiOptionRadioButton for the
      // message below.
      id = R.id.sheetMultiOptionRadioButton;
      GalvoToCheckBox sheetMultiOptionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetMultiOptionRadioButton == null) {
        break missingId;
      }

      return new RecyclerviewSheetMultiOptionBinding((ConstraintLayout) rootView,
          sheetMultiOptionBoxContainer, sheetMultiOptionRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
