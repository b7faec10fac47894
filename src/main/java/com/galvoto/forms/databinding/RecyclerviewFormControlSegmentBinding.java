/*
 * Binds the control-segment row: a ConstraintLayout root, which also serves as the container
 * field, holding one ControlSegmentView. inflate builds the tree and passes its root to bind. bind
 * casts the root, then looks up the segment view, and throws a NullPointerException naming it when
 * it is absent.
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
import com.galvoto.views.components.ControlSegmentView;

public final class RecyclerviewFormControlSegmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout formControlSegmentContainerView;

  @NonNull
  public final ControlSegmentView formControlSegmentView;

  private RecyclerviewFormControlSegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formControlSegmentContainerView,
      @NonNull ControlSegmentView formControlSegmentView) {
    this.rootView = rootView;
    this.formControlSegmentContainerView = formControlSegmentContainerView;
    this.formControlSegmentView = formControlSegmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormControlSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormControlSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the root, not the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_form_control_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormControlSegmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the segment view is checked.
      ConstraintLayout formControlSegmentContainerView = (ConstraintLayout) rootView;

      id = R.id.formControlSegmentView;
      // This is the only lookup, so a missing-view exception from bind can only name
      // formControlSegmentView.
      ControlSegmentView formControlSegmentView = ViewBindings.findChildViewById(rootView, id);
      if (formControlSegmentView == null) {
        break missingId;
      }

      return new RecyclerviewFormControlSegmentBinding((ConstraintLayout) rootView,
          formControlSegmentContainerView, formControlSegmentView);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
