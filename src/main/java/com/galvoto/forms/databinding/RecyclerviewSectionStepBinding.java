/*
 * Binds the recyclerview_section_step layout to final typed fields so callers reach its views
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind, or
 * a caller hands an existing tree straight to bind. bind casts the root, then looks up the
 * description, info and number text views in that order, and throws on the first one absent. The
 * root is exposed both through getRoot and as container, and the two hold the same
 * ConstraintLayout instance.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSectionStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView formStepDecriptionSectionTextView;

  @NonNull
  public final GalvoToTextView formStepInfoSectionTextView;

  @NonNull
  public final GalvoToTextView formStepNumberSectionTextView;

  private RecyclerviewSectionStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull GalvoToTextView formStepDecriptionSectionTextView,
      @NonNull GalvoToTextView formStepInfoSectionTextView,
      @NonNull GalvoToTextView formStepNumberSectionTextView) {
    this.rootView = rootView;
    this.container = container;
    this.formStepDecriptionSectionTextView = formStepDecriptionSectionTextView;
    this.formStepInfoSectionTextView = formStepInfoSectionTextView;
    this.formStepNumberSectionTextView = formStepNumberSectionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSectionStepBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSectionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching is done below instead, so with attachToParent true and parent null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_section_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSectionStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a ConstraintLayout, and does so before
      // any child lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.formStepDecriptionSectionTextView;
      GalvoToTextView formStepDecriptionSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (formStepDecriptionSectionTextView == null) {
        break missingId;
      }

      id = R.id.formStepInfoSectionTextView;
      GalvoToTextView formStepInfoSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (formStepInfoSectionTextView == null) {
        break missingId;
      }

      id = R.id.formStepNumberSectionTextView;
      GalvoToTextView formStepNumberSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (formStepNumberSectionTextView == null) {
        break missingId;
      }

      return new RecyclerviewSectionStepBinding((ConstraintLayout) rootView, container,
          formStepDecriptionSectionTextView, formStepInfoSectionTextView,
          formStepNumberSectionTextView);
    }
    // Reached only by break, so id is the value assigned just before it. If only the info view is
    // absent, the message ends with the resource name for formStepInfoSectionTextView, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
