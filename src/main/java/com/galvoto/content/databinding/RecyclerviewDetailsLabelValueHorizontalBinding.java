/*
 * Binds the recyclerview_details_label_value_horizontal layout, whose root is itself a
 * LabelAndValueHorizontalView. Both inflate overloads end in bind, which checks for null and then
 * casts the root into the two fields, so getRoot and detailsLabelAndValueHorizontalView are the
 * same instance and no child lookup can fail.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.content.R;
import com.galvoto.views.components.figma.LabelAndValueHorizontalView;

public final class RecyclerviewDetailsLabelValueHorizontalBinding implements ViewBinding {
  @NonNull
  private final LabelAndValueHorizontalView rootView;

  @NonNull
  public final LabelAndValueHorizontalView detailsLabelAndValueHorizontalView;

  private RecyclerviewDetailsLabelValueHorizontalBinding(
      @NonNull LabelAndValueHorizontalView rootView,
      @NonNull LabelAndValueHorizontalView detailsLabelAndValueHorizontalView) {
    this.rootView = rootView;
    this.detailsLabelAndValueHorizontalView = detailsLabelAndValueHorizontalView;
  }

  @Override
  @NonNull
  public LabelAndValueHorizontalView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDetailsLabelValueHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDetailsLabelValueHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the view is added at most once; a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.recyclerview_details_label_value_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDetailsLabelValueHorizontalBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the parameter name, before the
    // cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LabelAndValueHorizontalView detailsLabelAndValueHorizontalView = (LabelAndValueHorizontalView) rootView;

    return new RecyclerviewDetailsLabelValueHorizontalBinding((LabelAndValueHorizontalView) rootView, detailsLabelAndValueHorizontalView
    );
  }
}
