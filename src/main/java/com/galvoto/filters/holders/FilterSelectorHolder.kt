/*
 * A FlexibleAdapter list item for a selector filter row: it shows a title, the selected value when
 * there is one, and an action icon, and it routes taps to a SelectorActions pair. Each bind hands
 * the data and actions to the recycled ViewHolder through update, then sets every visual from
 * isAnyValueSelected: the value text shows or hides, the title's bottom margin, the background,
 * and a close icon versus an arrow. The icon's tap follows the same flag: with a selection it
 * calls clearAction, and otherwise it calls action, the same as tapping the container. Equality
 * compares the models with ==, and the hash comes from the same object, so the two agree.
 */
package com.galvoto.filters.holders

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.filters.R
import com.galvoto.filters.databinding.RecyclerviewFilterSelectorBinding
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.SelectorActions
import com.galvoto.global.extensions.asConstraintLayoutParams
import com.galvoto.global.extensions.getDp
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class FilterSelectorHolder<A>(
    private var dataSelectorFilter: DataSelectorFilter<A>,
    private val selectorActions: SelectorActions<DataSelectorFilter<A>>
) : AbstractFlexibleItem<FilterSelectorHolder.ViewHolder<A>>(), IHolder<DataSelectorFilter<A>>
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
        // A null holder is skipped entirely.
        holder?.apply {
            // This must run on every bind because holders are recycled; clicks read whatever was
            // stored here last.
            update(
                dataSelectorFilter = dataSelectorFilter,
                selectorActions = selectorActions
            )

            with(binding) {
                filterSelectorTextView.apply {
                    text = dataSelectorFilter
                        .getTitle(context)

                    // With no value selected the title gets a 12dp bottom margin; once a value is
                    // selected the margin drops to 0, while the value text below becomes visible.
                    val margin = if (dataSelectorFilter.isAnyValueSelected())
                        0
                    else
                        12.getDp()

                    // If the params are not ConstraintLayout params, this is null and the margins
                    // are left as they were. Start and end margins are kept, and the top margin is
                    // read through a MarginLayoutParams cast that falls back to 0.
                    val params = layoutParams.asConstraintLayoutParams()
                    if (params != null) {
                        params.setMargins(
                            params.marginStart,
                            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                            params.marginEnd,
                            margin
                        )
                    }
                }

                filterSelectorValueTextView.apply {
                    text = dataSelectorFilter
                        .getSelectedValue(context)

                    // GONE also removes the value view from layout, not just hides it.
                    visibility = if (dataSelectorFilter.isAnyValueSelected())
                        View.VISIBLE
                    else
                        View.GONE
                }

                // The background is tinted only while a selection exists, and transparent
                // otherwise.
                filterSelectorViewContainer.setBackgroundResource(
                    if (dataSelectorFilter.isAnyValueSelected())
                        com.galvoto.global.R.color.appInteractiveSilentBackgroundColor
                    else
                        com.galvoto.global.R.color.transparent
                )

                // Both branches apply the same tint; only the drawable changes, marking the icon
                // as clear or open.
                filterActionImageView.apply {
                    if (dataSelectorFilter.isAnyValueSelected()) {
                        setImageResource(com.galvoto.designsystem.R.drawable.ic_close_x_line_24)

                        setColorFilter(
                            com.galvoto.global.R.color.appSecondaryColor.idToColor(context)
                        )
                    } else {
                        setImageResource(com.galvoto.designsystem.R.drawable.ic_direction_right_24)

                        setColorFilter(
                            com.galvoto.global.R.color.appSecondaryColor.idToColor(context)
                        )
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match means differently typed subclasses never compare equal.
        if (javaClass != other?.javaClass) return false

        other as FilterSelectorHolder<*>

        // This relies on DataSelectorFilter's own equals.
        return model == other.model
    }

    override fun hashCode(): Int {
        // This hashes the same object that getModel returns, so equal items get equal hashes.
        return dataSelectorFilter.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataSelectorFilter<A>? = dataSelectorFilter

    class ViewHolder<B>(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter)
            where B : Parcelable,
                  B : LabelPresentation,
                  B: NumberFormatPresentation {
        val binding = RecyclerviewFilterSelectorBinding.bind(view)
        private var dataSelectorFilter: DataSelectorFilter<B>? = null
        /**
         * This is nullable because update accepts null actions; in that case taps do nothing.
         */
        private var selectorActions: SelectorActions<DataSelectorFilter<B>>? = null

        init {
            // Both views share this holder's onClick, which tells them apart by view id.
            binding.filterSelectorViewContainer.setOnClickListener(this)
            binding.filterActionImageView.setOnClickListener(this)
        }

        fun update(
            dataSelectorFilter: DataSelectorFilter<B>,
            selectorActions: SelectorActions<DataSelectorFilter<B>>?
        ) {
            this.dataSelectorFilter = dataSelectorFilter
            this.selectorActions = selectorActions
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            // Taps before the first update are dropped.
            val dataFilter = dataSelectorFilter ?: return

            when(view?.id) {
                R.id.filterSelectorViewContainer ->
                    selectorActions?.action?.invoke(dataFilter)
                // The selection is checked at tap time against the last bound data; for example, a
                // row with a value selected clears it, while an empty row opens the selector.
                R.id.filterActionImageView ->
                    if (dataFilter.isAnyValueSelected())
                        selectorActions?.clearAction?.invoke(dataFilter)
                    else
                        selectorActions?.action?.invoke(dataFilter)
            }
        }
    }

    companion object {
        private const val TAG = "SELECTOR_HOLDER"
        /**
         * Returned by getLayoutRes to inflate recyclerview_filter_selector for this row.
         */
        val LAYOUT_ID = R.layout.recyclerview_filter_selector
    }
}
