/*
 * Section header item with a clear-all control. Each bind gives the action to the recycled view
 * holder, whose onClick runs it when the clear-all view is tapped. The bind also calls
 * setButtonObservable on that view with the given RxDisposer. The filter keeps the header for
 * every constraint.
 */
package com.galvoto.studio.globalsearch.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewRecentSearchesSectionBinding
import com.galvoto.studio.globalsearch.database.models.FilterSearch
import com.galvoto.views.components.RxDisposer
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class SearchRecentSearchesSectionHolder(private val action: () -> Unit, private val rxDisposer: RxDisposer, private val isEnable: Boolean) : AbstractFlexibleItem<SearchRecentSearchesSectionHolder.ViewHolder>(), IFilterable<FilterSearch> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun hashCode(): Int {
        // Every instance returns the layout id as its hash. That agrees with the identity-only
        // equals below.
        return LAYOUT_ID.hashCode()
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // Bind runs each time a view holder is reused, so the action is rewritten and
        // setButtonObservable is called again with the same RxDisposer on every bind.
        holder?.update(action)
        holder?.binding?.recentSearchesSectionClearAllTextView?.setButtonObservable(rxDisposer = rxDisposer)
    }

    // Only the same instance counts as equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return false
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun filter(constraint: FilterSearch?): Boolean {
        // Always true, so no filter constraint ever hides this header.
        return true
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewRecentSearchesSectionBinding.bind(view)
        private var action: (() -> Unit)? = null

        init {
            // The holder is its own click listener. Its action stays null until the first bind, so
            // a tap before then does nothing.
            binding.recentSearchesSectionClearAllTextView.setOnClickListener(this)
        }

        fun update(action: (() -> Unit)?) {
            this.action = action
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when(view?.id) {
                // Taps on any other view id fall through the when and are ignored.
                R.id.recentSearchesSectionClearAllTextView -> this.action?.invoke()
            }
        }
    }

    companion object {

        private const val TAG = "SEARCH_RECENT_SEARCHES_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_recent_searches_section
    }
}
