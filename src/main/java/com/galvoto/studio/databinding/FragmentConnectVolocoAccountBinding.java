/*
 * Binds the views of the fragment_connect_voloco_account layout to typed fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each of the eight required children by id in a fixed order and calls the
 * private constructor only when all are found. A missing child ends in an exception naming it. The
 * object holds no state beyond these final references and the ConstraintLayout root that getRoot
 * returns.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.LoadingSimpleButtonView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentConnectVolocoAccountBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so a layout with another root
   * type fails in bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingSimpleButtonView connectVolocoButton;

  @NonNull
  public final GalvoToTextView connectVolocoDescriptionTextView;

  @NonNull
  public final LinearLayout connectVolocoInformationContainer;

  @NonNull
  public final GalvoToTextView connectVolocoInformationOneTextView;

  @NonNull
  public final GalvoToTextView connectVolocoInformationTwoTextView;

  @NonNull
  public final GalvoToCheckBox connectVolocoTermsCheckbox;

  @NonNull
  public final GalvoToTextView connectVolocoTermsTextView;

  @NonNull
  public final GalvoToTextView connectVolocoTitleTextView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null and each
   * field is set once and never changes.
   */
  private FragmentConnectVolocoAccountBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull LoadingSimpleButtonView connectVolocoButton,
                                              @NonNull GalvoToTextView connectVolocoDescriptionTextView,
                                              @NonNull LinearLayout connectVolocoInformationContainer,
                                              @NonNull GalvoToTextView connectVolocoInformationOneTextView,
                                              @NonNull GalvoToTextView connectVolocoInformationTwoTextView,
                                              @NonNull GalvoToCheckBox connectVolocoTermsCheckbox,
                                              @NonNull GalvoToTextView connectVolocoTermsTextView,
                                              @NonNull GalvoToTextView connectVolocoTitleTextView) {
    this.rootView = rootView;
    this.connectVolocoButton = connectVolocoButton;
    this.connectVolocoDescriptionTextView = connectVolocoDescriptionTextView;
    this.connectVolocoInformationContainer = connectVolocoInformationContainer;
    this.connectVolocoInformationOneTextView = connectVolocoInformationOneTextView;
    this.connectVolocoInformationTwoTextView = connectVolocoInformationTwoTextView;
    this.connectVolocoTermsCheckbox = connectVolocoTermsCheckbox;
    this.connectVolocoTermsTextView = connectVolocoTermsTextView;
    this.connectVolocoTitleTextView = connectVolocoTitleTextView;
  }

  /**
   * Narrows the ViewBinding return type so callers need no cast; every call returns the same root
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectVolocoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays detached,
    // so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectVolocoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // stays false and is done by hand below, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_connect_voloco_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectVolocoAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first view not found is the one reported. For example, if only
    // connectVolocoInformationContainer is absent, the first two lookups succeed, id holds that
    // view's id when the block is left, and the message names it.
    missingId: {
      id = R.id.connectVolocoButton;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class fails with ClassCastException instead of the missing-view error.
      LoadingSimpleButtonView connectVolocoButton = ViewBindings.findChildViewById(rootView, id);
      if (connectVolocoButton == null) {
        break missingId;
      }

      id = R.id.connectVolocoDescriptionTextView;
      GalvoToTextView connectVolocoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectVolocoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.connectVolocoInformationContainer;
      LinearLayout connectVolocoInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectVolocoInformationContainer == null) {
        break missingId;
      }

      id = R.id.connectVolocoInformationOneTextView;
      GalvoToTextView connectVolocoInformationOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectVolocoInformationOneTextView == null) {
        break missingId;
      }

      id = R.id.connectVolocoInformationTwoTextView;
      GalvoToTextView connectVolocoInformationTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectVolocoInformationTwoTextView == null) {
        break missingId;
      }

      id = R.id.connectVolocoTermsCheckbox;
      GalvoToCheckBox connectVolocoTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (connectVolocoTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.connectVolocoTermsTextView;
      GalvoToTextView connectVolocoTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectVolocoTermsTextView == null) {
        break missingId;
      }

      id = R.id.connectVolocoTitleTextView;
      GalvoToTextView connectVolocoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectVolocoTitleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new FragmentConnectVolocoAccountBinding((ConstraintLayout) rootView, connectVolocoButton,
          connectVolocoDescriptionTextView, connectVolocoInformationContainer,
          connectVolocoInformationOneTextView, connectVolocoInformationTwoTextView,
          connectVolocoTermsCheckbox, connectVolocoTermsTextView, connectVolocoTitleTextView);
    }
    // Runs only after a break; getResourceName turns the kept id into its full package:type/entry
    // name, or throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails here, with its name in the message, instead of leaving a null
    // in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
