/*
 * Binds the time selector layout: inflate builds the view tree and bind looks up the hours,
 * minutes and seconds NumberPickers, a text view beside each, and a title by id, storing them with
 * the root in final fields. formTimeSelectorContainerView is the root itself and is cast rather
 * than searched. Lookups run in a fixed order, and the first one that returns null ends bind with
 * a NullPointerException naming that id, so views after it are not searched.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.views.components.basic.GalvoToTextView;

/**
 * View binding for the recyclerview_form_time_selector layout.
 */
public final class RecyclerviewFormTimeSelectorBinding implements ViewBinding {
      /**
       * Same object as formTimeSelectorContainerView; both come from the root given to bind.
       */
      @NonNull
      private final ConstraintLayout rootView;

      /**
       * A platform NumberPicker; its range and values are not set by this binding.
       */
      @NonNull
      public final NumberPicker formSelectTimeHoursPicker;

      @NonNull
      public final GalvoToTextView formSelectTimeHoursTextView;

      @NonNull
      public final NumberPicker formSelectTimeMinutesPicker;

      @NonNull
      public final GalvoToTextView formSelectTimeMinutesTextView;

      @NonNull
      public final NumberPicker formSelectTimeSecondsPicker;

      @NonNull
      public final GalvoToTextView formSelectTimeSecondsTextView;

      /**
       * Filled by casting the root in bind rather than by an id lookup.
       */
      @NonNull
      public final ConstraintLayout formTimeSelectorContainerView;

      @NonNull
      public final GalvoToTextView formTimeSelectorTitleTextView;

      private RecyclerviewFormTimeSelectorBinding(@NonNull ConstraintLayout rootView,
              @NonNull NumberPicker formSelectTimeHoursPicker,
              @NonNull GalvoToTextView formSelectTimeHoursTextView,
              @NonNull NumberPicker formSelectTimeMinutesPicker,
              @NonNull GalvoToTextView formSelectTimeMinutesTextView,
              @NonNull NumberPicker formSelectTimeSecondsPicker,
              @NonNull GalvoToTextView formSelectTimeSecondsTextView,
              @NonNull ConstraintLayout formTimeSelectorContainerView,
              @NonNull GalvoToTextView formTimeSelectorTitleTextView) {
            this.rootView = rootView;
            this.formSelectTimeHoursPicker = formSelectTimeHoursPicker;
            this.formSelectTimeHoursTextView = formSelectTimeHoursTextView;
            this.formSelectTimeMinutesPicker = formSelectTimeMinutesPicker;
            this.formSelectTimeMinutesTextView = formSelectTimeMinutesTextView;
            this.formSelectTimeSecondsPicker = formSelectTimeSecondsPicker;
            this.formSelectTimeSecondsTextView = formSelectTimeSecondsTextView;
            this.formTimeSelectorContainerView = formTimeSelectorContainerView;
            this.formTimeSelectorTitleTextView = formTimeSelectorTitleTextView;
          }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
            return rootView;
          }

      @NonNull
      public static RecyclerviewFormTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
            // No parent is passed, so the root is returned unattached and without parent layout
            // params.
            return inflate(inflater, null, false);
          }

      @NonNull
      public static RecyclerviewFormTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
            // Inflation never attaches, so inflate returns the selector root; when attachToParent
            // is true the view is added below, and parent must be non-null.
            View root = inflater.inflate(R.layout.recyclerview_form_time_selector, parent, false);
            if (attachToParent) {
                  parent.addView(root);
                }
            return bind(root);
          }

      @NonNull
      public static RecyclerviewFormTimeSelectorBinding bind(@NonNull View rootView) {
            int id;
            // id is set before each of the seven searches, so a break leaves it on the first view
            // not found; e.g. with all three pickers and the hours and minutes texts present but
            // the seconds text absent, the message names formSelectTimeSecondsTextView.
            missingId: {
              id = R.id.formSelectTimeHoursPicker;
              NumberPicker formSelectTimeHoursPicker = ViewBindings.findChildViewById(rootView, id);
              if (formSelectTimeHoursPicker == null) {
                break missingId;
              }

              id = R.id.formSelectTimeHoursTextView;
              GalvoToTextView formSelectTimeHoursTextView = ViewBindings.findChildViewById(rootView, id);
              if (formSelectTimeHoursTextView == null) {
                break missingId;
              }

              id = R.id.formSelectTimeMinutesPicker;
              NumberPicker formSelectTimeMinutesPicker = ViewBindings.findChildViewById(rootView, id);
              if (formSelectTimeMinutesPicker == null) {
                break missingId;
              }

              id = R.id.formSelectTimeMinutesTextView;
              GalvoToTextView formSelectTimeMinutesTextView = ViewBindings.findChildViewById(rootView, id);
              if (formSelectTimeMinutesTextView == null) {
                break missingId;
              }

              id = R.id.formSelectTimeSecondsPicker;
              NumberPicker formSelectTimeSecondsPicker = ViewBindings.findChildViewById(rootView, id);
              if (formSelectTimeSecondsPicker == null) {
                break missingId;
              }

              id = R.id.formSelectTimeSecondsTextView;
              GalvoToTextView formSelectTimeSecondsTextView = ViewBindings.findChildViewById(rootView, id);
              if (formSelectTimeSecondsTextView == null) {
                break missingId;
              }

              // The cast happens after the six picker and text lookups but before the title
              // lookup, so a wrong root type is reported as ClassCastException only once those six
              // views were found.
              ConstraintLayout formTimeSelectorContainerView = (ConstraintLayout) rootView;

              // Last lookup; if only the title is missing, the exception names
              // formTimeSelectorTitleTextView even though every other view was found.
              id = R.id.formTimeSelectorTitleTextView;
              GalvoToTextView formTimeSelectorTitleTextView = ViewBindings.findChildViewById(rootView, id);
              if (formTimeSelectorTitleTextView == null) {
                break missingId;
              }

              // Reached only when all seven lookups returned non-null views.
              return new RecyclerviewFormTimeSelectorBinding((ConstraintLayout) rootView,
                  formSelectTimeHoursPicker, formSelectTimeHoursTextView,
                  formSelectTimeMinutesPicker, formSelectTimeMinutesTextView,
                  formSelectTimeSecondsPicker, formSelectTimeSecondsTextView,
                  formTimeSelectorContainerView, formTimeSelectorTitleTextView);
            }
            // Reached only via a break; the id is turned into its resource name for the exception
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
    }
