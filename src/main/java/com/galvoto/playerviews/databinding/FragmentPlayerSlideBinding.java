/*
 * Binds the fragment_player_slide layout, whose root FrameLayout is itself the player container,
 * so the binding exposes one view under two fields. inflate builds the layout and hands it to
 * bind, which wraps the root without looking up any child.
 */
package com.galvoto.playerviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.playerviews.R;

public final class FragmentPlayerSlideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout playerContainer;

  private FragmentPlayerSlideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playerContainer) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params for the root; the
    // attach, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_player_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerSlideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as playerContainer; a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout playerContainer = (FrameLayout) rootView;

    return new FragmentPlayerSlideBinding((FrameLayout) rootView, playerContainer);
  }
}
