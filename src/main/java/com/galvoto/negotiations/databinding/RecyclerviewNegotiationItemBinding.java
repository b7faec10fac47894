/*
 * Wraps the negotiation item layout so callers reach its image-and-badge view and its card
 * container as typed fields instead of searching the tree by id. Both inflate overloads end in
 * bind, which checks that the one required child exists before it builds the holder. The root view
 * is reused as the card container, so two fields point at the same object.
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
import com.galvoto.views.components.DisplayImageFullBadgeExtraLargeView;

public final class RecyclerviewNegotiationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DisplayImageFullBadgeExtraLargeView displayNegotiationView;

  @NonNull
  public final ConstraintLayout negotiationCardContainer;

  private RecyclerviewNegotiationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisplayImageFullBadgeExtraLargeView displayNegotiationView,
      @NonNull ConstraintLayout negotiationCardContainer) {
    this.rootView = rootView;
    this.displayNegotiationView = displayNegotiationView;
    this.negotiationCardContainer = negotiationCardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewNegotiationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to resolve the root element's layout attributes
    // against, so the caller must supply layout params when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewNegotiationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it; attaching is kept false here
    // and done by addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_negotiation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewNegotiationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.displayNegotiationView;
      DisplayImageFullBadgeExtraLargeView displayNegotiationView = ViewBindings.findChildViewById(rootView, id);
      if (displayNegotiationView == null) {
        break missingId;
      }

      // The card container is the root itself, not a looked-up child, so this cast and the one
      // below throw ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout negotiationCardContainer = (ConstraintLayout) rootView;

      return new RecyclerviewNegotiationItemBinding((ConstraintLayout) rootView,
          displayNegotiationView, negotiationCardContainer);
    }
    // Reached only through break; id still holds the lookup that failed, and getResourceName turns
    // that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
