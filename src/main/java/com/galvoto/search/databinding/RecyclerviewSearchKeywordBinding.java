/*
 * Binds the recyclerview_search_keyword layout, exposing its root ConstraintLayout through getRoot
 * and as keywordContainer, plus its keywordTextView child. inflate builds the tree and hands it to
 * bind, which returns a binding only when the text view is found and otherwise throws naming that
 * id.
 */
package com.galvoto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.search.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSearchKeywordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, filled from the same cast as rootView in bind.
   */
  @NonNull
  public final ConstraintLayout keywordContainer;

  @NonNull
  public final GalvoToTextView keywordTextView;

  private RecyclerviewSearchKeywordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout keywordContainer, @NonNull GalvoToTextView keywordTextView) {
    this.rootView = rootView;
    this.keywordContainer = keywordContainer;
    this.keywordTextView = keywordTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only resolves layout params, and attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.recyclerview_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSearchKeywordBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Cast before the lookup, so a root of the wrong type throws ClassCastException rather than
      // the missing-id error.
      ConstraintLayout keywordContainer = (ConstraintLayout) rootView;

      // The one required child, so any break from the block names keywordTextView.
      id = R.id.keywordTextView;
      GalvoToTextView keywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (keywordTextView == null) {
        break missingId;
      }

      return new RecyclerviewSearchKeywordBinding((ConstraintLayout) rootView, keywordContainer,
          keywordTextView);
    }
    // id holds keywordTextView's id here, giving a name ending in id/keywordTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
