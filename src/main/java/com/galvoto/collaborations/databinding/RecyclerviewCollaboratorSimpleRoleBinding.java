/*
 * Turns the collaborator simple-role row layout into a holder with its root ConstraintLayout and
 * three child widgets as final fields. Both inflate overloads end in bind. bind looks up the
 * options button, the role text and the title text by id, in that order, and builds the holder
 * only when all three are found. Otherwise it throws a NullPointerException that names the first
 * id it could not find, so a caller gets either a complete binding or an exception. container is
 * not looked up; it is the root itself.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCollaboratorSimpleRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for a child
   * with its own id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToImageButton optionsImageButton;

  @NonNull
  public final GalvoToTextView roleTextView;

  @NonNull
  public final GalvoToTextView titleTextView;

  private RecyclerviewCollaboratorSimpleRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToImageButton optionsImageButton,
      @NonNull GalvoToTextView roleTextView, @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.optionsImageButton = optionsImageButton;
    this.roleTextView = roleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static RecyclerviewCollaboratorSimpleRoleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCollaboratorSimpleRoleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only supplies layout params and the call
    // returns the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.recyclerview_collaborator_simple_role, parent, false);
    // With attachToParent true the parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCollaboratorSimpleRoleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.optionsImageButton;
      GalvoToImageButton optionsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsImageButton == null) {
        break missingId;
      }

      id = R.id.roleTextView;
      GalvoToTextView roleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerviewCollaboratorSimpleRoleBinding((ConstraintLayout) rootView, container,
          optionsImageButton, roleTextView, titleTextView);
    }
    // id still holds the lookup that failed. For example, if the button and role text are found
    // but the title is not, id is R.id.titleTextView and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
