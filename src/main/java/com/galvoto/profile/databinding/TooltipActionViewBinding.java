/*
 * Binds the tooltip action layout: a LinearLayout root holding one button and two text views,
 * exposed as typed final fields. Both inflate methods and direct callers go through bind, which
 * looks up the three children in order and throws a NullPointerException naming the first id that
 * is missing.
 */
package com.galvoto.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.profile.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class TooltipActionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvoToButton tooltipActionButton;

  @NonNull
  public final GalvoToTextView tooltipActionDescriptionTextview;

  @NonNull
  public final GalvoToTextView tooltipActionTitleTextView;

  /**
   * Private: only bind creates instances, after every view it passes has been found non-null.
   */
  private TooltipActionViewBinding(@NonNull LinearLayout rootView,
      @NonNull GalvoToButton tooltipActionButton,
      @NonNull GalvoToTextView tooltipActionDescriptionTextview,
      @NonNull GalvoToTextView tooltipActionTitleTextView) {
    this.rootView = rootView;
    this.tooltipActionButton = tooltipActionButton;
    this.tooltipActionDescriptionTextview = tooltipActionDescriptionTextview;
    this.tooltipActionTitleTextView = tooltipActionTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching happens just below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tooltip_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipActionViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name whichever view broke out
    // of the block.
    int id;
    missingId: {
      id = R.id.tooltipActionButton;
      // Search starts below the root; a view of another class under this id fails the assignment
      // with ClassCastException.
      GalvoToButton tooltipActionButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipActionButton == null) {
        break missingId;
      }

      id = R.id.tooltipActionDescriptionTextview;
      GalvoToTextView tooltipActionDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (tooltipActionDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.tooltipActionTitleTextView;
      GalvoToTextView tooltipActionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipActionTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a LinearLayout.
      return new TooltipActionViewBinding((LinearLayout) rootView, tooltipActionButton,
          tooltipActionDescriptionTextview, tooltipActionTitleTextView);
    }
    // The resource name, such as package:id/entry, makes the failure message readable; only the
    // first missing id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
