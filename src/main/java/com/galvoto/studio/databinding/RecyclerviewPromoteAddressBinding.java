/*
 * Binds the views of the recyclerview_promote_address layout to typed fields. inflate builds the
 * view tree from that layout resource and passes its root to bind. bind finds seven required child
 * views by id and wraps them, with the LinearLayoutCompat root, in a holder whose fields are all
 * final. Callers either inflate a fresh tree or bind an existing one. bind throws rather than
 * return a partial holder, so every child field is non-null once it returns.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.basic.GalvoToImageButton;
import com.galvoto.views.components.basic.GalvoToImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * The constructor is private, so instances come only from bind. The root is kept private and read
 * through getRoot, while the child views are public final fields.
 */
public final class RecyclerviewPromoteAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout promoteAddressContainer;

  @NonNull
  public final GalvoToImageButton promoteAddressEditButton;

  @NonNull
  public final GalvoToTextView promoteAddressErrorTextView;

  @NonNull
  public final GalvoToImageView promoteAddressIcon;

  @NonNull
  public final GalvoToTextView promoteAddressLocationTextView;

  @NonNull
  public final GalvoToTextView promoteAddressNameTextView;

  @NonNull
  public final GalvoToTextView promoteAddressTitleTextView;

  /**
   * Stores the references as given without checking them; bind has already confirmed that each one
   * is non-null.
   */
  private RecyclerviewPromoteAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout promoteAddressContainer,
      @NonNull GalvoToImageButton promoteAddressEditButton,
      @NonNull GalvoToTextView promoteAddressErrorTextView,
      @NonNull GalvoToImageView promoteAddressIcon,
      @NonNull GalvoToTextView promoteAddressLocationTextView,
      @NonNull GalvoToTextView promoteAddressNameTextView,
      @NonNull GalvoToTextView promoteAddressTitleTextView) {
    this.rootView = rootView;
    this.promoteAddressContainer = promoteAddressContainer;
    this.promoteAddressEditButton = promoteAddressEditButton;
    this.promoteAddressErrorTextView = promoteAddressErrorTextView;
    this.promoteAddressIcon = promoteAddressIcon;
    this.promoteAddressLocationTextView = promoteAddressLocationTextView;
    this.promoteAddressNameTextView = promoteAddressNameTextView;
    this.promoteAddressTitleTextView = promoteAddressTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPromoteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPromoteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a non-null parent only supplies layout params for the
    // root. Attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.recyclerview_promote_address, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPromoteAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried, so the code
    // after the block reports exactly that view. For example, if promoteAddressIcon is absent, the
    // first three lookups succeed, the fourth sets id to R.id.promoteAddressIcon and breaks.
    missingId: {
      id = R.id.promoteAddressContainer;
      ConstraintLayout promoteAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoteAddressContainer == null) {
        break missingId;
      }

      id = R.id.promoteAddressEditButton;
      GalvoToImageButton promoteAddressEditButton = ViewBindings.findChildViewById(rootView, id);
      if (promoteAddressEditButton == null) {
        break missingId;
      }

      id = R.id.promoteAddressErrorTextView;
      GalvoToTextView promoteAddressErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteAddressErrorTextView == null) {
        break missingId;
      }

      id = R.id.promoteAddressIcon;
      GalvoToImageView promoteAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoteAddressIcon == null) {
        break missingId;
      }

      id = R.id.promoteAddressLocationTextView;
      GalvoToTextView promoteAddressLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteAddressLocationTextView == null) {
        break missingId;
      }

      id = R.id.promoteAddressNameTextView;
      GalvoToTextView promoteAddressNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteAddressNameTextView == null) {
        break missingId;
      }

      id = R.id.promoteAddressTitleTextView;
      GalvoToTextView promoteAddressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoteAddressTitleTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout root to be a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new RecyclerviewPromoteAddressBinding((LinearLayoutCompat) rootView,
          promoteAddressContainer, promoteAddressEditButton, promoteAddressErrorTextView,
          promoteAddressIcon, promoteAddressLocationTextView, promoteAddressNameTextView,
          promoteAddressTitleTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
