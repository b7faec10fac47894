/*
 * Inflates or binds the view_pro_kits_enabled_label layout and keeps typed references to its
 * ConstraintLayout root and two text views. Both inflate overloads end in bind, which finds the
 * label view and then the value view by id. bind returns a binding only when both views are found.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewProKitsEnabledLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView proKitsEnabledLabelTextView;

  @NonNull
  public final GalvoToTextView proKitsEnabledValueTextView;

  private ViewProKitsEnabledLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView proKitsEnabledLabelTextView,
      @NonNull GalvoToTextView proKitsEnabledValueTextView) {
    this.rootView = rootView;
    this.proKitsEnabledLabelTextView = proKitsEnabledLabelTextView;
    this.proKitsEnabledValueTextView = proKitsEnabledValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProKitsEnabledLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProKitsEnabledLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching, so only the explicit addView below attaches the
    // root. That call throws NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.view_pro_kits_enabled_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProKitsEnabledLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.proKitsEnabledLabelTextView;
      GalvoToTextView proKitsEnabledLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (proKitsEnabledLabelTextView == null) {
        break missingId;
      }

      id = R.id.proKitsEnabledValueTextView;
      GalvoToTextView proKitsEnabledValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (proKitsEnabledValueTextView == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ViewProKitsEnabledLabelBinding((ConstraintLayout) rootView,
          proKitsEnabledLabelTextView, proKitsEnabledValueTextView);
    }
    // Reached only by a break. id names the label view if that lookup failed, or the value view if
    // the label was found but the value was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
