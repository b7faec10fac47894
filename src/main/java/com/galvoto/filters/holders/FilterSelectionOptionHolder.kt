/*
 * Turns one FilterSelectorData into a FlexibleAdapter row whose layout, view holder class and
 * binding all follow isMultiSelection, so these three choices must stay in step. bindViewHolder
 * reads the label and isSelected from the option on every bind, and sends taps on either the row
 * or its radio button to onClick with the option itself. The holder keeps no selection state of
 * its own. A change shows only after option.isSelected is updated and the row is bound again.
 */
package com.galvoto.filters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.filters.R
import com.galvoto.filters.databinding.RecyclerviewFilterMultiSelectionBinding
import com.galvoto.filters.databinding.RecyclerviewFilterSingleSelectionBinding
import com.galvoto.models.filters.FilterSelectorData
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * An option row of the filter sheet: its label and whether it is chosen, in the single or the
 * multiple selection look. Tapping it calls [onClick].
 */
class FilterSelectionOptionHolder(
    private val option: FilterSelectorData,
    private val isMultiSelection: Boolean,
    private val onClick: (FilterSelectorData) -> Unit,
) : AbstractFlexibleItem<FlexibleViewHolder>(), IHolder<FilterSelectorData> {

    override fun getLayoutRes(): Int =
        if (isMultiSelection) R.layout.recyclerview_filter_multi_selection else R.layout.recyclerview_filter_single_selection

    /**
     * The holder class must match the layout picked in getLayoutRes, because each holder binds its
     * own generated binding class to the view it receives.
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): FlexibleViewHolder =
        if (isMultiSelection) MultiViewHolder(view, adapter) else SingleViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: FlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Without a holder or view there is nothing to bind, and the context is needed to resolve
        // the label.
        val context = holder?.itemView?.context ?: return
        val label = option.label.getLabelBasic(context)
        // The when has no else branch, so a holder of any other class is left untouched.
        when (holder) {
            is SingleViewHolder -> with(holder.binding) {
                filterSingleSelectionTitleTextView.text = label
                filterSingleSelectionRadioButton.isChecked = option.isSelected
                // Both the container and the button get the same listener, so a tap on the button
                // also reaches onClick. The button's checked state is set again from
                // option.isSelected on the next bind.
                filterSingleSelectionContainer.setOnClickListener { onClick(option) }
                filterSingleSelectionRadioButton.setOnClickListener { onClick(option) }
            }
            is MultiViewHolder -> with(holder.binding) {
                filterMultiSelectionTitleTextView.text = label
                filterMultiSelectionRadioButton.isChecked = option.isSelected
                filterMultiSelectionContainer.setOnClickListener { onClick(option) }
                filterMultiSelectionRadioButton.setOnClickListener { onClick(option) }
            }
        }
    }

    override fun getModel(): FilterSelectorData = option

    /**
     * Equality and hash use only the option, so they rest on FilterSelectorData's equals.
     * isMultiSelection and onClick are not compared.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is FilterSelectionOptionHolder && option == other.option)

    override fun hashCode(): Int = option.hashCode()

    class SingleViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewFilterSingleSelectionBinding.bind(view)
    }

    class MultiViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewFilterMultiSelectionBinding.bind(view)
    }
}
