/*
 * Binds the views of the date picker sheet layout to typed fields so callers can reach them
 * without their own lookups. The inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind finds each required view by id under a NestedScrollView root and
 * wraps the header view in its own nested binding. Every field is final and set once by the
 * private constructor, so instances come only from inflate or bind. If a required view is absent,
 * bind throws a NullPointerException that names the resource, and no binding is built.
 */
package com.galvoto.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoto.forms.R;
import com.galvoto.sheets.databinding.RecyclerviewIndicatorHeaderBinding;
import com.galvoto.views.components.basic.GalvoToButton;
import com.galvoto.views.components.basic.GalvoToTextView;

public final class FragmentSheetDatePickerViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View background;

  @NonNull
  public final View dateSheetButtonsTopDividerView;

  @NonNull
  public final DatePicker dateSheetDatePicker;

  @NonNull
  public final GalvoToButton dateSheetOkButton;

  @NonNull
  public final TimePicker dateSheetTimePicker;

  @NonNull
  public final GalvoToTextView dateSheetTitleTextView;

  /**
   * Holds a binding over the header's own children rather than a plain View, so the header's
   * subviews are reached through it.
   */
  @NonNull
  public final RecyclerviewIndicatorHeaderBinding headerIndicatorView;

  private FragmentSheetDatePickerViewBinding(@NonNull NestedScrollView rootView,
      @NonNull View background, @NonNull View dateSheetButtonsTopDividerView,
      @NonNull DatePicker dateSheetDatePicker, @NonNull GalvoToButton dateSheetOkButton,
      @NonNull TimePicker dateSheetTimePicker, @NonNull GalvoToTextView dateSheetTitleTextView,
      @NonNull RecyclerviewIndicatorHeaderBinding headerIndicatorView) {
    this.rootView = rootView;
    this.background = background;
    this.dateSheetButtonsTopDividerView = dateSheetButtonsTopDividerView;
    this.dateSheetDatePicker = dateSheetDatePicker;
    this.dateSheetOkButton = dateSheetOkButton;
    this.dateSheetTimePicker = dateSheetTimePicker;
    this.dateSheetTitleTextView = dateSheetTitleTextView;
    this.headerIndicatorView = headerIndicatorView;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSheetDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false so the inflater can take layout params from parent without
    // attaching. The attach happens separately below, so bind always gets the new root instead of
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_sheet_date_picker_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetDatePickerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing the message names the
      // earliest one. For example, with both the OK button and the header absent, it names
      // dateSheetOkButton.
      id = R.id.background;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.dateSheetButtonsTopDividerView;
      View dateSheetButtonsTopDividerView = ViewBindings.findChildViewById(rootView, id);
      if (dateSheetButtonsTopDividerView == null) {
        break missingId;
      }

      id = R.id.dateSheetDatePicker;
      DatePicker dateSheetDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateSheetDatePicker == null) {
        break missingId;
      }

      id = R.id.dateSheetOkButton;
      GalvoToButton dateSheetOkButton = ViewBindings.findChildViewById(rootView, id);
      if (dateSheetOkButton == null) {
        break missingId;
      }

      id = R.id.dateSheetTimePicker;
      TimePicker dateSheetTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateSheetTimePicker == null) {
        break missingId;
      }

      id = R.id.dateSheetTitleTextView;
      GalvoToTextView dateSheetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.headerIndicatorView;
      // The header is fetched as a plain View and then handed to its own binding's bind, which can
      // throw for a view missing inside the header.
      View headerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicatorView == null) {
        break missingId;
      }
      RecyclerviewIndicatorHeaderBinding binding_headerIndicatorView = RecyclerviewIndicatorHeaderBinding.bind(headerIndicatorView);

      // The cast assumes the root is a NestedScrollView; a root of any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentSheetDatePickerViewBinding((NestedScrollView) rootView, background,
          dateSheetButtonsTopDividerView, dateSheetDatePicker, dateSheetOkButton,
          dateSheetTimePicker, dateSheetTitleTextView, binding_headerIndicatorView);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
