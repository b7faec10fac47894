/*
 * Wraps the customer avatar list item layout: an avatar image view plus username and subtitle text
 * views under a ConstraintLayout root. inflate builds the tree and passes it to bind, which finds
 * the three children by ID. bind returns a binding holding them, or throws with the name of the
 * first one missing.
 */
package com.galvoto.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.transactions.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCustomerAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView customerAvatarImageView;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView usernameTextView;

  private RecyclerviewCustomerAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView customerAvatarImageView,
      @NonNull GalvoToTextView subtitleTextView, @NonNull GalvoToTextView usernameTextView) {
    this.rootView = rootView;
    this.customerAvatarImageView = customerAvatarImageView;
    this.subtitleTextView = subtitleTextView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCustomerAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCustomerAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds root by hand, so bind always receives the item's own root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_customer_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCustomerAvatarBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception below can name the ID that failed.
    int id;
    missingId: {
      id = R.id.customerAvatarImageView;
      GalvoToImageView customerAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (customerAvatarImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      GalvoToTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      GalvoToTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerviewCustomerAvatarBinding((ConstraintLayout) rootView,
          customerAvatarImageView, subtitleTextView, usernameTextView);
    }
    // The lookups run in the order image, subtitle, username. So if subtitle and username are both
    // absent, the message names subtitleTextView and the username lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
