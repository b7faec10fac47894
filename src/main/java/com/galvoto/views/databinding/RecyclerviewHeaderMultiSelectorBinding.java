/*
 * Holds typed references to the views of the multi-selector header layout: a ConstraintLayout root
 * with a check box and a text view. Either inflate builds the view tree from
 * R.layout.recyclerview_header_multi_selector and hands it to bind, or a caller with an existing
 * tree calls bind directly. bind resolves each required ID and fails with one exception naming the
 * first ID it can't find. It constructs the instance only after that, so every public field is
 * non-null once an instance exists.
 */
package com.galvoto.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.views.R;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewHeaderMultiSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvoToCheckBox controlCheckBox;

  /**
   * This is the same object as the root view, because bind fills it by casting rootView itself
   * rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout headerMultiSelectorViewContainer;

  @NonNull
  public final GalvoToTextView headerSelectorTextView;

  private RecyclerviewHeaderMultiSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvoToCheckBox controlCheckBox,
      @NonNull ConstraintLayout headerMultiSelectorViewContainer,
      @NonNull GalvoToTextView headerSelectorTextView) {
    this.rootView = rootView;
    this.controlCheckBox = controlCheckBox;
    this.headerMultiSelectorViewContainer = headerMultiSelectorViewContainer;
    this.headerSelectorTextView = headerSelectorTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHeaderMultiSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHeaderMultiSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read the parent's layout params but leaves the
    // add to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_header_multi_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHeaderMultiSelectorBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing required view.
    int id;
    missingId: {
      id = R.id.controlCheckBox;
      GalvoToCheckBox galvoToCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (galvoToCheckBox == null) {
        break missingId;
      }

      ConstraintLayout headerMultiSelectorViewContainer = (ConstraintLayout) rootView;

      id = R.id.headerSelectorTextView;
      GalvoToTextView headerSelectorTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectorTextView == null) {
        break missingId;
      }

      return new RecyclerviewHeaderMultiSelectorBinding((ConstraintLayout) rootView,
          galvoToCheckBox, headerMultiSelectorViewContainer, headerSelectorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
