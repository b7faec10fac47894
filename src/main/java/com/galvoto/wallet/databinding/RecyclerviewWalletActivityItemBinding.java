/*
 * Binds the wallet activity item layout: a BadgeTextView, four GalvoToTextView children and the
 * ConstraintLayout root. inflate builds the tree from R.layout.recyclerview_wallet_activity_item
 * and passes it to bind. bind looks up the badge and the text views in field order and reuses the
 * root as the container field. Binding either returns with every field set or throws a
 * NullPointerException naming the first ID that was not found.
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

import com.galvoto.views.components.BadgeTextView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.wallet.R;

public final class RecyclerviewWalletActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeTextView walletActivityBadgeTextView;

  /**
   * Transaction view container; the root view itself.
   */
  @NonNull
  public final ConstraintLayout walletActivityContainer;

  @NonNull
  public final GalvoToTextView walletActivityDateTextView;

  @NonNull
  public final GalvoToTextView walletActivityIdTextView;

  @NonNull
  public final GalvoToTextView walletActivityMethodTextView;

  @NonNull
  public final GalvoToTextView walletActivityValueTextView;

  private RecyclerviewWalletActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeTextView walletActivityBadgeTextView,
      @NonNull ConstraintLayout walletActivityContainer,
      @NonNull GalvoToTextView walletActivityDateTextView,
      @NonNull GalvoToTextView walletActivityIdTextView,
      @NonNull GalvoToTextView walletActivityMethodTextView,
      @NonNull GalvoToTextView walletActivityValueTextView) {
    this.rootView = rootView;
    this.walletActivityBadgeTextView = walletActivityBadgeTextView;
    this.walletActivityContainer = walletActivityContainer;
    this.walletActivityDateTextView = walletActivityDateTextView;
    this.walletActivityIdTextView = walletActivityIdTextView;
    this.walletActivityMethodTextView = walletActivityMethodTextView;
    this.walletActivityValueTextView = walletActivityValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewWalletActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewWalletActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below, and a null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.recyclerview_wallet_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewWalletActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the shared error path with id naming that lookup. If the badge is
    // found but the date text view is not, id ends as R.id.walletActivityDateTextView.
    missingId: {
      id = R.id.walletActivityBadgeTextView;
      BadgeTextView walletActivityBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityBadgeTextView == null) {
        break missingId;
      }

      // The container is not looked up by ID, so it can never cause the missing-view error. The
      // cast runs after the badge lookup and throws a ClassCastException if the root is not a
      // ConstraintLayout, before the text views are checked.
      ConstraintLayout walletActivityContainer = (ConstraintLayout) rootView;

      id = R.id.walletActivityDateTextView;
      GalvoToTextView walletActivityDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityDateTextView == null) {
        break missingId;
      }

      id = R.id.walletActivityIdTextView;
      GalvoToTextView walletActivityIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityIdTextView == null) {
        break missingId;
      }

      id = R.id.walletActivityMethodTextView;
      GalvoToTextView walletActivityMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityMethodTextView == null) {
        break missingId;
      }

      id = R.id.walletActivityValueTextView;
      GalvoToTextView walletActivityValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletActivityValueTextView == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root returned by getRoot and once as the
      // public container field.
      return new RecyclerviewWalletActivityItemBinding((ConstraintLayout) rootView,
          walletActivityBadgeTextView, walletActivityContainer, walletActivityDateTextView,
          walletActivityIdTextView, walletActivityMethodTextView, walletActivityValueTextView);
    }
    // Reached only by a break; getResourceName maps the failed ID to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
