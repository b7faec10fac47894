/*
 * Shows one date-picker row of a form in a FlexibleAdapter list and opens a date dialog when the
 * row's date view is tapped. The item holds the DataDatePickerForm, the fragment manager and the
 * optional callback. Each bind hands all three to the recycled ViewHolder, which keeps them until
 * the next bind. A tap builds a DatePickerHandler around the form's DataDateSelectorForm. Its
 * callbacks refresh the row through notifyItemChanged, which runs bindViewHolder again to redraw
 * the date.
 */
package com.galvoto.forms.dateselectors

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormDatePickerBinding
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DatePickerHandler
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DatePickerHolder(
    val fragment: FragmentManager?,
    var dataDatePickerForm: DataDatePickerForm,
    private val onClick: ((DataDatePickerForm) -> Unit)?
) : AbstractFlexibleItem<DatePickerHolder.ViewHolder>(), IHolder<DataDateSelectorForm> {

    class ViewHolder(
        view: View, val adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        /**
         * Set only by update, so these stay null until the first bind, and a tap before then does
         * nothing.
         */
        private var dataDatePickerForm: DataDatePickerForm? = null
        private var onClick: ((DataDatePickerForm) -> Unit)? = null
        private var fragmentManager: FragmentManager? = null

        val binding: RecyclerviewFormDatePickerBinding =
            RecyclerviewFormDatePickerBinding.bind(view)

        init {
            // The holder is its own listener, so taps on formDateView arrive in onClick below.
            binding.formDateView.setOnClickListener(this)
        }

        fun update(
            fragmentManager: FragmentManager?,
            dataDatePickerForm: DataDatePickerForm, onClick: ((DataDatePickerForm) -> Unit)?
        ) {
            this.dataDatePickerForm = dataDatePickerForm
            this.onClick = onClick
            this.fragmentManager = fragmentManager
        }

        override fun onClick(view: View?) {
            // FlexibleViewHolder's own click handling runs before the date dialog logic.
            super.onClick(view)
            val formModel = dataDatePickerForm ?: return
            val fragment = fragmentManager ?: return

            when (view?.id) {
                R.id.formDateView -> {
                    // The first callback refreshes the row and then reports the form to the item's
                    // onClick. The second callback only refreshes the row, so the owner is not
                    // told.
                    val handler = DatePickerHandler(formModel.dataDateSelectorForm, {
                        adapter.notifyItemChanged(adapterPosition)
                        onClick?.invoke(formModel)
                    }, {
                        adapter.notifyItemChanged(adapterPosition)
                    })
                    // The dialog is shown on the fragment manager taken from the most recent bind.
                    handler.showDatePicker(fragment)
                }
            }
        }
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        //Populate holder items from form data model in this function.
        //Holder could be null here.
        holder?.update(fragment, dataDatePickerForm, onClick)
        val binding = holder?.binding ?: return


        //Check payload if updating text views is needed here.
        if (payloads != null && payloads.contains(DATE_PICKER_PAYLOAD)) {
            binding.formDateView.setDatePickerText(dataDatePickerForm)
        } else {
            binding.formDateView.updateDateView(dataDatePickerForm)
        }


    }


    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }


    override fun hashCode(): Int {
        // The hash comes from the inner DataDateSelectorForm's id, not from the DataDatePickerForm
        // wrapper or the callback.
        return getModel().id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as DatePickerHolder

        // Two items are equal when their inner DataDateSelectorForm models are equal, whatever
        // their fragment manager or callback.
        if (getModel() != other.getModel()) return false

        return true
    }


    // Form Data Model
    override fun getModel(): DataDateSelectorForm {
        // The adapter sees the inner selector form, not the picker wrapper held in
        // dataDatePickerForm.
        return dataDatePickerForm.dataDateSelectorForm
    }


    // Layout resource
    override fun getLayoutRes(): Int {
        return LAYOUT_ID

    }

    companion object {
        private const val TAG = "DATE_PICKER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_date_picker
        /**
         * When a payload equals this string, bindViewHolder only resets the date text.
         */
        const val DATE_PICKER_PAYLOAD = "DATE_PICKER_PAYLOAD"
    }
}
