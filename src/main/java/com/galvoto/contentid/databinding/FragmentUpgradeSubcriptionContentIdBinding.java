/*
 * Wraps an inflated upgrade prompt layout, holding its ConstraintLayout root and its two buttons.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks both buttons up
 * by id, the no-thanks button first, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.galvoto.contentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvoto.contentid.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.galvoto.views.components.basic.GalvoToButton;

/**
 * Typed references to the views of fragment_upgrade_subcription_content_id.
 */
public final class FragmentUpgradeSubcriptionContentIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToButton upgradeContentIdNoThanksButton;

  @NonNull
  public final GalvoToButton upgradeSubscriptionContentIdButton;

  private FragmentUpgradeSubcriptionContentIdBinding(@NonNull ConstraintLayout rootView, @NonNull GalvoToButton upgradeContentIdNoThanksButton, @NonNull GalvoToButton upgradeSubscriptionContentIdButton) {
    this.rootView = rootView;
    this.upgradeContentIdNoThanksButton = upgradeContentIdNoThanksButton;
    this.upgradeSubscriptionContentIdButton = upgradeSubscriptionContentIdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeSubcriptionContentIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeSubcriptionContentIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the root is added to it afterwards just
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upgrade_subcription_content_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeSubcriptionContentIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.upgradeContentIdNoThanksButton;
      GalvoToButton upgradeContentIdNoThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContentIdNoThanksButton == null) {
        // If the no-thanks button is missing, the upgrade button is never looked up and the
        // message names the no-thanks id.
        break missingId;
      }

      id = R.id.upgradeSubscriptionContentIdButton;
      GalvoToButton upgradeSubscriptionContentIdButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSubscriptionContentIdButton == null) {
        break missingId;
      }

      // Returning from inside the block is the only way out of bind without an exception; the cast
      // needs a ConstraintLayout root.
      return new FragmentUpgradeSubcriptionContentIdBinding((ConstraintLayout) rootView, upgradeContentIdNoThanksButton, upgradeSubscriptionContentIdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
