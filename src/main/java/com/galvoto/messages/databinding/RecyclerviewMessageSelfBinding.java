/*
 * Binds R.layout.recyclerview_message_self, a ConstraintLayout row with the message text and a
 * warning icon and warning text. inflate loads the layout and hands it to bind. bind casts the
 * root, uses it as container too, and then requires three children in order: message text, warning
 * image, warning text. The first absent one is named in a NullPointerException, and found views
 * are stored as final references.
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
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewMessageSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GalvoToTextView messageSelfTextView;

  @NonNull
  public final GalvoToImageView warningImageView;

  @NonNull
  public final GalvoToTextView warningTextView;

  /**
   * Called only by bind, with views already checked non-null.
   */
  private RecyclerviewMessageSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GalvoToTextView messageSelfTextView,
      @NonNull GalvoToImageView warningImageView, @NonNull GalvoToTextView warningTextView) {
    this.rootView = rootView;
    this.container = container;
    this.messageSelfTextView = messageSelfTextView;
    this.warningImageView = warningImageView;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMessageSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMessageSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so root is the layout itself, and with attachToParent true parent must
    // not be null.
    View root = inflater.inflate(R.layout.recyclerview_message_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMessageSelfBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast before the lookups, so a wrong root type fails first, ahead of any missing-child
      // error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.messageSelfTextView;
      GalvoToTextView messageSelfTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageSelfTextView == null) {
        break missingId;
      }

      id = R.id.warningImageView;
      GalvoToImageView warningImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      GalvoToTextView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      return new RecyclerviewMessageSelfBinding((ConstraintLayout) rootView, container,
          messageSelfTextView, warningImageView, warningTextView);
    }
    // Example: if messageSelfTextView and warningImageView are found but warningTextView is not,
    // id holds R.id.warningTextView and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
