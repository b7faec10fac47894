/*
 * Filterable list item whose layout needs no data. Its filter keeps it only while the supplied
 * hasWordsToShow check fails for the current word. Its hashCode is tied to the layout id, while
 * equals accepts only the same instance.
 */
package com.galvoto.studio.globalsearch.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewSearchLocalEmptyPlaceholderBinding
import com.galvoto.studio.globalsearch.database.models.FilterSearch
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class SearchLocalEmptyPlaceholderHolder(private val hasWordsToShow: (String?) -> Boolean) : AbstractFlexibleItem<SearchLocalEmptyPlaceholderHolder.ViewHolder>(), IFilterable<FilterSearch> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun hashCode(): Int {
        // Every instance returns this same hash. That still agrees with equals, since only
        // identical instances are equal.
        return LAYOUT_ID.hashCode()
    }

    /**
     * Nothing is bound, because the layout supplies all the content.
     */
    override fun bindViewHolder(flexibleAdapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
    }

    override fun filter(constraint: FilterSearch?): Boolean {
        // The check's answer is inverted. For the word "ab", if the check reports words to show,
        // this item is filtered out; otherwise it stays. A null constraint passes a null word to
        // the check.
        return !hasWordsToShow(constraint?.word)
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

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewSearchLocalEmptyPlaceholderBinding.bind(view)
    }

    companion object {

        private const val TAG = "SECTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_search_local_empty_placeholder
    }
}
