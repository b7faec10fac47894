/*
 * Wraps the recyclerview_publishing_header layout: a title and a description GalvoToTextView
 * inside a ConstraintLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks that both text views are present and builds the binding, or throws an error
 * naming the first missing id.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPublishingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself rather than a looked-up child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout publishingHeaderContainer;

  @NonNull
  public final GalvoToTextView publishingHeaderDescriptionTextView;

  @NonNull
  public final GalvoToTextView publishingHeaderTitleTextView;

  private RecyclerviewPublishingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout publishingHeaderContainer,
      @NonNull GalvoToTextView publishingHeaderDescriptionTextView,
      @NonNull GalvoToTextView publishingHeaderTitleTextView) {
    this.rootView = rootView;
    this.publishingHeaderContainer = publishingHeaderContainer;
    this.publishingHeaderDescriptionTextView = publishingHeaderDescriptionTextView;
    this.publishingHeaderTitleTextView = publishingHeaderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPublishingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPublishingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is given. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_publishing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPublishingHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root doubles as the header container. A root of any other type throws
      // ClassCastException here, before either text view is looked up.
      ConstraintLayout publishingHeaderContainer = (ConstraintLayout) rootView;

      // The description is checked before the title, so if both are missing the error names the
      // description's id.
      id = R.id.publishingHeaderDescriptionTextView;
      GalvoToTextView publishingHeaderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingHeaderDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.publishingHeaderTitleTextView;
      GalvoToTextView publishingHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingHeaderTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewPublishingHeaderBinding((ConstraintLayout) rootView,
          publishingHeaderContainer, publishingHeaderDescriptionTextView,
          publishingHeaderTitleTextView);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message shows
    // which layout child is absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
