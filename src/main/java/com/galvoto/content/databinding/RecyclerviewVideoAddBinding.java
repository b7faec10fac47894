/*
 * Binds the recyclerview_video_add layout, whose root is itself the add-video container, to typed
 * fields. inflate builds the view tree and passes its root to bind, which checks for the single
 * required label view and returns the binding or throws.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewVideoAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addVideoContainer;

  @NonNull
  public final GalvoToTextView addVideoLabelTextView;

  private RecyclerviewVideoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addVideoContainer, @NonNull GalvoToTextView addVideoLabelTextView) {
    this.rootView = rootView;
    this.addVideoContainer = addVideoContainer;
    this.addVideoLabelTextView = addVideoLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewVideoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewVideoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView call below does, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_video_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewVideoAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout addVideoContainer = (ConstraintLayout) rootView;

      id = R.id.addVideoLabelTextView;
      GalvoToTextView addVideoLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (addVideoLabelTextView == null) {
        break missingId;
      }

      return new RecyclerviewVideoAddBinding((ConstraintLayout) rootView, addVideoContainer,
          addVideoLabelTextView);
    }
    // Only the addVideoLabelTextView lookup can send control here, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
