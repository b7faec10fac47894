/*
 * Shows one ProKitFilter row with a check box and a configurable background colour, and a tap
 * anywhere on the row toggles it. Unlike the holders that use the adapter's selection set, the
 * selected state here lives only in ProKitFilter.isSelected. The click flips that flag, reports it
 * through onAction and requests a rebind of the row. bindViewHolder then sets the check box from
 * the same flag, so model and view stay in step through the rebind.
 */
package com.galvoto.search.filters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewFilterProKitBinding
import com.galvoto.search.models.ProKitFilter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class FilterProKitRadioHolder(
    private val filter: ProKitFilter,
    private val filterBackgroundRes: Int = com.galvoto.global.R.color.appMainBackgroundColor,
    private val onAction: ((ProKitFilter) -> Unit)? = null
) : AbstractFlexibleItem<FilterProKitRadioHolder.ViewHolder>(), IHolder<ProKitFilter> {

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
            // Stores the current model on the recycled holder so the click listener acts on the
            // row now shown.
            viewHolder.update(filter, onAction)

            binding.filterProKitContainer.setBackgroundColor(
                filterBackgroundRes.idToColor(binding.filterProKitContainer.context)
            )

            binding.filterProKitRadiusBox.isChecked = filter.isSelected
        }
    }

    /**
     * Every instance returns the same hash, so hashed lookups fall back to equals, which compares
     * the wrapped ProKitFilter.
     */
    override fun hashCode(): Int = LAYOUT_ID.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other?.javaClass != javaClass || other !is FilterProKitRadioHolder -> false
        else -> model == other.model
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): ProKitFilter = filter

    class ViewHolder(view: View, val adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewFilterProKitBinding = RecyclerviewFilterProKitBinding.bind(view)

        private var filter: ProKitFilter? = null
        private var onAction: ((ProKitFilter) -> Unit)? = null

        init {
            binding.filterProKitContainer.setOnClickListener(this)
        }

        fun update(filter: ProKitFilter, onAction: ((ProKitFilter) -> Unit)?) {
            this.filter = filter
            this.onAction = onAction
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            val filter = this.filter ?: return

            when (view?.id) {
                R.id.filterProKitContainer -> {
                    // The model itself is the source of truth here; the adapter's selection set is
                    // never touched.
                    filter.isSelected = !filter.isSelected
                    onAction?.invoke(filter)
                    // The rebind reads the flipped flag back into the check box.
                    adapter.notifyItemChanged(adapterPosition)
                }
            }
        }
    }

    companion object {

        private const val TAG = "FILTER_PRO_KIT_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_filter_pro_kit
    }
}
