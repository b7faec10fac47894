/*
 * Binds the checkbox row that has both a title and a subtitle: a ConstraintLayout root, which
 * doubles as the container, holding a GalvoToCheckBox and two GalvoToTextViews. inflate builds the
 * tree and passes its root to bind. bind looks up the checkbox, then the subtitle, then the title.
 * It throws a NullPointerException naming the first one that is absent, so a binding exists only
 * when all three are present.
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

public final class RecyclerviewFormCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox formCheckBox;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout formCheckBoxContainer;

  @NonNull
  public final GalvoToTextView formCheckBoxSubtitleTextView;

  @NonNull
  public final GalvoToTextView formCheckBoxTitleTextView;

  private RecyclerviewFormCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox formCheckBox,
      @NonNull ConstraintLayout formCheckBoxContainer,
      @NonNull GalvoToTextView formCheckBoxSubtitleTextView,
      @NonNull GalvoToTextView formCheckBoxTitleTextView) {
    this.rootView = rootView;
    this.formCheckBox = formCheckBox;
    this.formCheckBoxContainer = formCheckBoxContainer;
    this.formCheckBoxSubtitleTextView = formCheckBoxSubtitleTextView;
    this.formCheckBoxTitleTextView = formCheckBoxTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the root, not the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_form_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order checkbox, subtitle, title. For example, with the subtitle and the
      // title both missing, the message names formCheckBoxSubtitleTextView.
      id = R.id.formCheckBox;
      GalvoToCheckBox formCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (formCheckBox == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be reported missing. A root that is not
      // a ConstraintLayout throws ClassCastException here, after the checkbox is found.
      ConstraintLayout formCheckBoxContainer = (ConstraintLayout) rootView;

      id = R.id.formCheckBoxSubtitleTextView;
      GalvoToTextView formCheckBoxSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (formCheckBoxSubtitleTextView == null) {
        break missingId;
      }

      // The title is checked last, so a missing title is reported only once the checkbox and
      // subtitle have both been found.
      id = R.id.formCheckBoxTitleTextView;
      GalvoToTextView formCheckBoxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (formCheckBoxTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewFormCheckboxBinding((ConstraintLayout) rootView, formCheckBox,
          formCheckBoxContainer, formCheckBoxSubtitleTextView, formCheckBoxTitleTextView);
    }
    // id holds the lookup that failed; getResourceName converts it to the resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
