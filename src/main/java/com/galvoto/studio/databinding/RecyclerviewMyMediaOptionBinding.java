/*
 * Binds one media option row. Its ConstraintLayout root doubles as myMediaOptionContainer, and two
 * text views are looked up beneath it. inflate builds the row, and bind fills the final fields or
 * throws with the resource name of the first text view it cannot find. rootView and
 * myMediaOptionContainer always refer to the same object.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewMyMediaOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout myMediaOptionContainer;

  @NonNull
  public final GalvoToTextView myMediaOptionEndTextView;

  @NonNull
  public final GalvoToTextView myMediaOptionTextView;

  /**
   * Called only by bind, after both text views have been found.
   */
  private RecyclerviewMyMediaOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myMediaOptionContainer,
      @NonNull GalvoToTextView myMediaOptionEndTextView,
      @NonNull GalvoToTextView myMediaOptionTextView) {
    this.rootView = rootView;
    this.myMediaOptionContainer = myMediaOptionContainer;
    this.myMediaOptionEndTextView = myMediaOptionEndTextView;
    this.myMediaOptionTextView = myMediaOptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMyMediaOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMyMediaOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row root, not the parent, is returned. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.recyclerview_my_media_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMyMediaOptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before either lookup, so a root of another type throws ClassCastException
      // before any missing id is checked.
      ConstraintLayout myMediaOptionContainer = (ConstraintLayout) rootView;

      // If myMediaOptionEndTextView is absent, the message names it even when
      // myMediaOptionTextView is also absent, because the first failed lookup breaks out
      // immediately.
      id = R.id.myMediaOptionEndTextView;
      GalvoToTextView myMediaOptionEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (myMediaOptionEndTextView == null) {
        break missingId;
      }

      id = R.id.myMediaOptionTextView;
      GalvoToTextView myMediaOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (myMediaOptionTextView == null) {
        break missingId;
      }

      return new RecyclerviewMyMediaOptionBinding((ConstraintLayout) rootView,
          myMediaOptionContainer, myMediaOptionEndTextView, myMediaOptionTextView);
    }
    // Maps the remembered id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
