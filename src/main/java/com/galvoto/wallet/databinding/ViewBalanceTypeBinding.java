/*
 * Binds a balance-type layout whose ConstraintLayout root holds an image and three text views, and
 * exposes each as a final field. Both inflate overloads delegate to bind. bind checks each
 * required child by id and either returns a complete binding or throws naming the missing one. The
 * root view is exposed twice, through getRoot and as viewBalanceContainer.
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

public final class ViewBalanceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself rather than looking up a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout viewBalanceContainer;

  @NonNull
  public final GalvoToTextView viewBalanceTypeDescriptionTextView;

  @NonNull
  public final GalvoToImageView viewBalanceTypeImage;

  @NonNull
  public final GalvoToTextView viewBalanceTypeTitleTextView;

  @NonNull
  public final GalvoToTextView viewBalanceTypeValueTextView;

  /**
   * Private; bind is the only caller and passes it only non-null views.
   */
  private ViewBalanceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewBalanceContainer,
      @NonNull GalvoToTextView viewBalanceTypeDescriptionTextView,
      @NonNull GalvoToImageView viewBalanceTypeImage,
      @NonNull GalvoToTextView viewBalanceTypeTitleTextView,
      @NonNull GalvoToTextView viewBalanceTypeValueTextView) {
    this.rootView = rootView;
    this.viewBalanceContainer = viewBalanceContainer;
    this.viewBalanceTypeDescriptionTextView = viewBalanceTypeDescriptionTextView;
    this.viewBalanceTypeImage = viewBalanceTypeImage;
    this.viewBalanceTypeTitleTextView = viewBalanceTypeTitleTextView;
    this.viewBalanceTypeValueTextView = viewBalanceTypeValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_balance_type, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceTypeBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the exception, with id set to the lookup that failed. For
    // example, a missing title view leaves id at R.id.viewBalanceTypeTitleTextView, after the
    // description and image were found.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child is reported.
      ConstraintLayout viewBalanceContainer = (ConstraintLayout) rootView;

      id = R.id.viewBalanceTypeDescriptionTextView;
      GalvoToTextView viewBalanceTypeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceTypeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.viewBalanceTypeImage;
      GalvoToImageView viewBalanceTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceTypeImage == null) {
        break missingId;
      }

      id = R.id.viewBalanceTypeTitleTextView;
      GalvoToTextView viewBalanceTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.viewBalanceTypeValueTextView;
      GalvoToTextView viewBalanceTypeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceTypeValueTextView == null) {
        break missingId;
      }

      return new ViewBalanceTypeBinding((ConstraintLayout) rootView, viewBalanceContainer,
          viewBalanceTypeDescriptionTextView, viewBalanceTypeImage, viewBalanceTypeTitleTextView,
          viewBalanceTypeValueTextView);
    }
    // getResourceName gives a readable name for the int id, so the message points at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
