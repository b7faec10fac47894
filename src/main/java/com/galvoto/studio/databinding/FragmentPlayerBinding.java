/*
 * Binds the fragment_player layout, whose root is a MotionLayout, to typed fields for the full and
 * mini player views. inflate creates the tree and passes its root to bind. bind casts the root and
 * then requires both player views beneath it, throwing on the first one missing. containerView and
 * the private rootView end up as the same object.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.playerviews.views.MiniPlayerView;
import com.galvoto.studio.R;
import com.galvoto.studio.player.views.FullPlayerView;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MotionLayout containerView;

  @NonNull
  public final FullPlayerView fullPlayerView;

  @NonNull
  public final MiniPlayerView miniPlayerView;

  private FragmentPlayerBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout containerView, @NonNull FullPlayerView fullPlayerView,
      @NonNull MiniPlayerView miniPlayerView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.fullPlayerView = fullPlayerView;
    this.miniPlayerView = miniPlayerView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned; attaching is done by hand
    // below, and with a null parent and attachToParent true the addView call throws.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of another type ends in
      // ClassCastException; each later break comes only after id is set, which the lookup after
      // the block relies on.
      MotionLayout containerView = (MotionLayout) rootView;

      id = R.id.fullPlayerView;
      FullPlayerView fullPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerView == null) {
        break missingId;
      }

      // Checked after fullPlayerView, so if both player views are missing the exception names
      // fullPlayerView only.
      id = R.id.miniPlayerView;
      MiniPlayerView miniPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerView == null) {
        break missingId;
      }

      return new FragmentPlayerBinding((MotionLayout) rootView, containerView, fullPlayerView,
          miniPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
