/*
 * Gives typed access to the recyclerview_section_selector_old layout: a ConstraintLayout root
 * holding a check box and a section text view. The inflate methods inflate the layout and hand the
 * root to bind, which casts it and then looks up the check box and the text view in that order.
 * The first lookup that fails stops the work and raises an exception naming that id. The container
 * field aliases the root returned by getRoot.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSectionSelectorOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView; bind fills both from the same cast root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as GalvoToCheckBox; a view with this id but of another class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final GalvoToCheckBox controlCheckBox;

  @NonNull
  public final GalvoToTextView sectionTextView;

  private RecyclerviewSectionSelectorOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToCheckBox controlCheckBox,
      @NonNull GalvoToTextView sectionTextView) {
    this.rootView = rootView;
    this.container = container;
    this.controlCheckBox = controlCheckBox;
    this.sectionTextView = sectionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSectionSelectorOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSectionSelectorOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater only borrows the parent's layout params;
    // attachment is decided by attachToParent.
    View root = inflater.inflate(R.layout.recyclerview_section_selector_old, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSectionSelectorOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before both lookups, so a wrong root type is reported as
      // ClassCastException, not as a missing id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checked first: when both children are missing, the message names controlCheckBox.
      id = R.id.controlCheckBox;
      GalvoToCheckBox controlCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (controlCheckBox == null) {
        break missingId;
      }

      // id is overwritten only after controlCheckBox is found, so a failure here reports
      // sectionTextView.
      id = R.id.sectionTextView;
      GalvoToTextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextView == null) {
        break missingId;
      }

      // All lookups have succeeded at this point, and every @NonNull field gets a non-null view.
      return new RecyclerviewSectionSelectorOldBinding((ConstraintLayout) rootView, container,
          controlCheckBox, sectionTextView);
    }
    // Builds the message from the id kept by the failed lookup, for example the package:id/entry
    // name of sectionTextView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
