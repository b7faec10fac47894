/*
 * Binds the message-thread screen layout to typed view references. inflate loads
 * R.layout.fragment_message_thread and hands its root to bind. bind looks up the nine named child
 * views, stops at the first one that is absent, and passes them with the root to the private
 * constructor. The root must be a CoordinatorLayout, since bind casts it. The resulting object
 * holds only final references, so it reflects the view tree as it was when bind ran, and nothing
 * but bind creates one.
 */
package com.galvoto.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.messages.R;
import com.galvoto.messages.views.MentionsRecyclerView;
import com.galvoto.views.components.PlaceholderView;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToEditText;

public final class FragmentMessageThreadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CoordinatorLayout rather
   * than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  @NonNull
  public final GalvoToEditText inputEditText;

  @NonNull
  public final MentionsRecyclerView mentionsRecyclerView;

  @NonNull
  public final ConstraintLayout messageThreadConstraintLayout;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final SwipeRefreshLayout pullRefresh;

  @NonNull
  public final GalvoToButton sendButton;

  @NonNull
  public final View topDividerView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked non-null there.
   */
  private FragmentMessageThreadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomDividerView, @NonNull RecyclerView fragmentRecyclerView,
      @NonNull GalvoToEditText inputEditText, @NonNull MentionsRecyclerView mentionsRecyclerView,
      @NonNull ConstraintLayout messageThreadConstraintLayout,
      @NonNull PlaceholderView placeholderView, @NonNull SwipeRefreshLayout pullRefresh,
      @NonNull GalvoToButton sendButton, @NonNull View topDividerView) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.inputEditText = inputEditText;
    this.mentionsRecyclerView = mentionsRecyclerView;
    this.messageThreadConstraintLayout = messageThreadConstraintLayout;
    this.placeholderView = placeholderView;
    this.pullRefresh = pullRefresh;
    this.sendButton = sendButton;
    this.topDividerView = topDividerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root pointing at the
    // inflated layout itself rather than at parent, and bind needs that view to cast.
    View root = inflater.inflate(R.layout.fragment_message_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageThreadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.fragmentRecyclerView;
      RecyclerView fragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      GalvoToEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.mentionsRecyclerView;
      MentionsRecyclerView mentionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mentionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageThreadConstraintLayout;
      ConstraintLayout messageThreadConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadConstraintLayout == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.pullRefresh;
      SwipeRefreshLayout pullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.sendButton;
      GalvoToButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentMessageThreadBinding((CoordinatorLayout) rootView, bottomDividerView,
          fragmentRecyclerView, inputEditText, mentionsRecyclerView, messageThreadConstraintLayout,
          placeholderView, pullRefresh, sendButton, topDividerView);
    }
    // getResourceName gives the full package:type/entry name. For example, if bottomDividerView
    // and fragmentRecyclerView are found but inputEditText is not, id still holds
    // R.id.inputEditText and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
