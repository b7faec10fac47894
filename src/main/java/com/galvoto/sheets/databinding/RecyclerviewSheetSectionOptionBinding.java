/*
 * Holds typed references to the root and the separator view of the
 * recyclerview_sheet_section_option layout, so callers can reach them without repeated lookups.
 * Both inflate overloads build the view tree and pass it to bind, which is the only place an
 * instance is constructed. bind can also wrap a tree that was inflated elsewhere.
 */
package com.galvoto.sheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.sheets.R;

public final class RecyclerviewSheetSectionOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View separatorView;

  private RecyclerviewSheetSectionOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View separatorView) {
    this.rootView = rootView;
    this.container = container;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSheetSectionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSheetSectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_sheet_section_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSheetSectionOptionBinding bind(@NonNull View rootView) {
    // The container is the root view itself, so it is cast instead of looked up. A root of another
    // type throws ClassCastException here rather than the missing-view error.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // id is set before the lookup so that, if the separator is absent, the code after the labelled
    // block still knows which id to report.
    missingId: {
      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new RecyclerviewSheetSectionOptionBinding((ConstraintLayout) rootView, container,
          separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
