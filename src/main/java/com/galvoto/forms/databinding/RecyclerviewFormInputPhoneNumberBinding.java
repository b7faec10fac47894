/*
 * Binds the six children of recyclerview_form_input_phone_number: a background, two dividers, an
 * indicator label, a field label and the phone number edit text. The inflate overloads inflate the
 * layout and pass its root to bind, which checks the children one at a time before building the
 * binding. All six fields are required: the first child that cannot be found aborts bind with a
 * NullPointerException naming its id. Unlike some sibling bindings, the root is exposed only
 * through getRoot(), with no separate container field.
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
import com.galvoto.views.components.basic.GalvoToEditText;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFormInputPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final GalvoToTextView indicatorTextView;

  @NonNull
  public final GalvoToEditText inputPhoneNumberEditText;

  @NonNull
  public final GalvoToTextView labelTextView;

  @NonNull
  public final View verticalDivider;

  private RecyclerviewFormInputPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull View horizontalDivider,
      @NonNull GalvoToTextView indicatorTextView,
      @NonNull GalvoToEditText inputPhoneNumberEditText,
      @NonNull GalvoToTextView labelTextView, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.horizontalDivider = horizontalDivider;
    this.indicatorTextView = indicatorTextView;
    this.inputPhoneNumberEditText = inputPhoneNumberEditText;
    this.labelTextView = labelTextView;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as the layout root, and a non-null parent
    // still provides layout params. Attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.recyclerview_form_input_phone_number, parent, false);
    // If this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormInputPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure reports the first missing view.
    int id;
    // Lookups run in the order of the fields, and each one overwrites id first. Whatever id holds
    // at a break is the child that was missing.
    missingId: {
      id = R.id.backgroundView;
      // The plain View type matches anything with this id. The typed lookups further down need the
      // found view to be of the declared class, or a ClassCastException is raised.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.indicatorTextView;
      GalvoToTextView indicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTextView == null) {
        break missingId;
      }

      id = R.id.inputPhoneNumberEditText;
      // Example: if both inputPhoneNumberEditText and verticalDivider are missing, the break
      // happens here and only inputPhoneNumberEditText is named. The later lookups never run.
      GalvoToEditText inputPhoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      GalvoToTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new RecyclerviewFormInputPhoneNumberBinding((ConstraintLayout) rootView,
          backgroundView, horizontalDivider, indicatorTextView, inputPhoneNumberEditText,
          labelTextView, verticalDivider);
    }
    // getResourceName turns the int id into a readable name such as package:id/verticalDivider, so
    // the failure names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
