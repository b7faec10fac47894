/*
 * Binds a coupon-code list item holding discount-name and licence text, an edit button and an
 * on/off switch, inflated from recyclerview_coupon_code_item. The inflate overloads pass the new
 * view to bind. bind resolves each child by id and either returns a complete binding or throws
 * naming the first child it could not find.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCouponCodeItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; there is no container field for this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView discountNameTextView;

  @NonNull
  public final GalvoToButton editButton;

  @NonNull
  public final GalvoToTextView licensesTextView;

  /**
   * An AppCompat SwitchCompat, not a project view type; bind requires the view with this id to be
   * assignable to it.
   */
  @NonNull
  public final SwitchCompat toggleButton;

  private RecyclerviewCouponCodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView discountNameTextView, @NonNull GalvoToButton editButton,
      @NonNull GalvoToTextView licensesTextView, @NonNull SwitchCompat toggleButton) {
    this.rootView = rootView;
    this.discountNameTextView = discountNameTextView;
    this.editButton = editButton;
    this.licensesTextView = licensesTextView;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCouponCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCouponCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method keeps the inflated root; a supplied parent affects only
    // layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_coupon_code_item, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCouponCodeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks here with id naming that child. The checks run in field order, so
    // discountNameTextView is reported before editButton, editButton before licensesTextView, and
    // so on.
    missingId: {
      id = R.id.discountNameTextView;
      GalvoToTextView discountNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountNameTextView == null) {
        break missingId;
      }

      id = R.id.editButton;
      GalvoToButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.licensesTextView;
      GalvoToTextView licensesTextView = ViewBindings.findChildViewById(rootView, id);
      if (licensesTextView == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      SwitchCompat toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // The cast of the root happens here, after the four lookups, and throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new RecyclerviewCouponCodeItemBinding((ConstraintLayout) rootView, discountNameTextView,
          editButton, licensesTextView, toggleButton);
    }
    // Only reached after a break; getResourceName turns the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
