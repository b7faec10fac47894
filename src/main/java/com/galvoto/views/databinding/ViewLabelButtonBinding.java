/*
 * Binds view_label_button, a RelativeLayout root holding one GalvoToButton under the id
 * viewMenuLabelButton. inflate creates the tree and passes its root to bind. bind finds the button
 * and returns a binding, or throws naming the id when the button is absent.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToButton;

public final class ViewLabelButtonBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GalvoToButton viewMenuLabelButton;

  private ViewLabelButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull GalvoToButton viewMenuLabelButton) {
    this.rootView = rootView;
    this.viewMenuLabelButton = viewMenuLabelButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the RelativeLayout root.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_label_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabelButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.viewMenuLabelButton;
      // Unchecked generic assignment: a view under this id that is not a GalvoToButton throws
      // ClassCastException here.
      GalvoToButton viewMenuLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuLabelButton == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ViewLabelButtonBinding((RelativeLayout) rootView, viewMenuLabelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
