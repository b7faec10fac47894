/*
 * Wraps the recyclerview_select_play_item layout: a ConstraintLayout root holding a
 * SimplePlayImageView, a SimplePlayButton and three ImageSettingsTextView children. Both inflate
 * overloads reach bind, which finds five children in a fixed order and reuses the root as
 * onBoardingGenreContainer. bind then either returns the binding or throws naming the first
 * missing id. The final fields are set once in the private constructor, so a binding refers to the
 * views of the one root it was built from.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.playerviews.views.SimplePlayButton;
import com.galvoto.playerviews.views.SimplePlayImageView;
import com.galvoto.views.components.ImageSettingsTextView;

public final class RecyclerviewSelectPlayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so its absence is reported ahead of any other missing child.
   */
  @NonNull
  public final ImageSettingsTextView onBoardingGenreAdTextView;

  /**
   * Holds the root itself, the same object as rootView, not a descendant found by id.
   */
  @NonNull
  public final ConstraintLayout onBoardingGenreContainer;

  @NonNull
  public final SimplePlayImageView onBoardingGenreImageView;

  @NonNull
  public final SimplePlayButton onBoardingGenrePlayButton;

  @NonNull
  public final ImageSettingsTextView onBoardingGenreSubtitleTextView;

  @NonNull
  public final ImageSettingsTextView onBoardingGenreTitleTextView;

  private RecyclerviewSelectPlayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSettingsTextView onBoardingGenreAdTextView,
      @NonNull ConstraintLayout onBoardingGenreContainer,
      @NonNull SimplePlayImageView onBoardingGenreImageView,
      @NonNull SimplePlayButton onBoardingGenrePlayButton,
      @NonNull ImageSettingsTextView onBoardingGenreSubtitleTextView,
      @NonNull ImageSettingsTextView onBoardingGenreTitleTextView) {
    this.rootView = rootView;
    this.onBoardingGenreAdTextView = onBoardingGenreAdTextView;
    this.onBoardingGenreContainer = onBoardingGenreContainer;
    this.onBoardingGenreImageView = onBoardingGenreImageView;
    this.onBoardingGenrePlayButton = onBoardingGenrePlayButton;
    this.onBoardingGenreSubtitleTextView = onBoardingGenreSubtitleTextView;
    this.onBoardingGenreTitleTextView = onBoardingGenreTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSelectPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSelectPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that root is the layout root rather than parent, which inflate
    // returns when attaching.
    View root = inflater.inflate(R.layout.recyclerview_select_play_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSelectPlayItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.onBoardingGenreAdTextView;
      ImageSettingsTextView onBoardingGenreAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingGenreAdTextView == null) {
        break missingId;
      }

      // This cast runs after the ad text lookup, so a wrong root type is noticed only once that
      // first child is found. A root that is not a ViewGroup gets null from findChildViewById and
      // fails with the missing-view error first.
      ConstraintLayout onBoardingGenreContainer = (ConstraintLayout) rootView;

      id = R.id.onBoardingGenreImageView;
      SimplePlayImageView onBoardingGenreImageView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingGenreImageView == null) {
        break missingId;
      }

      id = R.id.onBoardingGenrePlayButton;
      SimplePlayButton onBoardingGenrePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingGenrePlayButton == null) {
        break missingId;
      }

      id = R.id.onBoardingGenreSubtitleTextView;
      ImageSettingsTextView onBoardingGenreSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingGenreSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.onBoardingGenreTitleTextView;
      ImageSettingsTextView onBoardingGenreTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingGenreTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewSelectPlayItemBinding((ConstraintLayout) rootView,
          onBoardingGenreAdTextView, onBoardingGenreContainer, onBoardingGenreImageView,
          onBoardingGenrePlayButton, onBoardingGenreSubtitleTextView, onBoardingGenreTitleTextView);
    }
    // id holds the lookup that failed. For example, a layout lacking only the play button throws
    // with a name ending in id/onBoardingGenrePlayButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
