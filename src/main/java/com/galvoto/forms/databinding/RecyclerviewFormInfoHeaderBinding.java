/*
 * Wraps the recyclerview_form_info_header layout so callers reach its icon and text views through
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which resolves
 * each child and builds the instance. bind can also be called directly on a view tree inflated
 * elsewhere. The root ConstraintLayout is held twice, as getRoot() and as
 * formInfoHeaderViewContainer, and both are the same object. A missing child stops construction
 * with a NullPointerException that names that child's id.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFormInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout formInfoHeaderViewContainer;

  @NonNull
  public final GalvoToImageView iconImageView;

  @NonNull
  public final GalvoToTextView infoTextView;

  private RecyclerviewFormInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formInfoHeaderViewContainer,
      @NonNull GalvoToImageView iconImageView, @NonNull GalvoToTextView infoTextView) {
    this.rootView = rootView;
    this.formInfoHeaderViewContainer = formInfoHeaderViewContainer;
    this.iconImageView = iconImageView;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent still supplies layout params, and the call returns the
    // inflated root itself. Passing true would return the parent instead, so bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.recyclerview_form_info_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormInfoHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure reports the first missing view.
    ConstraintLayout formInfoHeaderViewContainer = (ConstraintLayout) rootView;

    // The unlabelled cast above throws ClassCastException if the root is not a ConstraintLayout.
    // id keeps the last id tried so the code after the block can name it.
    int id;
    // Any break jumps past the return, so control reaches the throw below only when a lookup came
    // back null.
    missingId: {
      id = R.id.iconImageView;
      // findChildViewById searches the views inside rootView and returns null, rather than
      // throwing, when none carries the id.
      GalvoToImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      GalvoToTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      return new RecyclerviewFormInfoHeaderBinding((ConstraintLayout) rootView,
          formInfoHeaderViewContainer, iconImageView, infoTextView);
    }
    // Example: if iconImageView is absent, id still holds R.id.iconImageView, the message ends in
    // a name like package:id/iconImageView, and infoTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
