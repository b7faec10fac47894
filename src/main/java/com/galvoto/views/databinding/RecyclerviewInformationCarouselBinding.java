/*
 * Holds typed references to the information carousel item layout: a ConstraintLayout root with an
 * action text, a foreground view and an InformationCarouselView. inflate builds the tree from
 * R.layout.recyclerview_information_carousel and hands it to bind. bind checks the three child IDs
 * in the order action, foreground, carousel view, and stops at the first missing one.
 * informationWithActionContainer is the root itself, so it and getRoot return the same object.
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
import com.galvoto.views.components.figma.InformationCarouselView;

public final class RecyclerviewInformationCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView informationAction;

  /**
   * The field is declared as a plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View informationActionForeground;

  @NonNull
  public final InformationCarouselView informationActionView;

  @NonNull
  public final ConstraintLayout informationWithActionContainer;

  private RecyclerviewInformationCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView informationAction, @NonNull View informationActionForeground,
      @NonNull InformationCarouselView informationActionView,
      @NonNull ConstraintLayout informationWithActionContainer) {
    this.rootView = rootView;
    this.informationAction = informationAction;
    this.informationActionForeground = informationActionForeground;
    this.informationActionView = informationActionView;
    this.informationWithActionContainer = informationWithActionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewInformationCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewInformationCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_information_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewInformationCarouselBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing required view.
    int id;
    missingId: {
      // id is overwritten before each lookup. If the action and foreground are found but the
      // carousel view is not, id still holds informationActionView when the break reaches the
      // message below.
      id = R.id.informationAction;
      GalvoToTextView informationAction = ViewBindings.findChildViewById(rootView, id);
      if (informationAction == null) {
        break missingId;
      }

      id = R.id.informationActionForeground;
      View informationActionForeground = ViewBindings.findChildViewById(rootView, id);
      if (informationActionForeground == null) {
        break missingId;
      }

      id = R.id.informationActionView;
      InformationCarouselView informationActionView = ViewBindings.findChildViewById(rootView, id);
      if (informationActionView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so missing children are reported
      // before a root of the wrong class would raise ClassCastException.
      ConstraintLayout informationWithActionContainer = (ConstraintLayout) rootView;

      return new RecyclerviewInformationCarouselBinding((ConstraintLayout) rootView,
          informationAction, informationActionForeground, informationActionView,
          informationWithActionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
