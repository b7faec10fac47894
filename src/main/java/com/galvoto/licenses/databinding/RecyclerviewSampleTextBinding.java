/*
 * Wraps the recyclerview_sample_text layout, a ConstraintLayout root holding one text view for a
 * contract title sample. The inflate overloads inflate the layout and pass it to bind, which finds
 * that text view by id and returns the binding, or throws a NullPointerException carrying the id's
 * resource name when it is missing.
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

public final class RecyclerviewSampleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView contractTitleSampleTextView;

  private RecyclerviewSampleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView contractTitleSampleTextView) {
    this.rootView = rootView;
    this.contractTitleSampleTextView = contractTitleSampleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSampleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSampleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent for layout params only; attachToParent true calls addView on
    // parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.recyclerview_sample_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSampleTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id lookup returns null when no child carries it, which is what sends control to the
    // throw.
    missingId: {
      id = R.id.contractTitleSampleTextView;
      GalvoToTextView contractTitleSampleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractTitleSampleTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, after the child lookup succeeded.
      return new RecyclerviewSampleTextBinding((ConstraintLayout) rootView,
          contractTitleSampleTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
