/*
 * Gives typed access to the views of the fragment_edit_coupon_dialog layout, whose root is a
 * RelativeLayout. Each inflate overload inflates that layout and passes its root to bind. bind
 * finds all nine required children by id in a fixed order and builds the binding only when none is
 * missing; otherwise it throws, naming the first absent id. The fields are final and set once, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToRadioButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentEditCouponDialogBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so this field's type and the layout's root type must
   * match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final GalvoToButton cancelButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final GalvoToRadioButton expiringOption;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final GalvoToRadioButton nonExpiringOption;

  @NonNull
  public final GalvoToButton saveButton;

  @NonNull
  public final GalvoToTextView titleTextView;

  /**
   * Private, so an instance can only come from bind, and bind's checks always run first.
   */
  private FragmentEditCouponDialogBinding(@NonNull RelativeLayout rootView,
                                          @NonNull LinearLayout buttonsContainer,
                                          @NonNull GalvoToButton cancelButton,
                                          @NonNull ConstraintLayout container,
                                          @NonNull DatePicker datePicker,
                                          @NonNull GalvoToRadioButton expiringOption,
                                          @NonNull RadioGroup group,
                                          @NonNull GalvoToRadioButton nonExpiringOption,
                                          @NonNull GalvoToButton saveButton,
                                          @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.cancelButton = cancelButton;
    this.container = container;
    this.datePicker = datePicker;
    this.expiringOption = expiringOption;
    this.group = group;
    this.nonExpiringOption = nonExpiringOption;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, which yields a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, the inflater would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_edit_coupon_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCouponDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order. If the layout has no datePicker, the three earlier views are
    // found and then dropped, id ends as R.id.datePicker, and the error names that entry.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      // Each found view is cast to the local's declared type, so an id that points at a view of
      // another class fails here with ClassCastException.
      GalvoToButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.expiringOption;
      GalvoToRadioButton expiringOption = ViewBindings.findChildViewById(rootView, id);
      if (expiringOption == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.nonExpiringOption;
      GalvoToRadioButton nonExpiringOption = ViewBindings.findChildViewById(rootView, id);
      if (nonExpiringOption == null) {
        break missingId;
      }

      id = R.id.saveButton;
      GalvoToButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another type
      // therefore shows up as ClassCastException, not as the missing-view error.
      return new FragmentEditCouponDialogBinding((RelativeLayout) rootView, buttonsContainer,
          cancelButton, container, datePicker, expiringOption, group, nonExpiringOption, saveButton,
          titleTextView);
    }
    // The kept id is the one that failed; getResourceName gives its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
