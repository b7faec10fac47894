/*
 * Binds a layout whose ConstraintLayout root contains one text view. inflate builds the tree and
 * calls bind, which casts the root to the container field and finds the text view by ID. bind then
 * builds the immutable instance, or throws a NullPointerException naming the view when it is
 * missing.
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

/**
 * A view binding for the {@link View} named {@code R.layout.recyclerview_simple_title_header}.
 *
 * @see #getRoot()
 */
public final class RecyclerviewSimpleTitleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view that represents the simple title header container.
   */
  @NonNull
  public final ConstraintLayout simpleTitleContainer;

  /**
   * The view that represents the simple title text.
   */
  @NonNull
  public final GalvoToTextView simpleTitleTextView;

  /**
   * Private, so every instance comes from bind with both views already resolved.
   */
  private RecyclerviewSimpleTitleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout simpleTitleContainer,
      @NonNull GalvoToTextView simpleTitleTextView) {
    this.rootView = rootView;
    this.simpleTitleContainer = simpleTitleContainer;
    this.simpleTitleTextView = simpleTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSimpleTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSimpleTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means parent only supplies layout parameters. The view is
    // attached solely by the addView call, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recyclerview_simple_title_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSimpleTitleHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root rather than a looked-up child, so it needs no null check. It
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout simpleTitleContainer = (ConstraintLayout) rootView;

      id = R.id.simpleTitleTextView;
      GalvoToTextView simpleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (simpleTitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewSimpleTitleHeaderBinding((ConstraintLayout) rootView,
          simpleTitleContainer, simpleTitleTextView);
    }
    // Only the text view can be missing, so the message always names R.id.simpleTitleTextView, in
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
