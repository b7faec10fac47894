/*
 * Maps the recyclerview_display_list_extra_small layout onto typed fields: inflate creates the
 * views and bind finds two required children, a DisplayButtonMediumView and a
 * DisplayListExtraSmallView, before wrapping them with the root. The root also serves as the
 * displayListSimpleSmallContainer field, so that field and getRoot return one object.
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
import com.galvoto.views.components.figma.list.button.DisplayButtonMediumView;
import com.galvoto.views.components.figma.list.views.DisplayListExtraSmallView;

public final class RecyclerviewDisplayListExtraSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.displayButtonExtraSmallView but typed as DisplayButtonMediumView.
   */
  @NonNull
  public final DisplayButtonMediumView displayButtonExtraSmallView;

  @NonNull
  public final DisplayListExtraSmallView displayListExtraSmallView;

  /**
   * Not a separate child: bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout displayListSimpleSmallContainer;

  private RecyclerviewDisplayListExtraSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisplayButtonMediumView displayButtonExtraSmallView,
      @NonNull DisplayListExtraSmallView displayListExtraSmallView,
      @NonNull ConstraintLayout displayListSimpleSmallContainer) {
    this.rootView = rootView;
    this.displayButtonExtraSmallView = displayButtonExtraSmallView;
    this.displayListExtraSmallView = displayListExtraSmallView;
    this.displayListSimpleSmallContainer = displayListSimpleSmallContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDisplayListExtraSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDisplayListExtraSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout params; attachment happens
    // separately below.
    View root = inflater.inflate(R.layout.recyclerview_display_list_extra_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDisplayListExtraSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // Lookups run button first, then list; the first null stops the search with id pointing at
    // that view.
    missingId: {
      id = R.id.displayButtonExtraSmallView;
      DisplayButtonMediumView displayButtonExtraSmallView = ViewBindings.findChildViewById(rootView, id);
      if (displayButtonExtraSmallView == null) {
        break missingId;
      }

      id = R.id.displayListExtraSmallView;
      DisplayListExtraSmallView displayListExtraSmallView = ViewBindings.findChildViewById(rootView, id);
      if (displayListExtraSmallView == null) {
        break missingId;
      }

      // The cast follows both lookups, so missing children are reported before a
      // non-ConstraintLayout root raises ClassCastException.
      ConstraintLayout displayListSimpleSmallContainer = (ConstraintLayout) rootView;

      return new RecyclerviewDisplayListExtraSmallBinding((ConstraintLayout) rootView, displayButtonExtraSmallView, displayListExtraSmallView, displayListSimpleSmallContainer);
    }
    // For example, a layout without displayListExtraSmallView passes the button check, breaks at
    // the second lookup, and reports a name ending in id/displayListExtraSmallView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
