/*
 * Gives typed access to the recyclerview_copy_details_list layout: a ConstraintLayout root holding
 * a HorizontalCarouselRecyclerView, a header GalvoToTextView and next and previous GalvoToButtons.
 * Either inflate overload produces the root and passes it to bind; bind can also wrap a root
 * inflated elsewhere. bind looks up the four children by id in field order and constructs the
 * binding only when all are found. A missing child ends binding with a NullPointerException naming
 * its id.
 */
package com.galvoto.beatid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.beatid.R;
import com.galvoto.views.components.HorizontalCarouselRecyclerView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCopyDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalCarouselRecyclerView copyDetailsListCarouselView;

  @NonNull
  public final GalvoToTextView copyDetailsListHeaderTextView;

  @NonNull
  public final GalvoToButton copyDetailsListNextButton;

  @NonNull
  public final GalvoToButton copyDetailsListPreviousButton;

  /**
   * Private, and reached only through bind, so the four views passed in have already been checked
   * as non-null.
   */
  private RecyclerviewCopyDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalCarouselRecyclerView copyDetailsListCarouselView,
      @NonNull GalvoToTextView copyDetailsListHeaderTextView,
      @NonNull GalvoToButton copyDetailsListNextButton,
      @NonNull GalvoToButton copyDetailsListPreviousButton) {
    this.rootView = rootView;
    this.copyDetailsListCarouselView = copyDetailsListCarouselView;
    this.copyDetailsListHeaderTextView = copyDetailsListHeaderTextView;
    this.copyDetailsListNextButton = copyDetailsListNextButton;
    this.copyDetailsListPreviousButton = copyDetailsListPreviousButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCopyDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCopyDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater make suitable layout params while the root stays detached. The
    // explicit addView below runs only when attachToParent is true, and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.recyclerview_copy_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCopyDetailsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The checks stop at the first miss. If the carousel is present but the header text view is
    // absent, id holds the header's id when the break fires, and neither button is looked up.
    missingId: {
      id = R.id.copyDetailsListCarouselView;
      HorizontalCarouselRecyclerView copyDetailsListCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsListCarouselView == null) {
        break missingId;
      }

      id = R.id.copyDetailsListHeaderTextView;
      GalvoToTextView copyDetailsListHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsListHeaderTextView == null) {
        break missingId;
      }

      id = R.id.copyDetailsListNextButton;
      GalvoToButton copyDetailsListNextButton = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsListNextButton == null) {
        break missingId;
      }

      // The previous button is checked last, so its id appears in the error only when the other
      // three views were found.
      id = R.id.copyDetailsListPreviousButton;
      GalvoToButton copyDetailsListPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (copyDetailsListPreviousButton == null) {
        break missingId;
      }

      return new RecyclerviewCopyDetailsListBinding((ConstraintLayout) rootView,
          copyDetailsListCarouselView, copyDetailsListHeaderTextView, copyDetailsListNextButton,
          copyDetailsListPreviousButton);
    }
    // getResourceName gives the readable resource name for id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
