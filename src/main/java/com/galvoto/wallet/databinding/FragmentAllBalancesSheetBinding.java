/*
 * Holds typed references to the views of the all-balances sheet layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from
 * R.layout.fragment_all_balances_sheet and hand the root to bind. bind finds each required child
 * by ID, wraps the header child in its own RecyclerviewIndicatorHeaderBinding, and passes them all
 * to the private constructor. A missing child stops binding with a NullPointerException naming its
 * ID, so a binding is either created with every field set or not created at all.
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

import com.galvoto.sheets.databinding.RecyclerviewIndicatorHeaderBinding;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.wallet.R;
import com.galvoto.wallet.views.WalletBalanceTypeView;

/**
 * Each public field is final and assigned once in the constructor, so the references stay fixed
 * for the life of the binding; callers read them directly rather than through getters.
 */
public final class FragmentAllBalancesSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the passed root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final WalletBalanceTypeView balancesSheetBeatCoinsView;

  @NonNull
  public final GalvoToTextView balancesSheetDescriptionTextView;

  @NonNull
  public final View balancesSheetDivider;

  @NonNull
  public final WalletBalanceTypeView balancesSheetOnHoldView;

  @NonNull
  public final WalletBalanceTypeView balancesSheetPromoteCreditsView;

  @NonNull
  public final WalletBalanceTypeView balancesSheetRevenueView;

  @NonNull
  public final GalvoToTextView balancesSheetTitleTextView;

  @NonNull
  public final GalvoToTextView balancesSheetTotalBalanceTextView;

  @NonNull
  public final GalvoToTextView balancesSheetValueTextView;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind looks up the header child
   * and calls RecyclerviewIndicatorHeaderBinding.bind on it, so the header's own children are
   * reached through this object.
   */
  @NonNull
  public final RecyclerviewIndicatorHeaderBinding headerIndicatorView;

  private FragmentAllBalancesSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull WalletBalanceTypeView balancesSheetBeatCoinsView,
      @NonNull GalvoToTextView balancesSheetDescriptionTextView,
      @NonNull View balancesSheetDivider,
      @NonNull WalletBalanceTypeView balancesSheetOnHoldView,
      @NonNull WalletBalanceTypeView balancesSheetPromoteCreditsView,
      @NonNull WalletBalanceTypeView balancesSheetRevenueView,
      @NonNull GalvoToTextView balancesSheetTitleTextView,
      @NonNull GalvoToTextView balancesSheetTotalBalanceTextView,
      @NonNull GalvoToTextView balancesSheetValueTextView,
      @NonNull RecyclerviewIndicatorHeaderBinding headerIndicatorView) {
    this.rootView = rootView;
    this.background = background;
    this.balancesSheetBeatCoinsView = balancesSheetBeatCoinsView;
    this.balancesSheetDescriptionTextView = balancesSheetDescriptionTextView;
    this.balancesSheetDivider = balancesSheetDivider;
    this.balancesSheetOnHoldView = balancesSheetOnHoldView;
    this.balancesSheetPromoteCreditsView = balancesSheetPromoteCreditsView;
    this.balancesSheetRevenueView = balancesSheetRevenueView;
    this.balancesSheetTitleTextView = balancesSheetTitleTextView;
    this.balancesSheetTotalBalanceTextView = balancesSheetTotalBalanceTextView;
    this.balancesSheetValueTextView = balancesSheetValueTextView;
    this.headerIndicatorView = headerIndicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBalancesSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBalancesSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it; attach is
    // false here and adding to the parent is done by hand below.
    View root = inflater.inflate(R.layout.fragment_all_balances_sheet, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException even though the parameter is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBalancesSheetBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so after a break it still holds the ID that was not
    // found.
    int id;
    // Every null lookup breaks out of this labeled block, and only a full pass reaches the return
    // inside it. Lookups run in field order, so the error names the first missing ID: if
    // background is found but balancesSheetBeatCoinsView is not, id is
    // R.id.balancesSheetBeatCoinsView when the block ends.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.balancesSheetBeatCoinsView;
      WalletBalanceTypeView balancesSheetBeatCoinsView = ViewBindings.findChildViewById(rootView, id);
      if (balancesSheetBeatCoinsView == null) {
        break missingId;
      }

      id = R.id.balancesSheetDescriptionTextView;
      GalvoToTextView balancesSheetDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (balancesSheetDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.balancesSheetDivider;
      View balancesSheetDivider = ViewBindings.findChildViewById(rootView, id);
      if (balancesSheetDivider == null) {
        break missingId;
      }

      id = R.id.balancesSheetOnHoldView;
      WalletBalanceTypeView balancesSheetOnHoldView = ViewBindings.findChildViewById(rootView, id);
      if (balancesSheetOnHoldView == null) {
        break missingId;
      }

      id = R.id.balancesSheetPromoteCreditsView;
      WalletBalanceTypeView balancesSheetPromoteCreditsView = ViewBindings.findChildViewById(rootView, id);
      if (balancesSheetPromoteCreditsView == null) {
        break missingId;
      }

      id = R.id.balancesSheetRevenueView;
      WalletBalanceTypeView balancesSheetRevenueView = ViewBindings.findChildViewById(rootView, id);
      if (balancesSheetRevenueView == null) {
        break missingId;
      }

      id = R.id.balancesSheetTitleTextView;
      GalvoToTextView balancesSheetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (balancesSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.balancesSheetTotalBalanceTextView;
      GalvoToTextView balancesSheetTotalBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balancesSheetTotalBalanceTextView == null) {
        break missingId;
      }

      id = R.id.balancesSheetValueTextView;
      GalvoToTextView balancesSheetValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (balancesSheetValueTextView == null) {
        break missingId;
      }

      id = R.id.headerIndicatorView;
      // Looked up as a plain View; its children are resolved by
      // RecyclerviewIndicatorHeaderBinding.bind on the next line rather than here.
      View headerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicatorView == null) {
        break missingId;
      }
      RecyclerviewIndicatorHeaderBinding binding_headerIndicatorView = RecyclerviewIndicatorHeaderBinding.bind(headerIndicatorView);

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException, after every lookup has passed.
      return new FragmentAllBalancesSheetBinding((ConstraintLayout) rootView, background,
          balancesSheetBeatCoinsView, balancesSheetDescriptionTextView, balancesSheetDivider,
          balancesSheetOnHoldView, balancesSheetPromoteCreditsView, balancesSheetRevenueView,
          balancesSheetTitleTextView, balancesSheetTotalBalanceTextView, balancesSheetValueTextView,
          binding_headerIndicatorView);
    }
    // Reached only after a break; getResourceName turns the failed numeric ID into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
