/*
 * Gives typed access to the views of the filter control row: a check box, an avatar icon, an icon
 * label and a title, all under a ConstraintLayout root. A caller either inflates the row through
 * one of the two inflate methods or passes an already inflated view to bind. Both paths end in
 * bind, which finds each view by ID and builds the object only when every view is present. The
 * container field and getRoot hold the same root view, so either one can be used.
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
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFilterControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox filterControlCheckBox;

  @NonNull
  public final ConstraintLayout filterControlContainer;

  @NonNull
  public final AvatarImageView filterControlIconImageView;

  @NonNull
  public final GalvoToTextView filterControlIconLabelTextView;

  @NonNull
  public final GalvoToTextView filterControlTitleTextView;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field of
   * a returned object is non-null.
   */
  private RecyclerviewFilterControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox filterControlCheckBox,
      @NonNull ConstraintLayout filterControlContainer,
      @NonNull AvatarImageView filterControlIconImageView,
      @NonNull GalvoToTextView filterControlIconLabelTextView,
      @NonNull GalvoToTextView filterControlTitleTextView) {
    this.rootView = rootView;
    this.filterControlCheckBox = filterControlCheckBox;
    this.filterControlContainer = filterControlContainer;
    this.filterControlIconImageView = filterControlIconImageView;
    this.filterControlIconLabelTextView = filterControlIconLabelTextView;
    this.filterControlTitleTextView = filterControlTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterControlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters; attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recyclerview_filter_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterControlBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labeled block
    // therefore leaves id naming the first view that could not be found; later lookups are
    // skipped.
    missingId: {
      id = R.id.filterControlCheckBox;
      // findChildViewById searches the root's descendants and returns null when none has this ID.
      GalvoToCheckBox filterControlCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterControlCheckBox == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up. A root that is not a
      // ConstraintLayout fails here with ClassCastException, but only after the check box has been
      // found.
      ConstraintLayout filterControlContainer = (ConstraintLayout) rootView;

      id = R.id.filterControlIconImageView;
      AvatarImageView filterControlIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterControlIconImageView == null) {
        break missingId;
      }

      id = R.id.filterControlIconLabelTextView;
      GalvoToTextView filterControlIconLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterControlIconLabelTextView == null) {
        break missingId;
      }

      id = R.id.filterControlTitleTextView;
      GalvoToTextView filterControlTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterControlTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewFilterControlBinding((ConstraintLayout) rootView,
          filterControlCheckBox, filterControlContainer, filterControlIconImageView,
          filterControlIconLabelTextView, filterControlTitleTextView);
    }
    // This line is reached only through a break. For example, if the icon view is absent, id still
    // holds R.id.filterControlIconImageView, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so the
    // failure stops any caller that does not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
