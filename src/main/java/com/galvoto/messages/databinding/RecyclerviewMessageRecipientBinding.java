/*
 * Binds R.layout.recyclerview_message_recipient to a holder with the ConstraintLayout root and one
 * text view. inflate loads the layout and calls bind. bind casts the root and exposes it twice, as
 * getRoot and as container, then requires messageRecipientTextView beneath it.
 */
package com.galvoto.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.messages.R;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewMessageRecipientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView messageRecipientTextView;

  private RecyclerviewMessageRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull GalvoToTextView messageRecipientTextView) {
    this.rootView = rootView;
    this.container = container;
    this.messageRecipientTextView = messageRecipientTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMessageRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMessageRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout, and attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.recyclerview_message_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMessageRecipientBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException even when
      // the text view exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.messageRecipientTextView;
      GalvoToTextView messageRecipientTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecipientTextView == null) {
        break missingId;
      }

      return new RecyclerviewMessageRecipientBinding((ConstraintLayout) rootView, container,
          messageRecipientTextView);
    }
    // Reaching this point means messageRecipientTextView, the only id checked, was missing, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
