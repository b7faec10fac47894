/*
 * Wraps the inflated content_connect_voloco_card layout and exposes its five child views as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only when all of them are found. If any lookup fails, bind throws rather
 * than return a partial binding, so an instance never holds a missing view.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ContentConnectVolocoCardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView contentConnectVolocoDescription;

  @NonNull
  public final View contentConnectVolocoLineView;

  @NonNull
  public final GalvoToTextView contentConnectVolocoTextView;

  @NonNull
  public final GalvoToTextView contentConnectVolocoTitle;

  @NonNull
  public final CardView contentSharingCardView;

  /**
   * Three arguments share the GalvoToTextView type, so swapping them at a call site still
   * compiles. Keep this order in step with the call in bind.
   */
  private ContentConnectVolocoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView contentConnectVolocoDescription,
      @NonNull View contentConnectVolocoLineView,
      @NonNull GalvoToTextView contentConnectVolocoTextView,
      @NonNull GalvoToTextView contentConnectVolocoTitle,
      @NonNull CardView contentSharingCardView) {
    this.rootView = rootView;
    this.contentConnectVolocoDescription = contentConnectVolocoDescription;
    this.contentConnectVolocoLineView = contentConnectVolocoLineView;
    this.contentConnectVolocoTextView = contentConnectVolocoTextView;
    this.contentConnectVolocoTitle = contentConnectVolocoTitle;
    this.contentSharingCardView = contentSharingCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConnectVolocoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without a parent's layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConnectVolocoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested: a non-null parent still
    // supplies layout params, and addView below does the attaching, so bind always gets the
    // layout's own root rather than the parent. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_connect_voloco_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConnectVolocoCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Any failed lookup breaks straight to the error code after this block; only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.contentConnectVolocoDescription;
      GalvoToTextView contentConnectVolocoDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentConnectVolocoDescription == null) {
        break missingId;
      }

      id = R.id.contentConnectVolocoLineView;
      View contentConnectVolocoLineView = ViewBindings.findChildViewById(rootView, id);
      if (contentConnectVolocoLineView == null) {
        break missingId;
      }

      id = R.id.contentConnectVolocoTextView;
      GalvoToTextView contentConnectVolocoTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentConnectVolocoTextView == null) {
        break missingId;
      }

      id = R.id.contentConnectVolocoTitle;
      GalvoToTextView contentConnectVolocoTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentConnectVolocoTitle == null) {
        break missingId;
      }

      id = R.id.contentSharingCardView;
      CardView contentSharingCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentSharingCardView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ContentConnectVolocoCardBinding((ConstraintLayout) rootView,
          contentConnectVolocoDescription, contentConnectVolocoLineView,
          contentConnectVolocoTextView, contentConnectVolocoTitle, contentSharingCardView);
    }
    // id still holds the id of the lookup that failed, so the message names that view;
    // getResourceName gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
