/*
 * Shows a month-and-year picker for choosing a date no later than today. It reuses
 * DatePickerSheetFragment's layout with the day spinner, title and time picker hidden.
 * onCreateView inflates the binding, and onViewCreated seeds the picker from the form's current
 * date or from now. When the OK button is clicked, onClick emits the picked time, tagged with the
 * fans label string resource, through onDatePicked and then dismisses the sheet.
 */
package com.galvoto.studio.customers.sheets

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker

import com.galvoto.forms.R
import com.galvoto.forms.databinding.FragmentSheetDatePickerViewBinding
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.sheets.DatePickerSheetFragment
import com.galvoto.global.extensions.convertToDayMonthYear
import com.galvoto.global.extensions.getDate
import com.galvoto.global.extensions.changeVisibility

import java.util.Date

import kotlin.Pair

class FansDatePickerSheetFragment : DatePickerSheetFragment() {

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    /**
     * Valid only between onCreateView and onDestroyView; it is cleared afterwards so the sheet
     * does not keep the destroyed view.
     */
    private var binding: FragmentSheetDatePickerViewBinding? = null

    override val isPrivate: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedView = FragmentSheetDatePickerViewBinding.inflate(inflater, container, false)
        binding = inflatedView
        return inflatedView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentDate = Date()
        // Falls back to today when no form or current date was given.
        val date = dataDatePickerForm?.dataDateSelectorForm?.currentDate ?: currentDate
        val yearMonthDay = date.time.convertToDayMonthYear()

        binding?.apply {

            // updateDate takes year, month and day of month, so the triple is passed first,
            // second, third in that order.
            dateSheetDatePicker.updateDate(yearMonthDay.first, yearMonthDay.second, yearMonthDay.third)
            // Capping at the moment the view was created blocks picking a future month.
            dateSheetDatePicker.maxDate = currentDate.time

            //Esconde el control del día
            val resId = Resources.getSystem().getIdentifier("day", "id", "android")
            // The day spinner belongs to the platform's DatePicker, so its id comes from the
            // android package rather than this app's R.
            val dayPicker = dateSheetDatePicker.findViewById(resId) as NumberPicker
            dayPicker.visibility = View.GONE


            dateSheetTitleTextView.changeVisibility(false)
            dateSheetTimePicker.visibility = View.GONE
            dateSheetOkButton.setOnClickListener(this@FansDatePickerSheetFragment)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onClick(v: View?) {
        val vv = v ?: return
        // Returns without doing anything when the picker reference is null, so the click has no
        // effect.
        val datePicker = dateSheetDatePicker ?: return
        if(vv.id == R.id.dateSheetOkButton) {
            val date = datePicker.getDate()
            // Subscribers receive the string resource id as a tag plus epoch milliseconds; with
            // the day spinner hidden, the day part is whatever the picker last held.
            onDatePicked.onNext(Pair(com.galvoto.translations.R.string.lb_fans, date.time))
            dismiss()
        }
    }

    companion object {
        private const val TAG = "FANS_DATE_PICKER_SHEET_FRAG"
        private const val NAME = "FansDatePickerSheet"

        /**
         * Arguments are built from the form by the parent's getBundle.
         */
        fun newInstance(dataDatePickerForm: DataDatePickerForm) = FansDatePickerSheetFragment().apply {
            arguments = DatePickerSheetFragment.getBundle(dataDatePickerForm)
        }
    }
}
