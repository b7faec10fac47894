/*
 * Wraps the recyclerview_third_party_samples layout so callers get its root and its single text
 * view as typed fields. Both inflate overloads end in bind, which finds the child by id once and
 * passes it, with the root cast, to the private constructor. If the child is absent, bind throws a
 * NullPointerException that names the missing id.
 */
package com.galvoto.licenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.licenses.R;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Binding for recyclerview_third_party_samples. Its root must be a ConstraintLayout that holds a
 * GalvoToTextView with id contractThirdPartySamples.
 */
public final class RecyclerviewThirdPartySamplesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView contractThirdPartySamples;

  private RecyclerviewThirdPartySamplesBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView contractThirdPartySamples) {
    this.rootView = rootView;
    this.contractThirdPartySamples = contractThirdPartySamples;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewThirdPartySamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewThirdPartySamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is done by hand below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_third_party_samples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewThirdPartySamplesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.contractThirdPartySamples;
      GalvoToTextView contractThirdPartySamples = ViewBindings.findChildViewById(rootView, id);
      if (contractThirdPartySamples == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new RecyclerviewThirdPartySamplesBinding((ConstraintLayout) rootView,
          contractThirdPartySamples);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
