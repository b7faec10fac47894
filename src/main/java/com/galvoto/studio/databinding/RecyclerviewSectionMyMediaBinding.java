/*
 * Gives typed access to the recyclerview_section_my_media layout, whose ConstraintLayout root
 * holds a title text view. The inflate methods inflate the layout and pass the root to bind. bind
 * casts the root, finds the title view beneath it, and throws, naming the id, if that view is
 * absent. The mediaSectionContainer field is the root itself, so it and getRoot return the same
 * object.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSectionMyMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind stores the cast root here and also passes it as the root.
   */
  @NonNull
  public final ConstraintLayout mediaSectionContainer;

  @NonNull
  public final GalvoToTextView mediaSectionTitleTextView;

  private RecyclerviewSectionMyMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mediaSectionContainer,
      @NonNull GalvoToTextView mediaSectionTitleTextView) {
    this.rootView = rootView;
    this.mediaSectionContainer = mediaSectionContainer;
    this.mediaSectionTitleTextView = mediaSectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSectionMyMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSectionMyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so that the parent's layout params apply, while leaving attachment
    // to the check below.
    View root = inflater.inflate(R.layout.recyclerview_section_my_media, parent, false);
    // parent must be non-null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSectionMyMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout mediaSectionContainer = (ConstraintLayout) rootView;

      id = R.id.mediaSectionTitleTextView;
      // Only descendants of the root are searched; the root's own id would not match.
      GalvoToTextView mediaSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediaSectionTitleTextView == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts refer to the same object.
      return new RecyclerviewSectionMyMediaBinding((ConstraintLayout) rootView,
          mediaSectionContainer, mediaSectionTitleTextView);
    }
    // Runs only after the break above, so id can only be R.id.mediaSectionTitleTextView at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
