/*
 * Inflates or binds the view_form_header layout and keeps typed references to its title text,
 * description text and icon. Both inflate methods end in bind, which looks up each child under the
 * root and throws as soon as one is missing. Otherwise it wraps the root together with the three
 * views it found. The fields are final, so one binding stays tied to the one tree it was built
 * from.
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

public final class ViewFormHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView formHeaderDescriptionTextView;

  @NonNull
  public final GalvoToImageView formHeaderIcon;

  @NonNull
  public final GalvoToTextView formHeaderTitleTextView;

  private ViewFormHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView formHeaderDescriptionTextView,
      @NonNull GalvoToImageView formHeaderIcon, @NonNull GalvoToTextView formHeaderTitleTextView) {
    this.rootView = rootView;
    this.formHeaderDescriptionTextView = formHeaderDescriptionTextView;
    this.formHeaderIcon = formHeaderIcon;
    this.formHeaderTitleTextView = formHeaderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied, and the caller must add the
    // view to a ViewGroup itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_form_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The lookup order decides which id the exception names when several are missing:
      // description, then icon, then title.
      id = R.id.formHeaderDescriptionTextView;
      GalvoToTextView formHeaderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (formHeaderDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.formHeaderIcon;
      GalvoToImageView formHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (formHeaderIcon == null) {
        break missingId;
      }

      id = R.id.formHeaderTitleTextView;
      GalvoToTextView formHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (formHeaderTitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of another type passes
      // the child checks and then fails with a ClassCastException.
      return new ViewFormHeaderBinding((ConstraintLayout) rootView, formHeaderDescriptionTextView,
          formHeaderIcon, formHeaderTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
