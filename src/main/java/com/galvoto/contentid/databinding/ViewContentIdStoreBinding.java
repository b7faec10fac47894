/*
 * Binds the content ID store view layout: an image, a divider, net value, title and subtitle text
 * views, and a next button, all inside a ConstraintLayout root. The inflate overloads build the
 * layout and defer to bind, which resolves each child by ID in a fixed sequence. The first child
 * not found makes bind throw a NullPointerException carrying that view's resource name, so a
 * complete binding is never half-built. The root is exposed both through getRoot and as
 * viewStoreContentIdContainer.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.contentid.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewContentIdStoreBinding implements ViewBinding {
  /**
   * Identical to viewStoreContentIdContainer; getRoot returns it to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout viewStoreContentIdContainer;

  @NonNull
  public final AvatarImageView viewStoreContentIdImageView;

  /**
   * Declared as a plain View, so the lookup accepts any view type carrying this ID.
   */
  @NonNull
  public final View viewStoreContentIdLineView;

  @NonNull
  public final GalvoToTextView viewStoreContentIdNetValueTextView;

  @NonNull
  public final GalvoToImageButton viewStoreContentIdNextImageButton;

  @NonNull
  public final GalvoToTextView viewStoreContentIdSubtitleTextView;

  @NonNull
  public final GalvoToTextView viewStoreContentIdTitleTextView;

  private ViewContentIdStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewStoreContentIdContainer,
      @NonNull AvatarImageView viewStoreContentIdImageView, @NonNull View viewStoreContentIdLineView,
      @NonNull GalvoToTextView viewStoreContentIdNetValueTextView,
      @NonNull GalvoToImageButton viewStoreContentIdNextImageButton,
      @NonNull GalvoToTextView viewStoreContentIdSubtitleTextView,
      @NonNull GalvoToTextView viewStoreContentIdTitleTextView) {
    this.rootView = rootView;
    this.viewStoreContentIdContainer = viewStoreContentIdContainer;
    this.viewStoreContentIdImageView = viewStoreContentIdImageView;
    this.viewStoreContentIdLineView = viewStoreContentIdLineView;
    this.viewStoreContentIdNetValueTextView = viewStoreContentIdNetValueTextView;
    this.viewStoreContentIdNextImageButton = viewStoreContentIdNextImageButton;
    this.viewStoreContentIdSubtitleTextView = viewStoreContentIdSubtitleTextView;
    this.viewStoreContentIdTitleTextView = viewStoreContentIdTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentIdStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentIdStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params while the false flag keeps it
    // detached; the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_content_id_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentIdStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of the wrong type raises
      // ClassCastException before a missing child could be reported.
      ConstraintLayout viewStoreContentIdContainer = (ConstraintLayout) rootView;

      // id is updated before every lookup, so a break leaves the failing ID in it. If everything
      // up to the next button is found but the subtitle is missing, the message names
      // viewStoreContentIdSubtitleTextView and the title lookup never runs.
      id = R.id.viewStoreContentIdImageView;
      AvatarImageView viewStoreContentIdImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreContentIdImageView == null) {
        break missingId;
      }

      id = R.id.viewStoreContentIdLineView;
      View viewStoreContentIdLineView = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreContentIdLineView == null) {
        break missingId;
      }

      id = R.id.viewStoreContentIdNetValueTextView;
      GalvoToTextView viewStoreContentIdNetValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreContentIdNetValueTextView == null) {
        break missingId;
      }

      id = R.id.viewStoreContentIdNextImageButton;
      GalvoToImageButton viewStoreContentIdNextImageButton = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreContentIdNextImageButton == null) {
        break missingId;
      }

      id = R.id.viewStoreContentIdSubtitleTextView;
      GalvoToTextView viewStoreContentIdSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreContentIdSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.viewStoreContentIdTitleTextView;
      GalvoToTextView viewStoreContentIdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreContentIdTitleTextView == null) {
        break missingId;
      }

      // Only reached when all six children were found; the root fills both the rootView and
      // container slots.
      return new ViewContentIdStoreBinding((ConstraintLayout) rootView, viewStoreContentIdContainer,
          viewStoreContentIdImageView, viewStoreContentIdLineView, viewStoreContentIdNetValueTextView,
          viewStoreContentIdNextImageButton, viewStoreContentIdSubtitleTextView, viewStoreContentIdTitleTextView);
    }
    // Runs only after a break; it maps the numeric ID to its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
