/*
 * Binds the views of the withdrawal password-confirmation layout, whose root is a
 * NestedScrollView, into typed final fields. inflate builds the tree from
 * R.layout.fragment_confirm_password_withdraw and passes the root to bind. bind looks up four
 * children in field order, wraps the header child in its own binding and builds the object; a
 * missing child ends in a NullPointerException naming the first missing ID.
 */
package com.galvoto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.sheets.databinding.RecyclerviewIndicatorHeaderBinding;
import com.galvoto.views.components.basic.GalvoToEditText;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.wallet.R;

public final class FragmentConfirmPasswordWithdrawBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View background;

  /**
   * The password input field where the user can type in their password.
   */
  @NonNull
  public final GalvoToEditText confirmPasswordEditText;

  /**
   * The title label.
   */
  @NonNull
  public final GalvoToTextView confirmPasswordTitleTextView;

  /**
   * Nested binding created by bind from the child with R.id.headerIndicatorView, through which the
   * header's own views are reached.
   */
  @NonNull
  public final RecyclerviewIndicatorHeaderBinding headerIndicatorView;

  private FragmentConfirmPasswordWithdrawBinding(@NonNull NestedScrollView rootView,
      @NonNull View background, @NonNull GalvoToEditText confirmPasswordEditText,
      @NonNull GalvoToTextView confirmPasswordTitleTextView,
      @NonNull RecyclerviewIndicatorHeaderBinding headerIndicatorView) {
    this.rootView = rootView;
    this.background = background;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordTitleTextView = confirmPasswordTitleTextView;
    this.headerIndicatorView = headerIndicatorView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPasswordWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPasswordWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is done by hand below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_password_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPasswordWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so control drops to the error path with id set
    // to the lookup that failed; for example, a layout lacking the edit text ends with id equal to
    // R.id.confirmPasswordEditText.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEditText;
      GalvoToEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordTitleTextView;
      GalvoToTextView confirmPasswordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTitleTextView == null) {
        break missingId;
      }

      id = R.id.headerIndicatorView;
      View headerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicatorView == null) {
        break missingId;
      }
      RecyclerviewIndicatorHeaderBinding binding_headerIndicatorView = RecyclerviewIndicatorHeaderBinding.bind(headerIndicatorView);

      // Casting fails with a ClassCastException if the root passed in is not a NestedScrollView.
      return new FragmentConfirmPasswordWithdrawBinding((NestedScrollView) rootView, background,
          confirmPasswordEditText, confirmPasswordTitleTextView, binding_headerIndicatorView);
    }
    // getResourceName maps the failed numeric ID back to its resource name so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
