/*
 * Wraps the view_title_action_panel layout: a ConstraintLayout root and two text views found by
 * id. inflate loads the layout and passes its root to bind, which looks up
 * viewClickActionPanelTextView first and viewTitleActionPanelTextView second. Lookup stops at the
 * first missing view and throws NullPointerException with its resource name, so no binding is ever
 * built with a null field.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.contentid.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewTitleActionPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView viewClickActionPanelTextView;

  @NonNull
  public final GalvoToTextView viewTitleActionPanelTextView;

  private ViewTitleActionPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView viewClickActionPanelTextView,
      @NonNull GalvoToTextView viewTitleActionPanelTextView) {
    this.rootView = rootView;
    this.viewClickActionPanelTextView = viewClickActionPanelTextView;
    this.viewTitleActionPanelTextView = viewTitleActionPanelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleActionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleActionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params. Attaching goes through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_title_action_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleActionPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it identifies the view that was
    // missing.
    missingId: {
      id = R.id.viewClickActionPanelTextView;
      GalvoToTextView viewClickActionPanelTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewClickActionPanelTextView == null) {
        break missingId;
      }

      id = R.id.viewTitleActionPanelTextView;
      GalvoToTextView viewTitleActionPanelTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleActionPanelTextView == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ViewTitleActionPanelBinding((ConstraintLayout) rootView,
          viewClickActionPanelTextView, viewTitleActionPanelTextView);
    }
    // Yields a package:type/entry name, for example one ending in
    // ":id/viewClickActionPanelTextView" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
