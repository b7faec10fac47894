/*
 * Binds the payment row layout, exposing its connection text, icon and title views. Each inflate
 * overload inflates the layout and passes the root to bind, which looks up connection text, icon
 * and title in that order. All three must be present under a ConstraintLayout root for an instance
 * to be built, and the first absent one is named in a NullPointerException.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and, through bind, is never null.
   */
  @NonNull
  public final GalvoToTextView connectionTextView;

  @NonNull
  public final GalvoToImageView iconImageView;

  @NonNull
  public final GalvoToTextView titleTextView;

  private RecyclerviewPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView connectionTextView, @NonNull GalvoToImageView iconImageView,
      @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.connectionTextView = connectionTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value, so bind gets the layout
    // root. Attaching happens through addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.connectionTextView;
      GalvoToTextView connectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      GalvoToImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Reached only after connection text and icon were found; if only the title is missing, id
      // stays at R.id.titleTextView for the message.
      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerviewPaymentBinding((ConstraintLayout) rootView, connectionTextView,
          iconImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
