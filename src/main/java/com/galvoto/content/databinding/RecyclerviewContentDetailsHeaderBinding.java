/*
 * Holds typed references to the header row of a content details list: a cover image with a button,
 * a badge, a title, a visibility label, a separator and a nested list. The inflate overloads
 * inflate R.layout.recyclerview_content_details_header and delegate to bind. bind looks up seven
 * child ids in the order the fields are declared, and either builds an instance or throws with the
 * name of the first id it could not find. Unlike the row bindings, this one has no container
 * field, so the root is cast only once, when the instance is built.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.CoverUploadView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewContentDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton detailsCoverHeaderButton;

  @NonNull
  public final BadgeTextView detailsHeaderBadgeTextView;

  /**
   * Typed as CoverUploadView, so callers get that component's methods here and not just a plain
   * image view.
   */
  @NonNull
  public final CoverUploadView detailsHeaderImageView;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View detailsHeaderSeparatorView;

  @NonNull
  public final GalvoToTextView detailsHeaderTitleTextView;

  /**
   * A nested RecyclerView; this class only finds it and configures nothing on it.
   */
  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final GalvoToTextView detailsVisibilityTextView;

  /**
   * Private, so every instance has passed bind's seven null checks; the arguments come in field
   * order.
   */
  private RecyclerviewContentDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton detailsCoverHeaderButton,
      @NonNull BadgeTextView detailsHeaderBadgeTextView,
      @NonNull CoverUploadView detailsHeaderImageView, @NonNull View detailsHeaderSeparatorView,
      @NonNull GalvoToTextView detailsHeaderTitleTextView,
      @NonNull RecyclerView detailsRecyclerView,
      @NonNull GalvoToTextView detailsVisibilityTextView) {
    this.rootView = rootView;
    this.detailsCoverHeaderButton = detailsCoverHeaderButton;
    this.detailsHeaderBadgeTextView = detailsHeaderBadgeTextView;
    this.detailsHeaderImageView = detailsHeaderImageView;
    this.detailsHeaderSeparatorView = detailsHeaderSeparatorView;
    this.detailsHeaderTitleTextView = detailsHeaderTitleTextView;
    this.detailsRecyclerView = detailsRecyclerView;
    this.detailsVisibilityTextView = detailsVisibilityTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewContentDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewContentDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attaching left to addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_content_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewContentDetailsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // For example, if only the separator is missing, the button, badge and image lookups pass and
    // id stops at R.id.detailsHeaderSeparatorView. The title, recycler and visibility lookups
    // never run.
    missingId: {
      id = R.id.detailsCoverHeaderButton;
      GalvoToImageButton detailsCoverHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsCoverHeaderButton == null) {
        break missingId;
      }

      id = R.id.detailsHeaderBadgeTextView;
      BadgeTextView detailsHeaderBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderBadgeTextView == null) {
        break missingId;
      }

      id = R.id.detailsHeaderImageView;
      CoverUploadView detailsHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderImageView == null) {
        break missingId;
      }

      id = R.id.detailsHeaderSeparatorView;
      View detailsHeaderSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderSeparatorView == null) {
        break missingId;
      }

      id = R.id.detailsHeaderTitleTextView;
      GalvoToTextView detailsHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderTitleTextView == null) {
        break missingId;
      }

      id = R.id.detailsRecyclerView;
      RecyclerView detailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailsVisibilityTextView;
      GalvoToTextView detailsVisibilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsVisibilityTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups pass, so a root of
      // another type fails with ClassCastException at this point rather than earlier.
      return new RecyclerviewContentDetailsHeaderBinding((ConstraintLayout) rootView,
          detailsCoverHeaderButton, detailsHeaderBadgeTextView, detailsHeaderImageView,
          detailsHeaderSeparatorView, detailsHeaderTitleTextView, detailsRecyclerView,
          detailsVisibilityTextView);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
