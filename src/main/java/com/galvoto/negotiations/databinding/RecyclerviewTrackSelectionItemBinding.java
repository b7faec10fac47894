/*
 * Holds typed references to the views of a selection row layout: a check box, two text views, an
 * image view, and the root itself under a second name. The inflate overloads build the view tree
 * and hand it to bind. bind finds each child by id and either returns a complete instance or
 * throws a NullPointerException naming the first absent id. container and getRoot return the same
 * ConstraintLayout object.
 */
package com.galvoto.negotiations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.negotiations.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTrackSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox checkBox;

  /**
   * Same object as rootView; bind casts the root for it rather than searching for a child id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  @NonNull
  public final AvatarImageView trackImageView;

  /**
   * Private so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private RecyclerviewTrackSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox checkBox, @NonNull ConstraintLayout container,
      @NonNull GalvoToTextView subtitleTextView, @NonNull GalvoToTextView titleTextView,
      @NonNull AvatarImageView trackImageView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.trackImageView = trackImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is neither given container layout params nor
   * attached.
   */
  @NonNull
  public static RecyclerviewTrackSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTrackSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while inflate
    // still returns the row's own root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_track_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTrackSelectionItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order is checkBox, subtitleTextView, titleTextView, trackImageView; a null result
    // breaks to the throw with id still holding the id that failed.
    missingId: {
      id = R.id.checkBox;
      GalvoToCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root cast happens here, after checkBox is found: a root that is not a ConstraintLayout
      // throws ClassCastException at this line, while a missing checkBox reaches the
      // NullPointerException first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.subtitleTextView;
      GalvoToTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.trackImageView;
      AvatarImageView trackImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackImageView == null) {
        break missingId;
      }

      return new RecyclerviewTrackSelectionItemBinding((ConstraintLayout) rootView, checkBox,
          container, subtitleTextView, titleTextView, trackImageView);
    }
    // Turns the stored integer id into its resource name, so a missing titleTextView reports
    // something like <package>:id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
