/*
 * Gives typed access to the recyclerview_service_earnings_item layout. That layout has a
 * ConstraintLayout root holding three LabeledValueView fields, two GalvoToTextView fields and a
 * LinearLayout. The inflate methods inflate the layout and pass the root to bind. bind looks up
 * the six children one after another and keeps the id of each lookup as it goes. The first one
 * that is missing ends the search and raises a NullPointerException naming it, so later children
 * are never checked. After a full match, the root is cast to ConstraintLayout and all views go to
 * the private constructor, which stores them in final fields.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.studio.earnings.views.LabeledValueView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewServiceEarningsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LabeledValueView comes from the earnings views package; bind requires its id to resolve to
   * that class.
   */
  @NonNull
  public final LabeledValueView grossValueView;

  @NonNull
  public final LabeledValueView netEarningsValueView;

  @NonNull
  public final GalvoToTextView percentageTextView;

  @NonNull
  public final LabeledValueView quantityValueView;

  /**
   * Held as a LinearLayout; if the view with this id is a different class, the generic lookup in
   * bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final GalvoToTextView titleTextView;

  private RecyclerviewServiceEarningsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabeledValueView grossValueView, @NonNull LabeledValueView netEarningsValueView,
      @NonNull GalvoToTextView percentageTextView, @NonNull LabeledValueView quantityValueView,
      @NonNull LinearLayout titleContainer, @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.grossValueView = grossValueView;
    this.netEarningsValueView = netEarningsValueView;
    this.percentageTextView = percentageTextView;
    this.quantityValueView = quantityValueView;
    this.titleContainer = titleContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewServiceEarningsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewServiceEarningsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies the parent's layout params but
    // leaves the view detached.
    View root = inflater.inflate(R.layout.recyclerview_service_earnings_item, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewServiceEarningsItemBinding bind(@NonNull View rootView) {
    // Updated before each of the six lookups, so after a break it holds the id that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order; if several children are missing, only the earliest one in
      // this sequence is reported.
      id = R.id.grossValueView;
      LabeledValueView grossValueView = ViewBindings.findChildViewById(rootView, id);
      if (grossValueView == null) {
        break missingId;
      }

      id = R.id.netEarningsValueView;
      LabeledValueView netEarningsValueView = ViewBindings.findChildViewById(rootView, id);
      if (netEarningsValueView == null) {
        break missingId;
      }

      id = R.id.percentageTextView;
      GalvoToTextView percentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextView == null) {
        break missingId;
      }

      id = R.id.quantityValueView;
      LabeledValueView quantityValueView = ViewBindings.findChildViewById(rootView, id);
      if (quantityValueView == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      // Example: if the first four views are found and titleContainer is not, the break leaves id
      // as R.id.titleContainer, and titleTextView is never searched for.
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      // Last lookup; reaching the constructor below means all six children were found.
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new RecyclerviewServiceEarningsItemBinding((ConstraintLayout) rootView, grossValueView,
          netEarningsValueView, percentageTextView, quantityValueView, titleContainer, titleTextView);
    }
    // getResourceName maps the stored id to its package:id/entry name, which the message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
