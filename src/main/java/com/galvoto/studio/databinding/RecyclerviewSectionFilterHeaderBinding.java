/*
 * Gives typed access to the views of the recyclerview_section_filter_header layout. The inflate
 * methods build the view tree and pass its root to bind. bind looks up the filter text view and
 * then the icon button beneath that root, and throws if either one is absent. Each instance holds
 * only the root and those two children, so every inflated header gets its own binding.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSectionFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView filterTextView;

  @NonNull
  public final GalvoToImageButton iconButton;

  private RecyclerviewSectionFilterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView filterTextView, @NonNull GalvoToImageButton iconButton) {
    this.rootView = rootView;
    this.filterTextView = filterTextView;
    this.iconButton = iconButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSectionFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSectionFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view to it; adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.recyclerview_section_filter_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSectionFilterHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so that after a break the message names the first child
    // that was not found.
    int id;
    missingId: {
      id = R.id.filterTextView;
      // findChildViewById searches only below the root, so the root's own id never satisfies this
      // lookup.
      GalvoToTextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.iconButton;
      GalvoToImageButton iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; this is
      // checked only after both children are found.
      return new RecyclerviewSectionFilterHeaderBinding((ConstraintLayout) rootView, filterTextView,
          iconButton);
    }
    // Example: if filterTextView is found but iconButton is not, id still holds R.id.iconButton,
    // so the message ends with the package:id/entry name of iconButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
