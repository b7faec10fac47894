/*
 * Builds and holds typed references to a row with a separator view, a "to" label, an account label
 * and an account type image, from R.layout.recyclerview_withdraw_account. inflate creates the view
 * and passes it to bind, which checks each of the four children in order and throws on the first
 * missing one. The root is cast to ConstraintLayout only when the binding is built, after all the
 * lookups succeed.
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

import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.wallet.R;

public final class RecyclerviewWithdrawAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class with this id passes bind.
   */
  @NonNull
  public final View withdrawAccountHeaderSeparator;

  @NonNull
  public final GalvoToTextView withdrawAccountLabelTextView;

  @NonNull
  public final GalvoToImageView withdrawAccountTypeImageView;

  @NonNull
  public final GalvoToTextView withdrawToLabelTextView;

  private RecyclerviewWithdrawAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View withdrawAccountHeaderSeparator,
      @NonNull GalvoToTextView withdrawAccountLabelTextView,
      @NonNull GalvoToImageView withdrawAccountTypeImageView,
      @NonNull GalvoToTextView withdrawToLabelTextView) {
    this.rootView = rootView;
    this.withdrawAccountHeaderSeparator = withdrawAccountHeaderSeparator;
    this.withdrawAccountLabelTextView = withdrawAccountLabelTextView;
    this.withdrawAccountTypeImageView = withdrawAccountTypeImageView;
    this.withdrawToLabelTextView = withdrawToLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; the parent only shapes the root's layout params
    // here.
    View root = inflater.inflate(R.layout.recyclerview_withdraw_account, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewWithdrawAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The separator is checked first, so it is the id named when the whole layout lacks these
      // children.
      id = R.id.withdrawAccountHeaderSeparator;
      View withdrawAccountHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccountHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.withdrawAccountLabelTextView;
      GalvoToTextView withdrawAccountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccountLabelTextView == null) {
        break missingId;
      }

      id = R.id.withdrawAccountTypeImageView;
      GalvoToImageView withdrawAccountTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccountTypeImageView == null) {
        break missingId;
      }

      id = R.id.withdrawToLabelTextView;
      GalvoToTextView withdrawToLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawToLabelTextView == null) {
        break missingId;
      }

      // The root cast happens only here, after the four lookups; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new RecyclerviewWithdrawAccountBinding((ConstraintLayout) rootView,
          withdrawAccountHeaderSeparator, withdrawAccountLabelTextView, withdrawAccountTypeImageView,
          withdrawToLabelTextView);
    }
    // For example, if only withdrawToLabelTextView is missing, the first three lookups pass, id
    // ends as R.id.withdrawToLabelTextView, and that name is put in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
