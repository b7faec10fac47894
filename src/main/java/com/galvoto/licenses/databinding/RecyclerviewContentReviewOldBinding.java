/*
 * Binds the recyclerview_content_review_old layout to typed fields. inflate reads the layout and
 * passes its root to bind, which finds an alert image, a checkbox and a ContentInfoView among the
 * root's descendants. The ConstraintLayout root doubles as contentContainer, so getRoot and
 * contentContainer return the same view. bind checks the children in a fixed order and stops at
 * the first absent one, naming it in a NullPointerException.
 */
package com.galvoto.licenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.licenses.R;
import com.galvoto.licenses.views.ContentInfoView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class RecyclerviewContentReviewOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView contentAlertImageView;

  @NonNull
  public final GalvoToCheckBox contentCheckBox;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ContentInfoView contentInfoView;

  private RecyclerviewContentReviewOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView contentAlertImageView,
      @NonNull GalvoToCheckBox contentCheckBox, @NonNull ConstraintLayout contentContainer,
      @NonNull ContentInfoView contentInfoView) {
    this.rootView = rootView;
    this.contentAlertImageView = contentAlertImageView;
    this.contentCheckBox = contentCheckBox;
    this.contentContainer = contentContainer;
    this.contentInfoView = contentInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewContentReviewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewContentReviewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done separately below, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recyclerview_content_review_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewContentReviewOldBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by resource name.
    int id;
    // A break out of this labeled block skips the constructor and lands on the throw, with id
    // still holding the lookup that failed. For example, a layout lacking both contentCheckBox and
    // contentInfoView reports contentCheckBox, because it is checked first.
    missingId: {
      id = R.id.contentAlertImageView;
      GalvoToImageView contentAlertImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentAlertImageView == null) {
        break missingId;
      }

      id = R.id.contentCheckBox;
      GalvoToCheckBox contentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contentCheckBox == null) {
        break missingId;
      }

      // The container is not looked up: it is the root, cast directly.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.contentInfoView;
      ContentInfoView contentInfoView = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoView == null) {
        break missingId;
      }

      return new RecyclerviewContentReviewOldBinding((ConstraintLayout) rootView,
          contentAlertImageView, contentCheckBox, contentContainer, contentInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
