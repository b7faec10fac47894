/*
 * Binds a wallet balance item made of a text view and a ShimmerFrameLayout inside a
 * ConstraintLayout root, which is also published as profileWalletContainer. The inflate overloads
 * inflate the layout and call bind, which checks both children and the root type before
 * constructing the binding, and reports a missing child by resource name in a
 * NullPointerException.
 */
package com.galvoto.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.profile.R;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RecyclerviewProfileWalletBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first by bind, so its absence is the one reported even when the shimmer container is
   * also missing.
   */
  @NonNull
  public final GalvoToTextView profileWalletBalanceTextView;

  @NonNull
  public final ConstraintLayout profileWalletContainer;

  @NonNull
  public final ShimmerFrameLayout profileWalletShimmerViewContainer;

  private RecyclerviewProfileWalletBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView profileWalletBalanceTextView,
      @NonNull ConstraintLayout profileWalletContainer,
      @NonNull ShimmerFrameLayout profileWalletShimmerViewContainer) {
    this.rootView = rootView;
    this.profileWalletBalanceTextView = profileWalletBalanceTextView;
    this.profileWalletContainer = profileWalletContainer;
    this.profileWalletShimmerViewContainer = profileWalletShimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewProfileWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewProfileWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_profile_wallet_balance, parent, false);
    if (attachToParent) {
      // Inflation used attachToRoot false, so this is the only way the root joins parent, and
      // parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewProfileWalletBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.profileWalletBalanceTextView;
      GalvoToTextView profileWalletBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileWalletBalanceTextView == null) {
        break missingId;
      }

      // Needs no lookup; if the root is not a ConstraintLayout this cast throws
      // ClassCastException, which bind does not turn into the missing-ID message.
      ConstraintLayout profileWalletContainer = (ConstraintLayout) rootView;

      id = R.id.profileWalletShimmerViewContainer;
      ShimmerFrameLayout profileWalletShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileWalletShimmerViewContainer == null) {
        break missingId;
      }

      return new RecyclerviewProfileWalletBalanceBinding((ConstraintLayout) rootView,
          profileWalletBalanceTextView, profileWalletContainer, profileWalletShimmerViewContainer);
    }
    // The break jumps past the return, so only a failed lookup reaches this line, with id holding
    // that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
