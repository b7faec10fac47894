/*
 * Binds a start-header layout's root to three children: a relative-layout container and two avatar
 * image views, all found by id. Both inflate overloads end in bind, which checks each id in turn.
 * bind returns a populated instance only when all three are present and otherwise throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout, since it
 * is cast before construction.
 */
package com.galvoto.negotiations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.negotiations.R;
import com.galvoto.views.components.AvatarImageView;

public final class ViewNegotiationStartHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id independently of meImageView; bind does not check how the two are nested.
   */
  @NonNull
  public final RelativeLayout imageMeContainerLayout;

  @NonNull
  public final AvatarImageView meImageView;

  @NonNull
  public final AvatarImageView otherImageView;

  /**
   * Private so instances exist only after bind has confirmed all three views.
   */
  private ViewNegotiationStartHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout imageMeContainerLayout, @NonNull AvatarImageView meImageView,
      @NonNull AvatarImageView otherImageView) {
    this.rootView = rootView;
    this.imageMeContainerLayout = imageMeContainerLayout;
    this.meImageView = meImageView;
    this.otherImageView = otherImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ViewNegotiationStartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNegotiationStartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns this layout's root; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_negotiation_start_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNegotiationStartHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups go imageMeContainerLayout, meImageView, otherImageView; e.g. with meImageView
    // missing, id holds R.id.meImageView at the break, and otherImageView is not searched.
    missingId: {
      id = R.id.imageMeContainerLayout;
      RelativeLayout imageMeContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageMeContainerLayout == null) {
        break missingId;
      }

      id = R.id.meImageView;
      AvatarImageView meImageView = ViewBindings.findChildViewById(rootView, id);
      if (meImageView == null) {
        break missingId;
      }

      id = R.id.otherImageView;
      AvatarImageView otherImageView = ViewBindings.findChildViewById(rootView, id);
      if (otherImageView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups and throws ClassCastException if the root is
      // another view type.
      return new ViewNegotiationStartHeaderBinding((ConstraintLayout) rootView,
          imageMeContainerLayout, meImageView, otherImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
