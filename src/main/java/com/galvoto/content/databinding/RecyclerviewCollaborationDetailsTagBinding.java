/*
 * Binds the recyclerview_collaboration_details_tag layout, whose root is itself the only view of
 * interest. bind skips id lookup entirely: it rejects a null root and casts the root to
 * GalvoToTextView for both fields.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoto.content.R;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * The recyclerview_collaboration_details_tag layout is a single GalvoToTextView, so the root and
 * collaborationDetailsTagTextView are the same object.
 */
public final class RecyclerviewCollaborationDetailsTagBinding implements ViewBinding {
  @NonNull
  private final GalvoToTextView rootView;

  @NonNull
  public final GalvoToTextView collaborationDetailsTagTextView;

  private RecyclerviewCollaborationDetailsTagBinding(@NonNull GalvoToTextView rootView,
      @NonNull GalvoToTextView collaborationDetailsTagTextView) {
    this.rootView = rootView;
    this.collaborationDetailsTagTextView = collaborationDetailsTagTextView;
  }

  @Override
  @NonNull
  public GalvoToTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCollaborationDetailsTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCollaborationDetailsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below so the returned view is the text view rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_collaboration_details_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCollaborationDetailsTagBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is just rootView, before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view class; no id is consulted.
    GalvoToTextView collaborationDetailsTagTextView = (GalvoToTextView) rootView;

    return new RecyclerviewCollaborationDetailsTagBinding((GalvoToTextView) rootView,
        collaborationDetailsTagTextView);
  }
}
