/*
 * Gives typed access to one review entry: an icon, a label text, a value text and a separator
 * under a ConstraintLayout root. Callers get an instance from inflate or bind. bind checks the
 * four children in a fixed order and throws naming the first absent id.
 */
package com.galvoto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.wallet.R;

public final class ViewWithdrawReviewElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView withdrawReviewElementIcon;

  @NonNull
  public final GalvoToTextView withdrawReviewElementLabel;

  /**
   * Typed only as View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View withdrawReviewElementSeparator;

  @NonNull
  public final GalvoToTextView withdrawReviewElementValue;

  /**
   * Private; bind supplies every argument after confirming each one is non-null.
   */
  private ViewWithdrawReviewElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView withdrawReviewElementIcon,
      @NonNull GalvoToTextView withdrawReviewElementLabel,
      @NonNull View withdrawReviewElementSeparator,
      @NonNull GalvoToTextView withdrawReviewElementValue) {
    this.rootView = rootView;
    this.withdrawReviewElementIcon = withdrawReviewElementIcon;
    this.withdrawReviewElementLabel = withdrawReviewElementLabel;
    this.withdrawReviewElementSeparator = withdrawReviewElementSeparator;
    this.withdrawReviewElementValue = withdrawReviewElementValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWithdrawReviewElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawReviewElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root and not the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.view_withdraw_review_element, parent, false);
    // A null parent with attachToParent true fails here, so callers must pass both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawReviewElementBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the failing lookup. For example, a missing
    // separator leaves id at R.id.withdrawReviewElementSeparator after the icon and label were
    // found.
    missingId: {
      id = R.id.withdrawReviewElementIcon;
      GalvoToImageView withdrawReviewElementIcon = ViewBindings.findChildViewById(rootView, id);
      if (withdrawReviewElementIcon == null) {
        break missingId;
      }

      id = R.id.withdrawReviewElementLabel;
      GalvoToTextView withdrawReviewElementLabel = ViewBindings.findChildViewById(rootView, id);
      if (withdrawReviewElementLabel == null) {
        break missingId;
      }

      id = R.id.withdrawReviewElementSeparator;
      View withdrawReviewElementSeparator = ViewBindings.findChildViewById(rootView, id);
      if (withdrawReviewElementSeparator == null) {
        break missingId;
      }

      id = R.id.withdrawReviewElementValue;
      GalvoToTextView withdrawReviewElementValue = ViewBindings.findChildViewById(rootView, id);
      if (withdrawReviewElementValue == null) {
        break missingId;
      }

      // Reached only when all four children exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewWithdrawReviewElementBinding((ConstraintLayout) rootView,
          withdrawReviewElementIcon, withdrawReviewElementLabel, withdrawReviewElementSeparator,
          withdrawReviewElementValue);
    }
    // Resolves the int id to its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
