/*
 * Binds recyclerview_form_info_balloon, a ConstraintLayout root with a single GalvoToTextView.
 * inflate builds the view and hands its root to bind. bind finds the text view by ID or throws a
 * NullPointerException with its resource name. The container field is the root cast once more, so
 * the text view is the only view that has to be looked up.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFormInfoBalloonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout infoBalloonFormContainer;

  @NonNull
  public final GalvoToTextView infoBalloonFormTextView;

  private RecyclerviewFormInfoBalloonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoBalloonFormContainer,
      @NonNull GalvoToTextView infoBalloonFormTextView) {
    this.rootView = rootView;
    this.infoBalloonFormContainer = infoBalloonFormContainer;
    this.infoBalloonFormTextView = infoBalloonFormTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormInfoBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormInfoBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root parent-based layout params and returns that root
    // instead of parent.
    View root = inflater.inflate(R.layout.recyclerview_form_info_balloon, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormInfoBalloonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // No ID is involved, because the container is the root; only a non-ConstraintLayout root
      // could fail here.
      ConstraintLayout infoBalloonFormContainer = (ConstraintLayout) rootView;

      id = R.id.infoBalloonFormTextView;
      GalvoToTextView infoBalloonFormTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoBalloonFormTextView == null) {
        break missingId;
      }

      return new RecyclerviewFormInfoBalloonBinding((ConstraintLayout) rootView,
          infoBalloonFormContainer, infoBalloonFormTextView);
    }
    // With one lookup, a failure here always reports infoBalloonFormTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
