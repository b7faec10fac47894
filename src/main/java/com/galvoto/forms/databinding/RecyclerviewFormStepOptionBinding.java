/*
 * Binds the step option row: inflate produces the view tree and bind finds the action button and
 * title by id, keeping them with the root in final fields. The container field is the root view
 * itself, cast rather than searched. A missing child makes bind throw a NullPointerException
 * naming the first id not found.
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
import com.galvoto.views.components.LoadingButtonView;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * View binding for the recyclerview_form_step_option layout.
 */
public final class RecyclerviewFormStepOptionBinding implements ViewBinding {
      /**
       * Same object as container, returned by getRoot.
       */
      @NonNull
      private final ConstraintLayout rootView;

      /**
       * A LoadingButtonView found under R.id.actionStepButton.
       */
      @NonNull
      public final LoadingButtonView actionStepButton;

      @NonNull
      public final ConstraintLayout container;

      @NonNull
      public final GalvoToTextView titleStepTextView;

      private RecyclerviewFormStepOptionBinding(@NonNull ConstraintLayout rootView,
              @NonNull LoadingButtonView actionStepButton, @NonNull ConstraintLayout container,
              @NonNull GalvoToTextView titleStepTextView) {
            this.rootView = rootView;
            this.actionStepButton = actionStepButton;
            this.container = container;
            this.titleStepTextView = titleStepTextView;
          }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
            return rootView;
          }

      @NonNull
      public static RecyclerviewFormStepOptionBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates with no parent and no attach, so the root comes back detached and without
            // parent layout params.
            return inflate(inflater, null, false);
          }

      @NonNull
      public static RecyclerviewFormStepOptionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
            // Never attaches during inflation, so inflate returns the row root; when
            // attachToParent is true, the root is added to parent by hand and parent must then be
            // non-null.
            View root = inflater.inflate(R.layout.recyclerview_form_step_option, parent, false);
            if (attachToParent) {
                  parent.addView(root);
                }
            return bind(root);
          }

      @NonNull
      public static RecyclerviewFormStepOptionBinding bind(@NonNull View rootView) {
            int id;
            // id tracks the view being searched; e.g. if the button exists but the title does not,
            // id is R.id.titleStepTextView when the block breaks.
            missingId: {
              id = R.id.actionStepButton;
              LoadingButtonView actionStepButton = ViewBindings.findChildViewById(rootView, id);
              if (actionStepButton == null) {
                break missingId;
              }

              // The cast runs only after the button was found, so a wrong root type shows up as
              // ClassCastException only at that point.
              ConstraintLayout container = (ConstraintLayout) rootView;

              id = R.id.titleStepTextView;
              GalvoToTextView titleStepTextView = ViewBindings.findChildViewById(rootView, id);
              if (titleStepTextView == null) {
                break missingId;
              }

              return new RecyclerviewFormStepOptionBinding((ConstraintLayout) rootView,
                  actionStepButton, container, titleStepTextView);
            }
            // Reached only via a break; resolves the id to its resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
    }
