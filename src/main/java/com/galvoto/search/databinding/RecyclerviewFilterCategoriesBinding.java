/*
 * Binds the category filter row to typed fields. The inflate overloads build
 * R.layout.recyclerview_filter_categories and pass its root to bind. bind uses the
 * ConstraintLayout root as the container, then looks up an image, an options button and three text
 * views in turn. All five must be present; the first one missing stops binding with a
 * NullPointerException that names it. The bound object holds only these references.
 */
package com.galvoto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.search.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFilterCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as the private root; no separate lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final AvatarImageView filterImageView;

  @NonNull
  public final GalvoToImageButton filterOptionsImageButton;

  @NonNull
  public final GalvoToTextView filterQuantityTextView;

  @NonNull
  public final GalvoToTextView filterSubtitleTextView;

  @NonNull
  public final GalvoToTextView filterTitleTextView;

  /**
   * Private, so instances are created only by bind after every child has been checked.
   */
  private RecyclerviewFilterCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterContainer, @NonNull AvatarImageView filterImageView,
      @NonNull GalvoToImageButton filterOptionsImageButton,
      @NonNull GalvoToTextView filterQuantityTextView,
      @NonNull GalvoToTextView filterSubtitleTextView,
      @NonNull GalvoToTextView filterTitleTextView) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.filterImageView = filterImageView;
    this.filterOptionsImageButton = filterOptionsImageButton;
    this.filterQuantityTextView = filterQuantityTextView;
    this.filterSubtitleTextView = filterSubtitleTextView;
    this.filterTitleTextView = filterTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFilterCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFilterCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root instead of the parent.
    View root = inflater.inflate(R.layout.recyclerview_filter_categories, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFilterCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from inside this block skips construction and goes straight to the error report.
    missingId: {
      // Cast before any lookup, so a root of another type fails with a ClassCastException rather
      // than a missing-view message.
      ConstraintLayout filterContainer = (ConstraintLayout) rootView;

      id = R.id.filterImageView;
      AvatarImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.filterOptionsImageButton;
      GalvoToImageButton filterOptionsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionsImageButton == null) {
        break missingId;
      }

      // The three text views are checked in the order quantity, subtitle, title, which decides
      // which id is reported when more than one is absent.
      id = R.id.filterQuantityTextView;
      GalvoToTextView filterQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterQuantityTextView == null) {
        break missingId;
      }

      id = R.id.filterSubtitleTextView;
      GalvoToTextView filterSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.filterTitleTextView;
      GalvoToTextView filterTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new RecyclerviewFilterCategoriesBinding((ConstraintLayout) rootView, filterContainer,
          filterImageView, filterOptionsImageButton, filterQuantityTextView, filterSubtitleTextView,
          filterTitleTextView);
    }
    // For example, if only filterSubtitleTextView is absent, the first three lookups succeed. The
    // fourth breaks out with id set to R.id.filterSubtitleTextView, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
