/*
 * Binds the recyclerview_merchandise_status layout, exposing its title text view and three
 * SimpleInfoView children as non-null fields. inflate produces the tree and delegates to bind.
 * bind resolves the four IDs in declaration order and throws on the first one that cannot be found
 * beneath the root.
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
import com.galvoto.transactions.views.SimpleInfoView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewMerchandiseStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleInfoView estimationInfoView;

  @NonNull
  public final SimpleInfoView idInfoView;

  @NonNull
  public final GalvoToTextView merchandiseStatusTitleTextView;

  @NonNull
  public final SimpleInfoView statusInfoView;

  private RecyclerviewMerchandiseStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleInfoView estimationInfoView, @NonNull SimpleInfoView idInfoView,
      @NonNull GalvoToTextView merchandiseStatusTitleTextView,
      @NonNull SimpleInfoView statusInfoView) {
    this.rootView = rootView;
    this.estimationInfoView = estimationInfoView;
    this.idInfoView = idInfoView;
    this.merchandiseStatusTitleTextView = merchandiseStatusTitleTextView;
    this.statusInfoView = statusInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMerchandiseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMerchandiseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent, when given, only shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.recyclerview_merchandise_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMerchandiseStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the code after this block with id left at the offending ID.
    // Falling through the block cannot happen because it ends in a return.
    missingId: {
      id = R.id.estimationInfoView;
      // Three of the four lookups share the SimpleInfoView type, so any SimpleInfoView found at
      // each of these IDs passes its check.
      SimpleInfoView estimationInfoView = ViewBindings.findChildViewById(rootView, id);
      if (estimationInfoView == null) {
        break missingId;
      }

      id = R.id.idInfoView;
      SimpleInfoView idInfoView = ViewBindings.findChildViewById(rootView, id);
      if (idInfoView == null) {
        break missingId;
      }

      id = R.id.merchandiseStatusTitleTextView;
      GalvoToTextView merchandiseStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (merchandiseStatusTitleTextView == null) {
        break missingId;
      }

      id = R.id.statusInfoView;
      SimpleInfoView statusInfoView = ViewBindings.findChildViewById(rootView, id);
      if (statusInfoView == null) {
        break missingId;
      }

      return new RecyclerviewMerchandiseStatusBinding((ConstraintLayout) rootView,
          estimationInfoView, idInfoView, merchandiseStatusTitleTextView, statusInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if estimationInfoView is present but idInfoView is absent, id holds
    // R.id.idInfoView and the message ends with its resource name, id/idInfoView prefixed by the
    // package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
