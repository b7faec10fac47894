/*
 * Gives typed access to the recyclerview_collaboration_details_actions layout: three
 * LoadingButtonView buttons and one GalvoToTextView inside a ConstraintLayout root. Callers
 * inflate through either inflate overload, both of which end in bind, or call bind directly on an
 * existing root. bind resolves the four ids in declaration order and stops at the first absent
 * one, so a holder is only ever built with every field non-null.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCollaborationDetailsActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButtonView collaborationDetailsActionAcceptButton;

  @NonNull
  public final GalvoToTextView collaborationDetailsActionOpenTextView;

  @NonNull
  public final LoadingButtonView collaborationDetailsActionRejectButton;

  @NonNull
  public final LoadingButtonView collaborationResentInviteButton;

  private RecyclerviewCollaborationDetailsActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButtonView collaborationDetailsActionAcceptButton,
      @NonNull GalvoToTextView collaborationDetailsActionOpenTextView,
      @NonNull LoadingButtonView collaborationDetailsActionRejectButton,
      @NonNull LoadingButtonView collaborationResentInviteButton) {
    this.rootView = rootView;
    this.collaborationDetailsActionAcceptButton = collaborationDetailsActionAcceptButton;
    this.collaborationDetailsActionOpenTextView = collaborationDetailsActionOpenTextView;
    this.collaborationDetailsActionRejectButton = collaborationDetailsActionRejectButton;
    this.collaborationResentInviteButton = collaborationResentInviteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCollaborationDetailsActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCollaborationDetailsActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so inflate returns the item root
    // itself. The addView below then attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_collaboration_details_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCollaborationDetailsActionsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps to the code after this block. Because id is overwritten just
    // before each lookup, it identifies exactly which view failed.
    missingId: {
      id = R.id.collaborationDetailsActionAcceptButton;
      LoadingButtonView collaborationDetailsActionAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsActionAcceptButton == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsActionOpenTextView;
      GalvoToTextView collaborationDetailsActionOpenTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsActionOpenTextView == null) {
        break missingId;
      }

      id = R.id.collaborationDetailsActionRejectButton;
      LoadingButtonView collaborationDetailsActionRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (collaborationDetailsActionRejectButton == null) {
        break missingId;
      }

      id = R.id.collaborationResentInviteButton;
      LoadingButtonView collaborationResentInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (collaborationResentInviteButton == null) {
        break missingId;
      }

      // collaborationDetailsActionAcceptButton, collaborationDetailsActionRejectButton and
      // collaborationResentInviteButton are all LoadingButtonView. Passing them in another order
      // would still compile but wire the wrong button to a field. The cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new RecyclerviewCollaborationDetailsActionsBinding((ConstraintLayout) rootView,
          collaborationDetailsActionAcceptButton, collaborationDetailsActionOpenTextView,
          collaborationDetailsActionRejectButton, collaborationResentInviteButton);
    }
    // Example: with the open text view missing, the accept lookup succeeds and id becomes
    // R.id.collaborationDetailsActionOpenTextView. getResourceName turns that id into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
