/*
 * Shows one checkable option row in a multi-option sheet. The row keeps no checked state of its
 * own: each bind reads whether the adapter has its position selected. Clicks on the check button
 * go into FlexibleViewHolder's click handling, and the next bind redraws the button from the
 * adapter's selection. The integer id is the model, so it alone decides equality.
 */
package com.galvoto.studio.common.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewSheetOptionsBoxBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SheetMultiOptionsBoxHolder(private val title: String, private val id: Int) :
        AbstractFlexibleItem<SheetMultiOptionsBoxHolder.ViewHolder>(),
        IHolder<Int> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>?) {

        // With no adapter the row shows as unchecked.
        val selected = adapter?.isSelected(position) ?: false

        holder?.binding?.optionCheckButton?.apply {
            isChecked = selected
            text = title
        }

    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Titles are ignored, so two options with the same id count as equal even if their text
        // differs.
        return this === other || javaClass == other?.javaClass && other is SheetMultiOptionsBoxHolder && model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Int = id


    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
            FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewSheetOptionsBoxBinding.bind(view)

        init {
            // The click reaches the adapter through FlexibleViewHolder; on the next bind the check
            // mark is reset from the adapter's selection, whatever the button toggled itself to.
            binding.optionCheckButton.setOnClickListener(this)
        }

    }

    companion object {
        private const val TAG = "SHEET_OPTION_BOX_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_sheet_options_box
    }

}
