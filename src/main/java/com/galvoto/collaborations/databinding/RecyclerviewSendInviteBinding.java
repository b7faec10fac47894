/*
 * Binds the send-invite row layout: a ConstraintLayout root with an icon, a subtitle and a title.
 * The inflate overloads inflate detached, add the root to the parent when asked, and pass it to
 * bind. bind exposes the root twice, as distributionSendInviteContainer and internally as
 * rootView. It then resolves the icon, subtitle and title in that order, and fails with a
 * NullPointerException naming the first missing id.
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
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSendInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the cast root here, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout distributionSendInviteContainer;

  @NonNull
  public final GalvoToImageView distributionSendInviteIcon;

  @NonNull
  public final GalvoToTextView distributionSendInviteSubtitle;

  @NonNull
  public final GalvoToTextView distributionSendInviteTitle;

  private RecyclerviewSendInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout distributionSendInviteContainer,
      @NonNull GalvoToImageView distributionSendInviteIcon,
      @NonNull GalvoToTextView distributionSendInviteSubtitle,
      @NonNull GalvoToTextView distributionSendInviteTitle) {
    this.rootView = rootView;
    this.distributionSendInviteContainer = distributionSendInviteContainer;
    this.distributionSendInviteIcon = distributionSendInviteIcon;
    this.distributionSendInviteSubtitle = distributionSendInviteSubtitle;
    this.distributionSendInviteTitle = distributionSendInviteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; passing false keeps the returned view the layout
    // root so bind receives it.
    View root = inflater.inflate(R.layout.recyclerview_send_invite, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSendInviteBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Casting the root first means a non-ConstraintLayout root throws ClassCastException before
      // any child lookup.
      ConstraintLayout distributionSendInviteContainer = (ConstraintLayout) rootView;

      // Icon is checked before subtitle and title, so a row missing all three reports the icon's
      // id.
      id = R.id.distributionSendInviteIcon;
      GalvoToImageView distributionSendInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (distributionSendInviteIcon == null) {
        break missingId;
      }

      id = R.id.distributionSendInviteSubtitle;
      GalvoToTextView distributionSendInviteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (distributionSendInviteSubtitle == null) {
        break missingId;
      }

      id = R.id.distributionSendInviteTitle;
      GalvoToTextView distributionSendInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (distributionSendInviteTitle == null) {
        break missingId;
      }

      // All three children were found, so the constructor receives the root, the container alias
      // and three non-null views.
      return new RecyclerviewSendInviteBinding((ConstraintLayout) rootView,
          distributionSendInviteContainer, distributionSendInviteIcon,
          distributionSendInviteSubtitle, distributionSendInviteTitle);
    }
    // id is the failed lookup's id, e.g. R.id.distributionSendInviteSubtitle when only the
    // subtitle is absent, given in full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
