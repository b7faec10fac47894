/*
 * A FlexibleAdapter list item that shows one preset option's label and reports taps on its row
 * back through the onClick callback it was built with. The item owns the preset data and the
 * callback, while the recycled ViewHolder only receives them through update on every bind, so a
 * tap always reports the data last bound to that row. Equality and hashing both use the identity
 * of the model, which is the preset's filter, so two items match only when they wrap the same
 * filter instance.
 */
package com.galvoto.filters.holders

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.filters.R
import com.galvoto.filters.databinding.RecyclerviewFilterPresetOptionBinding
import com.galvoto.filters.models.DataPresetOptionFilter
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class FilterPresetOptionHolder<A>(
    private val dataPresetOptionFilter: DataPresetOptionFilter<A>,
    private val onClick: (DataPresetOptionFilter<A>) -> Unit
) : AbstractFlexibleItem<FilterPresetOptionHolder.ViewHolder<A>>(), IHolder<A>
        where A : Parcelable,
              A : LabelPresentation,
              A: NumberFormatPresentation {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder<A> {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder<A>?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A null holder is skipped, so nothing is bound or wired.
        holder?.apply {
            // Holders are reused across rows, so this runs on every bind to replace the previous
            // row's data and callback before any later click reads them.
            update(
                dataPresetOptionFilter = dataPresetOptionFilter,
                onClick = onClick
            )

            with(binding) {
                val context = root.context

                // The label comes from the filter's LabelPresentation, resolved with the row's
                // context.
                filterPresetOptionTextView.text = dataPresetOptionFilter.filter.getLabel(context)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * This uses identity, to match the === test in equals; a null model gives 0.
     */
    override fun hashCode(): Int {
        return System.identityHashCode(model)
    }

    override fun equals(other: Any?): Boolean {
        // && binds tighter than ||, so this reads as "same object, or same class with the very
        // same model instance".
        return this === other || javaClass == other?.javaClass &&
                other is FilterPresetOptionHolder<*> && model === other.model
    }

    override fun getModel(): A? = dataPresetOptionFilter.filter

    class ViewHolder<B>(view: View, val adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter)
            where B : Parcelable,
                  B : LabelPresentation,
                  B: NumberFormatPresentation {
        val binding = RecyclerviewFilterPresetOptionBinding.bind(view)
        /**
         * These stay null until the first update; onClick returns early while the data is still
         * null.
         */
        private var dataPresetOptionFilter: DataPresetOptionFilter<B>? = null
        private var onClick: ((DataPresetOptionFilter<B>) -> Unit)? = null

        init {
            // The listener is set once for the holder's lifetime, and per-row behaviour comes from
            // the fields that update swaps.
            binding.filterPresetOptionContainer.setOnClickListener(this)
        }

        fun update(
            dataPresetOptionFilter: DataPresetOptionFilter<B>,
            onClick: (DataPresetOptionFilter<B>) -> Unit
        ) {
            this.dataPresetOptionFilter = dataPresetOptionFilter
            this.onClick = onClick
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            val dataFilter = dataPresetOptionFilter ?: return

            // Only the container's id triggers the callback; clicks arriving with any other id are
            // ignored.
            when(view?.id) {
                R.id.filterPresetOptionContainer ->
                    onClick?.invoke(dataFilter)
            }
        }
    }

    companion object {
        private const val TAG = "FILTER_PRESET_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_filter_preset_option
    }
}
