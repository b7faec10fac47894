/*
 * Binds the payout-methods row layout, whose root is a LinearLayoutCompat, exposing seven required
 * child views as typed fields. inflate creates the tree and calls bind, which finds each child by
 * id in a fixed order and stops at the first one that is absent. Only when all seven are found
 * does it cast the root and build an instance; otherwise it throws a NullPointerException naming
 * the missing id. Callers get the root through getRoot, typed as LinearLayoutCompat.
 */
package com.galvoto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.onboarding.R;
import com.galvoto.views.components.SeparatorOrView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewPayoutMethodsBinding implements ViewBinding {
  /**
   * The layout root, held with its LinearLayoutCompat type so getRoot can return it without a cast
   * by callers.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GalvoToImageView payoutMethodsBSLogoImageView;

  @NonNull
  public final GalvoToCheckBox payoutMethodsCheckBox;

  @NonNull
  public final GalvoToButton payoutMethodsConnectPaypalButton;

  /**
   * A ConstraintLayout found by id below the root, not the root itself, so it goes through the
   * same missing-view check as the others.
   */
  @NonNull
  public final ConstraintLayout payoutMethodsEnableContainer;

  @NonNull
  public final GalvoToTextView payoutMethodsEnableTextView;

  @NonNull
  public final GalvoToTextView payoutMethodsNewTextView;

  @NonNull
  public final SeparatorOrView payoutMethodsSeparatorView;

  /**
   * Private, so instances come only from bind, which supplies seven non-null views after checking
   * each.
   */
  private RecyclerviewPayoutMethodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GalvoToImageView payoutMethodsBSLogoImageView,
      @NonNull GalvoToCheckBox payoutMethodsCheckBox,
      @NonNull GalvoToButton payoutMethodsConnectPaypalButton,
      @NonNull ConstraintLayout payoutMethodsEnableContainer,
      @NonNull GalvoToTextView payoutMethodsEnableTextView,
      @NonNull GalvoToTextView payoutMethodsNewTextView,
      @NonNull SeparatorOrView payoutMethodsSeparatorView) {
    this.rootView = rootView;
    this.payoutMethodsBSLogoImageView = payoutMethodsBSLogoImageView;
    this.payoutMethodsCheckBox = payoutMethodsCheckBox;
    this.payoutMethodsConnectPaypalButton = payoutMethodsConnectPaypalButton;
    this.payoutMethodsEnableContainer = payoutMethodsEnableContainer;
    this.payoutMethodsEnableTextView = payoutMethodsEnableTextView;
    this.payoutMethodsNewTextView = payoutMethodsNewTextView;
    this.payoutMethodsSeparatorView = payoutMethodsSeparatorView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPayoutMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPayoutMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches on request and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.recyclerview_payout_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPayoutMethodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order here sets which id is reported: if both the check box and the separator
      // are missing, the check box id is named because its check comes first.
      id = R.id.payoutMethodsBSLogoImageView;
      GalvoToImageView payoutMethodsBSLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (payoutMethodsBSLogoImageView == null) {
        break missingId;
      }

      id = R.id.payoutMethodsCheckBox;
      GalvoToCheckBox payoutMethodsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (payoutMethodsCheckBox == null) {
        break missingId;
      }

      id = R.id.payoutMethodsConnectPaypalButton;
      GalvoToButton payoutMethodsConnectPaypalButton = ViewBindings.findChildViewById(rootView, id);
      if (payoutMethodsConnectPaypalButton == null) {
        break missingId;
      }

      id = R.id.payoutMethodsEnableContainer;
      ConstraintLayout payoutMethodsEnableContainer = ViewBindings.findChildViewById(rootView, id);
      if (payoutMethodsEnableContainer == null) {
        break missingId;
      }

      id = R.id.payoutMethodsEnableTextView;
      GalvoToTextView payoutMethodsEnableTextView = ViewBindings.findChildViewById(rootView, id);
      if (payoutMethodsEnableTextView == null) {
        break missingId;
      }

      id = R.id.payoutMethodsNewTextView;
      GalvoToTextView payoutMethodsNewTextView = ViewBindings.findChildViewById(rootView, id);
      if (payoutMethodsNewTextView == null) {
        break missingId;
      }

      id = R.id.payoutMethodsSeparatorView;
      SeparatorOrView payoutMethodsSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (payoutMethodsSeparatorView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat,
      // even when every child was found.
      return new RecyclerviewPayoutMethodsBinding((LinearLayoutCompat) rootView,
          payoutMethodsBSLogoImageView, payoutMethodsCheckBox, payoutMethodsConnectPaypalButton,
          payoutMethodsEnableContainer, payoutMethodsEnableTextView, payoutMethodsNewTextView,
          payoutMethodsSeparatorView);
    }
    // id still holds the value set just before the failed lookup, so the message names that view
    // rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
