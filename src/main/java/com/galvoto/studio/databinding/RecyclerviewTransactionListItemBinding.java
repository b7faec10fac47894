/*
 * Gives typed access to the views of the transaction list row layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which finds six required
 * child views by id under the root and reuses the root itself as the container. bind then passes
 * all of them to the private constructor. If any id is absent, bind throws a NullPointerException
 * naming it, so every binding that exists has all fields set.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewTransactionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToImageView avatarBadgeImageView;

  @NonNull
  public final AvatarImageView formAvatarImageView;

  @NonNull
  public final RelativeLayout imagesContainer;

  @NonNull
  public final GalvoToImageButton moreOptionsButton;

  @NonNull
  public final GalvoToTextView subtitleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  /**
   * Same object as rootView: bind passes the root, cast to ConstraintLayout, for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout transactionListItemContainer;

  private RecyclerviewTransactionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToImageView avatarBadgeImageView,
      @NonNull AvatarImageView formAvatarImageView, @NonNull RelativeLayout imagesContainer,
      @NonNull GalvoToImageButton moreOptionsButton, @NonNull GalvoToTextView subtitleTextView,
      @NonNull GalvoToTextView titleTextView,
      @NonNull ConstraintLayout transactionListItemContainer) {
    this.rootView = rootView;
    this.avatarBadgeImageView = avatarBadgeImageView;
    this.formAvatarImageView = formAvatarImageView;
    this.imagesContainer = imagesContainer;
    this.moreOptionsButton = moreOptionsButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.transactionListItemContainer = transactionListItemContainer;
  }

  /**
   * Implements ViewBinding.getRoot, so the row can be handled through that interface without
   * knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it gets no layout params from a container; this is the
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static RecyclerviewTransactionListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to LayoutInflater only to build layout params, since the attach flag passed there
   * is always false. The root is then added to parent here when attachToParent is true. In that
   * case parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static RecyclerviewTransactionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_transaction_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout without one of the required ids fails right after
    // inflation.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast near the end throws ClassCastException; the
   * fields of the returned binding are never null.
   */
  @NonNull
  public static RecyclerviewTransactionListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being checked, so a break leaves it on the first missing view. For
    // example, if imagesContainer is absent, id equals R.id.imagesContainer, and the two avatar
    // views already found are dropped.
    missingId: {
      id = R.id.avatarBadgeImageView;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // instead of breaking out.
      GalvoToImageView avatarBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarBadgeImageView == null) {
        break missingId;
      }

      id = R.id.formAvatarImageView;
      AvatarImageView formAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (formAvatarImageView == null) {
        break missingId;
      }

      id = R.id.imagesContainer;
      RelativeLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.moreOptionsButton;
      GalvoToImageButton moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      GalvoToTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The container is not looked up by id; it is the root itself, so this step can only fail
      // through the cast.
      ConstraintLayout transactionListItemContainer = (ConstraintLayout) rootView;

      return new RecyclerviewTransactionListItemBinding((ConstraintLayout) rootView,
          avatarBadgeImageView, formAvatarImageView, imagesContainer, moreOptionsButton,
          subtitleTextView, titleTextView, transactionListItemContainer);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
