/*
 * Binds the recyclerview_file_tagged_hint layout, whose ConstraintLayout root doubles as
 * fileTaggedHintContainer and holds one required GalvoToTextView. The inflate overloads feed into
 * bind, which casts the root, looks up the description text view, and either returns a binding or
 * throws a NullPointerException naming the missing id.
 */
package com.galvoto.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.content.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewFileTaggedHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly while rootView stays private.
   */
  @NonNull
  public final ConstraintLayout fileTaggedHintContainer;

  @NonNull
  public final GalvoToTextView fileTaggedHintDescriptionTextView;

  private RecyclerviewFileTaggedHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fileTaggedHintContainer,
      @NonNull GalvoToTextView fileTaggedHintDescriptionTextView) {
    this.rootView = rootView;
    this.fileTaggedHintContainer = fileTaggedHintContainer;
    this.fileTaggedHintDescriptionTextView = fileTaggedHintDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFileTaggedHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFileTaggedHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so addView below is the only attach step; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_file_tagged_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFileTaggedHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the container, so it is cast rather than searched for; a root that is not a
      // ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout fileTaggedHintContainer = (ConstraintLayout) rootView;

      // Only this lookup can fail, so the error path below names fileTaggedHintDescriptionTextView
      // whenever it runs.
      id = R.id.fileTaggedHintDescriptionTextView;
      GalvoToTextView fileTaggedHintDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileTaggedHintDescriptionTextView == null) {
        break missingId;
      }

      return new RecyclerviewFileTaggedHintBinding((ConstraintLayout) rootView,
          fileTaggedHintContainer, fileTaggedHintDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
