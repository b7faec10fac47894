/*
 * Binds the invite-collaborator card layout: a ConstraintLayout root with ten required children,
 * among them accept and decline buttons, an info view, a divider-like view, an avatar, a musician
 * label and several text views. Each inflate overload inflates without attaching, optionally adds
 * the root to the parent, then calls bind. bind resolves the ten ids one after another and builds
 * the holder only if every lookup returns a view. The first id whose lookup returns null is
 * reported by resource name in a NullPointerException. The root ConstraintLayout is reachable only
 * through getRoot, since no public field is assigned from it.
 */
package com.galvoto.collaborations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.collaborations.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.ItemInfoView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.SimpleMusicianLabelView;

public final class RecyclerviewInviteCollaboratorCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View collaboratorContainerView;

  @NonNull
  public final GalvoToButton collaboratorInviteAcceptButton;

  @NonNull
  public final ItemInfoView collaboratorInviteCardInfoView;

  /**
   * Also plain View; bind places no type requirement on it beyond being a View.
   */
  @NonNull
  public final View collaboratorInviteCardLineView;

  @NonNull
  public final GalvoToButton collaboratorInviteDeclineButton;

  @NonNull
  public final AvatarImageView collaboratorInviteOwnerImageView;

  /**
   * Declared as SimpleMusicianLabelView; the layout must place that class under this id or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleMusicianLabelView collaboratorInviteOwnerNameTextView;

  @NonNull
  public final GalvoToTextView collaboratorInviteOwnerTextView;

  @NonNull
  public final GalvoToTextView collaboratorInviteRoleTextView;

  @NonNull
  public final GalvoToTextView collaboratorInviteRoleValueTextView;

  private RecyclerviewInviteCollaboratorCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View collaboratorContainerView,
      @NonNull GalvoToButton collaboratorInviteAcceptButton,
      @NonNull ItemInfoView collaboratorInviteCardInfoView,
      @NonNull View collaboratorInviteCardLineView,
      @NonNull GalvoToButton collaboratorInviteDeclineButton,
      @NonNull AvatarImageView collaboratorInviteOwnerImageView,
      @NonNull SimpleMusicianLabelView collaboratorInviteOwnerNameTextView,
      @NonNull GalvoToTextView collaboratorInviteOwnerTextView,
      @NonNull GalvoToTextView collaboratorInviteRoleTextView,
      @NonNull GalvoToTextView collaboratorInviteRoleValueTextView) {
    this.rootView = rootView;
    this.collaboratorContainerView = collaboratorContainerView;
    this.collaboratorInviteAcceptButton = collaboratorInviteAcceptButton;
    this.collaboratorInviteCardInfoView = collaboratorInviteCardInfoView;
    this.collaboratorInviteCardLineView = collaboratorInviteCardLineView;
    this.collaboratorInviteDeclineButton = collaboratorInviteDeclineButton;
    this.collaboratorInviteOwnerImageView = collaboratorInviteOwnerImageView;
    this.collaboratorInviteOwnerNameTextView = collaboratorInviteOwnerNameTextView;
    this.collaboratorInviteOwnerTextView = collaboratorInviteOwnerTextView;
    this.collaboratorInviteRoleTextView = collaboratorInviteRoleTextView;
    this.collaboratorInviteRoleValueTextView = collaboratorInviteRoleValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewInviteCollaboratorCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so no layout params are generated and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewInviteCollaboratorCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the card root itself; attaching, if asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.recyclerview_invite_collaborator_card, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewInviteCollaboratorCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // Lookups run in alphabetical order of id name. With several children missing, only the first
    // in that order is reported. Example: if both the decline button and the role value text are
    // absent, the message names collaboratorInviteDeclineButton.
    missingId: {
      id = R.id.collaboratorContainerView;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException here, not the
      // NullPointerException below.
      View collaboratorContainerView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorContainerView == null) {
        break missingId;
      }

      id = R.id.collaboratorInviteAcceptButton;
      GalvoToButton collaboratorInviteAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorInviteAcceptButton == null) {
        break missingId;
      }

      id = R.id.collaboratorInviteCardInfoView;
      ItemInfoView collaboratorInviteCardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorInviteCardInfoView == null) {
        break missingId;
      }

      id = R.id.collaboratorInviteCardLineView;
      View collaboratorInviteCardLineView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorInviteCardLineView == null) {
        break missingId;
      }

      id = R.id.collaboratorInviteDeclineButton;
      GalvoToButton collaboratorInviteDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorInviteDeclineButton == null) {
        break missingId;
      }

      id = R.id.collaboratorInviteOwnerImageView;
      // Must be an AvatarImageView or a subclass for the assignment to succeed.
      AvatarImageView collaboratorInviteOwnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorInviteOwnerImageView == null) {
        break missingId;
      }

      id = R.id.collaboratorInviteOwnerNameTextView;
      SimpleMusicianLabelView collaboratorInviteOwnerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorInviteOwnerNameTextView == null) {
        break missingId;
      }

      id = R.id.collaboratorInviteOwnerTextView;
      GalvoToTextView collaboratorInviteOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorInviteOwnerTextView == null) {
        break missingId;
      }

      id = R.id.collaboratorInviteRoleTextView;
      GalvoToTextView collaboratorInviteRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorInviteRoleTextView == null) {
        break missingId;
      }

      id = R.id.collaboratorInviteRoleValueTextView;
      GalvoToTextView collaboratorInviteRoleValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorInviteRoleValueTextView == null) {
        break missingId;
      }

      // Reached only once all ten lookups have returned non-null views. The root must be a
      // ConstraintLayout or this cast throws.
      return new RecyclerviewInviteCollaboratorCardBinding((ConstraintLayout) rootView,
          collaboratorContainerView, collaboratorInviteAcceptButton, collaboratorInviteCardInfoView,
          collaboratorInviteCardLineView, collaboratorInviteDeclineButton,
          collaboratorInviteOwnerImageView, collaboratorInviteOwnerNameTextView,
          collaboratorInviteOwnerTextView, collaboratorInviteRoleTextView,
          collaboratorInviteRoleValueTextView);
    }
    // id holds the last id tried, which is the one that failed, since every successful lookup
    // moves on and overwrites it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
