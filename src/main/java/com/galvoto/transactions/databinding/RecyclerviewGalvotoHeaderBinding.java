/*
 * Wraps the header list item layout holding a logo image view and address and label text views
 * under a ConstraintLayout root. inflate turns the layout into views and passes the root to bind.
 * bind resolves each child by ID in turn and either constructs the binding or throws with the name
 * of the first ID it could not resolve. Adapters then set text and images through the public
 * fields.
 */
package com.galvoto.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.transactions.R;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * Holds typed references to the views of recyclerview_galvoto_header. bind returns an instance
 * only after the logo and both text views were found, so none of the fields is ever null.
 */
public final class RecyclerviewGalvotoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView transactionGalvoToHeaderAddressTextView;

  @NonNull
  public final GalvoToTextView transactionGalvoToHeaderLabelTextView;

  @NonNull
  public final GalvoToImageView transactionGalvoToLogoImageView;

  private RecyclerviewGalvotoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView transactionGalvoToHeaderAddressTextView,
      @NonNull GalvoToTextView transactionGalvoToHeaderLabelTextView,
      @NonNull GalvoToImageView transactionGalvoToLogoImageView) {
    this.rootView = rootView;
    this.transactionGalvoToHeaderAddressTextView = transactionGalvoToHeaderAddressTextView;
    this.transactionGalvoToHeaderLabelTextView = transactionGalvoToHeaderLabelTextView;
    this.transactionGalvoToLogoImageView = transactionGalvoToLogoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewGalvotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewGalvotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation and root is added manually afterwards, so bind always
    // receives the header root, not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_galvoto_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewGalvotoHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so after a break the message names the view that failed.
    int id;
    // Breaking out of this label skips the constructor call and runs the throw below. Falling off
    // the end of the block cannot happen, because the block ends in a return.
    missingId: {
      id = R.id.transactionGalvoToHeaderAddressTextView;
      GalvoToTextView transactionGalvoToHeaderAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionGalvoToHeaderAddressTextView == null) {
        break missingId;
      }

      id = R.id.transactionGalvoToHeaderLabelTextView;
      GalvoToTextView transactionGalvoToHeaderLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionGalvoToHeaderLabelTextView == null) {
        break missingId;
      }

      id = R.id.transactionGalvoToLogoImageView;
      // The result is cast to GalvoToImageView on assignment, so a view with this ID but another
      // class throws ClassCastException.
      GalvoToImageView transactionGalvoToLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionGalvoToLogoImageView == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new RecyclerviewGalvotoHeaderBinding((ConstraintLayout) rootView,
          transactionGalvoToHeaderAddressTextView, transactionGalvoToHeaderLabelTextView,
          transactionGalvoToLogoImageView);
    }
    // The lookups run address, label, logo. So for a layout missing only the logo, id is
    // R.id.transactionGalvoToLogoImageView here and that resource name is what the exception
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
