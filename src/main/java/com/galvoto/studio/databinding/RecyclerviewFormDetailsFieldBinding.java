/*
 * Binds a form details field row: description, field and value text views plus an AvatarImageView
 * under a root ConstraintLayout. inflate builds the views and passes the root to bind. bind looks
 * up the four ids in a fixed order and either constructs the binding with all of them or throws a
 * NullPointerException naming the first id that is absent. getRoot returns the root for display.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFormDetailsFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView descriptionTextView;

  @NonNull
  public final GalvoToTextView fieldTextView;

  @NonNull
  public final AvatarImageView formAvatarImageView;

  @NonNull
  public final GalvoToTextView valueTextView;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private RecyclerviewFormDetailsFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView descriptionTextView, @NonNull GalvoToTextView fieldTextView,
      @NonNull AvatarImageView formAvatarImageView, @NonNull GalvoToTextView valueTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.fieldTextView = fieldTextView;
    this.formAvatarImageView = formAvatarImageView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormDetailsFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormDetailsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params; attachment is left to the step below, which needs
    // parent non-null.
    View root = inflater.inflate(R.layout.recyclerview_form_details_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormDetailsFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent: with both
      // fieldTextView and valueTextView missing, the break happens at fieldTextView and the
      // message names only that id.
      id = R.id.descriptionTextView;
      GalvoToTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.fieldTextView;
      GalvoToTextView fieldTextView = ViewBindings.findChildViewById(rootView, id);
      if (fieldTextView == null) {
        break missingId;
      }

      id = R.id.formAvatarImageView;
      AvatarImageView formAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (formAvatarImageView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      GalvoToTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new RecyclerviewFormDetailsFieldBinding((ConstraintLayout) rootView,
          descriptionTextView, fieldTextView, formAvatarImageView, valueTextView);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
