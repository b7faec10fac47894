/*
 * Wraps the recyclerview_contract_item layout so callers get its root and its ContractView as
 * typed fields. Both inflate overloads end in bind, which looks up the one required child and
 * either builds the binding or throws an exception naming the missing id. The root is cast to
 * ConstraintLayout and also serves as contractContainer, so the two fields hold the same object.
 */
package com.galvoto.licenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.licenses.R;
import com.galvoto.licenses.views.ContractView;

public final class RecyclerviewContractItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contractContainer;

  @NonNull
  public final ContractView contractView;

  private RecyclerviewContractItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contractContainer, @NonNull ContractView contractView) {
    this.rootView = rootView;
    this.contractContainer = contractContainer;
    this.contractView = contractView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached here. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.recyclerview_contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewContractItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    ConstraintLayout view = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.contractView;
      ContractView contractView = ViewBindings.findChildViewById(rootView, id);
      if (contractView == null) {
        break missingId;
      }

      // The cast root is passed twice: once as the root and once, via view, as contractContainer.
      return new RecyclerviewContractItemBinding((ConstraintLayout) rootView, view, contractView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
