/*
 * Shows one Filter as an icon-and-name radio option in a FlexibleAdapter list, with the adapter's
 * selection set as the source of truth. On every bind the row reads adapter.isSelected(position)
 * and writes it into the Filter, so the model follows the adapter. A tap on an unselected row
 * toggles its selection, reports the Filter via onAction and sends PAYLOAD_FILTER to every current
 * row. Each of those rows then refreshes only its checked state instead of redrawing its icon and
 * label. filter() narrows the list by name.
 */
package com.galvoto.search.filters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.search.models.FilterType
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewFilterRadiusBinding
import com.galvoto.search.models.Filter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class FilterRadioHolder(
    private val filter: Filter,
    val filterType: FilterType? = null,
    private val onAction: ((Filter) -> Unit)? = null
) : AbstractFlexibleItem<FilterRadioHolder.ViewHolder>(), IFilterable<String>, IHolder<Filter> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        viewHolder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // A null adapter counts as unselected, which also clears the Filter's flag.
        val isSelected = adapter != null && adapter.isSelected(position)
        filter.isSelected = isSelected

        viewHolder?.let {
            val binding = viewHolder.binding
            viewHolder.update(filter, onAction)

            // A payload update only refreshes the checked state
            if (payloads != null && payloads.contains(PAYLOAD_FILTER)) {
                val filterRadiusView = viewHolder.binding.filterRadiusView
                filterRadiusView.isSelected = isSelected
                filterRadiusView.updateCheckedState()
            } else {
                val icon = if (filterType == FilterType.VOCAL_GENDER) filter.voiceGenderRes else filter.filterIcon

                val filterRadiusView = binding.filterRadiusView
                filterRadiusView.isEnabled = filter.isEnable
                filterRadiusView.isSelected = isSelected
                filterRadiusView.alpha = if (filter.isEnable) 1F else 0.3F
                filterRadiusView.setView(icon, filter.getFilterName(filterRadiusView.context))
            }
        }
    }

    override fun hashCode(): Int = model.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other?.javaClass != javaClass || other !is FilterRadioHolder -> false
        else -> model == other.model
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): Filter = filter

    override fun filter(constraint: String?): Boolean =
        constraint?.let { filter.name.contains(constraint, true) } ?: true

    class ViewHolder(view: View, val adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewFilterRadiusBinding = RecyclerviewFilterRadiusBinding.bind(view)

        private var filter: Filter? = null
        private var onAction: ((Filter) -> Unit)? = null

        init {
            binding.filterRadiusView.setOnClickListener(this)
        }

        fun update(filter: Filter, onAction: ((Filter) -> Unit)?) {
            this.filter = filter
            this.onAction = onAction
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            val filter = this.filter ?: return

            when (view?.id) {
                R.id.filterRadiusView -> {
                    // Tapping the selected option does nothing, so a radio row cannot be turned
                    // off by a second tap.
                    if (filter.isSelected) return

                    adapter.toggleSelection(adapterPosition)
                    filter.isSelected = adapter.isSelected(adapterPosition)
                    onAction?.invoke(filter)
                    // Every row, not just this one, gets the payload, so each one rebinds from the
                    // adapter's selection and any row whose state changed updates its check mark.
                    adapter.notifyItemRangeChanged(0, adapter.currentItems.size, PAYLOAD_FILTER)
                }
            }
        }
    }

    companion object {

        /**
         * Marker payload that bindViewHolder looks for to take the light, checked-state-only path;
         * a missing or different payload gets a full bind.
         */
        const val PAYLOAD_FILTER = "PAYLOAD_FILTER"

        private const val TAG = "FILTER_RADIO_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_filter_radius
    }
}
