/*
 * Shows a bottom sheet where the user picks a date, and a time as well when the form asks for one,
 * then publishes the choice as epoch milliseconds. The form descriptor comes in as a Parcelable in
 * the arguments bundle built by getBundle. onCreate reads it, and it drives the pickers once
 * onViewCreated has bound the views. Pressing OK turns the picker values into milliseconds in the
 * descriptor's timezone, emits the form id with that value on the shared companion subject, and
 * dismisses the sheet. View references are only non-null between onViewCreated and onDestroyView.
 */
package com.galvoto.forms.sheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.TimePicker
import com.galvoto.forms.R
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.global.extensions.convertToDayMonthYear
import com.galvoto.global.extensions.convertToHoursMinutes
import com.galvoto.global.extensions.getTimeInMillis
import com.galvoto.global.extensions.idToLayout
import com.galvoto.sheets.fragments.SuperBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.Pair

open class DatePickerSheetFragment : SuperBottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        const val TAG = "DATE_PICKER_SHEET_FRAG"
        private const val NAME = "DatePickerSheet"
        private const val KEY_DATA_DATE = "DATA_DATE_KEY"

        /**
         * Living in the companion, this subject is shared by every instance, so subscribers must
         * tell fields apart by the Int id in each pair. A PublishSubject keeps nothing for late
         * subscribers, so anyone who subscribes after OK is pressed misses that value.
         */
        val onDatePicked: PublishSubject<Pair<Int, Long>> = PublishSubject.create()

        /**
         * With no bundle the descriptor stays null, so the pickers keep their defaults and OK
         * emits nothing.
         */
        fun newInstance(bundle: Bundle? = null) = DatePickerSheetFragment().apply { arguments = bundle }

        fun newInstance(dataDatePickerForm: DataDatePickerForm) = newInstance(getBundle(dataDatePickerForm))

        fun getBundle(dataDatePickerForm: DataDatePickerForm) = Bundle().apply { putParcelable(KEY_DATA_DATE, dataDatePickerForm) }
    }

    override val tagName = TAG
    override val propertyName = NAME
    override val isPrivate = false

    var dateSheetOkButton: Button? = null
    var dateSheetTitleTextView: TextView? = null
    var dateSheetTimePicker: TimePicker? = null
    var dateSheetDatePicker: DatePicker? = null

    var dataDatePickerForm: DataDatePickerForm? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = R.layout.fragment_sheet_date_picker_view.idToLayout(inflater, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // When the dialog shows, the sheet container is looked up and forced open. skipCollapsed
        // makes a downward drag hide the sheet instead of stopping at the collapsed height.
        dialog.setOnShowListener {
            val bottomSheetInternal = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetInternal.let { view ->
                val bottomSheet = view as FrameLayout?
                bottomSheet?.let {
                    BottomSheetBehavior.from(it).apply {
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataDatePickerForm = arguments?.getParcelable(KEY_DATA_DATE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dateSheetOkButton = view.findViewById(R.id.dateSheetOkButton)
        dateSheetTitleTextView = view.findViewById(R.id.dateSheetTitleTextView)
        dateSheetTimePicker = view.findViewById(R.id.dateSheetTimePicker)
        dateSheetDatePicker = view.findViewById(R.id.dateSheetDatePicker)
        initPickers()
        dateSheetOkButton?.setOnClickListener(this)
    }

    /**
     * Clearing the references here keeps the fragment from holding a destroyed view hierarchy.
     * Every use goes through a null check.
     */
    override fun onDestroyView() {
        dateSheetOkButton = null
        dateSheetTitleTextView = null
        dateSheetTimePicker = null
        dateSheetDatePicker = null
        super.onDestroyView()
    }

    private fun initPickers() {
        // onClick makes the same check, so a missing descriptor turns the sheet into a no-op that
        // only dismisses.
        dataDatePickerForm ?: return

        val isUTC = dataDatePickerForm!!.dataDateSelectorForm.isUTC

        // A null current date falls back to the present instant.
        val currentDate = (dataDatePickerForm!!.dataDateSelectorForm.currentDate ?: Date()).time

        val minDate = dataDatePickerForm!!.dataDateSelectorForm.minDate?.time
        val maxDate = dataDatePickerForm!!.dataDateSelectorForm.maxDate?.time

        // The first, second and third values of this triple go to updateDate as year, month and
        // day.
        val dayMonthYear = currentDate.convertToDayMonthYear(isUTC)

        // Only TIME presentation shows the time picker. Otherwise it stays hidden and OK reads
        // only the date picker.
        if (dataDatePickerForm!!.dataDateSelectorForm.dateTypePresentation == DateTypePresentation.TIME) {
            currentDate.convertToHoursMinutes(isUTC).let(::setTimePicker)
            dateSheetTimePicker?.visibility = View.VISIBLE
        } else {
            dateSheetTimePicker?.visibility = View.GONE
        }

        dateSheetTitleTextView?.text = dataDatePickerForm!!.title.getLabelBasic(context)
        dateSheetDatePicker?.updateDate(dayMonthYear.first, dayMonthYear.second, dayMonthYear.third)
        // Bounds are set only when the descriptor has them. Otherwise the picker keeps its own
        // limits.
        minDate?.let { dateSheetDatePicker?.minDate = it }
        maxDate?.let { dateSheetDatePicker?.maxDate = it }
    }

    private fun setTimePicker(time: Pair<Int, Int>) {
        dateSheetTimePicker?.apply {
            // In 24-hour view the hour is read and set in 0..23, which matches what
            // getTimeInMilliseconds reads back.
            setIs24HourView(true)
            hour = time.first
            minute = time.second
        }
    }

    private fun getTimeInMilliseconds(): Long {
        // -1 is the "no value" sentinel that onClick filters out before emitting.
        dateSheetDatePicker ?: return -1L
        dateSheetTimePicker ?: return -1L

        // The zone is switched before the fields are set, so they are read in the form's zone. For
        // example, 9:15 picked with a UTC+2 zone gives the instant 7:15 UTC.
        val calendar = Calendar.getInstance()
        // Hour and minute are set explicitly, and seconds and milliseconds are cleared to zero.
        // Months are zero-based on both sides, so March stays 2.
        calendar.timeZone = dataDatePickerForm?.dataDateSelectorForm?.timezone ?: TimeZone.getDefault()
        calendar.set(dateSheetDatePicker!!.year, dateSheetDatePicker!!.month, dateSheetDatePicker!!.dayOfMonth, dateSheetTimePicker!!.hour, dateSheetTimePicker!!.minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    override fun onClick(view: View?) {
        // Any missing piece means nothing is emitted, and these early returns also skip dismiss.
        view ?: return
        if (dataDatePickerForm == null) return
        if (dateSheetDatePicker == null) return

        when (view.id) {
            // In TIME mode the result combines both pickers. Otherwise the date-picker extension
            // builds it from the form's timezone.
            R.id.dateSheetOkButton -> {
                (if (dataDatePickerForm!!.dataDateSelectorForm.dateTypePresentation == DateTypePresentation.TIME) {
                    getTimeInMilliseconds()
                } else {
                    dateSheetDatePicker?.getTimeInMillis(dataDatePickerForm!!.dataDateSelectorForm.timezone) ?: -1L
                })
                    .takeIf { it != -1L }
                    ?.let { onDatePicked.onNext(Pair(dataDatePickerForm!!.id, it)) }
                // The sheet closes even when the sentinel suppressed the emission.
                dismiss()
            }
        }
    }
}
