/*
 * Wraps one SearchResult as a FlexibleAdapter row that shows its searchName and reports taps back
 * through the callbacks lambda. The item owns the data, while the recycled ViewHolder only keeps
 * what the last bindViewHolder passed in through update, and its onClick reads those stored
 * values. Items compare and hash by searchResult alone, and getModel exposes the isTrending flag.
 */
package com.galvoto.search.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewSearchResultBinding
import com.galvoto.search.models.SearchResult
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SearchResultHolder(val searchResult: SearchResult, private val callbacks: (SearchResult) -> Unit, private val isTrending: Boolean = true): AbstractFlexibleItem<SearchResultHolder.ViewHolder>(), IHolder<Boolean> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_search_result
        private const val TAG = "SEARCH_RESULT_HOLDER"
    }

    /**
     * Click listeners are attached once here, but the result and callback change on every rebind,
     * so they live in mutable fields rather than constructor parameters.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter){
        val binding = RecyclerviewSearchResultBinding.bind(view)
        private var searchResult: SearchResult? = null
        private var callbacks: ((SearchResult) -> Unit)? = null

        init {
            binding.searchResultContainer.setOnClickListener(this)
            binding.searchResultButton.setOnClickListener(this)
        }

        fun update(searchResult: SearchResult, callbacks: ((SearchResult) -> Unit)) {
            this.searchResult = searchResult
            this.callbacks = callbacks
        }

        /**
         * The base call keeps FlexibleViewHolder's own click handling; until update has run,
         * searchResult is null and a tap invokes nothing.
         */
        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {
                R.id.searchResultContainer, R.id.searchResultButton -> {
                    searchResult?.let { callbacks?.invoke(it) }
                }
            }
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let {
            // This must run on every bind, because a recycled holder would otherwise report the
            // previous row's result when tapped.
            it.update(searchResult, callbacks)
            it.binding.searchResultTextView.text = searchResult.searchName
        }
    }

    /**
     * isTrending and callbacks are ignored, so two items for the same result are equal whatever
     * their flag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as SearchResultHolder
        return searchResult == other.searchResult
    }

    override fun hashCode(): Int {
        return searchResult.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Boolean {
        return isTrending
    }
}
