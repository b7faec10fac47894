/*
 * Binds the negotiation date row layout to typed fields: a ConstraintLayout root with one
 * expiration name text view. inflate builds the tree from recyclerview_negotiation_date and hands
 * its root to bind. bind finds the text view by id and either returns the binding or throws naming
 * that id. container and getRoot() refer to the same root object.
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

public final class RecyclerviewNegotiationDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns the one cast root to both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView expirationNameTextView;

  private RecyclerviewNegotiationDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToTextView expirationNameTextView) {
    this.rootView = rootView;
    this.container = container;
    this.expirationNameTextView = expirationNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewNegotiationDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and its layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewNegotiationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the row root, not parent, is returned; parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.recyclerview_negotiation_date, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewNegotiationDateBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the required view that was not found.
    int id;
    missingId: {
      // The root is cast before the lookup, so a non-ConstraintLayout root fails with
      // ClassCastException before the missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.expirationNameTextView;
      GalvoToTextView expirationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationNameTextView == null) {
        break missingId;
      }

      return new RecyclerviewNegotiationDateBinding((ConstraintLayout) rootView, container,
          expirationNameTextView);
    }
    // Only expirationNameTextView can be missing here, so its package:id/entry name is what the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
