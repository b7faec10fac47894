/*
 * Binds one license list row: inflate loads the row layout and hands its root to bind, which looks
 * up five required children beneath a ConstraintLayout root and stores them, with the root, in
 * final fields. A caller can also call bind directly on a view it inflated itself. The class keeps
 * no other state. When bind returns, every field is non-null, because bind either fills all of
 * them or throws.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Holds references only. It sets no text, listeners or checked state on the views it exposes.
 */
public final class RecyclerviewLicenseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root into this field instead of searching for it among
   * the children.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageButton moreOptionsButton;

  @NonNull
  public final GalvoToImageButton sortButton;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  @NonNull
  public final SwitchCompat toggleButton;

  /**
   * Called only from bind, after each child lookup has returned non-null.
   */
  private RecyclerviewLicenseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToImageButton moreOptionsButton,
      @NonNull GalvoToImageButton sortButton, @NonNull GalvoToTextView subtitleTextView,
      @NonNull GalvoToTextView titleTextView, @NonNull SwitchCompat toggleButton) {
    this.rootView = rootView;
    this.container = container;
    this.moreOptionsButton = moreOptionsButton;
    this.sortButton = sortButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewLicenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewLicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always called with attachToRoot false, because passing true would make inflate
    // return the parent rather than the row root that bind needs. The parent only supplies layout
    // params here. attachToParent true requires a non-null parent, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.recyclerview_license_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewLicenseItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout. This cast runs before any
      // child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step sets id before its lookup, so on a null result id still names the child that
      // failed. For example, if moreOptionsButton is found but sortButton is not, the block breaks
      // with id holding R.id.sortButton, and the titles and toggle are never looked up.
      id = R.id.moreOptionsButton;
      GalvoToImageButton moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.sortButton;
      GalvoToImageButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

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

      id = R.id.toggleButton;
      SwitchCompat toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      return new RecyclerviewLicenseItemBinding((ConstraintLayout) rootView, container,
          moreOptionsButton, sortButton, subtitleTextView, titleTextView, toggleButton);
    }
    // getResourceName turns the int id into its full resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
