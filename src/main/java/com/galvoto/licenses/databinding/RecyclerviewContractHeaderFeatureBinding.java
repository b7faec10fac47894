/*
 * Wraps the recyclerview_contract_header_feature layout: a ConstraintLayout root holding one
 * GalvoToTextView found by the headerTextView id. inflate reads the layout and hands the root to
 * bind. bind either returns the binding or, when the text view is absent, throws a
 * NullPointerException naming the id.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewContractHeaderFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView headerTextView;

  private RecyclerviewContractHeaderFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewContractHeaderFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewContractHeaderFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false. addView below
    // attaches the root only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_contract_header_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewContractHeaderFeatureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.headerTextView;
      GalvoToTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // Because of the root cast, a layout whose top view is not a ConstraintLayout raises a
      // ClassCastException here rather than the missing-view error.
      return new RecyclerviewContractHeaderFeatureBinding((ConstraintLayout) rootView, headerTextView
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
