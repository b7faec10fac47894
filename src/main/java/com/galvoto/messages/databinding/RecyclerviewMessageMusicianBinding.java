/*
 * Binds R.layout.recyclerview_message_musician, whose LinearLayout root holds a single
 * MessageMusicianView. inflate loads the layout, and bind looks up that one child. bind throws
 * NullPointerException with the child's resource name if it is absent, and ClassCastException if
 * the root is not a LinearLayout.
 */
package com.galvoto.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.messages.R;
import com.galvoto.messages.views.MessageMusicianView;

public final class RecyclerviewMessageMusicianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessageMusicianView messageMusicianView;

  /**
   * Reached only from bind, once the single child lookup has succeeded.
   */
  private RecyclerviewMessageMusicianBinding(@NonNull LinearLayout rootView,
      @NonNull MessageMusicianView messageMusicianView) {
    this.rootView = rootView;
    this.messageMusicianView = messageMusicianView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMessageMusicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMessageMusicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout itself. A given parent still shapes its
    // layout parameters, and attachToParent then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.recyclerview_message_musician, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMessageMusicianBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.messageMusicianView;
      MessageMusicianView messageMusicianView = ViewBindings.findChildViewById(rootView, id);
      if (messageMusicianView == null) {
        break missingId;
      }

      return new RecyclerviewMessageMusicianBinding((LinearLayout) rootView, messageMusicianView);
    }
    // Only one id is checked, so reaching this point always means messageMusicianView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
