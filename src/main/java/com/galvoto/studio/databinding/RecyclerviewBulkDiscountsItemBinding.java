/*
 * Holds typed references to the four required children of the bulk-discounts list row, so callers
 * reach them without repeated lookups. Either inflate overload turns the row layout into views and
 * hands the root to bind, which finds each child by id and only then builds the object. bind can
 * also wrap a root that already exists.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewBulkDiscountsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton deleteButton;

  @NonNull
  public final GalvoToImageView discountIcon;

  @NonNull
  public final GalvoToTextView discountNameTextView;

  @NonNull
  public final GalvoToTextView licensesTextView;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked for
   * null.
   */
  private RecyclerviewBulkDiscountsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToButton deleteButton, @NonNull GalvoToImageView discountIcon,
      @NonNull GalvoToTextView discountNameTextView,
      @NonNull GalvoToTextView licensesTextView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.discountIcon = discountIcon;
    this.discountNameTextView = discountNameTextView;
    this.licensesTextView = licensesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewBulkDiscountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewBulkDiscountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so attaching happens in one place below, while a given
    // parent still supplies layout parameters for the root. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.recyclerview_bulk_discounts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewBulkDiscountsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found; for
    // example, if deleteButton is found but discountIcon is not, id is R.id.discountIcon and the
    // message ends with a resource name such as id/discountIcon.
    missingId: {
      id = R.id.deleteButton;
      GalvoToButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.discountIcon;
      GalvoToImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.discountNameTextView;
      GalvoToTextView discountNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountNameTextView == null) {
        break missingId;
      }

      id = R.id.licensesTextView;
      GalvoToTextView licensesTextView = ViewBindings.findChildViewById(rootView, id);
      if (licensesTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only after all four lookups have passed.
      return new RecyclerviewBulkDiscountsItemBinding((ConstraintLayout) rootView, deleteButton,
          discountIcon, discountNameTextView, licensesTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
