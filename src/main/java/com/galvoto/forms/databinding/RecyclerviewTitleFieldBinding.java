/*
 * Binds the recyclerview_title_field layout: a DisplayButtonMediumView and a title text view under
 * a ConstraintLayout root, which is also exposed as formTitleFieldContainer. inflate creates the
 * tree and hands it to bind. bind puts the root cast between its two child lookups, so which error
 * appears depends on how far the checks get.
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
import com.galvoto.views.components.figma.list.button.DisplayButtonMediumView;

public final class RecyclerviewTitleFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DisplayButtonMediumView formButtonView;

  @NonNull
  public final ConstraintLayout formTitleFieldContainer;

  @NonNull
  public final GalvoToTextView formTitleFieldTextView;

  private RecyclerviewTitleFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisplayButtonMediumView formButtonView,
      @NonNull ConstraintLayout formTitleFieldContainer,
      @NonNull GalvoToTextView formTitleFieldTextView) {
    this.rootView = rootView;
    this.formButtonView = formButtonView;
    this.formTitleFieldContainer = formTitleFieldContainer;
    this.formTitleFieldTextView = formTitleFieldTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTitleFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTitleFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and parent only supplies layout params. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_title_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTitleFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // First check: without formButtonView, bind throws naming that id before the root type is
      // examined.
      id = R.id.formButtonView;
      DisplayButtonMediumView formButtonView = ViewBindings.findChildViewById(rootView, id);
      if (formButtonView == null) {
        break missingId;
      }

      // Runs after the button is found and before the text view is looked up. A
      // non-ConstraintLayout root throws ClassCastException here even if the text view is also
      // absent.
      ConstraintLayout formTitleFieldContainer = (ConstraintLayout) rootView;

      id = R.id.formTitleFieldTextView;
      GalvoToTextView formTitleFieldTextView = ViewBindings.findChildViewById(rootView, id);
      if (formTitleFieldTextView == null) {
        break missingId;
      }

      return new RecyclerviewTitleFieldBinding((ConstraintLayout) rootView, formButtonView,
          formTitleFieldContainer, formTitleFieldTextView);
    }
    // id holds the id whose lookup came back null: formButtonView or formTitleFieldTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
