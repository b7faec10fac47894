/*
 * Shows one filter tag in a FlexibleAdapter list, and several tags can be on at once. On each
 * bind, the Filter's selected and enabled flags are copied onto the tag view, and the Filter and
 * callback are handed to the recycled ViewHolder. A click toggles the adapter's selection at that
 * position, writes the result back into the Filter, calls onAction and redraws that row. The
 * Filter is shared state: the click writes it and the next bind reads it. filter() lets the
 * adapter narrow the list by name.
 */
package com.galvoto.search.filters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.search.models.FilterType
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewAddFilterBinding
import com.galvoto.search.models.Filter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class FilterHolder(
    private val filterType: FilterType,
    private val filter: Filter,
    private val onAction: ((Filter) -> Unit)? = null
) : AbstractFlexibleItem<FilterHolder.ViewHolder>(), IFilterable<String>, IHolder<Filter> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        viewHolder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        viewHolder?.let {
            val binding = viewHolder.binding
            // Holders are reused across rows, so the current Filter and callback are stored on
            // every bind; a click then acts on the Filter shown now rather than one from an
            // earlier row.
            viewHolder.update(filter, onAction)

            val filterTagView = binding.filterTagView
            filterTagView.isSelected = filter.isSelected
            filterTagView.isEnabled = filter.isEnable
            // Disabled tags are also drawn at 30% opacity.
            filterTagView.alpha = if (filter.isEnable) 1F else 0.3F
            filterTagView.setView(filter.getFilterLabel(filterType, filterTagView.context))
        }
    }

    override fun hashCode(): Int = filter.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Equality and hashCode both rest on the Filter, so two holders wrapping equal Filters
        // count as the same item.
        other?.javaClass != javaClass || other !is FilterHolder -> false
        else -> model == other.model
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): Filter = filter

    override fun filter(constraint: String?): Boolean =
        constraint?.let { filter.name.contains(constraint, true) } ?: true

    class ViewHolder(view: View, val adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewAddFilterBinding = RecyclerviewAddFilterBinding.bind(view)

        private var filter: Filter? = null
        private var onAction: ((Filter) -> Unit)? = null

        init {
            binding.filterTagView.setOnClickListener(this)
        }

        fun update(filter: Filter, onAction: ((Filter) -> Unit)?) {
            this.onAction = onAction
            this.filter = filter
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            val filter = this.filter ?: return

            when (view?.id) {
                R.id.filterTagView -> {
                    // The toggle comes first so that isSelected returns the new state; that value
                    // becomes the Filter's selection before the callback sees it, and the rebind
                    // below shows it.
                    adapter.toggleSelection(adapterPosition)
                    filter.isSelected = adapter.isSelected(adapterPosition)
                    onAction?.invoke(filter)
                    adapter.notifyItemChanged(adapterPosition)
                }
            }
        }
    }


    companion object {

        private const val TAG = "FILTER_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_add_filter
    }
}
