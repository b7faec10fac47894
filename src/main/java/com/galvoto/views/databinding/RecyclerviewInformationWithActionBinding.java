/*
 * Holds typed references to the information-with-action layout: a ConstraintLayout root with a
 * close button, two image views, and four text views for the title, the subtitle and two actions.
 * inflate builds the tree from R.layout.recyclerview_information_with_action and passes its root
 * to bind. bind walks seven child IDs in a fixed order and keeps the current one in id. On the
 * first absent view it jumps out of the labeled block and throws a NullPointerException carrying
 * that ID's resource name. Only when all seven resolve does it cast the root and build the
 * instance, so every public field is non-null afterwards.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewInformationWithActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageButton informationActionClose;

  /**
   * The same ID name is a GalvoToImageView here but a plain View in the information carousel
   * binding. Each binding casts to its own layout's type.
   */
  @NonNull
  public final GalvoToImageView informationActionForeground;

  @NonNull
  public final GalvoToImageView informationIcon;

  @NonNull
  public final GalvoToTextView informationPrimaryAction;

  @NonNull
  public final GalvoToTextView informationSecondaryAction;

  @NonNull
  public final GalvoToTextView informationSubtitle;

  @NonNull
  public final GalvoToTextView informationTitle;

  /**
   * This is not a child: bind fills it by casting rootView, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout informationWithActionContainer;

  private RecyclerviewInformationWithActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageButton informationActionClose,
      @NonNull GalvoToImageView informationActionForeground,
      @NonNull GalvoToImageView informationIcon,
      @NonNull GalvoToTextView informationPrimaryAction,
      @NonNull GalvoToTextView informationSecondaryAction,
      @NonNull GalvoToTextView informationSubtitle, @NonNull GalvoToTextView informationTitle,
      @NonNull ConstraintLayout informationWithActionContainer) {
    this.rootView = rootView;
    this.informationActionClose = informationActionClose;
    this.informationActionForeground = informationActionForeground;
    this.informationIcon = informationIcon;
    this.informationPrimaryAction = informationPrimaryAction;
    this.informationSecondaryAction = informationSecondaryAction;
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
  public static RecyclerviewInformationWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewInformationWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root the parent's layout params without adding it.
    // The add below happens only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.recyclerview_information_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewInformationWithActionBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing required view.
    int id;
    missingId: {
      id = R.id.informationActionClose;
      GalvoToImageButton informationActionClose = ViewBindings.findChildViewById(rootView, id);
      if (informationActionClose == null) {
        break missingId;
      }

      id = R.id.informationActionForeground;
      // The generic lookup casts to GalvoToImageView. A view of another class under this ID
      // throws ClassCastException here, not the missing-ID error.
      GalvoToImageView informationActionForeground = ViewBindings.findChildViewById(rootView, id);
      if (informationActionForeground == null) {
        break missingId;
      }

      // Once the close button and foreground are found, a layout lacking only the icon makes the
      // message end in id/informationIcon, since id was set just above.
      id = R.id.informationIcon;
      GalvoToImageView informationIcon = ViewBindings.findChildViewById(rootView, id);
      if (informationIcon == null) {
        break missingId;
      }

      id = R.id.informationPrimaryAction;
      GalvoToTextView informationPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (informationPrimaryAction == null) {
        break missingId;
      }

      id = R.id.informationSecondaryAction;
      GalvoToTextView informationSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (informationSecondaryAction == null) {
        break missingId;
      }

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

      // The root cast comes after all seven lookups, so a missing child is reported before a root
      // of the wrong class fails with ClassCastException.
      ConstraintLayout informationWithActionContainer = (ConstraintLayout) rootView;

      return new RecyclerviewInformationWithActionBinding((ConstraintLayout) rootView,
          informationActionClose, informationActionForeground, informationIcon,
          informationPrimaryAction, informationSecondaryAction, informationSubtitle,
          informationTitle, informationWithActionContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
