/*
 * Wraps the view_information_billing layout: a ConstraintLayout root, also exposed as
 * viewInformationContainer, with a title text view, an action text view and a plain View named as
 * the action foreground. bind looks up the three children by id and casts the root, throwing a
 * NullPointerException that names the first missing child; both inflate overloads end in bind.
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

public final class ViewInformationBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no text or image methods on it without a cast.
   */
  @NonNull
  public final View viewInformationActionForeground;

  @NonNull
  public final GalvoToTextView viewInformationActionTextView;

  /**
   * The root itself, stored a second time under this name; it and rootView are always one object.
   */
  @NonNull
  public final ConstraintLayout viewInformationContainer;

  @NonNull
  public final GalvoToTextView viewInformationTitleTextView;

  private ViewInformationBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewInformationActionForeground,
      @NonNull GalvoToTextView viewInformationActionTextView,
      @NonNull ConstraintLayout viewInformationContainer,
      @NonNull GalvoToTextView viewInformationTitleTextView) {
    this.rootView = rootView;
    this.viewInformationActionForeground = viewInformationActionForeground;
    this.viewInformationActionTextView = viewInformationActionTextView;
    this.viewInformationContainer = viewInformationContainer;
    this.viewInformationTitleTextView = viewInformationTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the inflated layout and not the parent; addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.view_information_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformationBillingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run foreground, action text, title, so when several are missing the message names
      // the first of these that failed.
      id = R.id.viewInformationActionForeground;
      View viewInformationActionForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewInformationActionForeground == null) {
        break missingId;
      }

      id = R.id.viewInformationActionTextView;
      GalvoToTextView viewInformationActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewInformationActionTextView == null) {
        break missingId;
      }

      // Placed between lookups, so a missing foreground or action text is reported before the
      // root's type is checked; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout viewInformationContainer = (ConstraintLayout) rootView;

      id = R.id.viewInformationTitleTextView;
      GalvoToTextView viewInformationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewInformationTitleTextView == null) {
        break missingId;
      }

      return new ViewInformationBillingBinding((ConstraintLayout) rootView,
          viewInformationActionForeground, viewInformationActionTextView, viewInformationContainer,
          viewInformationTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
