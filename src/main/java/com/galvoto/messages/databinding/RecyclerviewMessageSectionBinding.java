/*
 * Binds R.layout.recyclerview_message_section, a ConstraintLayout row carrying a section time text
 * view. inflate loads the layout and passes its root to bind. bind casts the root, reuses it as
 * container, and fails with the resource name if sectionTimeTextView is absent.
 */
package com.galvoto.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.messages.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewMessageSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Identical to the root, so getRoot and container return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView sectionTimeTextView;

  private RecyclerviewMessageSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull GalvoToTextView sectionTimeTextView) {
    this.rootView = rootView;
    this.container = container;
    this.sectionTimeTextView = sectionTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMessageSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMessageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root for bind. The view is added to parent only
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.recyclerview_message_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMessageSectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root cast runs first, so a wrong root type throws ClassCastException before the child
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.sectionTimeTextView;
      GalvoToTextView sectionTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTimeTextView == null) {
        break missingId;
      }

      return new RecyclerviewMessageSectionBinding((ConstraintLayout) rootView, container,
          sectionTimeTextView);
    }
    // Only sectionTimeTextView is checked, so id here is always its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
