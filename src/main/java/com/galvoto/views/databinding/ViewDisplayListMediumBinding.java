/*
 * Wraps the medium list item layout: an avatar image view, title and subtitle text views, and the
 * root again under a container field. inflate builds the tree and bind resolves image, title and
 * subtitle by id in that order; the container is taken from the root, so it never causes a
 * missing-view error. Any absent child stops the lookup and raises an exception naming it.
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
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewDisplayListMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView displayListMediumImageView;

  @NonNull
  public final GalvoToTextView displayListMediumTitleTextView;

  @NonNull
  public final GalvoToTextView displayListSimpleMediumSubtitleTextView;

  /**
   * Same ConstraintLayout instance as getRoot(), set from the root in bind.
   */
  @NonNull
  public final ConstraintLayout displayListSimpleSmallContainer;

  private ViewDisplayListMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView displayListMediumImageView,
      @NonNull GalvoToTextView displayListMediumTitleTextView,
      @NonNull GalvoToTextView displayListSimpleMediumSubtitleTextView,
      @NonNull ConstraintLayout displayListSimpleSmallContainer) {
    this.rootView = rootView;
    this.displayListMediumImageView = displayListMediumImageView;
    this.displayListMediumTitleTextView = displayListMediumTitleTextView;
    this.displayListSimpleMediumSubtitleTextView = displayListSimpleMediumSubtitleTextView;
    this.displayListSimpleSmallContainer = displayListSimpleSmallContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisplayListMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination that needs no
    // parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDisplayListMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added with addView, which
    // needs parent non-null.
    View root = inflater.inflate(R.layout.view_display_list_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDisplayListMediumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.displayListMediumImageView;
      AvatarImageView displayListMediumImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayListMediumImageView == null) {
        break missingId;
      }

      id = R.id.displayListMediumTitleTextView;
      GalvoToTextView displayListMediumTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayListMediumTitleTextView == null) {
        break missingId;
      }

      id = R.id.displayListSimpleMediumSubtitleTextView;
      GalvoToTextView displayListSimpleMediumSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayListSimpleMediumSubtitleTextView == null) {
        break missingId;
      }

      // Assigned after all three lookups succeed, so the ClassCastException for a root that is not
      // a ConstraintLayout arises only once every child has been found.
      ConstraintLayout displayListSimpleSmallContainer = (ConstraintLayout) rootView;

      return new ViewDisplayListMediumBinding((ConstraintLayout) rootView,
          displayListMediumImageView, displayListMediumTitleTextView,
          displayListSimpleMediumSubtitleTextView, displayListSimpleSmallContainer);
    }
    // When the title lookup fails, the subtitle is never searched and id holds the title's id, so
    // the message names the title view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
