/*
 * Exposes the views of a balance item: an image button, a text view and a ShimmerFrameLayout from
 * the Facebook Shimmer library, all under a ConstraintLayout root that is also published as
 * profileProKitBalanceContainer. inflate reads the layout and defers to bind, which resolves the
 * three children by ID in a fixed order and throws a NullPointerException naming the first that is
 * absent, so a returned binding holds only non-null views.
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
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RecyclerviewProfileProkitsBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout profileProKitBalanceContainer;

  @NonNull
  public final GalvoToImageButton profileProKitBalanceInfoImageButton;

  @NonNull
  public final GalvoToTextView profileProKitBalanceTextView;

  /**
   * Typed as the Shimmer library's ShimmerFrameLayout, so the layout must give this ID to that
   * class or the assignment after the lookup throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout profileProKitShimmerViewContainer;

  private RecyclerviewProfileProkitsBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profileProKitBalanceContainer,
      @NonNull GalvoToImageButton profileProKitBalanceInfoImageButton,
      @NonNull GalvoToTextView profileProKitBalanceTextView,
      @NonNull ShimmerFrameLayout profileProKitShimmerViewContainer) {
    this.rootView = rootView;
    this.profileProKitBalanceContainer = profileProKitBalanceContainer;
    this.profileProKitBalanceInfoImageButton = profileProKitBalanceInfoImageButton;
    this.profileProKitBalanceTextView = profileProKitBalanceTextView;
    this.profileProKitShimmerViewContainer = profileProKitShimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewProfileProkitsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewProfileProkitsBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters; attachToRoot false keeps inflate
    // returning the new root instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.recyclerview_profile_prokits_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewProfileProkitsBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when all children are present, and before id has been assigned.
      ConstraintLayout profileProKitBalanceContainer = (ConstraintLayout) rootView;

      id = R.id.profileProKitBalanceInfoImageButton;
      GalvoToImageButton profileProKitBalanceInfoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (profileProKitBalanceInfoImageButton == null) {
        break missingId;
      }

      id = R.id.profileProKitBalanceTextView;
      GalvoToTextView profileProKitBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileProKitBalanceTextView == null) {
        break missingId;
      }

      id = R.id.profileProKitShimmerViewContainer;
      ShimmerFrameLayout profileProKitShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileProKitShimmerViewContainer == null) {
        break missingId;
      }

      return new RecyclerviewProfileProkitsBalanceBinding((ConstraintLayout) rootView,
          profileProKitBalanceContainer, profileProKitBalanceInfoImageButton,
          profileProKitBalanceTextView, profileProKitShimmerViewContainer);
    }
    // Example: with the image button present but the balance text missing, the second check breaks
    // out and this line names the resource of R.id.profileProKitBalanceTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
