/*
 * Binds the license-forbidden row layout, exposing three text views, a LinearLayout and an image
 * view found under a ConstraintLayout root. Both inflate overloads produce the root and hand it to
 * bind, which searches the five ids in alphabetical order and builds the binding only when each
 * one is found. No container field is set, so the root is reached through getRoot. A missing view
 * stops the search at once, and bind throws a NullPointerException naming that view's resource.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewLicenseForbiddenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView connectNowTextView;

  @NonNull
  public final GalvoToTextView errorMsgTextView;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or a subclass of it. A
   * view of another class fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final GalvoToImageView paymentImageView;

  @NonNull
  public final GalvoToTextView titleTextView;

  /**
   * Three parameters are GalvoToTextView, so a call with them in another order compiles. It must
   * follow this order.
   */
  private RecyclerviewLicenseForbiddenBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView connectNowTextView, @NonNull GalvoToTextView errorMsgTextView,
      @NonNull LinearLayout linearLayoutContainer, @NonNull GalvoToImageView paymentImageView,
      @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.connectNowTextView = connectNowTextView;
    this.errorMsgTextView = errorMsgTextView;
    this.linearLayoutContainer = linearLayoutContainer;
    this.paymentImageView = paymentImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewLicenseForbiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewLicenseForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own top view for bind. A
    // requested attach then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_license_forbidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewLicenseForbiddenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here, leaving id at the view that failed. If connectNowTextView and
    // errorMsgTextView are found but linearLayoutContainer is not, the message names
    // linearLayoutContainer and the two later ids are never searched.
    missingId: {
      id = R.id.connectNowTextView;
      GalvoToTextView connectNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectNowTextView == null) {
        break missingId;
      }

      id = R.id.errorMsgTextView;
      GalvoToTextView errorMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgTextView == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.paymentImageView;
      GalvoToImageView paymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // message.
      return new RecyclerviewLicenseForbiddenBinding((ConstraintLayout) rootView,
          connectNowTextView, errorMsgTextView, linearLayoutContainer, paymentImageView,
          titleTextView);
    }
    // Resolves the failing int id to its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
