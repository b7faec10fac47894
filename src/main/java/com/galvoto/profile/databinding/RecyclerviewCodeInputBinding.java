/*
 * Binds a code entry item: a CodeVerificationView and a text view inside a ConstraintLayout root,
 * exposed as final public fields. Inflating goes through bind, which checks each required child in
 * turn and throws a NullPointerException carrying the resource name of the first absent one, so a
 * binding that is returned never holds a null view.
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
import com.galvoto.profile.views.CodeVerificationView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewCodeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeVerificationView codeVerificationView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView sendCodeAgainTextView;

  private RecyclerviewCodeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeVerificationView codeVerificationView,
      @NonNull ConstraintLayout container, @NonNull GalvoToTextView sendCodeAgainTextView) {
    this.rootView = rootView;
    this.codeVerificationView = codeVerificationView;
    this.container = container;
    this.sendCodeAgainTextView = sendCodeAgainTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_code_input, parent, false);
    // When true, the root is added to parent after inflation, at the end of its child list; a null
    // parent here fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCodeInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The verification view is resolved before the root cast, so a missing code view is reported
      // even if the root is not a ConstraintLayout; if the code view is present, a root of the
      // wrong type makes the cast below throw ClassCastException.
      id = R.id.codeVerificationView;
      CodeVerificationView codeVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (codeVerificationView == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.sendCodeAgainTextView;
      GalvoToTextView sendCodeAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeAgainTextView == null) {
        break missingId;
      }

      return new RecyclerviewCodeInputBinding((ConstraintLayout) rootView, codeVerificationView,
          container, sendCodeAgainTextView);
    }
    // id still holds the ID of the lookup that failed, because every lookup assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
