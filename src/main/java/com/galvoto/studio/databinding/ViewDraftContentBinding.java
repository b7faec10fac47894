/*
 * Binds the view_draft_content layout, whose ConstraintLayout root holds an edit button, an avatar
 * image view, and title and subtitle text views. bind is the single way to build an instance. It
 * takes the root as the container, finds the other four children in order and throws a
 * NullPointerException naming the first one that is missing. The inflate overloads only produce
 * the root view and hand it to bind.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewDraftContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind fills both from the one root.
   */
  @NonNull
  public final ConstraintLayout overviewDraftContainer;

  @NonNull
  public final GalvoToImageButton overviewDraftEditButton;

  @NonNull
  public final AvatarImageView overviewDraftImageSize;

  @NonNull
  public final GalvoToTextView overviewDraftSubtitleTextView;

  @NonNull
  public final GalvoToTextView overviewDraftTitleTextView;

  private ViewDraftContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout overviewDraftContainer,
      @NonNull GalvoToImageButton overviewDraftEditButton,
      @NonNull AvatarImageView overviewDraftImageSize,
      @NonNull GalvoToTextView overviewDraftSubtitleTextView,
      @NonNull GalvoToTextView overviewDraftTitleTextView) {
    this.rootView = rootView;
    this.overviewDraftContainer = overviewDraftContainer;
    this.overviewDraftEditButton = overviewDraftEditButton;
    this.overviewDraftImageSize = overviewDraftImageSize;
    this.overviewDraftSubtitleTextView = overviewDraftSubtitleTextView;
    this.overviewDraftTitleTextView = overviewDraftTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDraftContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDraftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand after inflation so that both
    // paths return the same inflated root. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.view_draft_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDraftContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // There is no lookup for the container: it is the root, cast once here and again for
      // rootView.
      ConstraintLayout overviewDraftContainer = (ConstraintLayout) rootView;

      // Checks run edit button, image, subtitle, title. Only the first absent view is reported, so
      // fixing one missing view can reveal the next.
      id = R.id.overviewDraftEditButton;
      GalvoToImageButton overviewDraftEditButton = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftEditButton == null) {
        break missingId;
      }

      id = R.id.overviewDraftImageSize;
      AvatarImageView overviewDraftImageSize = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftImageSize == null) {
        break missingId;
      }

      id = R.id.overviewDraftSubtitleTextView;
      GalvoToTextView overviewDraftSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.overviewDraftTitleTextView;
      GalvoToTextView overviewDraftTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftTitleTextView == null) {
        break missingId;
      }

      return new ViewDraftContentBinding((ConstraintLayout) rootView, overviewDraftContainer,
          overviewDraftEditButton, overviewDraftImageSize, overviewDraftSubtitleTextView,
          overviewDraftTitleTextView);
    }
    // Reached only by a break. id then holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
