/*
 * Binds the recyclerview_promote_terms_and_conditions layout and exposes its one text view.
 * inflate inflates the layout and passes the root to bind, which looks for the text view among the
 * root's descendants. bind returns the binding, or throws a NullPointerException naming the ID
 * when the view is absent.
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

public final class RecyclerviewPromoteTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView termsAndConditionsTextView;

  private RecyclerviewPromoteTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView termsAndConditionsTextView) {
    this.rootView = rootView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root instead of the parent; attaching
    // is done afterwards with addView.
    View root = inflater.inflate(R.layout.recyclerview_promote_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.termsAndConditionsTextView;
      GalvoToTextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      return new RecyclerviewPromoteTermsAndConditionsBinding((ConstraintLayout) rootView,
          termsAndConditionsTextView);
    }
    // There is only one lookup, so this path always names termsAndConditionsTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
