/*
 * Wraps the recyclerview_publishing_confirmed_garsavex layout: an image view and two text views
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks up the children
 * in a fixed order. It stops at the first one missing and reports its id; otherwise it returns a
 * binding whose final fields keep those views for its lifetime.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Binds the recyclerview_publishing_confirmed_garsavex layout. The constructor stays private so that
 * instances come only from bind, which guarantees all four views were found.
 */
public final class RecyclerviewPublishingConfirmedGarsavexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView publishingConfirmedImageView;

  @NonNull
  public final GalvoToTextView publishingConfirmedTitleTextView;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout publishingHeaderContainer;

  @NonNull
  public final GalvoToTextView publishingHeaderDescriptionTextView;

  private RecyclerviewPublishingConfirmedGarsavexBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView publishingConfirmedImageView,
      @NonNull GalvoToTextView publishingConfirmedTitleTextView,
      @NonNull ConstraintLayout publishingHeaderContainer,
      @NonNull GalvoToTextView publishingHeaderDescriptionTextView) {
    this.rootView = rootView;
    this.publishingConfirmedImageView = publishingConfirmedImageView;
    this.publishingConfirmedTitleTextView = publishingConfirmedTitleTextView;
    this.publishingHeaderContainer = publishingHeaderContainer;
    this.publishingHeaderDescriptionTextView = publishingHeaderDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPublishingConfirmedGarsavexBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the inflater has no parent from which to
    // build layout params out of the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPublishingConfirmedGarsavexBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return the parent rather than the
    // layout root that bind needs. A non-null parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.recyclerview_publishing_confirmed_garsavex, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPublishingConfirmedGarsavexBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.publishingConfirmedImageView;
      GalvoToImageView publishingConfirmedImageView = ViewBindings.findChildViewById(rootView, id);
      if (publishingConfirmedImageView == null) {
        break missingId;
      }

      id = R.id.publishingConfirmedTitleTextView;
      GalvoToTextView publishingConfirmedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingConfirmedTitleTextView == null) {
        break missingId;
      }

      // This cast runs after two lookups. If the image view is missing, the missing-view error is
      // thrown even when the root is not a ConstraintLayout. If both views are found, a wrong root
      // type throws ClassCastException here instead.
      ConstraintLayout publishingHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.publishingHeaderDescriptionTextView;
      GalvoToTextView publishingHeaderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingHeaderDescriptionTextView == null) {
        break missingId;
      }

      return new RecyclerviewPublishingConfirmedGarsavexBinding((ConstraintLayout) rootView,
          publishingConfirmedImageView, publishingConfirmedTitleTextView, publishingHeaderContainer,
          publishingHeaderDescriptionTextView);
    }
    // id still holds the last id assigned before the break, so the message names the first missing
    // view in lookup order. For example, if both the title and description views are absent, only
    // the title's name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
