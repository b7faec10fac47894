/*
 * Wraps the recyclerview_license layout, exposing its root ConstraintLayout and five child views:
 * text views for format, price, title and toggle, and a radio button for the option. Either
 * inflate overload builds the view tree and hands it to bind, which looks up each child by id in a
 * fixed order and stops at the first one that is absent. A complete set yields the binding; a gap
 * throws a NullPointerException whose message carries the resource name of that first missing id.
 */
package com.galvoto.licenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.licenses.R;
import com.galvoto.views.components.basic.GalvoToRadioButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView formatTextView;

  @NonNull
  public final GalvoToRadioButton optionRadioButton;

  @NonNull
  public final GalvoToTextView priceTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  @NonNull
  public final GalvoToTextView toggleTextView;

  private RecyclerviewLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView formatTextView,
      @NonNull GalvoToRadioButton optionRadioButton,
      @NonNull GalvoToTextView priceTextView,
      @NonNull GalvoToTextView titleTextView,
      @NonNull GalvoToTextView toggleTextView) {
    this.rootView = rootView;
    this.formatTextView = formatTextView;
    this.optionRadioButton = optionRadioButton;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
    this.toggleTextView = toggleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout's params be resolved from it.
    // When attachToParent is true, parent must not be null, as addView is then called on it.
    View root = inflater.inflate(R.layout.recyclerview_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewLicenseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run format, option, price, title, toggle; if several ids are absent, the error
      // names the earliest one in this order.
      id = R.id.formatTextView;
      GalvoToTextView formatTextView = ViewBindings.findChildViewById(rootView, id);
      if (formatTextView == null) {
        break missingId;
      }

      id = R.id.optionRadioButton;
      GalvoToRadioButton optionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioButton == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      GalvoToTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toggleTextView;
      GalvoToTextView toggleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toggleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a root of
      // another type fails with a ClassCastException rather than the missing-view error.
      return new RecyclerviewLicenseBinding((ConstraintLayout) rootView, formatTextView,
          optionRadioButton, priceTextView, titleTextView, toggleTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
