/*
 * Gives typed access to the four child views of the view_distribution_store layout: a badge text,
 * a check box, a main display view and a more-options button, all under a ConstraintLayout root.
 * Callers either inflate the layout or pass an existing root to bind. Both paths check each child
 * in a fixed order and build the binding only when all four exist.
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
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.DisplaySimpleSmallView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToImageButton;

public final class ViewDistributionStoreBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot. bind casts the given root to ConstraintLayout, so
   * a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeTextView badgeTextView;

  @NonNull
  public final GalvoToCheckBox checkBox;

  @NonNull
  public final DisplaySimpleSmallView mainView;

  @NonNull
  public final GalvoToImageButton moreOptionButton;

  private ViewDistributionStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeTextView badgeTextView, @NonNull GalvoToCheckBox checkBox,
      @NonNull DisplaySimpleSmallView mainView, @NonNull GalvoToImageButton moreOptionButton) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.checkBox = checkBox;
    this.mainView = mainView;
    this.moreOptionButton = moreOptionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDistributionStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDistributionStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params that match that parent, while attachment
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_distribution_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDistributionStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run badgeTextView, checkBox, mainView, moreOptionButton. For example, with
      // checkBox and mainView both absent, the block breaks at checkBox and only that id is named
      // in the message.
      id = R.id.badgeTextView;
      // The result is typed by the assignment, so a view with this id but another class fails with
      // a ClassCastException rather than producing null.
      BadgeTextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      GalvoToCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.mainView;
      DisplaySimpleSmallView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.moreOptionButton;
      GalvoToImageButton moreOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionButton == null) {
        break missingId;
      }

      return new ViewDistributionStoreBinding((ConstraintLayout) rootView, badgeTextView, checkBox,
          mainView, moreOptionButton);
    }
    // Runs only after a break, and resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
