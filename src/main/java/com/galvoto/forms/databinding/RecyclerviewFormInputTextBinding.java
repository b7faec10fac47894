/*
 * Wraps recyclerview_form_input_text, whose ConstraintLayout root holds a single InputView child.
 * The inflate overloads produce the view tree and pass it to bind, which looks up that child and
 * builds the binding. If the InputView is missing, bind throws a NullPointerException naming its
 * id.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.forms.views.InputView;

public final class RecyclerviewFormInputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputView inputView;

  private RecyclerviewFormInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputView inputView) {
    this.rootView = rootView;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFormInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFormInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.recyclerview_form_input_text, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFormInputTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure reports the first missing view.
    int id;
    // There is a single lookup, so the only id this block can report is R.id.inputView.
    missingId: {
      id = R.id.inputView;
      // A view with this id that is not an InputView fails the cast with ClassCastException
      // instead of returning null.
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new RecyclerviewFormInputTextBinding((ConstraintLayout) rootView, inputView);
    }
    // Turns the int id into a package:id/inputView style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
