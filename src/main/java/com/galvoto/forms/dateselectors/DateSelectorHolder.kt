/*
 * Shows a form's date as an inline DatePicker row in a FlexibleAdapter list and writes the user's
 * choice back into the DataDateSelectorForm. Each bind converts the form's current date to picker
 * fields and gives the recycled ViewHolder the form and callback. It then sets the title and the
 * picker's limits, and only after that moves the picker to the date. When the picker reports a
 * change, the ViewHolder turns it into a Date in the form's timezone. It stores that Date as
 * currentDate and passes it to onDateChange. The ViewHolder's form reference is shared state, and
 * each bind replaces it.
 */
package com.galvoto.forms.dateselectors

import android.os.Build
import android.view.View
import android.widget.DatePicker
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormDateSelectorBinding
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.global.extensions.convertToDayMonthYear
import com.galvoto.global.extensions.getDate
import com.galvoto.global.extensions.logW
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Date

class DateSelectorHolder(
    var dataDateSelectorForm: DataDateSelectorForm,
    private val onDateChange: ((Date) -> Unit)?
) : AbstractFlexibleItem<DateSelectorHolder.ViewHolder>(), IHolder<DataDateSelectorForm> {

    class ViewHolder(
        view: View, adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter), DatePicker.OnDateChangedListener {

        /**
         * Replaced on every bind, and while it is null, picker changes are ignored.
         */
        private var dataDateSelectorForm: DataDateSelectorForm? = null
        private var onDateChange: ((Date) -> Unit)? = null

        val binding: RecyclerviewFormDateSelectorBinding =
            RecyclerviewFormDateSelectorBinding.bind(view)

        // Limits the picker had when the row was created, used when a form has no bound.
        val defaultMinDate: Long = binding.formSelectDatePicker.minDate
        val defaultMaxDate: Long = binding.formSelectDatePicker.maxDate

        init {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.formSelectDatePicker.setOnDateChangedListener(this)
            } else {
                logW(TAG, "TODO: Check Implementation for here")
            }
        }

        override fun onDateChanged(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            val localForm = dataDateSelectorForm ?: return

            // The date is read back from the picker through getDate in the form's timezone. The
            // year, month and day arguments are not used.
            val newDate = view?.getDate(localForm.timezone)
            // currentDate is written even when newDate is null, which happens only if the listener
            // got no view. The callback is then skipped.
            localForm.currentDate = newDate

            onDateChange?.invoke(newDate ?: return)
        }

        fun update(
            dataDateSelectorForm: DataDateSelectorForm,
            onDateChange: ((Date) -> Unit)?
        ) {
            this.dataDateSelectorForm = dataDateSelectorForm
            this.onDateChange = onDateChange


        }
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // With no stored date, the picker shows the current time, such as today. currentDate still
        // stays null until the user changes the date.
        val date: Date = dataDateSelectorForm.currentDate ?: Date()
        val time = date.time
        val min = dataDateSelectorForm.minDate?.time
        val max = dataDateSelectorForm.maxDate?.time

        // Splits the millis into a triple, in UTC or local time depending on isUTC. The three
        // parts feed updateDate below.
        val day = time.convertToDayMonthYear(dataDateSelectorForm.isUTC)
        //Populate holder items from form data model in this function.
        //Holder could be null here.
        holder?.update(dataDateSelectorForm, onDateChange)
        val binding = holder?.binding ?: return

        val context = binding.root.context

        // A null title hides the title view rather than showing empty text.
        val title = dataDateSelectorForm.getTitle(context)

        //Update holder items or bind text here.
        binding.formSelectorTitleTextView.let {
            if (title == null) {
                it.isVisible = false
            } else {
                it.isVisible = true
                it.text = title
            }
        }


        //date
        binding.formSelectDatePicker.let {
            // A null bound restores the limit the picker had when the row was created. The limits
            // are set first, so an earlier item's limits cannot clamp this item's date.
            (min ?: holder?.defaultMinDate)?.let { minTime ->
                it.minDate = minTime
            }
            (max ?: holder?.defaultMaxDate)?.let { maxTime ->
                it.maxDate = maxTime
            }
            it.updateDate(day.first, day.second, day.third)
        }

    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }


    override fun hashCode(): Int {
        // Hashes the whole form, which matches equals, since equals also compares whole forms.
        return dataDateSelectorForm.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as DateSelectorHolder

        if (getModel() != other.getModel()) return false

        return true
    }


    // Form Data Model
    override fun getModel(): DataDateSelectorForm {
        // The form itself is the model, while DatePickerHolder exposes an inner form.
        return dataDateSelectorForm
    }


    // Layout resource
    override fun getLayoutRes(): Int {
        return LAYOUT_ID

    }

    companion object {
        private const val TAG = "DATE_SELECTOR_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_date_selector
    }
}
