/*
 * Binds a layout whose root is a LinearLayout holding one SoundKitView. inflate creates the tree
 * and calls bind, which casts the root to the container field and finds the SoundKitView by ID.
 * bind builds the instance only when that lookup succeeds.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.figma.media.SoundKitView;

/**
 * A view binding for the {@link View} named {@code R.layout.recyclerview_sound_kit}.
 *
 * @see #getRoot()
 */
public final class RecyclerviewSoundKitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view that represents the sound kit container.
   */
  @NonNull
  public final LinearLayout soundKitContainer;

  /**
   * The view that represents the sound kit.
   */
  @NonNull
  public final SoundKitView soundKitView;

  /**
   * Reached only from bind once the lookup has returned a non-null view.
   */
  private RecyclerviewSoundKitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout soundKitContainer, @NonNull SoundKitView soundKitView) {
    this.rootView = rootView;
    this.soundKitContainer = soundKitContainer;
    this.soundKitView = soundKitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSoundKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSoundKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LinearLayout-compatible layout
    // parameters from parent without adding it. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.recyclerview_sound_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSoundKitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a LinearLayout, not a ConstraintLayout as in the other layouts. Any other
      // class throws ClassCastException here.
      LinearLayout soundKitContainer = (LinearLayout) rootView;

      id = R.id.soundKitView;
      // A view with this ID that is not a SoundKitView also throws ClassCastException at this
      // assignment.
      SoundKitView soundKitView = ViewBindings.findChildViewById(rootView, id);
      if (soundKitView == null) {
        break missingId;
      }

      return new RecyclerviewSoundKitBinding((LinearLayout) rootView, soundKitContainer,
          soundKitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
