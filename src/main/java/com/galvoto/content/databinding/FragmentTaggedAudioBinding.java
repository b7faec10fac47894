/*
 * Builds a typed holder for the tagged-audio layout: the root ConstraintLayout, a background view,
 * two text views and a nested holder for an included indicator header. inflate creates the view
 * tree and passes its root to bind. bind looks up each child by ID in order and throws on the
 * first one missing.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.sheets.databinding.RecyclerviewIndicatorHeaderBinding;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentTaggedAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View taggedAudioBackground;

  @NonNull
  public final GalvoToTextView taggedAudioDescriptionTextView;

  /**
   * Holds the nested binding that bind builds from the view with this ID, not that view itself.
   */
  @NonNull
  public final RecyclerviewIndicatorHeaderBinding taggedAudioHeaderIndicatorView;

  @NonNull
  public final GalvoToTextView taggedAudioTitleTextView;

  private FragmentTaggedAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull View taggedAudioBackground,
      @NonNull GalvoToTextView taggedAudioDescriptionTextView,
      @NonNull RecyclerviewIndicatorHeaderBinding taggedAudioHeaderIndicatorView,
      @NonNull GalvoToTextView taggedAudioTitleTextView) {
    this.rootView = rootView;
    this.taggedAudioBackground = taggedAudioBackground;
    this.taggedAudioDescriptionTextView = taggedAudioDescriptionTextView;
    this.taggedAudioHeaderIndicatorView = taggedAudioHeaderIndicatorView;
    this.taggedAudioTitleTextView = taggedAudioTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaggedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaggedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root; attaching, if asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tagged_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaggedAudioBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so after a break it names the missing child for the message below.
    int id;
    missingId: {
      id = R.id.taggedAudioBackground;
      View taggedAudioBackground = ViewBindings.findChildViewById(rootView, id);
      if (taggedAudioBackground == null) {
        break missingId;
      }

      id = R.id.taggedAudioDescriptionTextView;
      GalvoToTextView taggedAudioDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (taggedAudioDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.taggedAudioHeaderIndicatorView;
      // Found as a plain View first, so the null check can report this ID before the nested
      // binding is built.
      View taggedAudioHeaderIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (taggedAudioHeaderIndicatorView == null) {
        break missingId;
      }
      // Wraps the included header in its own binding. This runs before the title lookup, so the
      // title is checked only after the nested bind returns.
      RecyclerviewIndicatorHeaderBinding binding_taggedAudioHeaderIndicatorView = RecyclerviewIndicatorHeaderBinding.bind(taggedAudioHeaderIndicatorView);

      id = R.id.taggedAudioTitleTextView;
      GalvoToTextView taggedAudioTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (taggedAudioTitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, on success. A root that is not a ConstraintLayout but has all
      // children present throws ClassCastException at this point.
      return new FragmentTaggedAudioBinding((ConstraintLayout) rootView, taggedAudioBackground,
          taggedAudioDescriptionTextView, binding_taggedAudioHeaderIndicatorView,
          taggedAudioTitleTextView);
    }
    // Resolves the failed ID to its resource name, so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
