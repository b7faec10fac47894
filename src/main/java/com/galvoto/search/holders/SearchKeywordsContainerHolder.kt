/*
 * A list item that holds a nested, wrapping list of keyword chips. At construction it builds its
 * own FlexibleAdapter of SearchKeywordHolder items from the keywords. An item starts selected when
 * its searchName is in selectedKeywords. bindViewHolder attaches that adapter to the inner
 * RecyclerView, and updateResults replaces its items. Equality and hashing use only the integer
 * id.
 */
package com.galvoto.search.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewKeywordsBinding
import com.galvoto.search.models.SearchResult
import com.galvoto.views.layoutmanagers.FlexibleFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SearchKeywordsContainerHolder(
    private var id: Int,
    private var keywords: List<SearchResult>,
    private var selectedKeywords: List<String>,
    private var mainActivityCallbacks: MainActivityCallbacks?,
    private var isSelectable: Boolean,
    private val keywordAction: ((SearchResult) -> Unit)?
) : AbstractFlexibleItem<SearchKeywordsContainerHolder.ViewHolder>(), IHolder<Int> {

    companion object {
        private const val TAG = "SEARCH_KEYWORD_CONTAINER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_keywords
    }

    class ViewHolder constructor(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewKeywordsBinding.bind(view)

        init {
            // The layout manager is set once per holder: chips flow left to right in rows, aligned
            // to the start.
            binding.keywordsRecyclerView.layoutManager =
                FlexibleFlexboxLayoutManager(binding.root.context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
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
        // The adapter belongs to the item, not the holder, so rebinding reattaches the same
        // adapter, and the chips' toggled states survive holder recycling.
        holder?.binding?.let { binding ->
            binding.keywordsRecyclerView.adapter = this.adapter
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchKeywordsContainerHolder

        // Only the id is compared; two containers with the same id are equal even when their
        // keywords or selections differ.
        if (model != other.model) return false

        return true
    }

    /**
     * Built during construction from the constructor values. Matching is exact on searchName:
     * keywords a and b with selected ["b"] give a unselected and b selected. No chip is marked
     * always selected.
     */
    private val adapter: FlexibleAdapter<SearchKeywordHolder> =
        FlexibleAdapter<SearchKeywordHolder>(keywords.map {
            SearchKeywordHolder(
                mainActivityCallbacks,
                it,
                isSelectable,
                false,
                if (selectedKeywords.contains(it.searchName)) true else false,
                keywordAction
            )
        })

    /**
     * Returns the live inner adapter, so changes a caller makes to it change what this item shows.
     */
    fun getAdapter(): FlexibleAdapter<SearchKeywordHolder> {
        return adapter
    }

    /**
     * The selectedKeywords parameter shadows the property, which stays unchanged, as does the
     * keywords property. Toggles made on the old chips are discarded; the new chips take their
     * selection only from the list passed in.
     */
    fun updateResults(results: List<SearchResult>, selectedKeywords: List<String>) {
        adapter.clear()
        adapter.addItems(0, results.map {
            SearchKeywordHolder(
                mainActivityCallbacks,
                it,
                isSelectable,
                false,
                if (selectedKeywords.contains(it.searchName)) true else false,
                keywordAction
            )
        })
        // Requests a rebind of every item now in the adapter, from position 0 to the new count.
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }


    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Int {
        // This id is what equals and hashCode compare.
        return id
    }

}
