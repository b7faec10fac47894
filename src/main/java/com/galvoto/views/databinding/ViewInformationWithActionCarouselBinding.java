/*
 * Binds the view_information_with_action_carousel layout and exposes its title and subtitle texts,
 * plus the root as informationWithActionContainer. inflate builds the tree and calls bind. bind
 * requires both texts under the root and throws, naming the first one missing; the subtitle is
 * checked before the title.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewInformationWithActionCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView informationSubtitle;

  @NonNull
  public final GalvoToTextView informationTitle;

  /**
   * Holds the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout informationWithActionContainer;

  private ViewInformationWithActionCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView informationSubtitle, @NonNull GalvoToTextView informationTitle,
      @NonNull ConstraintLayout informationWithActionContainer) {
    this.rootView = rootView;
    this.informationSubtitle = informationSubtitle;
    this.informationTitle = informationTitle;
    this.informationWithActionContainer = informationWithActionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationWithActionCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationWithActionCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only provides layout params; addView does the attaching next, if requested.
    View root = inflater.inflate(R.layout.view_information_with_action_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformationWithActionCarouselBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.informationSubtitle;
      GalvoToTextView informationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (informationSubtitle == null) {
        break missingId;
      }

      id = R.id.informationTitle;
      GalvoToTextView informationTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationTitle == null) {
        break missingId;
      }

      // The container is cast after the text lookups, so a missing text is reported as a
      // NullPointerException even when the root has the wrong type. With both texts present, a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout informationWithActionContainer = (ConstraintLayout) rootView;

      return new ViewInformationWithActionCarouselBinding((ConstraintLayout) rootView,
          informationSubtitle, informationTitle, informationWithActionContainer);
    }
    // id was last set by the failing lookup, so with only the title absent the message names
    // informationTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
