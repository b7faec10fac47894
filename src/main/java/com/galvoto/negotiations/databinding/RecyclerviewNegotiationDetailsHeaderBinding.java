/*
 * Binds the negotiation details header layout to typed fields: a header text view inside a
 * ConstraintLayout root. inflate creates the tree from recyclerview_negotiation_details_header and
 * passes its root to bind. bind resolves the header by id, then reuses the root as
 * negotiationExpirationContainer, and throws naming the id if the header is absent.
 * negotiationExpirationContainer and getRoot() are the same object.
 */
package com.galvoto.negotiations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.negotiations.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewNegotiationDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView negotiationDetailsHeader;

  /**
   * This is the root itself, not a child, since bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout negotiationExpirationContainer;

  private RecyclerviewNegotiationDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView negotiationDetailsHeader,
      @NonNull ConstraintLayout negotiationExpirationContainer) {
    this.rootView = rootView;
    this.negotiationDetailsHeader = negotiationDetailsHeader;
    this.negotiationExpirationContainer = negotiationExpirationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewNegotiationDetailsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the header is detached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewNegotiationDetailsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gets layout params from parent while
    // returning the header root for bind.
    View root = inflater.inflate(R.layout.recyclerview_negotiation_details_header, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewNegotiationDetailsHeaderBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the required view that was not found.
    int id;
    missingId: {
      id = R.id.negotiationDetailsHeader;
      GalvoToTextView negotiationDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (negotiationDetailsHeader == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing header is reported before a root of the
      // wrong type could raise ClassCastException.
      ConstraintLayout negotiationExpirationContainer = (ConstraintLayout) rootView;

      return new RecyclerviewNegotiationDetailsHeaderBinding((ConstraintLayout) rootView,
          negotiationDetailsHeader, negotiationExpirationContainer);
    }
    // getResourceName yields the package:id/entry name, which here can only be that of
    // negotiationDetailsHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
