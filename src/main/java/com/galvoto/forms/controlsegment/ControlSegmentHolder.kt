/*
 * Shows a DataControlSegmentForm as a segmented control in a FlexibleAdapter list and reports the
 * user's choice. Each bind hands the current form and callback to the ViewHolder, then loads the
 * options and checked position into the ControlSegmentView, and only then registers the ViewHolder
 * as its listener. When a segment is picked, the ViewHolder stores its position in the form's
 * selected field before calling the callback.
 */
package com.galvoto.forms.controlsegment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormControlSegmentBinding
import com.galvoto.views.components.ControlSegmentView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ControlSegmentHolder(
    private val dataControlSegment: DataControlSegmentForm,
    private val onControlSegmentCheckedChanged: ((Int) -> Unit)
) : AbstractFlexibleItem<ControlSegmentHolder.ViewHolder>(), IHolder<DataControlSegmentForm> {

    companion object {
        private const val TAG = "CONTROL_SEG_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_control_segment
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.apply {
            // The listener is detached while options and selection are loaded and reattached last,
            // so any checked-change raised by setChecked during setup does not reach
            // onCheckedPosition.
            disableListener()
            update(dataControlSegment, onControlSegmentCheckedChanged)
            binding.formControlSegmentView.apply {
                loadOptions(dataControlSegment.options)
                setChecked(dataControlSegment.selected)
            }
            enableListener()
        }
    }

    override fun hashCode(): Int = model.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass || other !is ControlSegmentHolder) {
            return false
        }

        // Unlike the button item, equality here means the two items hold the same form instance.
        return model === other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataControlSegmentForm = dataControlSegment

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter),
        ControlSegmentView.OnCheckedChangeListener {
        /**
         * These are refreshed on every bind, since a recycled ViewHolder may last have shown a
         * different form.
         */
        private var dataControlSegment: DataControlSegmentForm? = null
        private var onControlSegmentCheckedChanged: ((Int) -> Unit)? = null
        val binding = RecyclerviewFormControlSegmentBinding.bind(view)

        fun update(
            dataControlSegment: DataControlSegmentForm,
            onControlSegmentCheckedChanged: ((Int) -> Unit)
        ) {
            this.dataControlSegment = dataControlSegment
            this.onControlSegmentCheckedChanged = onControlSegmentCheckedChanged
        }

        fun enableListener() {
            binding.formControlSegmentView.setOnCheckedChangeListener(this)
        }

        fun disableListener() {
            binding.formControlSegmentView.setOnCheckedChangeListener()
        }

        override fun onCheckedPosition(position: Int, id: Int) {
            // selected stores the segment position, not the option value, and getSelectedValue on
            // the form maps one to the other.
            this.dataControlSegment?.selected = position
            this.onControlSegmentCheckedChanged?.invoke(position)
        }
    }

}
