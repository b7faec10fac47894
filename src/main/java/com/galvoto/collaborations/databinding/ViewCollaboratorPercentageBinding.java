/*
 * Binds the collaborator percentage view layout, whose root is a LinearLayout holding a label text
 * view and a value text view. Both inflate overloads inflate the layout detached, optionally
 * attach it to the parent, and call bind. bind resolves the label and then the value by id, and
 * builds the holder only when both are found. Any missing child becomes a NullPointerException
 * naming the first id not found.
 */
package com.galvoto.collaborations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.collaborations.R;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Unlike the other holders here, the root type is LinearLayout, so getRoot returns a LinearLayout.
 */
public final class ViewCollaboratorPercentageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvoToTextView collaboratorPercentageLabelTextView;

  @NonNull
  public final GalvoToTextView collaboratorPercentageValueTextView;

  private ViewCollaboratorPercentageBinding(@NonNull LinearLayout rootView,
      @NonNull GalvoToTextView collaboratorPercentageLabelTextView,
      @NonNull GalvoToTextView collaboratorPercentageValueTextView) {
    this.rootView = rootView;
    this.collaboratorPercentageLabelTextView = collaboratorPercentageLabelTextView;
    this.collaboratorPercentageValueTextView = collaboratorPercentageValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollaboratorPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollaboratorPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent contributes layout params
    // only.
    View root = inflater.inflate(R.layout.view_collaborator_percentage, parent, false);
    // addView is called on the parent without a null check, so attachToParent true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollaboratorPercentageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Label before value: if neither exists, the exception names
      // collaboratorPercentageLabelTextView.
      id = R.id.collaboratorPercentageLabelTextView;
      GalvoToTextView collaboratorPercentageLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorPercentageLabelTextView == null) {
        break missingId;
      }

      id = R.id.collaboratorPercentageValueTextView;
      GalvoToTextView collaboratorPercentageValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorPercentageValueTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here after
      // both children were found.
      return new ViewCollaboratorPercentageBinding((LinearLayout) rootView,
          collaboratorPercentageLabelTextView, collaboratorPercentageValueTextView);
    }
    // id still names the lookup that returned null, given as its full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
