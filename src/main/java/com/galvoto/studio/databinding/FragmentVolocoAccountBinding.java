/*
 * Gives typed access to the fragment_voloco_account layout, whose root must be a ConstraintLayout.
 * bind looks up seven children by id in a fixed order and throws for the first one missing. One of
 * them, connectVolocoAccountView, is not stored as a view but wrapped in its own nested binding,
 * so callers reach its inner views through that object. inflate produces the tree and defers to
 * bind, so every route to an instance passes the same checks.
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
import com.galvoto.studio.account.voloco.views.ContentShareView;
import com.galvoto.studio.account.voloco.views.ContentVolocoConnectView;
import com.galvoto.views.components.LoadingSimpleButtonView;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.galvoto.views.databinding.ViewConnectVolocoAccountBinding;

public final class FragmentVolocoAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding made from the found child view, not the view itself; its type differs
   * from the local of the same name in bind.
   */
  @NonNull
  public final ViewConnectVolocoAccountBinding connectVolocoAccountView;

  @NonNull
  public final ContentShareView connectVolocoContentShareView;

  @NonNull
  public final LinearLayout connectVolocoInformationContainer;

  @NonNull
  public final GalvoToTextView connectVolocoSuccessTextView;

  @NonNull
  public final GalvoToTextView connectVolocoTitleTextView;

  @NonNull
  public final ContentVolocoConnectView contentVolocoConnectView;

  @NonNull
  public final LoadingSimpleButtonView disconnectVolocoButton;

  /**
   * Receives the nested binding rather than the raw view for connectVolocoAccountView; only bind
   * calls it.
   */
  private FragmentVolocoAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewConnectVolocoAccountBinding connectVolocoAccountView,
      @NonNull ContentShareView connectVolocoContentShareView,
      @NonNull LinearLayout connectVolocoInformationContainer,
      @NonNull GalvoToTextView connectVolocoSuccessTextView,
      @NonNull GalvoToTextView connectVolocoTitleTextView,
      @NonNull ContentVolocoConnectView contentVolocoConnectView,
      @NonNull LoadingSimpleButtonView disconnectVolocoButton) {
    this.rootView = rootView;
    this.connectVolocoAccountView = connectVolocoAccountView;
    this.connectVolocoContentShareView = connectVolocoContentShareView;
    this.connectVolocoInformationContainer = connectVolocoInformationContainer;
    this.connectVolocoSuccessTextView = connectVolocoSuccessTextView;
    this.connectVolocoTitleTextView = connectVolocoTitleTextView;
    this.contentVolocoConnectView = contentVolocoConnectView;
    this.disconnectVolocoButton = disconnectVolocoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolocoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolocoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The attach is done by hand so root stays the layout's top view,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voloco_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolocoAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here, leaving id set to that view's id for the message below.
    missingId: {
      id = R.id.connectVolocoAccountView;
      // Read as a plain View because only the nested binding's bind uses it, and that bind is
      // called only after this null check passes.
      View connectVolocoAccountView = ViewBindings.findChildViewById(rootView, id);
      if (connectVolocoAccountView == null) {
        break missingId;
      }
      // Runs before the remaining six lookups, so the nested binding is built even when a later
      // child turns out to be missing and the method throws.
      ViewConnectVolocoAccountBinding viewConnectVolocoAccountBinding = ViewConnectVolocoAccountBinding.bind(connectVolocoAccountView);

      id = R.id.connectVolocoContentShareView;
      ContentShareView connectVolocoContentShareView = ViewBindings.findChildViewById(rootView, id);
      if (connectVolocoContentShareView == null) {
        break missingId;
      }

      id = R.id.connectVolocoInformationContainer;
      LinearLayout connectVolocoInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectVolocoInformationContainer == null) {
        break missingId;
      }

      id = R.id.connectVolocoSuccessTextView;
      GalvoToTextView connectVolocoSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectVolocoSuccessTextView == null) {
        break missingId;
      }

      id = R.id.connectVolocoTitleTextView;
      GalvoToTextView connectVolocoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectVolocoTitleTextView == null) {
        break missingId;
      }

      id = R.id.contentVolocoConnectView;
      ContentVolocoConnectView contentVolocoConnectView = ViewBindings.findChildViewById(rootView, id);
      if (contentVolocoConnectView == null) {
        break missingId;
      }

      id = R.id.disconnectVolocoButton;
      LoadingSimpleButtonView disconnectVolocoButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectVolocoButton == null) {
        break missingId;
      }

      // Only the nested binding, not the found view, reaches the constructor. The root is cast to
      // ConstraintLayout here, after all lookups, so a root of another type throws
      // ClassCastException.
      return new FragmentVolocoAccountBinding((ConstraintLayout) rootView,
          viewConnectVolocoAccountBinding, connectVolocoContentShareView,
          connectVolocoInformationContainer, connectVolocoSuccessTextView,
          connectVolocoTitleTextView, contentVolocoConnectView, disconnectVolocoButton);
    }
    // getResourceName yields the id's full package:type/name, so the message ends in, for example,
    // id/disconnectVolocoButton when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
