/*
 * Binds the wallet card layout: an icon, three text views and a LoadingButtonView under a
 * ConstraintLayout root. Each inflate overload builds the view tree and hands it to bind. bind
 * resolves the five children by id in order and constructs the binding only if every one exists.
 * walletWithdrawViewContainer and getRoot return the same root object, so code using either one
 * acts on the whole card.
 */
package com.galvoto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.wallet.R;

public final class ViewWalletCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView viewWalletCardDescriptionTextView;

  @NonNull
  public final GalvoToImageView viewWalletCardIcon;

  @NonNull
  public final GalvoToTextView viewWalletCardTitleTextView;

  @NonNull
  public final GalvoToTextView viewWalletCardValueTextView;

  /**
   * The withdraw action button; bind finds it by id below the root, like the text views.
   */
  @NonNull
  public final LoadingButtonView walletWithdrawButton;

  @NonNull
  public final ConstraintLayout walletWithdrawViewContainer;

  /**
   * Private; only bind creates instances, after every argument has been checked for null.
   */
  private ViewWalletCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView viewWalletCardDescriptionTextView,
      @NonNull GalvoToImageView viewWalletCardIcon,
      @NonNull GalvoToTextView viewWalletCardTitleTextView,
      @NonNull GalvoToTextView viewWalletCardValueTextView,
      @NonNull LoadingButtonView walletWithdrawButton,
      @NonNull ConstraintLayout walletWithdrawViewContainer) {
    this.rootView = rootView;
    this.viewWalletCardDescriptionTextView = viewWalletCardDescriptionTextView;
    this.viewWalletCardIcon = viewWalletCardIcon;
    this.viewWalletCardTitleTextView = viewWalletCardTitleTextView;
    this.viewWalletCardValueTextView = viewWalletCardValueTextView;
    this.walletWithdrawButton = walletWithdrawButton;
    this.walletWithdrawViewContainer = walletWithdrawViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get parent-specific layout params
    // while bind still receives the card root.
    View root = inflater.inflate(R.layout.view_wallet_card, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id left at that lookup. For example, if the icon is
    // missing, id is R.id.viewWalletCardIcon and the exception names it; the later checks never
    // run.
    missingId: {
      id = R.id.viewWalletCardDescriptionTextView;
      GalvoToTextView viewWalletCardDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletCardDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.viewWalletCardIcon;
      GalvoToImageView viewWalletCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletCardIcon == null) {
        break missingId;
      }

      id = R.id.viewWalletCardTitleTextView;
      GalvoToTextView viewWalletCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.viewWalletCardValueTextView;
      GalvoToTextView viewWalletCardValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletCardValueTextView == null) {
        break missingId;
      }

      id = R.id.walletWithdrawButton;
      LoadingButtonView walletWithdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (walletWithdrawButton == null) {
        break missingId;
      }

      // The container is not looked up but is the root itself. The cast comes after all five
      // lookups, so a missing child is reported before a wrong root type would be.
      ConstraintLayout walletWithdrawViewContainer = (ConstraintLayout) rootView;

      return new ViewWalletCardBinding((ConstraintLayout) rootView,
          viewWalletCardDescriptionTextView, viewWalletCardIcon, viewWalletCardTitleTextView,
          viewWalletCardValueTextView, walletWithdrawButton, walletWithdrawViewContainer);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
