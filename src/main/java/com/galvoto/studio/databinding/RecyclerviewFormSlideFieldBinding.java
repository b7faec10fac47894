/*
 * Binds the slide-field form row layout: a Material Slider and a text view, found by id under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind looks up the
 * slider first, then the text view, and stops at the first one that is missing.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.google.android.material.slider.Slider;

/**
 * Has no container field, so the root is reached only through getRoot.
 */
public final class RecyclerviewFormSlideFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type is the Material Slider, so a view of another class under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final Slider dataSeekBar;

  @NonNull
  public final GalvoToTextView fieldTextView;

  private RecyclerviewFormSlideFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Slider dataSeekBar, @NonNull GalvoToTextView fieldTextView) {
    this.rootView = rootView;
    this.dataSeekBar = dataSeekBar;
    this.fieldTextView = fieldTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormSlideFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormSlideFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.recyclerview_form_slide_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormSlideFieldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dataSeekBar;
      Slider dataSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (dataSeekBar == null) {
        break missingId;
      }

      id = R.id.fieldTextView;
      GalvoToTextView fieldTextView = ViewBindings.findChildViewById(rootView, id);
      if (fieldTextView == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a ConstraintLayout
      // therefore passes both lookups and then throws ClassCastException.
      return new RecyclerviewFormSlideFieldBinding((ConstraintLayout) rootView, dataSeekBar,
          fieldTextView);
    }
    // id still holds the last id tried. With the slider present and fieldTextView absent, the
    // message names fieldTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
