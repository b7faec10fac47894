/*
 * A list item for a FlexibleAdapter that shows a title and three NumberPickers for hours, minutes
 * and seconds, all bound to the currentDate of one DataDateSelectorForm. On bind, the item passes
 * the form and callback to its ViewHolder, rewrites currentDate so it always holds a time, and
 * fills the pickers. When the user turns a picker, the ViewHolder writes that field back into the
 * same form object and reports the new Date through onDateChange. The item and the holder share
 * that form, and the holder ignores picker changes until update has given it one.
 */
package com.galvoto.forms.dateselectors

import android.view.View
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormTimeSelectorBinding
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.global.extensions.changeHours
import com.galvoto.global.extensions.changeMinutes
import com.galvoto.global.extensions.changeSeconds
import com.galvoto.global.extensions.convertToHoursMinutesSeconds
import com.galvoto.global.factories.DateFactory
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Date

class TimeSelectorHolder(
  var dataDateSelectorForm: DataDateSelectorForm,
  private val onDateChange: ((date: Date) -> Unit)?
) : AbstractFlexibleItem<TimeSelectorHolder.ViewHolder>(), IHolder<DataDateSelectorForm> {

  companion object {

    private const val TAG = "TIME_SELECTOR_HOLDER"
    val LAYOUT_ID = R.layout.recyclerview_form_time_selector
  }

  override fun createViewHolder(
    view: View,
    adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
  ): ViewHolder {
    return ViewHolder(view, adapter)
  }

  override fun bindViewHolder(
    adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
    holder: ViewHolder?,
    position: Int,
    payloads: MutableList<Any>?
  ) {
    val date = dataDateSelectorForm.currentDate
    // The time is read before currentDate is normalized, so a null date makes every picker start
    // at 0.
    val time = date?.convertToHoursMinutesSeconds()

    holder?.let {
      it.update(dataDateSelectorForm, onDateChange)

      it.binding.root.context.let { context ->
        val label = dataDateSelectorForm.getTitle(context)

        // Align the stored date with the displayed time, starting from midnight when no date is set
        if (time == null) dataDateSelectorForm.currentDate = DateFactory.createDateWithTime(0, 0, 0, dataDateSelectorForm.timezone)
        // Each field is written back from the same time triple; with no date set, the midnight
        // date from the step above gets 0 for each field.
        dataDateSelectorForm.currentDate = dataDateSelectorForm.currentDate?.changeHours(time?.first ?: 0)
        dataDateSelectorForm.currentDate = dataDateSelectorForm.currentDate?.changeMinutes(time?.second ?: 0)
        dataDateSelectorForm.currentDate = dataDateSelectorForm.currentDate?.changeSeconds(time?.third ?: 0)

        it.binding.formTimeSelectorTitleTextView.apply {
          // setText returns Unit, so the also block runs only for a non-null label; a null label
          // hides the view instead.
          label?.let(::setText)?.also { visibility = View.VISIBLE } ?: kotlin.run { visibility = View.GONE }
        }

        it.binding.formSelectTimeHoursPicker.apply {
          // maxValue is set before value so that a stored hour up to 23 is not clamped to the old
          // range; wrapping lets a scroll past 23 go back to 0.
          maxValue = 23
          minValue = 0
          wrapSelectorWheel = true
          value = time?.first ?: 0
        }

        it.binding.formSelectTimeMinutesPicker.apply {
          maxValue = 59
          minValue = 0
          wrapSelectorWheel = true
          value = time?.second ?: 0
        }

        it.binding.formSelectTimeSecondsPicker.apply {
          maxValue = 59
          minValue = 0
          wrapSelectorWheel = true
          value = time?.third ?: 0
        }
      }
    }
  }

  /**
   * Hash and equality both follow only the wrapped form, so two items over equal forms count as
   * the same item.
   */
  override fun hashCode(): Int {
    return model.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // An exact class match is required, so a subclass instance never equals this item.
    if (other?.javaClass != javaClass) {
      return false
    }

    other as TimeSelectorHolder

    return model == other.model
  }

  override fun getLayoutRes(): Int {
    return LAYOUT_ID
  }

  override fun getModel(): DataDateSelectorForm {
    return dataDateSelectorForm
  }

  /**
   * A recycled holder keeps its listeners, so each bind swaps in the current form and callback
   * through update.
   */
  class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
          FlexibleViewHolder(view, adapter), NumberPicker.OnValueChangeListener {

    private var dataDateSelectorForm: DataDateSelectorForm? = null
    private var onDateChange: ((Date) -> Unit)? = null

    /**
     * The three pickers share one listener, which tells them apart by view id in onValueChange.
     */
    val binding = RecyclerviewFormTimeSelectorBinding.bind(view).apply {
      formSelectTimeHoursPicker.setOnValueChangedListener(this@ViewHolder)
      formSelectTimeMinutesPicker.setOnValueChangedListener(this@ViewHolder)
      formSelectTimeSecondsPicker.setOnValueChangedListener(this@ViewHolder)
    }

    /**
     * Call this on every bind before the user can touch a picker; otherwise changes go to the form
     * of an earlier item.
     */
    fun update(dataDateSelectorForm: DataDateSelectorForm, onDateChange: ((Date) -> Unit)?) {
      this.dataDateSelectorForm = dataDateSelectorForm
      this.onDateChange = onDateChange
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
      dataDateSelectorForm?.let {
        when (picker?.id) {
          // With no current date, the change starts from midnight in the form's timezone. Moving
          // the hours picker to 7 gives 07:00:00.
          R.id.formSelectTimeHoursPicker -> it.currentDate = it.currentDate?.changeHours(newVal) ?: DateFactory.createDateWithTime(0, 0, 0, it.timezone).changeHours(newVal)
          R.id.formSelectTimeMinutesPicker -> it.currentDate = it.currentDate?.changeMinutes(newVal) ?: DateFactory.createDateWithTime(0, 0, 0, it.timezone).changeMinutes(newVal)
          R.id.formSelectTimeSecondsPicker -> it.currentDate = it.currentDate?.changeSeconds(newVal) ?: DateFactory.createDateWithTime(0, 0, 0, it.timezone).changeSeconds(newVal)
          else -> return
        }

        // Without a callback this returns early; otherwise the callback receives the date that was
        // just stored in the form.
        it.currentDate?.let(onDateChange ?: return)
      }
    }
  }
}
