/*
 * Holds the views of the musician_textview layout: a text view and two image views inside a
 * ConstraintLayout root. Either inflate overload builds the tree and passes it to bind, which can
 * also be used on a view that is already inflated. bind finds the three ids in a fixed order and
 * either returns a binding with every field filled or throws.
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

public final class MusicianTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView musicianViewTextView;

  @NonNull
  public final GalvoToImageView musicianViewUnlimitedImageView;

  @NonNull
  public final GalvoToImageView musicianViewVerifiedImageView;

  private MusicianTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView musicianViewTextView,
      @NonNull GalvoToImageView musicianViewUnlimitedImageView,
      @NonNull GalvoToImageView musicianViewVerifiedImageView) {
    this.rootView = rootView;
    this.musicianViewTextView = musicianViewTextView;
    this.musicianViewUnlimitedImageView = musicianViewUnlimitedImageView;
    this.musicianViewVerifiedImageView = musicianViewVerifiedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicianTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicianTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params from the parent
    // without adding it. The root is added below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.musician_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicianTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the text view is missing, the block is left at once, so the image lookups never run and
      // the message names musicianViewTextView.
      id = R.id.musicianViewTextView;
      GalvoToTextView musicianViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (musicianViewTextView == null) {
        break missingId;
      }

      id = R.id.musicianViewUnlimitedImageView;
      GalvoToImageView musicianViewUnlimitedImageView = ViewBindings.findChildViewById(rootView, id);
      if (musicianViewUnlimitedImageView == null) {
        break missingId;
      }

      id = R.id.musicianViewVerifiedImageView;
      GalvoToImageView musicianViewVerifiedImageView = ViewBindings.findChildViewById(rootView, id);
      if (musicianViewVerifiedImageView == null) {
        break missingId;
      }

      return new MusicianTextviewBinding((ConstraintLayout) rootView, musicianViewTextView,
          musicianViewUnlimitedImageView, musicianViewVerifiedImageView);
    }
    // Reaching this line means the labelled block exited by a break, since its only other exit is
    // the return. The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
