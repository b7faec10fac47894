/*
 * Binds the slider input field layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which finds the edit view, both labels and the slider by id and stores them with
 * the root in final fields. The root ConstraintLayout also fills formSliderInputField, so those
 * two fields always refer to the same view. If any child lookup fails, bind throws a
 * NullPointerException that names the first id it could not find.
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
import com.galvoto.views.components.basic.GalvoToEditText;
import com.galvoto.views.components.basic.GalvoToTextView;
import com.google.android.material.slider.Slider;

/**
 * View binding for the recyclerview_form_slide_input_field layout.
 */
public final class RecyclerviewFormSlideInputFieldBinding implements ViewBinding {
      /**
       * Returned by getRoot; bind passes the same object here and to formSliderInputField.
       */
      @NonNull
      private final ConstraintLayout rootView;

      /**
       * Not looked up by id: bind casts the root view itself into this field.
       */
      @NonNull
      public final ConstraintLayout formSliderInputField;

      @NonNull
      public final GalvoToEditText formSliderInputFieldEditView;

      @NonNull
      public final GalvoToTextView formSliderMaxLabelTextView;

      @NonNull
      public final GalvoToTextView formSliderMinLabelTextView;

      @NonNull
      public final Slider formSliderSeekBar;

      private RecyclerviewFormSlideInputFieldBinding(@NonNull ConstraintLayout rootView,
              @NonNull ConstraintLayout formSliderInputField,
              @NonNull GalvoToEditText formSliderInputFieldEditView,
              @NonNull GalvoToTextView formSliderMaxLabelTextView,
              @NonNull GalvoToTextView formSliderMinLabelTextView,
              @NonNull Slider formSliderSeekBar) {
            this.rootView = rootView;
            this.formSliderInputField = formSliderInputField;
            this.formSliderInputFieldEditView = formSliderInputFieldEditView;
            this.formSliderMaxLabelTextView = formSliderMaxLabelTextView;
            this.formSliderMinLabelTextView = formSliderMinLabelTextView;
            this.formSliderSeekBar = formSliderSeekBar;
          }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
            return rootView;
          }

      @NonNull
      public static RecyclerviewFormSlideInputFieldBinding inflate(@NonNull
          LayoutInflater inflater) {
            // The parent is null and nothing is attached, so the inflater has no parent to build
            // layout params from and the returned root stays detached.
            return inflate(inflater, null, false);
          }

      @NonNull
      public static RecyclerviewFormSlideInputFieldBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
            // The inflater never attaches (attachToRoot false), so it returns the layout root and
            // not the parent, and the parent only supplies layout params; attaching is done by
            // hand below, which needs a non-null parent when attachToParent is true.
            View root = inflater.inflate(R.layout.recyclerview_form_slide_input_field, parent, false);
            if (attachToParent) {
                  parent.addView(root);
                }
            return bind(root);
          }

      @NonNull
      public static RecyclerviewFormSlideInputFieldBinding bind(@NonNull View rootView) {
            int id;
            // Each lookup stores its id before searching, so a break leaves id naming the first
            // view not found; e.g. with the edit view present but the max label absent, id holds
            // R.id.formSliderMaxLabelTextView on exit.
            missingId: {
              // The cast runs before any lookup, so a root that is not a ConstraintLayout fails
              // with ClassCastException instead of the missing-id error.
              ConstraintLayout formSliderInputField = (ConstraintLayout) rootView;

              id = R.id.formSliderInputFieldEditView;
              GalvoToEditText formSliderInputFieldEditView = ViewBindings.findChildViewById(rootView, id);
              if (formSliderInputFieldEditView == null) {
                break missingId;
              }

              id = R.id.formSliderMaxLabelTextView;
              GalvoToTextView formSliderMaxLabelTextView = ViewBindings.findChildViewById(rootView, id);
              if (formSliderMaxLabelTextView == null) {
                break missingId;
              }

              id = R.id.formSliderMinLabelTextView;
              GalvoToTextView formSliderMinLabelTextView = ViewBindings.findChildViewById(rootView, id);
              if (formSliderMinLabelTextView == null) {
                break missingId;
              }

              id = R.id.formSliderSeekBar;
              Slider formSliderSeekBar = ViewBindings.findChildViewById(rootView, id);
              if (formSliderSeekBar == null) {
                break missingId;
              }

              return new RecyclerviewFormSlideInputFieldBinding((ConstraintLayout) rootView,
                  formSliderInputField, formSliderInputFieldEditView, formSliderMaxLabelTextView,
                  formSliderMinLabelTextView, formSliderSeekBar);
            }
            // Reached only through a break; the numeric id is turned into its resource name for
            // the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
    }
