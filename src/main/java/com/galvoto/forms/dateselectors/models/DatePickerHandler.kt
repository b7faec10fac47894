/*
 * Drives Material date and time pickers for one DataDateSelectorForm. It writes the chosen moment
 * into the form's currentDate and then calls positiveCallback, or calls negativeCallback on
 * cancel. The date picker stores its selection, a UTC-midnight millisecond value, in timeStamp;
 * for BOTH it then opens the time picker, which adds the picked hour and minute to that value. How
 * the sum becomes a Date depends on the form: isToSetCurrentTime reads it as local wall-clock
 * time, a non-UTC zone reads it as wall-clock time in that zone, and UTC uses it directly. Calling
 * showTimePicker without a prior date pick starts from a timeStamp of 0.
 */
package com.galvoto.forms.dateselectors.models

import androidx.fragment.app.FragmentManager
import com.galvoto.global.R
import com.galvoto.global.extensions.toDate
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DatePickerHandler(
    val dataDatePickerForm: DataDateSelectorForm,
    val positiveCallback: () -> Unit,
    val negativeCallback: () -> Unit
) {

    /**
     * Last confirmed date selection, kept across picker openings so a reopened date picker starts
     * on it; it is null until a date is confirmed.
     */
    var timeStamp: Long? = null

    /**
     * The clock starts at currentDate's hour and minute in the device zone, moved to now when that
     * is past and past times are not allowed; with no currentDate it starts at 00:00.
     */
    fun showTimePicker(fragmentManager: FragmentManager) {
        var hour = 0
        var min = 0
        dataDatePickerForm.currentDate?.let {
            val calendar = Calendar.getInstance()
            val nowDate = Date()
            if (it.before(nowDate) && !dataDatePickerForm.canSelectTimeBeforeNow) {
                calendar.time = nowDate
            } else {
                calendar.time = it
            }
            calendar.timeZone = TimeZone.getDefault()
            hour = calendar[Calendar.HOUR_OF_DAY]
            min = calendar[Calendar.MINUTE]
        }

        val picker = MaterialTimePicker.Builder()
            .setTheme(R.style.ThemeMaterialTimePicker)
            .setHour(hour)
            .setMinute(min)
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .build()

        picker.addOnPositiveButtonClickListener {

            // All three branches build the same sum, timeStamp plus the picked time in ms: 14:30
            // adds (14*3600 + 30*60)*1000 = 52,200,000. The largest, 23:59, adds 86,340,000, which
            // still fits in an Int.
            if (dataDatePickerForm.isToSetCurrentTime) {
                val date = convertDataFromPickerTimeStamp(
                    (timeStamp ?: 0) + (picker.hour * 3600 + picker.minute * 60) * 1000
                )
                val nowDate = Date()

                // Clamps to now after the pick, because the clock can still return any hour and
                // minute.
                val resultDate = if (date.before(nowDate) && !dataDatePickerForm.canSelectTimeBeforeNow) {
                    nowDate
                } else {
                    date
                }

                dataDatePickerForm.currentDate = resultDate
                positiveCallback.invoke()

            } else if (!dataDatePickerForm.isUTC()) {
                dataDatePickerForm.currentDate = getDataWithTimeZone(
                    (timeStamp ?: 0) + (picker.hour * 3600 + picker.minute * 60) * 1000
                )
                positiveCallback.invoke()

            } else {
                // The form is UTC, so the sum is already the intended instant: 14:30 on the picked
                // day means 14:30 UTC.
                dataDatePickerForm.currentDate = Date(
                    (timeStamp ?: 0) + (picker.hour * 3600 + picker.minute * 60) * 1000
                )
                positiveCallback.invoke()
            }
        }

        // Cancelling the time picker returns to the date picker when both parts are being
        // picked; otherwise negativeCallback runs.
        picker.addOnNegativeButtonClickListener {
            if (dataDatePickerForm.dateTypePresentation == DateTypePresentation.BOTH) {
                showDatePicker(fragmentManager)
            } else {
                negativeCallback.invoke()
            }
        }

        picker.show(fragmentManager, "TIME_PICKER")
    }

    /**
     * Copies the year, month, day, hour and minute seen in UTC into a device-zone calendar, so UTC
     * midnight plus 52,200,000 ms becomes 14:30 local time on the same calendar day.
     */
    private fun convertDataFromPickerTimeStamp(valueTimePicker: Long): Date {
        val tempCalendarPicker = Calendar.getInstance()
        val picker = Calendar.getInstance()

        tempCalendarPicker.timeZone = TimeZone.getTimeZone("UTC")
        tempCalendarPicker.timeInMillis = valueTimePicker

        picker.set(
            tempCalendarPicker[Calendar.YEAR],
            tempCalendarPicker[Calendar.MONTH],
            tempCalendarPicker[Calendar.DAY_OF_MONTH],
            tempCalendarPicker[Calendar.HOUR_OF_DAY],
            tempCalendarPicker[Calendar.MINUTE]
        )

        picker.timeZone = TimeZone.getDefault()

        return picker.time
    }

    fun showDatePicker(fragmentManager: FragmentManager) {
        // Dates are limited only by the bounds that are set; each bound adds one validator, and
        // all of them must pass.
        var constraintsBuilder = CalendarConstraints.Builder()

        val validators = arrayListOf<CalendarConstraints.DateValidator>()
        //get the timestamp from dataDatePickerForm.minDate
        if (dataDatePickerForm.minDate?.time != null) {
            // Stepping back one day keeps minDate's own day selectable: for a minDate at 15:00,
            // the forward point is 15:00 the previous day, and minDate's day start lies after it.
            val timeStampMinDate = (dataDatePickerForm.minDate?.time ?: 0) - 86400000
            validators.add(
                DateValidatorPointForward.from(timeStampMinDate)
            )
        }

        if (dataDatePickerForm.maxDate != null) {
            val timeStampMaxDate = (dataDatePickerForm.maxDate?.time ?: 0)
            validators.add(
                DateValidatorPointBackward.before(timeStampMaxDate)
            )
        }

        constraintsBuilder.setValidator(CompositeDateValidator.allOf(validators))

        val builder = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.ThemeMaterialCalendar)
            .setSelection(timeStamp ?: dataDatePickerForm.currentDate?.time ?: Date().time)
            .setCalendarConstraints(constraintsBuilder.build())

        val picker = builder.build()

        picker.addOnPositiveButtonClickListener { timeStamp ->
            this.timeStamp = timeStamp

            if (dataDatePickerForm.dateTypePresentation == DateTypePresentation.BOTH) {
                showTimePicker(fragmentManager)
            } else if (dataDatePickerForm.isToSetCurrentTime) {
                // Picking tomorrow gives a difference of 86,400,000 ms, so claimDays is 1. Floor
                // division rounds down, and a past day gives a negative count.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timeStamp

                val now = Calendar.getInstance()
                // Today's UTC midnight, the same kind of value the picker returns, so the
                // difference counts whole days.
                now.timeZone = TimeZone.getTimeZone("UTC")
                now[Calendar.HOUR_OF_DAY] = 0
                now[Calendar.MINUTE] = 0
                now[Calendar.SECOND] = 0
                now[Calendar.MILLISECOND] = 0

                val claimDays = (calendar.timeInMillis + 1000 - now.timeInMillis).floorDiv(86400000L).toInt()

                // The day count is applied to the current moment, so currentDate lands on the
                // picked day with the current time of day.
                val date = Calendar.getInstance()
                date.add(Calendar.DAY_OF_YEAR, claimDays)

                dataDatePickerForm.currentDate = date.time

                positiveCallback.invoke()
            } else if (!dataDatePickerForm.isUTC()) {
                // The picked UTC midnight is turned into midnight of the same day in the form's
                // zone.
                dataDatePickerForm.currentDate = getDataWithTimeZone(timeStamp)
                positiveCallback.invoke()
            } else {
                dataDatePickerForm.currentDate = timeStamp.toDate()
                positiveCallback.invoke()
            }
        }
        picker.addOnNegativeButtonClickListener {
            negativeCallback.invoke()
        }
        picker.show(fragmentManager, "DATE_PICKER")
    }

    /**
     * The instant is formatted as UTC wall-clock time and then parsed as time in the form's zone.
     * In a zone at UTC−5, UTC midnight becomes midnight there, which is 05:00 UTC. Milliseconds are
     * dropped.
     */
    private fun getDataWithTimeZone(time: Long): Date {
        // Any failure while formatting or parsing falls back to the unconverted instant.
        return try {
            val dateTZ = Date(time)
            val date = SimpleDateFormat("yyy/MM/dd HH:mm:ss", Locale.getDefault())
            date.timeZone = TimeZone.getTimeZone("UTC")
            //Read the UTC wall-clock time back in the form's time zone
            SimpleDateFormat("yyy/MM/dd HH:mm:ss", Locale.getDefault()).apply { timeZone = dataDatePickerForm.getTimezone() }.parse(date.format(dateTZ))!!
        } catch (e: Exception) {
            time.toDate()
        }
    }
}
