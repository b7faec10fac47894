package com.galvoto.search.filters

import android.os.Bundle
import com.galvoto.api.search.models.FilterType
import com.galvoto.api.search.models.SortType
import com.galvoto.global.extensions.idToString
import com.galvoto.search.filters.holders.SearchFilterTypeHolder
import com.galvoto.search.models.Facet
import com.galvoto.translations.R
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The root of the filter dialog: one row per filter group of the edited facet, each opening that group's screen.
 * The groups shown inside another group's screen (free download and exclusive in price, the variations, vocal
 * presences) get no row of their own and add to their main group's row.
 */
class FilterFragment : FilterItemFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupFilters = filterCallback?.groupFilterList
    }

    override fun onResume() {
        super.onResume()
        // A group's screen changes its selections and the title, so both are set again on the way back
        navigationCallbacks?.setToolbarTitle(R.string.lb_filters.idToString(context))
        setup()
        setToolbar()
    }

    fun setup() {
        val groups = filterCallback?.groupFilterList ?: return
        groupFilters = groups
        val searchType = filterCallback?.searchType ?: return
        adapter.clear()
        groups.filter { it.filterType !in SUB_GROUPS.values.flatten() }.forEach { group ->
            val subGroups = SUB_GROUPS[group.filterType]?.mapNotNull { type -> groups.firstOrNull { it.filterType == type } }
            adapter.addItem(SearchFilterTypeHolder(navigationCallbacks, group, subGroups, searchType))
        }
    }

    companion object {
        private const val TAG = "FILTER_FRAG"
        private const val NAME = "FilterPopup"

        private val SUB_GROUPS = mapOf(
            FilterType.PRICE to listOf(FilterType.FREE_DOWNLOAD, FilterType.EXCLUSIVE),
            FilterType.BPM_INVENTORY to listOf(FilterType.BPM_VARIATIONS),
            FilterType.VOCAL_GENDER to listOf(FilterType.VOCAL_PRESENCES),
            FilterType.ENERGY to listOf(FilterType.ENERGY_VARIATIONS)
        )

        /**
         * The edited facet and the sort, when the user asks for the results.
         */
        val onApplyFiltersAction: PublishSubject<Pair<Facet, SortType?>> = PublishSubject.create()

        /**
         * The fixed filter clauses, sent just before onApplyFiltersAction.
         */
        val onFiltersFixedUpdated: PublishSubject<List<String>> = PublishSubject.create()

        fun newInstance(args: Bundle? = null) = FilterFragment().apply {
            arguments = args
        }
    }
}
