/*
 * Gives typed access to the filter selector row: an image button, a label, a value text and a
 * ConstraintLayout root that also serves as the container. The inflate methods inflate the row and
 * hand the root to bind, which can also take a view that was already inflated. bind searches for
 * the three children in order and casts the root only after all three are found. It then returns
 * an instance, or throws a NullPointerException naming the first missing ID.
 */
package com.galvoto.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.filters.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFilterSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton filterActionImageView;

  @NonNull
  public final GalvoToTextView filterSelectorTextView;

  @NonNull
  public final GalvoToTextView filterSelectorValueTextView;

  @NonNull
  public final ConstraintLayout filterSelectorViewContainer;

  /**
   * Kept private so that every instance comes from bind with all four views present.
   */
  private RecyclerviewFilterSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton filterActionImageView,
      @NonNull GalvoToTextView filterSelectorTextView,
      @NonNull GalvoToTextView filterSelectorValueTextView,
      @NonNull ConstraintLayout filterSelectorViewContainer) {
    this.rootView = rootView;
    this.filterActionImageView = filterActionImageView;
    this.filterSelectorTextView = filterSelectorTextView;
    this.filterSelectorValueTextView = filterSelectorValueTextView;
    this.filterSelectorViewContainer = filterSelectorViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root. When attachToParent is true, addView
    // attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.recyclerview_filter_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it naming the view that was
    // not found.
    missingId: {
      id = R.id.filterActionImageView;
      // The image button is searched first, so if it and a text view are both missing, only the
      // button is reported.
      GalvoToImageButton filterActionImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterActionImageView == null) {
        break missingId;
      }

      id = R.id.filterSelectorTextView;
      GalvoToTextView filterSelectorTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectorTextView == null) {
        break missingId;
      }

      id = R.id.filterSelectorValueTextView;
      GalvoToTextView filterSelectorValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectorValueTextView == null) {
        break missingId;
      }

      // Unlike in the other rows, the cast comes after the lookups. A missing child is therefore
      // reported before a root of the wrong type raises ClassCastException.
      ConstraintLayout filterSelectorViewContainer = (ConstraintLayout) rootView;

      return new RecyclerviewFilterSelectorBinding((ConstraintLayout) rootView,
          filterActionImageView, filterSelectorTextView, filterSelectorValueTextView,
          filterSelectorViewContainer);
    }
    // For example, if the value text view is absent, id holds R.id.filterSelectorValueTextView,
    // and getResourceName supplies the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
