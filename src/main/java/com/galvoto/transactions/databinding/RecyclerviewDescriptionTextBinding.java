/*
 * Wraps the description text list item layout, a single text view under a ConstraintLayout root.
 * inflate builds the tree and bind finds that one child by ID, returning the binding or throwing
 * with the resource name if it is absent.
 */
package com.galvoto.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.transactions.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDescriptionTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView descriptionTextTextview;

  private RecyclerviewDescriptionTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView descriptionTextTextview) {
    this.rootView = rootView;
    this.descriptionTextTextview = descriptionTextTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDescriptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds root by hand after an unattached inflate, so bind gets the item root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_description_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDescriptionTextBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means descriptionTextTextview was not found.
    missingId: {
      id = R.id.descriptionTextTextview;
      GalvoToTextView descriptionTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextTextview == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout.
      return new RecyclerviewDescriptionTextBinding((ConstraintLayout) rootView,
          descriptionTextTextview);
    }
    // The name comes from id, which at this point can only be R.id.descriptionTextTextview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
