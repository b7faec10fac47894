/*
 * Binds the social checkbox row layout: inflate creates the view tree and passes its root to bind,
 * which searches for the checkbox, connect text, description, avatar image and title by id and
 * keeps them with the root in final fields. formSocialCheckBoxContainer is the root itself, not a
 * child. Lookups run in a fixed order and the first one that returns null ends bind with a
 * NullPointerException naming that id, so the remaining views are never searched.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.AvatarImageView;
import com.galvoto.views.components.basic.GalvoToCheckBox;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * View binding for the recyclerview_form_social_checkbox layout.
 */
public final class RecyclerviewFormSocialCheckboxBinding implements ViewBinding {
      /**
       * Same view object as formSocialCheckBoxContainer; both come from the one root passed to
       * bind.
       */
      @NonNull
      private final ConstraintLayout rootView;

      @NonNull
      public final GalvoToCheckBox formSelectMultiCheckBox;

      /**
       * Typed as a text view, not a button, so callers handle it through the GalvoToTextView API.
       */
      @NonNull
      public final GalvoToTextView formSelectMultiConnectButton;

      @NonNull
      public final GalvoToTextView formSelectMultiDescriptionTextView;

      @NonNull
      public final AvatarImageView formSelectMultiImageView;

      @NonNull
      public final GalvoToTextView formSelectMultiTitleTextView;

      /**
       * Filled by casting the root in bind, so it is not located by id.
       */
      @NonNull
      public final ConstraintLayout formSocialCheckBoxContainer;

      private RecyclerviewFormSocialCheckboxBinding(@NonNull ConstraintLayout rootView,
              @NonNull GalvoToCheckBox formSelectMultiCheckBox,
              @NonNull GalvoToTextView formSelectMultiConnectButton,
              @NonNull GalvoToTextView formSelectMultiDescriptionTextView,
              @NonNull AvatarImageView formSelectMultiImageView,
              @NonNull GalvoToTextView formSelectMultiTitleTextView,
              @NonNull ConstraintLayout formSocialCheckBoxContainer) {
            this.rootView = rootView;
            this.formSelectMultiCheckBox = formSelectMultiCheckBox;
            this.formSelectMultiConnectButton = formSelectMultiConnectButton;
            this.formSelectMultiDescriptionTextView = formSelectMultiDescriptionTextView;
            this.formSelectMultiImageView = formSelectMultiImageView;
            this.formSelectMultiTitleTextView = formSelectMultiTitleTextView;
            this.formSocialCheckBoxContainer = formSocialCheckBoxContainer;
          }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
            return rootView;
          }

      @NonNull
      public static RecyclerviewFormSocialCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
            // No parent is given, so no parent layout params are generated and the root is
            // returned unattached.
            return inflate(inflater, null, false);
          }

      @NonNull
      public static RecyclerviewFormSocialCheckboxBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot is always false here so inflate returns the row root itself; when
            // attachToParent is true the view is added afterwards, and parent must then be
            // non-null.
            View root = inflater.inflate(R.layout.recyclerview_form_social_checkbox, parent, false);
            if (attachToParent) {
                  parent.addView(root);
                }
            return bind(root);
          }

      @NonNull
      public static RecyclerviewFormSocialCheckboxBinding bind(@NonNull View rootView) {
            int id;
            // id always holds the id being searched, so after a break it names the missing view;
            // e.g. if the checkbox and connect text exist but the description is absent, the
            // message names formSelectMultiDescriptionTextView.
            missingId: {
              id = R.id.formSelectMultiCheckBox;
              GalvoToCheckBox formSelectMultiCheckBox = ViewBindings.findChildViewById(rootView, id);
              if (formSelectMultiCheckBox == null) {
                break missingId;
              }

              id = R.id.formSelectMultiConnectButton;
              GalvoToTextView formSelectMultiConnectButton = ViewBindings.findChildViewById(rootView, id);
              if (formSelectMultiConnectButton == null) {
                break missingId;
              }

              id = R.id.formSelectMultiDescriptionTextView;
              GalvoToTextView formSelectMultiDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
              if (formSelectMultiDescriptionTextView == null) {
                break missingId;
              }

              id = R.id.formSelectMultiImageView;
              AvatarImageView formSelectMultiImageView = ViewBindings.findChildViewById(rootView, id);
              if (formSelectMultiImageView == null) {
                break missingId;
              }

              id = R.id.formSelectMultiTitleTextView;
              GalvoToTextView formSelectMultiTitleTextView = ViewBindings.findChildViewById(rootView, id);
              if (formSelectMultiTitleTextView == null) {
                break missingId;
              }

              // The root is cast only after all five lookups succeed, so a root of the wrong type
              // is reported as ClassCastException only when every child exists.
              ConstraintLayout formSocialCheckBoxContainer = (ConstraintLayout) rootView;

              return new RecyclerviewFormSocialCheckboxBinding((ConstraintLayout) rootView,
                  formSelectMultiCheckBox, formSelectMultiConnectButton,
                  formSelectMultiDescriptionTextView, formSelectMultiImageView,
                  formSelectMultiTitleTextView, formSocialCheckBoxContainer);
            }
            // getResourceName gives the full name of the id, which makes the error readable
            // instead of a bare integer.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
    }
