/*
 * Binds the view_copy_item_single_statistic layout, a LinearLayout root with an image view and a
 * text view, to typed fields. The root is also exposed as copyItemSingleStatisticContainer, since
 * bind takes the container from the root and not from a lookup. Both inflate overloads build the
 * tree and end in bind, which verifies the two children and throws with the first missing ID.
 */
package com.galvoto.beatid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.beatid.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewCopyItemSingleStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, and it is never searched for by ID.
   */
  @NonNull
  public final LinearLayout copyItemSingleStatisticContainer;

  @NonNull
  public final GalvoToImageView copyItemSingleStatisticImageView;

  @NonNull
  public final GalvoToTextView copyItemSingleStatisticTextView;

  /**
   * Only bind calls this constructor, after confirming that the image and text views exist.
   */
  private ViewCopyItemSingleStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyItemSingleStatisticContainer,
      @NonNull GalvoToImageView copyItemSingleStatisticImageView,
      @NonNull GalvoToTextView copyItemSingleStatisticTextView) {
    this.rootView = rootView;
    this.copyItemSingleStatisticContainer = copyItemSingleStatisticContainer;
    this.copyItemSingleStatisticImageView = copyItemSingleStatisticImageView;
    this.copyItemSingleStatisticTextView = copyItemSingleStatisticTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCopyItemSingleStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCopyItemSingleStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. If requested, it is attached afterwards, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.view_copy_item_single_statistic, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent as true must also pass a parent, because addView is called
      // on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCopyItemSingleStatisticBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup and sets no id. A root of the wrong type throws
      // ClassCastException here and never reaches the missing-view message.
      LinearLayout copyItemSingleStatisticContainer = (LinearLayout) rootView;

      // From here, id must be set before each break, so the message after the block names the view
      // that was not found.
      id = R.id.copyItemSingleStatisticImageView;
      GalvoToImageView copyItemSingleStatisticImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyItemSingleStatisticImageView == null) {
        break missingId;
      }

      id = R.id.copyItemSingleStatisticTextView;
      GalvoToTextView copyItemSingleStatisticTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyItemSingleStatisticTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the container field, giving two references to
      // one view.
      return new ViewCopyItemSingleStatisticBinding((LinearLayout) rootView,
          copyItemSingleStatisticContainer, copyItemSingleStatisticImageView,
          copyItemSingleStatisticTextView);
    }
    // Example: the layout lacks the text view. The image lookup succeeds, id becomes
    // R.id.copyItemSingleStatisticTextView, the lookup returns null, and the message ends in
    // id/copyItemSingleStatisticTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
