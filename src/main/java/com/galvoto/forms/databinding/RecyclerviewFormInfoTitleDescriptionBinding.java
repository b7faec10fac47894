/*
 * Gives typed access to the two text views of recyclerview_form_info_title_description, one for a
 * title and one for a description. The inflate overloads create the tree and pass its root to
 * bind, which looks up both children in a fixed order before constructing the binding. The root
 * ConstraintLayout is exposed both through getRoot() and as infoDescriptionFormContainer, which
 * refer to one object. If either child is absent, no binding is returned and a
 * NullPointerException naming the first absent id is thrown.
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

public final class RecyclerviewFormInfoTitleDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout infoDescriptionFormContainer;

  @NonNull
  public final GalvoToTextView infoTitleDescriptionTextView;

  @NonNull
  public final GalvoToTextView infoTitleDescriptionTitleTextView;

  private RecyclerviewFormInfoTitleDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoDescriptionFormContainer,
      @NonNull GalvoToTextView infoTitleDescriptionTextView,
      @NonNull GalvoToTextView infoTitleDescriptionTitleTextView) {
    this.rootView = rootView;
    this.infoDescriptionFormContainer = infoDescriptionFormContainer;
    this.infoTitleDescriptionTextView = infoTitleDescriptionTextView;
    this.infoTitleDescriptionTitleTextView = infoTitleDescriptionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormInfoTitleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormInfoTitleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because inflate with true returns the parent
    // rather than the new root, which bind needs.
    View root = inflater.inflate(R.layout.recyclerview_form_info_title_description, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormInfoTitleDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure reports the first missing view.
    ConstraintLayout infoDescriptionFormContainer = (ConstraintLayout) rootView;

    // The cast before this line fails with ClassCastException for any root that is not a
    // ConstraintLayout. id is declared outside the block so its last value survives the break.
    int id;
    missingId: {
      id = R.id.infoTitleDescriptionTextView;
      // The description view is checked before the title view, so a layout missing both reports
      // infoTitleDescriptionTextView.
      GalvoToTextView infoTitleDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.infoTitleDescriptionTitleTextView;
      GalvoToTextView infoTitleDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleDescriptionTitleTextView == null) {
        break missingId;
      }

      // rootView and infoDescriptionFormContainer are passed as the same instance, so changes made
      // through either field affect one view.
      return new RecyclerviewFormInfoTitleDescriptionBinding((ConstraintLayout) rootView,
          infoDescriptionFormContainer, infoTitleDescriptionTextView,
          infoTitleDescriptionTitleTextView);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message,
    // for example one ending in id/infoTitleDescriptionTitleTextView when only the title is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
