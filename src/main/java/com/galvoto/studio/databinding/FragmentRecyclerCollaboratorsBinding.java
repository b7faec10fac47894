/*
 * Binds the fragment_recycler_collaborators layout, a CoordinatorLayout root with a list, an
 * avatar and several text views, to typed fields. inflate creates the view tree and hands it to
 * bind. bind fetches eleven descendants by id in a fixed order and stops at the first that is
 * missing. The root serves both as the private rootView returned by getRoot and as the public
 * container field. The resulting object only holds references and does no view work of its own.
 */
package com.galvoto.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.studio.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentRecyclerCollaboratorsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so a widget of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bannerView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  @NonNull
  public final GalvoToTextView profitShareTextView;

  @NonNull
  public final GalvoToTextView profitShareValueTextView;

  @NonNull
  public final GalvoToTextView publishingTextView;

  @NonNull
  public final GalvoToTextView publishingValueTextView;

  /**
   * Required like every other child even though a Space draws nothing; removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AvatarImageView userImageView;

  @NonNull
  public final GalvoToTextView userLabelTextView;

  @NonNull
  public final GalvoToTextView userNameTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentRecyclerCollaboratorsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bannerView, @NonNull CoordinatorLayout container,
      @NonNull LinearLayout containerLinearLayout, @NonNull RecyclerView fragmentRecyclerView,
      @NonNull GalvoToTextView profitShareTextView,
      @NonNull GalvoToTextView profitShareValueTextView,
      @NonNull GalvoToTextView publishingTextView,
      @NonNull GalvoToTextView publishingValueTextView, @NonNull Space space,
      @NonNull AvatarImageView userImageView, @NonNull GalvoToTextView userLabelTextView,
      @NonNull GalvoToTextView userNameTextView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.container = container;
    this.containerLinearLayout = containerLinearLayout;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.profitShareTextView = profitShareTextView;
    this.profitShareValueTextView = profitShareValueTextView;
    this.publishingTextView = publishingTextView;
    this.publishingValueTextView = publishingValueTextView;
    this.space = space;
    this.userImageView = userImageView;
    this.userLabelTextView = userLabelTextView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerCollaboratorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerCollaboratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's own root; with attachToParent true
    // and a null parent the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recycler_collaborators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerCollaboratorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerView;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException instead of reaching the missing-id path.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // findChildViewById searches below the root rather than the root itself, so these views need
      // not be direct children; a view whose class differs from the declared type fails at this
      // assignment with ClassCastException.
      id = R.id.containerLinearLayout;
      LinearLayout containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragmentRecyclerView;
      RecyclerView fragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.profitShareTextView;
      GalvoToTextView profitShareTextView = ViewBindings.findChildViewById(rootView, id);
      if (profitShareTextView == null) {
        break missingId;
      }

      id = R.id.profitShareValueTextView;
      GalvoToTextView profitShareValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (profitShareValueTextView == null) {
        break missingId;
      }

      id = R.id.publishingTextView;
      GalvoToTextView publishingTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingTextView == null) {
        break missingId;
      }

      id = R.id.publishingValueTextView;
      GalvoToTextView publishingValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishingValueTextView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.userImageView;
      AvatarImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userLabelTextView;
      GalvoToTextView userLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      GalvoToTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Argument order must match the constructor, and seven of the views share the
      // GalvoToTextView type, so swapping two of them still compiles but points the fields at the
      // wrong views.
      return new FragmentRecyclerCollaboratorsBinding((CoordinatorLayout) rootView, bannerView,
          container, containerLinearLayout, fragmentRecyclerView, profitShareTextView,
          profitShareValueTextView, publishingTextView, publishingValueTextView, space,
          userImageView, userLabelTextView, userNameTextView);
    }
    // Only the first failed lookup is reported: if bannerView and userNameTextView are both
    // absent, the message names bannerView because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
