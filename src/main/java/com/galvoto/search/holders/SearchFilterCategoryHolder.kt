/*
 * A list item for the FlexibleAdapter library that shows the current search type as a filter
 * label; tapping it asks the main activity callbacks to open a category bottom sheet for that
 * type. The item holds the type and the callbacks. Each bind copies them into the recycled view
 * holder, so a click uses the values from the most recent bind. Equality and hashing depend only
 * on the search type.
 */
package com.galvoto.search.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.api.search.models.SearchType
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewSearchFilterCategoryBinding
import com.galvoto.search.sheets.SearchCategorySheetFragment

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class SearchFilterCategoryHolder(
    val mainActivityCallbacks: MainActivityCallbacks?,
    var searchType: SearchType
) : AbstractFlexibleItem<SearchFilterCategoryHolder.ViewHolder>() {

    companion object {
        private const val TAG = "SEARCH_FILTER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_search_filter_category
    }

    /**
     * Holds copies of the item's type and callbacks, set by update; before the first bind they are
     * TRACK and null, so a tap then opens nothing.
     */
    class ViewHolder constructor(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        fun update(mainActivityCallbacks: MainActivityCallbacks?, searchType: SearchType) {
            this.searchType = searchType
            this.mainActivityCallbacks = mainActivityCallbacks
        }

        private var searchType = SearchType.TRACK
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        val binding = RecyclerviewSearchFilterCategoryBinding.bind(view)

        init {
            binding.searchResultFilterCategoryContainer.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The super call keeps the adapter's own click handling before the sheet is requested.
            super.onClick(view)
            when (view?.id) {
                R.id.searchResultFilterCategoryContainer -> {
                    // With null callbacks nothing is shown; the sheet is built for the type
                    // captured at the last bind.
                    mainActivityCallbacks?.showBottomSheet(SearchCategorySheetFragment.newInstance(searchType))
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
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Runs on every bind, so a recycled holder drops the previous item's type and callbacks.
        holder?.update(mainActivityCallbacks, searchType)
        // The label text comes from the type's string resource, resolved with the row's context.
        holder?.binding?.searchFilterCategoryTextView?.textFormatted(searchType.titleLabelRes.idToString(holder.binding.root.context))
    }

    override fun hashCode(): Int {
        // Callbacks are ignored, so two items with the same type are equal whatever their
        // callbacks.
        return searchType.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchFilterCategoryHolder

        if (searchType != other.searchType) return false

        return true
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * The item changes in place; the label shows the new type only after the adapter rebinds this
     * item.
     */
    fun updateSearchType(searchType: SearchType) {
        this.searchType = searchType
    }

}
