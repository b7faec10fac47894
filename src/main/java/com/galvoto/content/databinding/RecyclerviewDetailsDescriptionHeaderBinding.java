/*
 * Binds the recyclerview_details_description_header layout: a ConstraintLayout root holding one
 * GalvoToTextView found by id. Inflation routes through bind, which looks up the child and either
 * builds the binding or, when the child is absent, falls out of the labelled block to report which
 * id was missing.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDetailsDescriptionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView detailsDescriptionHeaderTextView;

  private RecyclerviewDetailsDescriptionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView detailsDescriptionHeaderTextView) {
    this.rootView = rootView;
    this.detailsDescriptionHeaderTextView = detailsDescriptionHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDetailsDescriptionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDetailsDescriptionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_details_description_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDetailsDescriptionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup reach the single error path below; id holds the last
    // id tried, so the message names the view that was not found.
    missingId: {
      id = R.id.detailsDescriptionHeaderTextView;
      GalvoToTextView detailsDescriptionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsDescriptionHeaderTextView == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new RecyclerviewDetailsDescriptionHeaderBinding((ConstraintLayout) rootView,
          detailsDescriptionHeaderTextView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
