/*
 * Binds recyclerview_form_input_social to typed fields for an edit text and two text views, one
 * beside the field and one for information. The inflate overloads inflate the layout and delegate
 * to bind, which resolves the three children in a fixed order and then constructs the binding.
 * bind accepts any already-inflated view tree, but its root must be a ConstraintLayout. The first
 * child that cannot be found ends bind with a NullPointerException carrying that child's resource
 * name.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToEditText;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFormInputSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToEditText fieldEditText;

  @NonNull
  public final GalvoToTextView fieldTextView;

  @NonNull
  public final GalvoToTextView infoTextView;

  private RecyclerviewFormInputSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToEditText fieldEditText, @NonNull GalvoToTextView fieldTextView,
      @NonNull GalvoToTextView infoTextView) {
    this.rootView = rootView;
    this.fieldEditText = fieldEditText;
    this.fieldTextView = fieldTextView;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormInputSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormInputSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root, which bind requires. A parent passed
    // here still supplies layout params.
    View root = inflater.inflate(R.layout.recyclerview_form_input_social, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormInputSocialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure reports the first missing view.
    int id;
    // Each step stores id before searching, so a break leaves id naming the child that failed.
    missingId: {
      id = R.id.fieldEditText;
      // findChildViewById returns null when no view inside rootView has this id. A view of another
      // class under this id fails the implicit cast with ClassCastException.
      GalvoToEditText fieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (fieldEditText == null) {
        break missingId;
      }

      id = R.id.fieldTextView;
      GalvoToTextView fieldTextView = ViewBindings.findChildViewById(rootView, id);
      if (fieldTextView == null) {
        break missingId;
      }

      // Example: if fieldTextView and infoTextView are both absent, the break happens at
      // fieldTextView, and infoTextView is never looked up or reported.
      id = R.id.infoTextView;
      GalvoToTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three children are found, so a missing
      // child is reported before a wrong root type.
      return new RecyclerviewFormInputSocialBinding((ConstraintLayout) rootView, fieldEditText,
          fieldTextView, infoTextView);
    }
    // The id is turned into a package:id/name string so the message names the view, for example
    // one ending in id/infoTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
