/*
 * Binds one row of a plan-comparison table. It inflates the recyclerview_compare_plan_line_table
 * layout and keeps typed references to the row's title and free-trial text, header container, left
 * and right item views and separator line. Both inflate overloads end in bind. bind can also be
 * called on its own for a view inflated elsewhere. It looks up each child by id and throws rather
 * than build a binding with a missing view, so callers can read the public final fields directly
 * once they have an instance.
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
import com.galvoto.studio.media.subscriptions.views.ComparePlanTableItemView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewComparePlanLineTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout comparePlanContainer;

  @NonNull
  public final GalvoToTextView comparePlanFreeTrialTextView;

  @NonNull
  public final LinearLayout comparePlanHeaderContainer;

  @NonNull
  public final ComparePlanTableItemView comparePlanLeftItemView;

  @NonNull
  public final View comparePlanLineSeparatorView;

  @NonNull
  public final ComparePlanTableItemView comparePlanRightItemView;

  @NonNull
  public final GalvoToTextView comparePlanTitleTextView;

  /**
   * Only bind calls this constructor, and only after every child lookup has succeeded, so each
   * field holds a view found inside the given root.
   */
  private RecyclerviewComparePlanLineTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout comparePlanContainer,
      @NonNull GalvoToTextView comparePlanFreeTrialTextView,
      @NonNull LinearLayout comparePlanHeaderContainer,
      @NonNull ComparePlanTableItemView comparePlanLeftItemView,
      @NonNull View comparePlanLineSeparatorView,
      @NonNull ComparePlanTableItemView comparePlanRightItemView,
      @NonNull GalvoToTextView comparePlanTitleTextView) {
    this.rootView = rootView;
    this.comparePlanContainer = comparePlanContainer;
    this.comparePlanFreeTrialTextView = comparePlanFreeTrialTextView;
    this.comparePlanHeaderContainer = comparePlanHeaderContainer;
    this.comparePlanLeftItemView = comparePlanLeftItemView;
    this.comparePlanLineSeparatorView = comparePlanLineSeparatorView;
    this.comparePlanRightItemView = comparePlanRightItemView;
    this.comparePlanTitleTextView = comparePlanTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewComparePlanLineTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewComparePlanLineTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root is given layout params from it, but attachToRoot is always
    // false. Attaching is done by hand below, because with attachToRoot true LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.recyclerview_compare_plan_line_table, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewComparePlanLineTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out of this block with id still holding that child's id. The block's
    // only normal exit is the return, so the code after it runs only on failure. Lookups run in
    // field order: if both the left item view and the title view are absent, the error names the
    // left item view.
    missingId: {
      // Throws ClassCastException before any lookup if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout comparePlanContainer = (ConstraintLayout) rootView;

      id = R.id.comparePlanFreeTrialTextView;
      GalvoToTextView comparePlanFreeTrialTextView = ViewBindings.findChildViewById(rootView, id);
      if (comparePlanFreeTrialTextView == null) {
        break missingId;
      }

      id = R.id.comparePlanHeaderContainer;
      LinearLayout comparePlanHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (comparePlanHeaderContainer == null) {
        break missingId;
      }

      id = R.id.comparePlanLeftItemView;
      ComparePlanTableItemView comparePlanLeftItemView = ViewBindings.findChildViewById(rootView, id);
      if (comparePlanLeftItemView == null) {
        break missingId;
      }

      id = R.id.comparePlanLineSeparatorView;
      View comparePlanLineSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (comparePlanLineSeparatorView == null) {
        break missingId;
      }

      id = R.id.comparePlanRightItemView;
      ComparePlanTableItemView comparePlanRightItemView = ViewBindings.findChildViewById(rootView, id);
      if (comparePlanRightItemView == null) {
        break missingId;
      }

      id = R.id.comparePlanTitleTextView;
      GalvoToTextView comparePlanTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (comparePlanTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewComparePlanLineTableBinding((ConstraintLayout) rootView,
          comparePlanContainer, comparePlanFreeTrialTextView, comparePlanHeaderContainer,
          comparePlanLeftItemView, comparePlanLineSeparatorView, comparePlanRightItemView,
          comparePlanTitleTextView);
    }
    // Turns the numeric id into its resource name so the exception message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
