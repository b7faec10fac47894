/*
 * List item for one recent search word in a FlexibleAdapter. It shows the word in a text view and
 * passes taps on the row or on its close button to the select or close callback, along with that
 * word. The item owns the callbacks, and each bind copies them and the word into the recycled view
 * holder, which reads them when a click comes in. Filtering goes to the isFiltered function that
 * was passed in, called with the constraint and the word.
 */
package com.galvoto.studio.globalsearch.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewRecentSearchItemBinding
import com.galvoto.studio.globalsearch.database.models.FilterSearch
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.UUID

class RecentSearchItemHolder(val recentWord: String, private val isFiltered: (FilterSearch?, String) -> Boolean, private val actionSelect: (String) -> Unit, private val actionClose: (String) -> Unit) : AbstractFlexibleItem<RecentSearchItemHolder.ViewHolder>(), IFilterable<FilterSearch>, IHolder<Int> {

    // Random per instance, so every item counts as distinct
    private val fixedId = UUID.randomUUID().hashCode()

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // View holders are reused across positions, so the callbacks and word are replaced on
        // every bind. A click before the first bind does nothing, because both callbacks are still
        // null.
        holder?.update(actionSelect, actionClose, recentWord)
        holder?.binding?.recentSearchItemTextView?.text = recentWord
    }

    override fun hashCode(): Int {
        return fixedId
    }

    override fun getModel(): Int {
        return fixedId
    }

    /**
     * Equality checks fixedId only, matching hashCode, so the word never makes two items equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other?.javaClass != javaClass) return false

        return fixedId == (other as? RecentSearchItemHolder)?.fixedId
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * The result is whatever isFiltered returns for this word. A null constraint is passed on as
     * null.
     */
    override fun filter(constraint: FilterSearch?): Boolean {
        return isFiltered(constraint, recentWord)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewRecentSearchItemBinding.bind(view)
        private var actionSelect: ((String) -> Unit)? = null
        private var actionClose: ((String) -> Unit)? = null
        private var recentWord = ""

        /**
         * Both listeners point to this holder, and onClick tells them apart by view id.
         */
        init {
            binding.recentSearchItemCloseImageButton.setOnClickListener(this)
            binding.recentSearchItemContainer.setOnClickListener(this)
        }

        fun update(actionSelect: ((String) -> Unit)?, actionClose: ((String) -> Unit)?, recentWord: String) {

            this.actionSelect = actionSelect
            this.actionClose = actionClose
            this.recentWord = recentWord
        }

        override fun onClick(view: View?) {
            // The superclass handler runs first and then the matching callback. Clicks from any
            // other view id are ignored.
            super.onClick(view)

            when (view?.id) {
                R.id.recentSearchItemCloseImageButton -> this.actionClose?.invoke(recentWord)
                R.id.recentSearchItemContainer -> this.actionSelect?.invoke(recentWord)
            }
        }
    }

    companion object {

        private const val TAG = "RECENT_SEARCH_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_recent_search_item
    }
}
