/*
 * Binds the date-picker row: a ConstraintLayout root, which doubles as the container field,
 * holding a SelectView. inflate builds the tree and passes its root to bind. bind casts the root,
 * then finds the SelectView by id, and throws a NullPointerException naming it when it is absent.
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
import com.galvoto.forms.views.SelectView;

public final class RecyclerviewFormDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout formDateContainer;

  @NonNull
  public final SelectView formDateView;

  private RecyclerviewFormDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formDateContainer, @NonNull SelectView formDateView) {
    this.rootView = rootView;
    this.formDateContainer = formDateContainer;
    this.formDateView = formDateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the root, not the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_form_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type throws ClassCastException
      // before the SelectView is checked.
      ConstraintLayout formDateContainer = (ConstraintLayout) rootView;

      id = R.id.formDateView;
      // This is the only lookup, so the missing-view message can only name formDateView.
      SelectView formDateView = ViewBindings.findChildViewById(rootView, id);
      if (formDateView == null) {
        break missingId;
      }

      return new RecyclerviewFormDatePickerBinding((ConstraintLayout) rootView, formDateContainer,
          formDateView);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
