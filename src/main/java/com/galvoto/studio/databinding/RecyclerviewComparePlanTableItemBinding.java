/*
 * Binds one cell of the plan-comparison table: a container holding an image and a text view,
 * inflated from recyclerview_compare_plan_table_item. The inflate overloads create the view and
 * hand it to bind. bind checks the two children by id and returns a binding whose public fields
 * the caller fills in.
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
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewComparePlanTableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout comparePlanTableItemContainer;

  @NonNull
  public final GalvoToImageView comparePlanTableItemImageView;

  @NonNull
  public final GalvoToTextView comparePlanTableItemTextView;

  private RecyclerviewComparePlanTableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout comparePlanTableItemContainer,
      @NonNull GalvoToImageView comparePlanTableItemImageView,
      @NonNull GalvoToTextView comparePlanTableItemTextView) {
    this.rootView = rootView;
    this.comparePlanTableItemContainer = comparePlanTableItemContainer;
    this.comparePlanTableItemImageView = comparePlanTableItemImageView;
    this.comparePlanTableItemTextView = comparePlanTableItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewComparePlanTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewComparePlanTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what reaches bind;
    // the parent only supplies layout params unless attachToParent asks for a manual addView.
    View root = inflater.inflate(R.layout.recyclerview_compare_plan_table_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewComparePlanTableItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image view is checked before the text view, so when both are absent the exception names
    // the image view's id.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before either
      // lookup.
      ConstraintLayout comparePlanTableItemContainer = (ConstraintLayout) rootView;

      id = R.id.comparePlanTableItemImageView;
      GalvoToImageView comparePlanTableItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (comparePlanTableItemImageView == null) {
        break missingId;
      }

      id = R.id.comparePlanTableItemTextView;
      GalvoToTextView comparePlanTableItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (comparePlanTableItemTextView == null) {
        break missingId;
      }

      return new RecyclerviewComparePlanTableItemBinding((ConstraintLayout) rootView,
          comparePlanTableItemContainer, comparePlanTableItemImageView, comparePlanTableItemTextView);
    }
    // Reached only through a break, with id set to the child that was not found; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
