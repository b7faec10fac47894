/*
 * Wraps an inflated item layout so callers get typed references to its button, description text,
 * avatar upload view and ConstraintLayout root without repeated lookups. Both inflate overloads
 * read the layout resource and pass the tree to bind, which can also be called directly on a view
 * inflated elsewhere. bind resolves each required child by ID and builds a holder with final
 * fields, or aborts with a NullPointerException naming the first child it cannot find.
 */
package com.galvoto.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.profile.R;
import com.galvoto.views.components.AvatarUploadView;
import com.galvoto.views.components.ImageSettingsTextView;
import com.galvoto.views.components.basic.GalvoToButton;

public final class RecyclerviewAccountUploadAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind stores the root itself here, so this field and rootView are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToButton uploadAccountButton;

  @NonNull
  public final ImageSettingsTextView uploadAvatarDescriptionTextView;

  @NonNull
  public final AvatarUploadView uploadAvatarImageView;

  private RecyclerviewAccountUploadAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToButton uploadAccountButton,
      @NonNull ImageSettingsTextView uploadAvatarDescriptionTextView,
      @NonNull AvatarUploadView uploadAvatarImageView) {
    this.rootView = rootView;
    this.container = container;
    this.uploadAccountButton = uploadAccountButton;
    this.uploadAvatarDescriptionTextView = uploadAvatarDescriptionTextView;
    this.uploadAvatarImageView = uploadAvatarImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAccountUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAccountUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attaching happens below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_account_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAccountUploadAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each lookup stores its ID in id before searching, so after a break the code below reports
      // exactly the view that was absent.
      id = R.id.uploadAccountButton;
      GalvoToButton uploadAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadAccountButton == null) {
        break missingId;
      }

      id = R.id.uploadAvatarDescriptionTextView;
      ImageSettingsTextView uploadAvatarDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadAvatarDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.uploadAvatarImageView;
      AvatarUploadView uploadAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadAvatarImageView == null) {
        break missingId;
      }

      return new RecyclerviewAccountUploadAvatarBinding((ConstraintLayout) rootView, container,
          uploadAccountButton, uploadAvatarDescriptionTextView, uploadAvatarImageView);
    }
    // getResourceName turns the numeric ID into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
