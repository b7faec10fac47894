/*
 * Binds the recyclerview_range_filter layout's maximum and minimum InputViews and its range label
 * text view to typed fields on a ConstraintLayout root. inflate creates the tree and passes it to
 * bind, which looks up the three children in order and either returns a complete binding or throws
 * naming the first missing id. Unlike layouts whose root doubles as a container field, this root
 * is reachable only through getRoot.
 */
package com.galvoto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.views.InputView;
import com.galvoto.search.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewRangeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root; bind sets it before filterMinValueInputView, following the order
   * of the lookups.
   */
  @NonNull
  public final InputView filterMaxValueInputView;

  @NonNull
  public final InputView filterMinValueInputView;

  @NonNull
  public final GalvoToTextView filterRangeLabelTextView;

  private RecyclerviewRangeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputView filterMaxValueInputView, @NonNull InputView filterMinValueInputView,
      @NonNull GalvoToTextView filterRangeLabelTextView) {
    this.rootView = rootView;
    this.filterMaxValueInputView = filterMaxValueInputView;
    this.filterMinValueInputView = filterMinValueInputView;
    this.filterRangeLabelTextView = filterRangeLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewRangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the explicit addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.recyclerview_range_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRangeFilterBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // The max input is checked before the min input, so with both missing the exception names
    // filterMaxValueInputView.
    missingId: {
      id = R.id.filterMaxValueInputView;
      InputView filterMaxValueInputView = ViewBindings.findChildViewById(rootView, id);
      if (filterMaxValueInputView == null) {
        break missingId;
      }

      id = R.id.filterMinValueInputView;
      InputView filterMinValueInputView = ViewBindings.findChildViewById(rootView, id);
      if (filterMinValueInputView == null) {
        break missingId;
      }

      // The label is checked last, so it is reported only after both input views have been found.
      id = R.id.filterRangeLabelTextView;
      GalvoToTextView filterRangeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterRangeLabelTextView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new RecyclerviewRangeFilterBinding((ConstraintLayout) rootView,
          filterMaxValueInputView, filterMinValueInputView, filterRangeLabelTextView);
    }
    // The message adds the package:type/entry resource name of the missing view to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
