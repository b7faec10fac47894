/*
 * Binds the social-checkbox row layout, giving callers a checkbox, a connect button and two text
 * views as fields, with the ConstraintLayout root also exposed as container. Both inflate
 * overloads end in bind, which looks up the four children in alphabetical order of their ids and
 * casts the root partway through. A missing child stops binding with a NullPointerException that
 * names its resource id.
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
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFormSocialCheckboxOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox checkBox;

  @NonNull
  public final GalvoToTextView connectedTextView;

  /**
   * The same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToButton socialConnectButton;

  @NonNull
  public final GalvoToTextView titleTextView;

  /**
   * connectedTextView and titleTextView share a type, so swapping them at the call would still
   * compile. The call in bind must keep this order.
   */
  private RecyclerviewFormSocialCheckboxOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox checkBox, @NonNull GalvoToTextView connectedTextView,
      @NonNull ConstraintLayout container, @NonNull GalvoToButton socialConnectButton,
      @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.connectedTextView = connectedTextView;
    this.container = container;
    this.socialConnectButton = socialConnectButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormSocialCheckboxOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormSocialCheckboxOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.recyclerview_form_social_checkbox_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormSocialCheckboxOldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkBox;
      GalvoToCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.connectedTextView;
      GalvoToTextView connectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectedTextView == null) {
        break missingId;
      }

      // The root cast sits between lookups, so with a root that is not a ConstraintLayout the
      // first two lookups still run before ClassCastException is thrown.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // A missing socialConnectButton is reported only after checkBox and connectedTextView were
      // found, and titleTextView is then never searched.
      id = R.id.socialConnectButton;
      GalvoToButton socialConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (socialConnectButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerviewFormSocialCheckboxOldBinding((ConstraintLayout) rootView, checkBox,
          connectedTextView, container, socialConnectButton, titleTextView);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
