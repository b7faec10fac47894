/*
 * Binds the display-upload row layout, R.layout.recyclerview_display_upload, to typed references
 * for its upload image, play button, title and subtitle. inflate creates the view tree and hands
 * it to bind, which finds the four children in order and throws for the first one absent. The root
 * is reused as displayFileUploadViewContainer, so that field and getRoot() point to the same
 * ConstraintLayout.
 */
package com.galvoto.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.files.R;
import com.galvoto.playerviews.views.PlayButton;
import com.galvoto.views.components.FileUploadView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * All fields are final and non-null, since the private constructor is reached only after every
 * lookup in bind succeeds.
 */
public final class RecyclerviewDisplayUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FileUploadView displayFileUploadImageView;

  @NonNull
  public final PlayButton displayFileUploadPlayButton;

  @NonNull
  public final GalvoToTextView displayFileUploadSubtitleTextView;

  @NonNull
  public final GalvoToTextView displayFileUploadTitleTextView;

  @NonNull
  public final ConstraintLayout displayFileUploadViewContainer;

  /**
   * The title and subtitle parameters share a type. Reordering bind's arguments would compile yet
   * show each text in the other view.
   */
  private RecyclerviewDisplayUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FileUploadView displayFileUploadImageView,
      @NonNull PlayButton displayFileUploadPlayButton,
      @NonNull GalvoToTextView displayFileUploadSubtitleTextView,
      @NonNull GalvoToTextView displayFileUploadTitleTextView,
      @NonNull ConstraintLayout displayFileUploadViewContainer) {
    this.rootView = rootView;
    this.displayFileUploadImageView = displayFileUploadImageView;
    this.displayFileUploadPlayButton = displayFileUploadPlayButton;
    this.displayFileUploadSubtitleTextView = displayFileUploadSubtitleTextView;
    this.displayFileUploadTitleTextView = displayFileUploadTitleTextView;
    this.displayFileUploadViewContainer = displayFileUploadViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDisplayUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes stay unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDisplayUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment in one place, the addView below, while the parent still
    // determines the layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recyclerview_display_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDisplayUploadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Children are checked in the order image, play button, subtitle, title. Only the first
      // missing one is reported, and later ones are not examined.
      id = R.id.displayFileUploadImageView;
      FileUploadView displayFileUploadImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayFileUploadImageView == null) {
        break missingId;
      }

      id = R.id.displayFileUploadPlayButton;
      PlayButton displayFileUploadPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (displayFileUploadPlayButton == null) {
        break missingId;
      }

      id = R.id.displayFileUploadSubtitleTextView;
      GalvoToTextView displayFileUploadSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayFileUploadSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.displayFileUploadTitleTextView;
      GalvoToTextView displayFileUploadTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayFileUploadTitleTextView == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root of the wrong type surfaces
      // as ClassCastException at this point, never earlier.
      ConstraintLayout displayFileUploadViewContainer = (ConstraintLayout) rootView;

      return new RecyclerviewDisplayUploadBinding((ConstraintLayout) rootView,
          displayFileUploadImageView, displayFileUploadPlayButton, displayFileUploadSubtitleTextView, displayFileUploadTitleTextView, displayFileUploadViewContainer);
    }
    // The message carries the full resource name of the failed id, for example one ending in
    // id/displayFileUploadPlayButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
