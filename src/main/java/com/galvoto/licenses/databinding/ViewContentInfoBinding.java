/*
 * Binds the view_content_info layout and exposes its LinearLayoutCompat root plus seven typed view
 * fields, one of which is the root again as contentInfoContainer. The inflate overloads build the
 * view tree and hand it to bind. bind looks up six children by id in a fixed order and stops at
 * the first one that is absent. A complete set goes to the private constructor; otherwise a
 * NullPointerException names the missing id. The binding only keeps references to the inflated
 * views and holds no other state.
 */
package com.galvoto.licenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.licenses.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.components.figma.SimplePlayerTitleTextView;

public final class ViewContentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GalvoToTextView contentEligibleTextView;

  /**
   * This is the same object as the root view; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayoutCompat contentInfoContainer;

  @NonNull
  public final AvatarImageView contentInfoImageView;

  @NonNull
  public final LinearLayoutCompat contentInfoSubContainer;

  @NonNull
  public final SimplePlayerTitleTextView contentInfoTitleTextView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final BadgeTextView contentStatusBadgeTextView;

  private ViewContentInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GalvoToTextView contentEligibleTextView,
      @NonNull LinearLayoutCompat contentInfoContainer, @NonNull AvatarImageView contentInfoImageView,
      @NonNull LinearLayoutCompat contentInfoSubContainer,
      @NonNull SimplePlayerTitleTextView contentInfoTitleTextView,
      @NonNull RecyclerView contentRecyclerView,
      @NonNull BadgeTextView contentStatusBadgeTextView) {
    this.rootView = rootView;
    this.contentEligibleTextView = contentEligibleTextView;
    this.contentInfoContainer = contentInfoContainer;
    this.contentInfoImageView = contentInfoImageView;
    this.contentInfoSubContainer = contentInfoSubContainer;
    this.contentInfoTitleTextView = contentInfoTitleTextView;
    this.contentRecyclerView = contentRecyclerView;
    this.contentStatusBadgeTextView = contentStatusBadgeTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller attaches the root later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which bind
    // needs. The parent only supplies layout params, and attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_content_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only contentInfoTitleTextView is missing, the checks for
    // contentEligibleTextView, contentInfoImageView and contentInfoSubContainer pass. id is then
    // R.id.contentInfoTitleTextView, the break skips the constructor, and the error names that id.
    missingId: {
      id = R.id.contentEligibleTextView;
      GalvoToTextView contentEligibleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentEligibleTextView == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById searches only the root's children,
      // so the root is cast instead. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, after the first lookup has succeeded.
      LinearLayoutCompat contentInfoContainer = (LinearLayoutCompat) rootView;

      id = R.id.contentInfoImageView;
      AvatarImageView contentInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoImageView == null) {
        break missingId;
      }

      id = R.id.contentInfoSubContainer;
      LinearLayoutCompat contentInfoSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoSubContainer == null) {
        break missingId;
      }

      id = R.id.contentInfoTitleTextView;
      SimplePlayerTitleTextView contentInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.contentStatusBadgeTextView;
      BadgeTextView contentStatusBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentStatusBadgeTextView == null) {
        break missingId;
      }

      // rootView and contentInfoContainer receive the same view, so either field can be used for
      // the outer layout.
      return new ViewContentInfoBinding((LinearLayoutCompat) rootView, contentEligibleTextView,
          contentInfoContainer, contentInfoImageView, contentInfoSubContainer,
          contentInfoTitleTextView, contentRecyclerView, contentStatusBadgeTextView);
    }
    // This is reached only through a break. id then holds the first id found missing in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
