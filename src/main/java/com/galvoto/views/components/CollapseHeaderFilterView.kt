/*
 * Shows a title above one horizontal row of filter tags, held as FilterTagHolder items in a single
 * FlexibleAdapter. setView sets the title, rebuilds the adapter from the given data and passes the
 * click and close callbacks into each holder. It must run before updateFilter or
 * clearClickedFilter, because both search the adapter's current items. Each of those finds the
 * holder whose model fixedId equals the selection's filterId, changes that model in place and then
 * notifies only that item's position. The title helpers set plain text, colour a search term or
 * toggle visibility.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.global.R
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.global.extensions.setColorCombiningStrings
import com.galvoto.models.filters.FilterSelectionInterface
import com.galvoto.views.databinding.RecyclerviewCollapseFilterBinding
import com.galvoto.views.extensions.updateFilterCollapseHeaderData
import com.galvoto.views.holders.FilterTagHolder
import com.galvoto.views.models.FilterCollapseHeaderData
import eu.davidea.flexibleadapter.FlexibleAdapter

class CollapseHeaderFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = RecyclerviewCollapseFilterBinding.inflate(context.layoutInflater, this, true)

    /**
     * Created once and reused by every setView call, so the items stay in it between calls until
     * it is cleared.
     */
    private val filterAdapter: FlexibleAdapter<FilterTagHolder> =
        FlexibleAdapter<FilterTagHolder>(listOf())

    init {
        binding.collapseFilterRecyclerView.apply {
            // Horizontal orientation keeps all tags in one row that scrolls sideways.
            layoutManager = LinearLayoutManager(binding.root.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
    }

    fun setView(label: String?, filters: List<FilterCollapseHeaderData>, action: ((FilterCollapseHeaderData) -> Unit)? = null, actionClose: ((FilterCollapseHeaderData) -> Unit)? = null) {
        // A null label keeps the previous title, while updateTitle(null) blanks it.
        label?.let {
            binding.collapseFilterTitleTextView.text = it
        }

        // Clearing first makes repeated setView calls replace the tags rather than append to them.
        filterAdapter.clear()

        filters.map {
            FilterTagHolder(it, action, actionClose)
        }.also {
            // Because the adapter was just cleared, inserting at 0 keeps the same order as
            // filters.
            filterAdapter.addItems(0, it)
        }

        // The RecyclerView has no adapter until this runs, so it shows nothing before the first
        // setView.
        binding.collapseFilterRecyclerView.adapter = filterAdapter
    }

    fun updateFilter(filterSelected: FilterSelectionInterface){
        // A null item list or no matching fixedId does nothing; with duplicate ids only the first
        // match is updated.
        filterAdapter.currentItems?.let { currentItem  ->
            val filterCollapseHeaderData = currentItem
                .filterIsInstance<FilterTagHolder>()
                .firstOrNull { it.model.fixedId == filterSelected.filterId }

            filterCollapseHeaderData?.let {  data ->
                filterSelected.updateFilterCollapseHeaderData(context, data.model)
                // Without a payload the matched tag is fully rebound from its changed model.
                val position = filterAdapter.getGlobalPositionOf(data)
                filterAdapter.notifyItemChanged(position)
            }
        }
    }

    fun clearClickedFilter(filterSelected: FilterSelectionInterface){
        filterAdapter.currentItems?.let { currentItem  ->
            val filterCollapseHeaderData = currentItem
                .filterIsInstance<FilterTagHolder>()
                .firstOrNull { it.model.fixedId == filterSelected.filterId }

            filterCollapseHeaderData?.let {  data ->
                data.model.isClicked = false
                val position = filterAdapter.getGlobalPositionOf(data)
                // The payload lets a binder that checks for it refresh only the clicked state
                // instead of doing a full rebind.
                filterAdapter.notifyItemChanged(position, "PAYLOAD_CLICKED")
            }
        }
    }

    fun updateTitle(newText: String?) {
        binding.collapseFilterTitleTextView.text = newText
    }

    /**
     * A null newText clears the title; otherwise searchText is coloured with appPrimaryColor
     * inside it.
     */
    fun updateTitle(newText: String?, searchText: String) {
        binding.collapseFilterTitleTextView.text =
            newText?.setColorCombiningStrings(context, searchText, R.color.appPrimaryColor)
    }

    fun handleTitleVisibility(isVisible: Boolean) {
        binding.collapseFilterTitleTextView.changeVisibility(isVisible)
    }
}
