/*
 * Binds a layout made of a ConstraintLayout root with one text view inside it. inflate creates the
 * tree and passes it to bind, which casts the root, finds the text view by ID and throws if it is
 * absent. simpleSubtitleContainer and the private root field hold the same object.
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
 * A view binding for the {@link View} named {@code R.layout.recyclerview_simple_subtitle_header}.
 *
 * @see #getRoot()
 */
public final class RecyclerviewSimpleSubtitleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view that represents the simple subtitle header container.
   */
  @NonNull
  public final ConstraintLayout simpleSubtitleContainer;

  /**
   * The view that represents the simple subtitle text.
   */
  @NonNull
  public final GalvoToTextView simpleSubtitleTextView;

  /**
   * Only bind calls this, after the single lookup has succeeded.
   */
  private RecyclerviewSimpleSubtitleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout simpleSubtitleContainer,
      @NonNull GalvoToTextView simpleSubtitleTextView) {
    this.rootView = rootView;
    this.simpleSubtitleContainer = simpleSubtitleContainer;
    this.simpleSubtitleTextView = simpleSubtitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSimpleSubtitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSimpleSubtitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the layout
    // parameters. Attaching happens in the addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_simple_subtitle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSimpleSubtitleHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID is involved for the container, because it is the root itself. A root of any other
      // class throws ClassCastException before the lookup runs.
      ConstraintLayout simpleSubtitleContainer = (ConstraintLayout) rootView;

      id = R.id.simpleSubtitleTextView;
      GalvoToTextView simpleSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (simpleSubtitleTextView == null) {
        break missingId;
      }

      return new RecyclerviewSimpleSubtitleHeaderBinding((ConstraintLayout) rootView,
          simpleSubtitleContainer, simpleSubtitleTextView);
    }
    // With a single lookup, id can only hold R.id.simpleSubtitleTextView here, and its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
