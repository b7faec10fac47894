/*
 * Binds the voice tag info layout, a ConstraintLayout root with one required text view. bind finds
 * that view by ID and throws a NullPointerException naming the ID if it is absent, and both
 * inflate overloads end in bind.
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

public final class RecyclerviewVoiceTagInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView voiceTagInfoTextView;

  private RecyclerviewVoiceTagInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView voiceTagInfoTextView) {
    this.rootView = rootView;
    this.voiceTagInfoTextView = voiceTagInfoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewVoiceTagInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewVoiceTagInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the layout's own root, not the parent, comes back for
    // bind.
    View root = inflater.inflate(R.layout.recyclerview_voice_tag_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewVoiceTagInfoBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the failure is thrown straight from the null
    // check.
    int id = R.id.voiceTagInfoTextView;
    GalvoToTextView voiceTagInfoTextView = ViewBindings.findChildViewById(rootView, id);
    if (voiceTagInfoTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here, after the text view
    // was found.
    return new RecyclerviewVoiceTagInfoBinding((ConstraintLayout) rootView, voiceTagInfoTextView);
  }
}
