/*
 * Gives typed access to the recyclerview_sheet_options_box layout, a ConstraintLayout root holding
 * one check box. The inflate methods inflate the layout and pass the root to bind. bind casts the
 * root, finds the check box, and throws, naming its id, if it is absent. The container field and
 * getRoot return the same root.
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
import com.galvoto.views.components.basic.GalvoToCheckBox;

public final class RecyclerviewSheetOptionsBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToCheckBox optionCheckButton;

  private RecyclerviewSheetOptionsBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToCheckBox optionCheckButton) {
    this.rootView = rootView;
    this.container = container;
    this.optionCheckButton = optionCheckButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSheetOptionsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSheetOptionsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; whether the view is added depends on attachToParent.
    View root = inflater.inflate(R.layout.recyclerview_sheet_options_box, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSheetOptionsBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type raises ClassCastException instead of the
      // missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // findChildViewById looks only at descendants, so the root's own id cannot satisfy this.
      id = R.id.optionCheckButton;
      GalvoToCheckBox optionCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckButton == null) {
        break missingId;
      }

      // Only reached when the check box was found, so every @NonNull field is non-null.
      return new RecyclerviewSheetOptionsBoxBinding((ConstraintLayout) rootView, container,
          optionCheckButton);
    }
    // The only way here is the break above, so the message always names optionCheckButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
