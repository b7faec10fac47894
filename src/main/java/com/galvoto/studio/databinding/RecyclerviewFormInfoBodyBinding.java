/*
 * Binds a form info body: a root ConstraintLayout, also exposed as container, holding one info
 * text view. bind takes the container from the root, looks up the text view by id, and throws a
 * NullPointerException naming that id if it is absent.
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

public final class RecyclerviewFormInfoBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView infoTextView;

  private RecyclerviewFormInfoBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToTextView infoTextView) {
    this.rootView = rootView;
    this.container = container;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormInfoBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormInfoBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_form_info_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormInfoBodyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up when the block is left by break.
    int id;
    missingId: {
      // Cast from the root, so it cannot cause the break; a non-ConstraintLayout root fails here
      // with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.infoTextView;
      GalvoToTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // rootView and container are passed as the same reference.
      return new RecyclerviewFormInfoBodyBinding((ConstraintLayout) rootView, container,
          infoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
