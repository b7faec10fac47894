/*
 * Gives typed access to the views of the single-option filter control row: an avatar icon, an icon
 * label, a radio button and a title under a ConstraintLayout root. The inflate methods inflate the
 * row and hand the new root to bind; bind can also take a view that was already inflated. bind
 * checks the root type first and then finds each child by ID. It returns an instance only if all
 * four children exist and otherwise throws with the missing ID's resource name. The container
 * field and getRoot are the same view.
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
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToRadioButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFilterControlSingleOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterControlContainer;

  @NonNull
  public final AvatarImageView filterControlIconImageView;

  @NonNull
  public final GalvoToTextView filterControlIconLabelTextView;

  @NonNull
  public final GalvoToRadioButton filterControlRadioButton;

  @NonNull
  public final GalvoToTextView filterControlTitleTextView;

  /**
   * Kept private so that instances come only from bind, which has already checked that every view
   * exists.
   */
  private RecyclerviewFilterControlSingleOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterControlContainer,
      @NonNull AvatarImageView filterControlIconImageView,
      @NonNull GalvoToTextView filterControlIconLabelTextView,
      @NonNull GalvoToRadioButton filterControlRadioButton,
      @NonNull GalvoToTextView filterControlTitleTextView) {
    this.rootView = rootView;
    this.filterControlContainer = filterControlContainer;
    this.filterControlIconImageView = filterControlIconImageView;
    this.filterControlIconLabelTextView = filterControlIconLabelTextView;
    this.filterControlRadioButton = filterControlRadioButton;
    this.filterControlTitleTextView = filterControlTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterControlSingleOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterControlSingleOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. When attachToParent is true, addView
    // attaches the root instead, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.recyclerview_filter_control_single_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterControlSingleOptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it still names the view that was not
    // found.
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before any child is checked.
      ConstraintLayout filterControlContainer = (ConstraintLayout) rootView;

      id = R.id.filterControlIconImageView;
      // Returns null when no descendant of the root has this ID, which sends control to the error
      // path below.
      AvatarImageView filterControlIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterControlIconImageView == null) {
        break missingId;
      }

      id = R.id.filterControlIconLabelTextView;
      GalvoToTextView filterControlIconLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterControlIconLabelTextView == null) {
        break missingId;
      }

      id = R.id.filterControlRadioButton;
      // This lookup runs after both icon lookups. If several views are missing, the message names
      // only the first one in this order.
      GalvoToRadioButton filterControlRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (filterControlRadioButton == null) {
        break missingId;
      }

      id = R.id.filterControlTitleTextView;
      GalvoToTextView filterControlTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterControlTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewFilterControlSingleOptionBinding((ConstraintLayout) rootView,
          filterControlContainer, filterControlIconImageView, filterControlIconLabelTextView,
          filterControlRadioButton, filterControlTitleTextView);
    }
    // For example, if only the radio button is absent, id holds R.id.filterControlRadioButton, and
    // its resource name becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
