/*
 * Binds the collaborator publishing row, which holds two edit fields and two text views under a
 * root exposed as container. inflate builds the views and passes the root to bind. bind looks up
 * the four children in order and throws NullPointerException naming the first missing one;
 * otherwise the private constructor stores them all.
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
import com.galvoto.views.components.basic.GalvoToEditText;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCollaboratorPubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToEditText profitShareEditText;

  @NonNull
  public final GalvoToTextView profitShareTextView;

  @NonNull
  public final GalvoToEditText publishingEditText;

  @NonNull
  public final GalvoToTextView publishingTextView;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private RecyclerviewCollaboratorPubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToEditText profitShareEditText,
      @NonNull GalvoToTextView profitShareTextView,
      @NonNull GalvoToEditText publishingEditText,
      @NonNull GalvoToTextView publishingTextView) {
    this.rootView = rootView;
    this.container = container;
    this.profitShareEditText = profitShareEditText;
    this.profitShareTextView = profitShareTextView;
    this.publishingEditText = publishingEditText;
    this.publishingTextView = publishingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCollaboratorPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCollaboratorPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take its layout parameters, while false defers attaching to
    // the addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.recyclerview_collaborator_pub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCollaboratorPubBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Cast once up front; a root that is not a ConstraintLayout throws ClassCastException before
      // any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Edit and text views are looked up alternately, so a layout missing both publishing views
      // reports publishingEditText, the earlier of the two.
      id = R.id.profitShareEditText;
      GalvoToEditText profitShareEditText = ViewBindings.findChildViewById(rootView, id);
      if (profitShareEditText == null) {
        break missingId;
      }

      id = R.id.profitShareTextView;
      GalvoToTextView profitShareTextView = ViewBindings.findChildViewById(rootView, id);
      if (profitShareTextView == null) {
        break missingId;
      }

      id = R.id.publishingEditText;
      GalvoToEditText publishingEditText = ViewBindings.findChildViewById(rootView, id);
      if (publishingEditText == null) {
        break missingId;
      }

      id = R.id.publishingTextView;
      GalvoToTextView publishingTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingTextView == null) {
        break missingId;
      }

      return new RecyclerviewCollaboratorPubBinding((ConstraintLayout) rootView, container,
          profitShareEditText, profitShareTextView, publishingEditText, publishingTextView);
    }
    // For example, after a break at profitShareTextView, the message is the prefix followed by
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
