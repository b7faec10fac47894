/*
 * Binds R.layout.recyclerview_tag, a ConstraintLayout root around one text view, into final public
 * fields. inflate creates the views and calls bind, which requires the root to be a
 * ConstraintLayout and the tag name view to be present, and throws otherwise.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind stores the cast root here, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout tagContainer;

  @NonNull
  public final GalvoToTextView tagNameTextView;

  private RecyclerviewTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tagContainer, @NonNull GalvoToTextView tagNameTextView) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
    this.tagNameTextView = tagNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root unattached; adding it to parent below requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the lookup.
      ConstraintLayout tagContainer = (ConstraintLayout) rootView;

      // This is the only lookup, so tagNameTextView is the only id the error below can name.
      id = R.id.tagNameTextView;
      GalvoToTextView tagNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTextView == null) {
        break missingId;
      }

      return new RecyclerviewTagBinding((ConstraintLayout) rootView, tagContainer, tagNameTextView);
    }
    // Reached only when tagNameTextView was not found; the resource name is built from the id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
