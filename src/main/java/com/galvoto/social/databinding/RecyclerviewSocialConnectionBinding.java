/*
 * Binds the recyclerview_social_connection layout: inflate builds the tree, and bind finds the
 * arrow image and the two text views under the root and wraps them with the root in one object.
 * The root also serves as the container field. The lookups run in a fixed order, and the first one
 * that fails ends bind with a NullPointerException naming that id, so no binding is returned with
 * an empty field.
 */
package com.galvoto.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.social.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSocialConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView arrowNextImageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView socialStatusText;

  @NonNull
  public final GalvoToTextView socialTextView;

  private RecyclerviewSocialConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView arrowNextImageView, @NonNull ConstraintLayout container,
      @NonNull GalvoToTextView socialStatusText, @NonNull GalvoToTextView socialTextView) {
    this.rootView = rootView;
    this.arrowNextImageView = arrowNextImageView;
    this.container = container;
    this.socialStatusText = socialStatusText;
    this.socialTextView = socialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSocialConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSocialConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take its layout params. Attaching waits for the check
    // below, so it happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.recyclerview_social_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSocialConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowNextImageView;
      // The generic result is cast to GalvoToImageView at this assignment. If the id belongs to
      // a different view type in the layout, this throws ClassCastException instead of breaking
      // out.
      GalvoToImageView arrowNextImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowNextImageView == null) {
        break missingId;
      }

      // The container is the root itself, since the lookups search only below it. The cast comes
      // after the arrow lookup, so a missing arrow is reported before a wrong root type is
      // noticed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.socialStatusText;
      GalvoToTextView socialStatusText = ViewBindings.findChildViewById(rootView, id);
      if (socialStatusText == null) {
        break missingId;
      }

      // The text views are looked up status first, then name. This order decides which id the
      // message names when both are absent.
      id = R.id.socialTextView;
      GalvoToTextView socialTextView = ViewBindings.findChildViewById(rootView, id);
      if (socialTextView == null) {
        break missingId;
      }

      return new RecyclerviewSocialConnectionBinding((ConstraintLayout) rootView,
          arrowNextImageView, container, socialStatusText, socialTextView);
    }
    // By this point id holds the last id tried, the one whose lookup returned null.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
