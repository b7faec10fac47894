/*
 * Gives typed access to an item with a QRCodeImageView, a title, a description and two code text
 * views, all inside a ConstraintLayout root. The inflate overloads load the layout and call bind;
 * bind resolves the five children in the same alphabetical order as the fields, stopping at the
 * first absent one with a NullPointerException that names its resource, and only then constructs
 * the binding. Since container is the root cast rather than a looked-up child, it can never be the
 * missing view.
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
import com.galvoto.profile.views.QRCodeImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewMfaCodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToTextView codesInfoTextView;

  @NonNull
  public final GalvoToTextView codesTextView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView descriptionTextView;

  /**
   * The lookup below succeeds only if the view with this ID is a QRCodeImageView; a view of a
   * different class makes the assignment throw ClassCastException rather than yielding null.
   */
  @NonNull
  public final QRCodeImageView qrCodeImageView;

  @NonNull
  public final GalvoToTextView titleTextView;

  private RecyclerviewMfaCodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToTextView codesInfoTextView, @NonNull GalvoToTextView codesTextView,
      @NonNull ConstraintLayout container, @NonNull GalvoToTextView descriptionTextView,
      @NonNull QRCodeImageView qrCodeImageView, @NonNull GalvoToTextView titleTextView) {
    this.rootView = rootView;
    this.codesInfoTextView = codesInfoTextView;
    this.codesTextView = codesTextView;
    this.container = container;
    this.descriptionTextView = descriptionTextView;
    this.qrCodeImageView = qrCodeImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMfaCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMfaCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so inflate returns the inflated layout rather
    // than parent, and the attachToParent flag is honored by the explicit addView below instead.
    View root = inflater.inflate(R.layout.recyclerview_mfa_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMfaCodesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.codesInfoTextView;
      GalvoToTextView codesInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (codesInfoTextView == null) {
        break missingId;
      }

      id = R.id.codesTextView;
      GalvoToTextView codesTextView = ViewBindings.findChildViewById(rootView, id);
      if (codesTextView == null) {
        break missingId;
      }

      // Unlike the lookups around it, this step cannot fail by returning null, so id is left
      // unchanged.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.descriptionTextView;
      GalvoToTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      QRCodeImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      GalvoToTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerviewMfaCodesBinding((ConstraintLayout) rootView, codesInfoTextView,
          codesTextView, container, descriptionTextView, qrCodeImageView, titleTextView);
    }
    // Example: if qrCodeImageView is absent, id still equals R.id.qrCodeImageView here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
