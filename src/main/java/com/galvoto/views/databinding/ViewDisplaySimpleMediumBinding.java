/*
 * Wraps the simple medium display layout, a ConstraintLayout root holding an avatar image view and
 * a title text view. inflate builds the tree and passes it to bind, which resolves the image then
 * the title and throws on the first one absent, so every field of a returned binding is non-null.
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
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewDisplaySimpleMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView displaySimpleMediumImageView;

  @NonNull
  public final GalvoToTextView displaySimpleMediumTitleTextView;

  private ViewDisplaySimpleMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView displaySimpleMediumImageView,
      @NonNull GalvoToTextView displaySimpleMediumTitleTextView) {
    this.rootView = rootView;
    this.displaySimpleMediumImageView = displaySimpleMediumImageView;
    this.displaySimpleMediumTitleTextView = displaySimpleMediumTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisplaySimpleMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without parent layout parameters and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDisplaySimpleMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching, when asked for, is a separate addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_display_simple_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDisplaySimpleMediumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.displaySimpleMediumImageView;
      AvatarImageView displaySimpleMediumImageView = ViewBindings.findChildViewById(rootView, id);
      if (displaySimpleMediumImageView == null) {
        break missingId;
      }

      id = R.id.displaySimpleMediumTitleTextView;
      GalvoToTextView displaySimpleMediumTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (displaySimpleMediumTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown instead of a binding.
      return new ViewDisplaySimpleMediumBinding((ConstraintLayout) rootView,
          displaySimpleMediumImageView, displaySimpleMediumTitleTextView);
    }
    // If the image view is absent the title is never searched, and the message names the image
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
