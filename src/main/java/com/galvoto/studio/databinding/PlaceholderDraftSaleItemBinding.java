/*
 * Gives typed access to the views of the placeholder_draft_sale_item layout: its root
 * ConstraintLayout, exposed twice as rootView and container, plus two image views and two text
 * views. Callers use inflate, which inflates and then binds, or call bind on a view they already
 * have. bind checks the four children in declaration order and calls the private constructor only
 * after every one is found.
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

public final class PlaceholderDraftSaleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root by a cast in bind, so it and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageView overviewDraftImageView;

  @NonNull
  public final GalvoToImageView overviewDraftMoreOptionImageView;

  @NonNull
  public final GalvoToTextView overviewDraftSubTitleTextView;

  @NonNull
  public final GalvoToTextView overviewDraftTitleTextView;

  /**
   * Private. bind is the only caller, and calls it after every argument has passed its null check.
   */
  private PlaceholderDraftSaleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToImageView overviewDraftImageView,
      @NonNull GalvoToImageView overviewDraftMoreOptionImageView,
      @NonNull GalvoToTextView overviewDraftSubTitleTextView,
      @NonNull GalvoToTextView overviewDraftTitleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.overviewDraftImageView = overviewDraftImageView;
    this.overviewDraftMoreOptionImageView = overviewDraftMoreOptionImageView;
    this.overviewDraftSubTitleTextView = overviewDraftSubTitleTextView;
    this.overviewDraftTitleTextView = overviewDraftTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderDraftSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderDraftSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added to parent
    // below, which keeps the return value the inflated root; a null parent then fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.placeholder_draft_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderDraftSaleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still set to the view it was looking for.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.overviewDraftImageView;
      // The assignment casts to GalvoToImageView. A view of another class with this id throws
      // ClassCastException instead of reaching the null check.
      GalvoToImageView overviewDraftImageView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftImageView == null) {
        break missingId;
      }

      id = R.id.overviewDraftMoreOptionImageView;
      GalvoToImageView overviewDraftMoreOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftMoreOptionImageView == null) {
        break missingId;
      }

      id = R.id.overviewDraftSubTitleTextView;
      GalvoToTextView overviewDraftSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.overviewDraftTitleTextView;
      GalvoToTextView overviewDraftTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftTitleTextView == null) {
        break missingId;
      }

      return new PlaceholderDraftSaleItemBinding((ConstraintLayout) rootView, container,
          overviewDraftImageView, overviewDraftMoreOptionImageView, overviewDraftSubTitleTextView,
          overviewDraftTitleTextView);
    }
    // Example: all children are present except overviewDraftTitleTextView, so id ends as
    // R.id.overviewDraftTitleTextView and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
