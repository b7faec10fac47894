/*
 * Binds the view_content_presentation_header layout: a ConstraintLayout root holding a background
 * image, a header title text view and two plain views. Both inflate overloads inflate the layout
 * detached, attach it on request, and hand the root to bind. bind uses the root itself as
 * container and resolves the four children by id in a fixed order, throwing on the first one
 * missing.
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
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewContentPresentationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes both from the root it is given.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageView viewTrackPresentationBackgroundImageView;

  @NonNull
  public final GalvoToTextView viewTrackPresentationHeaderTitleTextView;

  @NonNull
  public final View viewTrackPresentationShadowView;

  @NonNull
  public final View viewTrackPresentationSheet;

  private ViewContentPresentationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull GalvoToImageView viewTrackPresentationBackgroundImageView,
      @NonNull GalvoToTextView viewTrackPresentationHeaderTitleTextView,
      @NonNull View viewTrackPresentationShadowView, @NonNull View viewTrackPresentationSheet) {
    this.rootView = rootView;
    this.container = container;
    this.viewTrackPresentationBackgroundImageView = viewTrackPresentationBackgroundImageView;
    this.viewTrackPresentationHeaderTitleTextView = viewTrackPresentationHeaderTitleTextView;
    this.viewTrackPresentationShadowView = viewTrackPresentationShadowView;
    this.viewTrackPresentationSheet = viewTrackPresentationSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentPresentationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentPresentationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts. Attaching
    // would return the parent instead.
    View root = inflater.inflate(R.layout.view_content_presentation_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentPresentationHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The container needs no lookup and never takes the missing-id path. A non-ConstraintLayout
      // root throws ClassCastException at this cast, before any child is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookup order decides the error message. If both the shadow view and the sheet are absent,
      // the message names viewTrackPresentationShadowView, because it is checked before the sheet.
      id = R.id.viewTrackPresentationBackgroundImageView;
      GalvoToImageView viewTrackPresentationBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackPresentationBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.viewTrackPresentationHeaderTitleTextView;
      GalvoToTextView viewTrackPresentationHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackPresentationHeaderTitleTextView == null) {
        break missingId;
      }

      id = R.id.viewTrackPresentationShadowView;
      // The shadow and sheet lookups are typed as View, so any view class with the matching id
      // satisfies them.
      View viewTrackPresentationShadowView = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackPresentationShadowView == null) {
        break missingId;
      }

      id = R.id.viewTrackPresentationSheet;
      View viewTrackPresentationSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackPresentationSheet == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed.
      return new ViewContentPresentationHeaderBinding((ConstraintLayout) rootView, container,
          viewTrackPresentationBackgroundImageView, viewTrackPresentationHeaderTitleTextView,
          viewTrackPresentationShadowView, viewTrackPresentationSheet);
    }
    // getResourceName gives the package:type/entry form, such as
    // "com.galvoto.views:id/viewTrackPresentationSheet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
