/*
 * Wraps one inflated recyclerview_promote_details_field layout and exposes its ten text views as
 * final fields, so callers can fill in the promotion budget, tax and total rows without repeated
 * lookups. The constructor is private, so an instance comes only from inflate or bind. Both
 * inflate overloads end in bind, which resolves every required child by ID and either returns a
 * fully populated binding or throws. Once built, the object only holds references and keeps no
 * other state; if a view is later removed from the tree, the field still points to it.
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
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Each public field is final and non-null once construction succeeds, so holders can write to any
 * of them directly after bind returns.
 */
public final class RecyclerviewPromoteDetailsFieldBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView promoteBudgetPerDayTextView;

  @NonNull
  public final GalvoToTextView promoteBudgetPerDayValueTextView;

  @NonNull
  public final GalvoToTextView promoteSpecialPriceTextView;

  @NonNull
  public final GalvoToTextView promoteTaxesPerDayTextView;

  @NonNull
  public final GalvoToTextView promoteTaxesPerDayValueTextView;

  @NonNull
  public final GalvoToTextView promoteTitleTextView;

  @NonNull
  public final GalvoToTextView promoteTotalBudgetPerDayTextView;

  @NonNull
  public final GalvoToTextView promoteTotalBudgetPerDayValueTextView;

  @NonNull
  public final GalvoToTextView promoteTotalBudgetTextView;

  @NonNull
  public final GalvoToTextView promoteTotalBudgetValueTextView;

  /**
   * Private so that instances come only from bind, which ensures that none of the ten arguments is
   * null.
   */
  private RecyclerviewPromoteDetailsFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView promoteBudgetPerDayTextView,
      @NonNull GalvoToTextView promoteBudgetPerDayValueTextView,
      @NonNull GalvoToTextView promoteSpecialPriceTextView,
      @NonNull GalvoToTextView promoteTaxesPerDayTextView,
      @NonNull GalvoToTextView promoteTaxesPerDayValueTextView,
      @NonNull GalvoToTextView promoteTitleTextView,
      @NonNull GalvoToTextView promoteTotalBudgetPerDayTextView,
      @NonNull GalvoToTextView promoteTotalBudgetPerDayValueTextView,
      @NonNull GalvoToTextView promoteTotalBudgetTextView,
      @NonNull GalvoToTextView promoteTotalBudgetValueTextView) {
    this.rootView = rootView;
    this.promoteBudgetPerDayTextView = promoteBudgetPerDayTextView;
    this.promoteBudgetPerDayValueTextView = promoteBudgetPerDayValueTextView;
    this.promoteSpecialPriceTextView = promoteSpecialPriceTextView;
    this.promoteTaxesPerDayTextView = promoteTaxesPerDayTextView;
    this.promoteTaxesPerDayValueTextView = promoteTaxesPerDayValueTextView;
    this.promoteTitleTextView = promoteTitleTextView;
    this.promoteTotalBudgetPerDayTextView = promoteTotalBudgetPerDayTextView;
    this.promoteTotalBudgetPerDayValueTextView = promoteTotalBudgetPerDayValueTextView;
    this.promoteTotalBudgetTextView = promoteTotalBudgetTextView;
    this.promoteTotalBudgetValueTextView = promoteTotalBudgetValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no layout params from a container and is left
   * detached, which suits callers that attach it themselves later.
   */
  @NonNull
  public static RecyclerviewPromoteDetailsFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteDetailsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it, while
    // attachToRoot stays false. Attaching is done by hand below so that bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.recyclerview_promote_details_field, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteDetailsFieldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets every failed lookup jump past the return to the shared error path,
    // with id still holding the ID that was being searched. For example, if
    // promoteTaxesPerDayTextView is absent, the first three lookups succeed, the fourth returns
    // null and the message names that fourth ID; the later views are never looked up.
    missingId: {
      id = R.id.promoteBudgetPerDayTextView;
      GalvoToTextView promoteBudgetPerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteBudgetPerDayTextView == null) {
        break missingId;
      }

      id = R.id.promoteBudgetPerDayValueTextView;
      GalvoToTextView promoteBudgetPerDayValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteBudgetPerDayValueTextView == null) {
        break missingId;
      }

      id = R.id.promoteSpecialPriceTextView;
      GalvoToTextView promoteSpecialPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteSpecialPriceTextView == null) {
        break missingId;
      }

      id = R.id.promoteTaxesPerDayTextView;
      GalvoToTextView promoteTaxesPerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTaxesPerDayTextView == null) {
        break missingId;
      }

      id = R.id.promoteTaxesPerDayValueTextView;
      GalvoToTextView promoteTaxesPerDayValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTaxesPerDayValueTextView == null) {
        break missingId;
      }

      id = R.id.promoteTitleTextView;
      GalvoToTextView promoteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTitleTextView == null) {
        break missingId;
      }

      id = R.id.promoteTotalBudgetPerDayTextView;
      GalvoToTextView promoteTotalBudgetPerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTotalBudgetPerDayTextView == null) {
        break missingId;
      }

      id = R.id.promoteTotalBudgetPerDayValueTextView;
      GalvoToTextView promoteTotalBudgetPerDayValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTotalBudgetPerDayValueTextView == null) {
        break missingId;
      }

      id = R.id.promoteTotalBudgetTextView;
      GalvoToTextView promoteTotalBudgetTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTotalBudgetTextView == null) {
        break missingId;
      }

      id = R.id.promoteTotalBudgetValueTextView;
      GalvoToTextView promoteTotalBudgetValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteTotalBudgetValueTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new RecyclerviewPromoteDetailsFieldBinding((ConstraintLayout) rootView,
          promoteBudgetPerDayTextView, promoteBudgetPerDayValueTextView,
          promoteSpecialPriceTextView, promoteTaxesPerDayTextView, promoteTaxesPerDayValueTextView,
          promoteTitleTextView, promoteTotalBudgetPerDayTextView,
          promoteTotalBudgetPerDayValueTextView, promoteTotalBudgetTextView,
          promoteTotalBudgetValueTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
