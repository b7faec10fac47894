/*
 * Binds the voice tag row, which has an info text view and a play button inside a ConstraintLayout
 * root. Both inflate overloads inflate the layout and call bind. bind finds the text view, then
 * the button, and builds the binding only when both exist. If one is missing, bind throws a
 * NullPointerException naming the first missing id.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewVoiceTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView infoTextView;

  @NonNull
  public final GalvoToImageButton playButton;

  private RecyclerviewVoiceTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView infoTextView, @NonNull GalvoToImageButton playButton) {
    this.rootView = rootView;
    this.infoTextView = infoTextView;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewVoiceTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, identical to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewVoiceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is fixed to false; attachment is done by addView
    // below only when requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_voice_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewVoiceTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The text view is checked before the button, so if both are missing, the message names
    // infoTextView.
    missingId: {
      id = R.id.infoTextView;
      // The result is cast to GalvoToTextView on assignment; a view of another class under this id
      // throws ClassCastException.
      GalvoToTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.playButton;
      GalvoToImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after both children were found.
      return new RecyclerviewVoiceTagBinding((ConstraintLayout) rootView, infoTextView, playButton);
    }
    // id still holds the failed lookup; getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
