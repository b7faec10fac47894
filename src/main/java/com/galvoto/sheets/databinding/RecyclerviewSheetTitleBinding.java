/*
 * Binds the recyclerview_sheet_title layout, giving the separator and title views their own fields
 * and exposing the root only through getRoot. inflate builds the tree, and bind resolves both
 * child views in a fixed order before it constructs the binding. Any missing view ends bind with a
 * NullPointerException naming that view's id.
 */
package com.galvoto.sheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.sheets.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewSheetTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View sheetHeaderSeparatorView;

  @NonNull
  public final GalvoToTextView sheetHeaderTitleTextView;

  private RecyclerviewSheetTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sheetHeaderSeparatorView,
      @NonNull GalvoToTextView sheetHeaderTitleTextView) {
    this.rootView = rootView;
    this.sheetHeaderSeparatorView = sheetHeaderSeparatorView;
    this.sheetHeaderTitleTextView = sheetHeaderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSheetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSheetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent, so in that case the root gets no
    // layout params from a parent.
    View root = inflater.inflate(R.layout.recyclerview_sheet_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSheetTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The separator is looked up first, so if both views are missing the message names
      // sheetHeaderSeparatorView. The title view is reported only once the separator is present.
      id = R.id.sheetHeaderSeparatorView;
      View sheetHeaderSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeaderSeparatorView == null) {
        break missingId;
      }

      id = R.id.sheetHeaderTitleTextView;
      GalvoToTextView sheetHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeaderTitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException rather than the missing-view
      // error.
      return new RecyclerviewSheetTitleBinding((ConstraintLayout) rootView,
          sheetHeaderSeparatorView, sheetHeaderTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
