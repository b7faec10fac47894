/*
 * Binds the license-info row layout: a ConstraintLayout root, exposed as both rootView and
 * container, and one text view found by id. inflate creates the layout and hands its root to bind,
 * which throws a NullPointerException naming infoTextView's resource if that view is missing.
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

public final class RecyclerviewInfoLicensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView infoTextView;

  private RecyclerviewInfoLicensesBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerviewInfoLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewInfoLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.recyclerview_info_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewInfoLicensesBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error path after the labeled block can name the id that failed.
    int id;
    missingId: {
      // container needs no lookup because it is the root cast to ConstraintLayout. A root of
      // another type throws here before infoTextView is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.infoTextView;
      GalvoToTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      return new RecyclerviewInfoLicensesBinding((ConstraintLayout) rootView, container,
          infoTextView);
    }
    // Resolves the failing int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
