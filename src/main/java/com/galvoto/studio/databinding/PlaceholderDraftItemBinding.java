/*
 * Binds the placeholder_draft_item layout to typed fields: the root ConstraintLayout, two image
 * views and two text views. inflate creates the layout and hands its root to bind. bind casts the
 * root and looks up four children by id. It builds the instance through the private constructor
 * only when all are present; otherwise it throws a NullPointerException that names the first
 * absent id.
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
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class PlaceholderDraftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a child. bind takes it from the root because the child
   * lookups search only below the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageView overviewDraftImageView;

  @NonNull
  public final GalvoToImageView overviewDraftMoreOptionImageView;

  @NonNull
  public final GalvoToTextView overviewDraftSubTitleTextView;

  @NonNull
  public final GalvoToTextView overviewDraftTitleTextView;

  private PlaceholderDraftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToImageView overviewDraftImageView,
      @NonNull GalvoToImageView overviewDraftMoreOptionImageView,
      @NonNull GalvoToTextView overviewDraftSubTitleTextView,
      @NonNull GalvoToTextView overviewDraftTitleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.overviewDraftImageView = overviewDraftImageView;
    this.overviewDraftMoreOptionImageView = overviewDraftMoreOptionImageView;
    this.overviewDraftSubTitleTextView = overviewDraftSubTitleTextView;
    this.overviewDraftTitleTextView = overviewDraftTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned root is the inflated view. The parent
    // is used for layout params only and, when asked, is added to by hand below.
    View root = inflater.inflate(R.layout.placeholder_draft_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderDraftItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.overviewDraftImageView;
      GalvoToImageView overviewDraftImageView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftImageView == null) {
        break missingId;
      }

      id = R.id.overviewDraftMoreOptionImageView;
      GalvoToImageView overviewDraftMoreOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftMoreOptionImageView == null) {
        break missingId;
      }

      id = R.id.overviewDraftSubTitleTextView;
      GalvoToTextView overviewDraftSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.overviewDraftTitleTextView;
      GalvoToTextView overviewDraftTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewDraftTitleTextView == null) {
        break missingId;
      }

      return new PlaceholderDraftItemBinding((ConstraintLayout) rootView, container,
          overviewDraftImageView, overviewDraftMoreOptionImageView, overviewDraftSubTitleTextView,
          overviewDraftTitleTextView);
    }
    // Reached only by a break, with id holding the first id that findChildViewById did not find.
    // For example, a missing subtitle view reports its name here, and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
