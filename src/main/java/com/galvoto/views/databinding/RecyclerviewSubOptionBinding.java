/*
 * Binds R.layout.recyclerview_sub_option, a ConstraintLayout holding two images and a title and
 * subtitle, into final public fields. The inflate overloads create the view tree and defer to
 * bind. bind takes the root as the container and looks up the other four views by id. It stops at
 * the first one missing and throws with that id's resource name, so a returned binding has every
 * field set.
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

public final class RecyclerviewSubOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView subOptionArrowImageView;

  /**
   * bind assigns the root view itself here, so this field and rootView refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout subOptionContainer;

  @NonNull
  public final GalvoToImageView subOptionImageView;

  @NonNull
  public final GalvoToTextView subOptionSubTitleTextView;

  @NonNull
  public final GalvoToTextView subOptionTitleTextView;

  private RecyclerviewSubOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView subOptionArrowImageView,
      @NonNull ConstraintLayout subOptionContainer, @NonNull GalvoToImageView subOptionImageView,
      @NonNull GalvoToTextView subOptionSubTitleTextView,
      @NonNull GalvoToTextView subOptionTitleTextView) {
    this.rootView = rootView;
    this.subOptionArrowImageView = subOptionArrowImageView;
    this.subOptionContainer = subOptionContainer;
    this.subOptionImageView = subOptionImageView;
    this.subOptionSubTitleTextView = subOptionSubTitleTextView;
    this.subOptionTitleTextView = subOptionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSubOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSubOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; attachment, if requested,
    // happens on the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_sub_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSubOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one overwrites id before it runs. If the arrow is found
    // but subOptionImageView is not, the break leaves id at that view, and the two title views are
    // never checked.
    missingId: {
      id = R.id.subOptionArrowImageView;
      GalvoToImageView subOptionArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (subOptionArrowImageView == null) {
        break missingId;
      }

      // The cast comes after the arrow lookup. A missing arrow therefore throws
      // NullPointerException even when the root has the wrong type; otherwise a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout subOptionContainer = (ConstraintLayout) rootView;

      id = R.id.subOptionImageView;
      GalvoToImageView subOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (subOptionImageView == null) {
        break missingId;
      }

      id = R.id.subOptionSubTitleTextView;
      GalvoToTextView subOptionSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subOptionSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.subOptionTitleTextView;
      GalvoToTextView subOptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subOptionTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewSubOptionBinding((ConstraintLayout) rootView, subOptionArrowImageView,
          subOptionContainer, subOptionImageView, subOptionSubTitleTextView, subOptionTitleTextView);
    }
    // getResourceName converts the failed numeric id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
