/*
 * Binds the accept-checkbox row: a ConstraintLayout root that also serves as the container and
 * holds a GalvoToCheckBox and a title GalvoToTextView. inflate builds the tree and passes its root
 * to bind. bind finds the checkbox and title by id, reuses the root as the container, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFormAcceptCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox formAcceptCheckBox;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout formAcceptCheckBoxContainer;

  @NonNull
  public final GalvoToTextView formAcceptCheckBoxTitleTextView;

  private RecyclerviewFormAcceptCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox formAcceptCheckBox,
      @NonNull ConstraintLayout formAcceptCheckBoxContainer,
      @NonNull GalvoToTextView formAcceptCheckBoxTitleTextView) {
    this.rootView = rootView;
    this.formAcceptCheckBox = formAcceptCheckBox;
    this.formAcceptCheckBoxContainer = formAcceptCheckBoxContainer;
    this.formAcceptCheckBoxTitleTextView = formAcceptCheckBoxTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormAcceptCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormAcceptCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the root, not the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_form_accept_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormAcceptCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checkbox is checked before the title, so when both are absent the message names
      // formAcceptCheckBox.
      id = R.id.formAcceptCheckBox;
      GalvoToCheckBox formAcceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (formAcceptCheckBox == null) {
        break missingId;
      }

      // The container is taken from the root rather than searched for, so it cannot trigger the
      // missing-view path. A root of another type throws ClassCastException here, after the
      // checkbox lookup and before the title lookup.
      ConstraintLayout formAcceptCheckBoxContainer = (ConstraintLayout) rootView;

      id = R.id.formAcceptCheckBoxTitleTextView;
      GalvoToTextView formAcceptCheckBoxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (formAcceptCheckBoxTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewFormAcceptCheckboxBinding((ConstraintLayout) rootView,
          formAcceptCheckBox, formAcceptCheckBoxContainer, formAcceptCheckBoxTitleTextView);
    }
    // Reached only by a break; getResourceName gives the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
