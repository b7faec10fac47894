/*
 * Binds the date-selector row: a ConstraintLayout root, which also serves as the container field,
 * holding a DatePicker and a title GalvoToTextView. inflate builds the tree and passes its root to
 * bind. bind casts the root first, then looks up the picker and then the title. It throws a
 * NullPointerException naming the first one that is absent.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFormDateSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout formDateSelectorContainerView;

  @NonNull
  public final DatePicker formSelectDatePicker;

  @NonNull
  public final GalvoToTextView formSelectorTitleTextView;

  private RecyclerviewFormDateSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formDateSelectorContainerView,
      @NonNull DatePicker formSelectDatePicker,
      @NonNull GalvoToTextView formSelectorTitleTextView) {
    this.rootView = rootView;
    this.formDateSelectorContainerView = formDateSelectorContainerView;
    this.formSelectDatePicker = formSelectDatePicker;
    this.formSelectorTitleTextView = formSelectorTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the root, not the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_form_date_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormDateSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout formDateSelectorContainerView = (ConstraintLayout) rootView;

      // The picker is checked before the title, so when both are missing the message names
      // formSelectDatePicker.
      id = R.id.formSelectDatePicker;
      DatePicker formSelectDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (formSelectDatePicker == null) {
        break missingId;
      }

      id = R.id.formSelectorTitleTextView;
      GalvoToTextView formSelectorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (formSelectorTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewFormDateSelectorBinding((ConstraintLayout) rootView,
          formDateSelectorContainerView, formSelectDatePicker, formSelectorTitleTextView);
    }
    // Reached only by a break; id holds the lookup that failed, and getResourceName converts it to
    // the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
