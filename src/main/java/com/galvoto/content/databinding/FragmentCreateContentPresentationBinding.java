/*
 * Inflates the create-content presentation layout and collects its root ConstraintLayout and
 * twelve child views into one holder whose public final fields give typed access to them. Both
 * inflate overloads end in bind. bind looks up each child by ID in a fixed order. It then either
 * builds the holder through the private constructor or stops at the first missing child and
 * throws. The root itself is also stored as container, so container and getRoot return the same
 * object.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentCreateContentPresentationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself to this field instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageView createContentPresentationBackgroundImageView;

  @NonNull
  public final View createContentPresentationBackgroundView;

  @NonNull
  public final LoadingButtonView createContentPresentationButtonView;

  @NonNull
  public final GalvoToTextView createContentPresentationHeaderTitleTextView;

  @NonNull
  public final GalvoToTextView createContentPresentationInfoImageTextView;

  @NonNull
  public final GalvoToTextView createContentPresentationInfoUploadTextView;

  @NonNull
  public final GalvoToTextView createContentPresentationSecondInfoImageTextView;

  @NonNull
  public final GalvoToImageView createContentPresentationSecondInfoImageView;

  @NonNull
  public final View createContentPresentationShadowView;

  @NonNull
  public final GalvoToTextView createContentPresentationTitleTextView;

  @NonNull
  public final GalvoToTextView createContentPresentationUploadImageTextView;

  @NonNull
  public final GalvoToImageView createContentPresentationUploadImageView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so a holder never has a null
   * field.
   */
  private FragmentCreateContentPresentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull GalvoToImageView createContentPresentationBackgroundImageView,
      @NonNull View createContentPresentationBackgroundView,
      @NonNull LoadingButtonView createContentPresentationButtonView,
      @NonNull GalvoToTextView createContentPresentationHeaderTitleTextView,
      @NonNull GalvoToTextView createContentPresentationInfoImageTextView,
      @NonNull GalvoToTextView createContentPresentationInfoUploadTextView,
      @NonNull GalvoToTextView createContentPresentationSecondInfoImageTextView,
      @NonNull GalvoToImageView createContentPresentationSecondInfoImageView,
      @NonNull View createContentPresentationShadowView,
      @NonNull GalvoToTextView createContentPresentationTitleTextView,
      @NonNull GalvoToTextView createContentPresentationUploadImageTextView,
      @NonNull GalvoToImageView createContentPresentationUploadImageView) {
    this.rootView = rootView;
    this.container = container;
    this.createContentPresentationBackgroundImageView = createContentPresentationBackgroundImageView;
    this.createContentPresentationBackgroundView = createContentPresentationBackgroundView;
    this.createContentPresentationButtonView = createContentPresentationButtonView;
    this.createContentPresentationHeaderTitleTextView = createContentPresentationHeaderTitleTextView;
    this.createContentPresentationInfoImageTextView = createContentPresentationInfoImageTextView;
    this.createContentPresentationInfoUploadTextView = createContentPresentationInfoUploadTextView;
    this.createContentPresentationSecondInfoImageTextView = createContentPresentationSecondInfoImageTextView;
    this.createContentPresentationSecondInfoImageView = createContentPresentationSecondInfoImageView;
    this.createContentPresentationShadowView = createContentPresentationShadowView;
    this.createContentPresentationTitleTextView = createContentPresentationTitleTextView;
    this.createContentPresentationUploadImageTextView = createContentPresentationUploadImageTextView;
    this.createContentPresentationUploadImageView = createContentPresentationUploadImageView;
  }

  /**
   * Returns the view that was passed to bind, which is the outermost view of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentCreateContentPresentationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateContentPresentationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the inflated root
    // rather than the parent. The parent only supplies layout params here; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_create_content_presentation, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind depend only on the tree under root, so they work the same whether or not
    // root was just attached.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child that is absent. Throws
   * ClassCastException if rootView is not a ConstraintLayout or a found child does not match its
   * field's type.
   */
  @NonNull
  public static FragmentCreateContentPresentationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the ID of the
    // lookup that failed.
    int id;
    // Every break skips the return at the end of this block and falls through to the throw below;
    // the block never completes normally.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step assigns id before searching, so when a check breaks out, id still holds that
      // child's ID. findChildViewById searches the descendants of rootView, not rootView itself.
      id = R.id.createContentPresentationBackgroundImageView;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException here.
      GalvoToImageView createContentPresentationBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (createContentPresentationBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.createContentPresentationBackgroundView;
      View createContentPresentationBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (createContentPresentationBackgroundView == null) {
        break missingId;
      }

      id = R.id.createContentPresentationButtonView;
      LoadingButtonView createContentPresentationButtonView = ViewBindings.findChildViewById(rootView, id);
      if (createContentPresentationButtonView == null) {
        break missingId;
      }

      id = R.id.createContentPresentationHeaderTitleTextView;
      GalvoToTextView createContentPresentationHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (createContentPresentationHeaderTitleTextView == null) {
        break missingId;
      }

      id = R.id.createContentPresentationInfoImageTextView;
      GalvoToTextView createContentPresentationInfoImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (createContentPresentationInfoImageTextView == null) {
        break missingId;
      }

      id = R.id.createContentPresentationInfoUploadTextView;
      GalvoToTextView createContentPresentationInfoUploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (createContentPresentationInfoUploadTextView == null) {
        break missingId;
      }

      id = R.id.createContentPresentationSecondInfoImageTextView;
      GalvoToTextView createContentPresentationSecondInfoImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (createContentPresentationSecondInfoImageTextView == null) {
        break missingId;
      }

      id = R.id.createContentPresentationSecondInfoImageView;
      GalvoToImageView createContentPresentationSecondInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (createContentPresentationSecondInfoImageView == null) {
        break missingId;
      }

      // Order decides the error. If both this shadow view and the title view below are absent, the
      // break happens here, and the message names createContentPresentationShadowView, never the
      // title.
      id = R.id.createContentPresentationShadowView;
      View createContentPresentationShadowView = ViewBindings.findChildViewById(rootView, id);
      if (createContentPresentationShadowView == null) {
        break missingId;
      }

      id = R.id.createContentPresentationTitleTextView;
      GalvoToTextView createContentPresentationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (createContentPresentationTitleTextView == null) {
        break missingId;
      }

      id = R.id.createContentPresentationUploadImageTextView;
      GalvoToTextView createContentPresentationUploadImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (createContentPresentationUploadImageTextView == null) {
        break missingId;
      }

      id = R.id.createContentPresentationUploadImageView;
      GalvoToImageView createContentPresentationUploadImageView = ViewBindings.findChildViewById(rootView, id);
      if (createContentPresentationUploadImageView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. rootView is passed twice, once as the
      // private root and once as container.
      return new FragmentCreateContentPresentationBinding((ConstraintLayout) rootView, container,
          createContentPresentationBackgroundImageView, createContentPresentationBackgroundView,
          createContentPresentationButtonView, createContentPresentationHeaderTitleTextView,
          createContentPresentationInfoImageTextView, createContentPresentationInfoUploadTextView,
          createContentPresentationSecondInfoImageTextView, createContentPresentationSecondInfoImageView,
          createContentPresentationShadowView, createContentPresentationTitleTextView,
          createContentPresentationUploadImageTextView, createContentPresentationUploadImageView);
    }
    // getResourceName turns the saved integer ID into a readable name of the form
    // package:id/entry, so the message shows which child is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
