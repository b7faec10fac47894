/*
 * Binds R.layout.recyclerview_sticky_selection_header_filter, a ConstraintLayout root holding a
 * check box, three text views and a FilterView, into final public fields. inflate builds the view
 * tree and passes its root to bind. bind casts the root into the container field, then looks up
 * the five children by id in a fixed order. It throws on the first child that is absent, so a
 * binding is returned only when every view was found.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.FilterView;

public final class RecyclerviewStickySelectionHeaderFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it with the cast root, not with an id lookup.
   */
  @NonNull
  public final ConstraintLayout stickyHeaderSelectionFilterContainer;

  @NonNull
  public final GalvoToCheckBox stickySelectionHeaderFilterCheckBox;

  @NonNull
  public final GalvoToTextView stickySelectionHeaderFilterDescriptionClearTextView;

  @NonNull
  public final GalvoToTextView stickySelectionHeaderFilterDescriptionTextView;

  @NonNull
  public final GalvoToTextView stickySelectionHeaderFilterTitleTextView;

  @NonNull
  public final FilterView stickySelectionHeaderFilterView;

  private RecyclerviewStickySelectionHeaderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout stickyHeaderSelectionFilterContainer,
      @NonNull GalvoToCheckBox stickySelectionHeaderFilterCheckBox,
      @NonNull GalvoToTextView stickySelectionHeaderFilterDescriptionClearTextView,
      @NonNull GalvoToTextView stickySelectionHeaderFilterDescriptionTextView,
      @NonNull GalvoToTextView stickySelectionHeaderFilterTitleTextView,
      @NonNull FilterView stickySelectionHeaderFilterView) {
    this.rootView = rootView;
    this.stickyHeaderSelectionFilterContainer = stickyHeaderSelectionFilterContainer;
    this.stickySelectionHeaderFilterCheckBox = stickySelectionHeaderFilterCheckBox;
    this.stickySelectionHeaderFilterDescriptionClearTextView = stickySelectionHeaderFilterDescriptionClearTextView;
    this.stickySelectionHeaderFilterDescriptionTextView = stickySelectionHeaderFilterDescriptionTextView;
    this.stickySelectionHeaderFilterTitleTextView = stickySelectionHeaderFilterTitleTextView;
    this.stickySelectionHeaderFilterView = stickySelectionHeaderFilterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewStickySelectionHeaderFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without a parent's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewStickySelectionHeaderFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; false keeps the returned view as the layout
    // root, which bind expects.
    View root = inflater.inflate(R.layout.recyclerview_sticky_selection_header_filter, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but this line needs it non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewStickySelectionHeaderFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that failed. For
    // example, if only the FilterView is missing, the four earlier lookups pass and the message
    // names stickySelectionHeaderFilterView.
    missingId: {
      // The cast is the first step here, so a root of any other type throws ClassCastException
      // before any child lookup runs.
      ConstraintLayout stickyHeaderSelectionFilterContainer = (ConstraintLayout) rootView;

      id = R.id.stickySelectionHeaderFilterCheckBox;
      GalvoToCheckBox stickySelectionHeaderFilterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (stickySelectionHeaderFilterCheckBox == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById returns null when no child has this id; that null is what
      // routes control to the break.
      id = R.id.stickySelectionHeaderFilterDescriptionClearTextView;
      GalvoToTextView stickySelectionHeaderFilterDescriptionClearTextView = ViewBindings.findChildViewById(rootView, id);
      if (stickySelectionHeaderFilterDescriptionClearTextView == null) {
        break missingId;
      }

      id = R.id.stickySelectionHeaderFilterDescriptionTextView;
      GalvoToTextView stickySelectionHeaderFilterDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (stickySelectionHeaderFilterDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.stickySelectionHeaderFilterTitleTextView;
      GalvoToTextView stickySelectionHeaderFilterTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stickySelectionHeaderFilterTitleTextView == null) {
        break missingId;
      }

      id = R.id.stickySelectionHeaderFilterView;
      FilterView stickySelectionHeaderFilterView = ViewBindings.findChildViewById(rootView, id);
      if (stickySelectionHeaderFilterView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container field.
      return new RecyclerviewStickySelectionHeaderFilterBinding((ConstraintLayout) rootView,
          stickyHeaderSelectionFilterContainer, stickySelectionHeaderFilterCheckBox,
          stickySelectionHeaderFilterDescriptionClearTextView,
          stickySelectionHeaderFilterDescriptionTextView, stickySelectionHeaderFilterTitleTextView,
          stickySelectionHeaderFilterView);
    }
    // Runs only after a break out of missingId, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
