/*
 * Inflates or binds the view_pro_kits_form layout and keeps typed references to a checkbox, two
 * text views and the root. The root is exposed both by getRoot and as proKitsFormContainer. Both
 * inflate overloads call bind, which checks the checkbox, then the description and then the title.
 * bind returns a binding only when all three are found and the root casts to ConstraintLayout.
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
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class ViewProKitsFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox proKitsFormCheckbox;

  @NonNull
  public final ConstraintLayout proKitsFormContainer;

  @NonNull
  public final GalvoToTextView proKitsFormDescriptionTextView;

  @NonNull
  public final GalvoToTextView proKitsFormTitleTextView;

  private ViewProKitsFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox proKitsFormCheckbox,
      @NonNull ConstraintLayout proKitsFormContainer,
      @NonNull GalvoToTextView proKitsFormDescriptionTextView,
      @NonNull GalvoToTextView proKitsFormTitleTextView) {
    this.rootView = rootView;
    this.proKitsFormCheckbox = proKitsFormCheckbox;
    this.proKitsFormContainer = proKitsFormContainer;
    this.proKitsFormDescriptionTextView = proKitsFormDescriptionTextView;
    this.proKitsFormTitleTextView = proKitsFormTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProKitsFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProKitsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pro_kits_form, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, which was told not to. parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProKitsFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.proKitsFormCheckbox;
      GalvoToCheckBox proKitsFormCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (proKitsFormCheckbox == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched for. The cast runs after the
      // checkbox lookup, so a missing checkbox is reported by id before any root type error can
      // surface.
      ConstraintLayout proKitsFormContainer = (ConstraintLayout) rootView;

      id = R.id.proKitsFormDescriptionTextView;
      GalvoToTextView proKitsFormDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (proKitsFormDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.proKitsFormTitleTextView;
      GalvoToTextView proKitsFormTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (proKitsFormTitleTextView == null) {
        break missingId;
      }

      // rootView and proKitsFormContainer are the same object, so layout changes made through
      // either field affect the one root view.
      return new ViewProKitsFormBinding((ConstraintLayout) rootView, proKitsFormCheckbox,
          proKitsFormContainer, proKitsFormDescriptionTextView, proKitsFormTitleTextView);
    }
    // The message takes the resource name of the id set just before the failed lookup. For
    // example, when the checkbox and description are found but the title is not, the message names
    // proKitsFormTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
