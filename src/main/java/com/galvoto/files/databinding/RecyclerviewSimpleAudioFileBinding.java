/*
 * Binds the simple audio file row layout: its root ConstraintLayout, also exposed as
 * displayFileUploadViewContainer, plus a play button and a title text view. inflate builds the row
 * and calls bind, which looks up the two children by id and throws a NullPointerException naming
 * the first one missing.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSimpleAudioFileBinding implements ViewBinding {
  /**
   * Same object as displayFileUploadViewContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout displayFileUploadViewContainer;

  @NonNull
  public final PlayButton simpleAudioFilePlayButton;

  @NonNull
  public final GalvoToTextView simpleAudioFileTitleTextView;

  private RecyclerviewSimpleAudioFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout displayFileUploadViewContainer,
      @NonNull PlayButton simpleAudioFilePlayButton,
      @NonNull GalvoToTextView simpleAudioFileTitleTextView) {
    this.rootView = rootView;
    this.displayFileUploadViewContainer = displayFileUploadViewContainer;
    this.simpleAudioFilePlayButton = simpleAudioFilePlayButton;
    this.simpleAudioFileTitleTextView = simpleAudioFileTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSimpleAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSimpleAudioFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recyclerview_simple_audio_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSimpleAudioFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any assignment to id, but it never breaks out of the block. id is
      // still assigned before every break, so it is definitely set after the block.
      ConstraintLayout displayFileUploadViewContainer = (ConstraintLayout) rootView;

      id = R.id.simpleAudioFilePlayButton;
      PlayButton simpleAudioFilePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (simpleAudioFilePlayButton == null) {
        break missingId;
      }

      id = R.id.simpleAudioFileTitleTextView;
      GalvoToTextView simpleAudioFileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (simpleAudioFileTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewSimpleAudioFileBinding((ConstraintLayout) rootView,
          displayFileUploadViewContainer, simpleAudioFilePlayButton, simpleAudioFileTitleTextView);
    }
    // If only the title view is missing, id holds R.id.simpleAudioFileTitleTextView here, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
