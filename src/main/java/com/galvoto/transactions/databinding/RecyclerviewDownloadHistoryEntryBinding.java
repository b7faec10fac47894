/*
 * Wraps the download history entry list item layout: a date view, a separator, and hour and IP
 * text views under a ConstraintLayout root. inflate builds the tree and passes the root to bind.
 * bind finds the four children by ID in a fixed order and returns a binding, or throws with the
 * first missing one's name.
 */
package com.galvoto.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.transactions.R;
import com.galvoto.transactions.views.EntryDateView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class RecyclerviewDownloadHistoryEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EntryDateView dateView;

  /**
   * Typed as a plain View because only its ID is required; nothing about its class is checked.
   */
  @NonNull
  public final View downloadSeparatorView;

  @NonNull
  public final GalvoToTextView hourTextView;

  @NonNull
  public final GalvoToTextView ipTextView;

  private RecyclerviewDownloadHistoryEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EntryDateView dateView, @NonNull View downloadSeparatorView,
      @NonNull GalvoToTextView hourTextView, @NonNull GalvoToTextView ipTextView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.downloadSeparatorView = downloadSeparatorView;
    this.hourTextView = hourTextView;
    this.ipTextView = ipTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDownloadHistoryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDownloadHistoryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds root by hand when asked, so the binding wraps the entry root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_download_history_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDownloadHistoryEntryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the failure path can report which ID was null.
    int id;
    missingId: {
      id = R.id.dateView;
      // The result is cast to EntryDateView on assignment, so a view with this ID but another
      // class throws ClassCastException rather than the missing-view error.
      EntryDateView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.downloadSeparatorView;
      View downloadSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (downloadSeparatorView == null) {
        break missingId;
      }

      id = R.id.hourTextView;
      GalvoToTextView hourTextView = ViewBindings.findChildViewById(rootView, id);
      if (hourTextView == null) {
        break missingId;
      }

      id = R.id.ipTextView;
      GalvoToTextView ipTextView = ViewBindings.findChildViewById(rootView, id);
      if (ipTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RecyclerviewDownloadHistoryEntryBinding((ConstraintLayout) rootView, dateView,
          downloadSeparatorView, hourTextView, ipTextView);
    }
    // For example, if the separator and IP views are both missing, dateView is found, id holds
    // R.id.downloadSeparatorView at the break, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
