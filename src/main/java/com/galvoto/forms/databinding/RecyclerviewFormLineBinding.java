/*
 * Wraps recyclerview_form_line, a LinearLayout root that holds one image view. The inflate
 * overloads inflate the layout and pass its root to bind, which finds the image view and builds
 * the binding. bind fails with a NullPointerException naming the id if the image view is missing.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToImageView;

public final class RecyclerviewFormLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvoToImageView formLineImageView;

  private RecyclerviewFormLineBinding(@NonNull LinearLayout rootView,
      @NonNull GalvoToImageView formLineImageView) {
    this.rootView = rootView;
    this.formLineImageView = formLineImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the LinearLayout root itself. The optional parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.recyclerview_form_line, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure reports the first missing view.
    int id;
    // With one lookup, a break here can only report R.id.formLineImageView.
    missingId: {
      id = R.id.formLineImageView;
      // Returns null if no view inside rootView has this id. A view of another class with the id
      // fails the cast instead.
      GalvoToImageView formLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (formLineImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, not ConstraintLayout as in other bindings here. Any
      // other root type throws ClassCastException.
      return new RecyclerviewFormLineBinding((LinearLayout) rootView, formLineImageView);
    }
    // The message names the id as a package:id/formLineImageView style string, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
