/*
 * Wraps the recyclerview_prosociety layout, whose ConstraintLayout root holds one GalvoToTextView.
 * Either inflate overload inflates the layout and hands the root to bind. bind finds the text
 * view, checks that it exists and builds the binding. bind can also be called on a root that was
 * inflated elsewhere, and callers then read the public fields or getRoot.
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
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewProsocietyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root to fill both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView proSocietyNameTextView;

  private RecyclerviewProsocietyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToTextView proSocietyNameTextView) {
    this.rootView = rootView;
    this.container = container;
    this.proSocietyNameTextView = proSocietyNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewProsocietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewProsocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because passing true would make inflate return the parent
    // instead of the layout root that bind needs. A non-null parent still lets the inflater build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.recyclerview_prosociety, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewProsocietyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the text view
      // is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.proSocietyNameTextView;
      GalvoToTextView proSocietyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (proSocietyNameTextView == null) {
        break missingId;
      }

      return new RecyclerviewProsocietyBinding((ConstraintLayout) rootView, container,
          proSocietyNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
