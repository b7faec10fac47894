/*
 * Wraps the recyclerview_publishing_sign layout: a logo image view plus title and action text
 * views under a ConstraintLayout root. Inflation goes through the three-argument inflate, which
 * hands the inflated root to bind. bind checks the three children in order and returns a binding,
 * or throws an error naming the first missing id.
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

public final class RecyclerviewPublishingSignBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root, which lets getRoot return a narrower
   * type than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView publishingSignActionTextView;

  @NonNull
  public final GalvoToImageView publishingSignLogoImageView;

  @NonNull
  public final GalvoToTextView publishingSignTitleTextView;

  private RecyclerviewPublishingSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView publishingSignActionTextView,
      @NonNull GalvoToImageView publishingSignLogoImageView,
      @NonNull GalvoToTextView publishingSignTitleTextView) {
    this.rootView = rootView;
    this.publishingSignActionTextView = publishingSignActionTextView;
    this.publishingSignLogoImageView = publishingSignLogoImageView;
    this.publishingSignTitleTextView = publishingSignTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPublishingSignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no parent from which to build layout params out of
    // the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPublishingSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root. Passing true would
    // return parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.recyclerview_publishing_sign, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPublishingSignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookup order decides the message: if the action and logo views are both missing, only the
      // action view's id is reported.
      id = R.id.publishingSignActionTextView;
      GalvoToTextView publishingSignActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingSignActionTextView == null) {
        break missingId;
      }

      id = R.id.publishingSignLogoImageView;
      GalvoToImageView publishingSignLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (publishingSignLogoImageView == null) {
        break missingId;
      }

      id = R.id.publishingSignTitleTextView;
      GalvoToTextView publishingSignTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingSignTitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups pass. A root that is a ViewGroup but
      // not a ConstraintLayout therefore throws ClassCastException instead of the missing-view
      // error.
      return new RecyclerviewPublishingSignBinding((ConstraintLayout) rootView,
          publishingSignActionTextView, publishingSignLogoImageView, publishingSignTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
