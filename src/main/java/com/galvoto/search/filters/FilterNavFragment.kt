/*
 * A navigation dialog that holds the filter state for one search and hands it to a child
 * FilterFragment through the FilterCallbacks overrides. Callers build it with newInstance, which
 * packs every option into the arguments Bundle through getBundle. onViewCreated unpacks that
 * Bundle and settles on a default facet: the one passed in, or a clone of the SearchManager facet
 * for the same search type. It then gives initFragment a FilterFragment made from the same
 * arguments, merges the applied facet's selections into the default facet and drops ignored
 * groups. getCurrentSearchQueue turns the edited default facet plus the fixed clauses into one
 * AND-joined query.
 */
package com.galvoto.search.filters

import android.os.Bundle
import android.view.View
import com.galvoto.api.search.models.AlgoliaIndexType
import com.galvoto.api.search.models.FilterType
import com.galvoto.api.search.models.SearchType
import com.galvoto.api.search.models.SortType
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toArrayList
import com.galvoto.search.extensions.getFiltersByFilterType
import com.galvoto.search.models.Facet
import com.galvoto.search.models.FilterCallbacks
import com.galvoto.search.store.SearchManager
import com.galvoto.translations.R

class FilterNavFragment : NavigationDialogFragment(), FilterCallbacks {
    companion object {
        private const val TAG = "SEARCH_NAV_FRAG"
        private const val NAME = "SEARCHNavigationPopup"

        private const val FILTER_TO_IGNORE_KEY = "FILTER_TO_IGNORE_KEY"
        private const val FILTER_LIST_FIXED = "FILTER_TO_FIXED_KEY"
        private const val CURRENT_SEARCH_TYPE_KEY = "KEY_CURRENT_SEARCH_TYPE"
        private const val FILTER_FACET_KEY = "KEY_FILTER_FACET"
        private const val DEFAULT_FACET_KEY = "KEY_DEFAULT_FACET"
        private const val NUMBER_OF_RESULT_KEY = "KEY_NUMBER_OF_RESULT"
        private const val SORT_TYPE_KEY = "KEY_SORT_TYPE"
        private const val CURRENT_SEARCH_WORD_KEY = "KEY_CURRENT_SEARCH_WORD"
        private const val IS_PROFILE_TRACK_KEY = "KEY_IS_PROFILE_TRACK"
        private const val IS_TO_SHOW_PRO_KIT_KEY = "KEY_IS_TO_SHOW_PRO_KIT"
        /**
         * Public, unlike the other keys, so code outside this class can reference it when reading
         * or writing this flag in the same Bundle.
         */
        const val IS_TO_SHOW_BLACK_FRIDAY_KEY = "KEY_IS_TO_SHOW_BLACK_FRIDAY"
        private const val ALGOLIA_INDEX_TYPE_KEY = "KEY_ALGOLIA_INDEX_TYPE"

        fun newInstance(
            currentSearchType: SearchType,
            filterFacetApplied: Facet?,
            currentSearchWord: String,
            numberOfResult: Int,
            sortType: SortType? = null,
            filtersToIgnore: List<FilterType>? = null,
            filtersFixed: List<String>? = null,
            defaultFacet: Facet? = null,
            isProfileTrack: Boolean = false,
            algoliaIndexType: AlgoliaIndexType? = null,
            isToShowProKit: Boolean = false,
            isToShowBlackFriday: Boolean = true
        ): FilterNavFragment = FilterNavFragment().apply {
            // Options travel in fragment arguments rather than fields, so they are read back in
            // onViewCreated and survive the fragment being recreated.
            arguments = getBundle(
                currentSearchType = currentSearchType,
                filterFacetApplied = filterFacetApplied,
                currentSearchWord = currentSearchWord,
                numberOfResult = numberOfResult,
                sortType = sortType,
                filtersToIgnore = filtersToIgnore,
                filtersFixed = filtersFixed,
                defaultFacet = defaultFacet,
                isProfileTrack = isProfileTrack,
                algoliaIndexType = algoliaIndexType,
                isToShowProKit = isToShowProKit,
                isToShowBlackFriday = isToShowBlackFriday
            )
        }

        /**
         * FilterFragment.newInstance receives this same Bundle, so both fragments read the same
         * keys. Enums in lists and the sort type are stored by name and restored with valueOf;
         * renaming a constant makes valueOf throw on an old Bundle.
         */
        fun getBundle(
            currentSearchType: SearchType,
            filterFacetApplied: Facet?,
            currentSearchWord: String,
            numberOfResult: Int,
            sortType: SortType? = null,
            filtersToIgnore: List<FilterType>? = null,
            filtersFixed: List<String>? = null,
            defaultFacet: Facet? = null,
            isProfileTrack: Boolean = false,
            algoliaIndexType: AlgoliaIndexType? = null,
            isToShowProKit: Boolean = false,
            isToShowBlackFriday: Boolean = true
        ) = Bundle().apply {
            putParcelable(CURRENT_SEARCH_TYPE_KEY, currentSearchType)
            putParcelable(FILTER_FACET_KEY, filterFacetApplied)
            // A null list is stored as null, so filtersToIgnore reads back null and
            // removeFiltersToIgnore does nothing.
            putStringArrayList(FILTER_TO_IGNORE_KEY, filtersToIgnore?.map { it.name }?.toArrayList())
            putInt(NUMBER_OF_RESULT_KEY, numberOfResult)
            putStringArrayList(FILTER_LIST_FIXED, filtersFixed?.toArrayList())
            // The sort key is written only when a sort type is given, so containsKey in
            // onViewCreated tells "no sort" apart from a chosen one.
            sortType?.let {
                putString(SORT_TYPE_KEY, sortType.name)
            }
            putParcelable(DEFAULT_FACET_KEY, defaultFacet)
            putBoolean(IS_PROFILE_TRACK_KEY, isProfileTrack)
            putParcelable(ALGOLIA_INDEX_TYPE_KEY, algoliaIndexType)
            putString(CURRENT_SEARCH_WORD_KEY, currentSearchWord)
            putBoolean(IS_TO_SHOW_PRO_KIT_KEY, isToShowProKit)
            putBoolean(IS_TO_SHOW_BLACK_FRIDAY_KEY, isToShowBlackFriday)
        }
    }

    /**
     * Working facet that the callbacks expose and that getCurrentSearchQueue serializes;
     * updateFilters and removeFiltersToIgnore change it in place.
     */
    private var defaultFacet: Facet? = null
    /**
     * Facet the caller already applied; it is only read, as the source of selected filters.
     */
    private var filterFacet: Facet? = null
    private var filtersToIgnore: List<FilterType>? = null
    /**
     * Raw query clauses appended verbatim, each with AND, by getCurrentSearchQueue.
     */
    private var filtersToAdd: List<String> = listOf()
    private var currentSearchWord: String? = null
    private var numberOfResults: Int? = null
    private var searchType: SearchType? = null
    private var isProfileTrack: Boolean? = null
    private var isToShowProKit = false
    private var isToShowBlackFriday = true
    private var algoliaIndexType = AlgoliaIndexType.GENERAL

    private var sortType: SortType? = null

    private var currentSearchQueue: String? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val isPrivate: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            filtersToIgnore = it.getStringArrayList(FILTER_TO_IGNORE_KEY)?.map { s ->
                FilterType.valueOf(s)
            }
            filterFacet = it.getParcelable(FILTER_FACET_KEY)
            currentSearchWord = it.getString(CURRENT_SEARCH_WORD_KEY)
            // getInt yields 0 when the key is missing, so numberOfResults is non-null once
            // arguments exist.
            numberOfResults = it.getInt(NUMBER_OF_RESULT_KEY)

            searchType = it.getParcelable(CURRENT_SEARCH_TYPE_KEY)
            // If the key exists but holds a null string, RELEVANT is used; if the key is absent,
            // sortType stays null.
            sortType = if (it.containsKey(SORT_TYPE_KEY))
                SortType.valueOf(it.getString(SORT_TYPE_KEY) ?: SortType.RELEVANT.name)
            else null
            filtersToAdd = it.getStringArrayList(FILTER_LIST_FIXED) ?: listOf()
            isProfileTrack = it.getBoolean(IS_PROFILE_TRACK_KEY)
            isToShowProKit = it.getBoolean(IS_TO_SHOW_PRO_KIT_KEY)
            isToShowBlackFriday = it.getBoolean(IS_TO_SHOW_BLACK_FRIDAY_KEY)
            // This fallback compares against searchType, so searchType must be read first. The
            // matching facet is passed through clone() because later steps mutate defaultFacet in
            // place.
            defaultFacet = it.getParcelable(DEFAULT_FACET_KEY)
                ?: SearchManager.getInstance().facetList.firstOrNull { facet ->
                facet.searchType == searchType
            }?.clone()
            algoliaIndexType = it.getParcelable(ALGOLIA_INDEX_TYPE_KEY) ?: AlgoliaIndexType.GENERAL
        }

        initFragment(FilterFragment.newInstance(arguments))
        // updateFilters runs before removeFiltersToIgnore, so ignored groups are dropped whatever
        // the merge left in them.
        updateFilters()
        removeFiltersToIgnore()
    }

    /**
     * Removes whole groups whose filterType is listed; nothing happens when either the ignore list
     * or the default groups are null.
     */
    private fun removeFiltersToIgnore() {

        filtersToIgnore?.let { filtersToIgnore ->
            defaultFacet?.groupFilters?.removeIf { groupFilter ->
                filtersToIgnore.any {
                    it == groupFilter.filterType
                }
            }
        }
    }

    /**
     * Returns early when no search type was given, which also skips the TAGS and LOCATION merge.
     * Every default filter is then enabled and marked selected only if a selected filter with the
     * same name exists in the applied group, taking its rangeValue or null. Example: default TAGS
     * [pop, rock] with applied selected [rock] leaves pop unselected and rock selected.
     */
    private fun updateFilters(){

        val searchType = searchType ?: return

        addFilterSelectedNotInTheGlobalFilter()

        defaultFacet?.let { facet ->
            facet.groupFilters?.forEach { groupFilterDefaultFacet ->
                val filterFacetApplied = filterFacet?.groupFilters?.getFiltersByFilterType(groupFilterDefaultFacet.filterType)?.filter {
                    it.isSelected
                }

                groupFilterDefaultFacet.filters.forEach { filter ->
                    val foundedFilter = filterFacetApplied?.find { it.name == filter.name }
                    filter.enable = true
                    filter.isSelected = foundedFilter != null
                    filter.rangeValue = foundedFilter?.rangeValue
                }
                // When the applied selection contains this localized label, the default group's
                // filters are replaced by clones of the applied ones, overriding the reset just
                // done. The match is by resource string in the current locale, so names must agree
                // with the translated text.
                if(groupFilterDefaultFacet.filterType == FilterType.FREE_DOWNLOAD && filterFacetApplied?.any { it.name == R.string.lb_show_only_free_downloads.idToString(context) } == true) {
                    groupFilterDefaultFacet.filters = filterFacetApplied.map {
                        it.clone()
                    }.toMutableList()
                }
                // PRICE, DURATION and BPM_INVENTORY follow the same rule, keyed on the min or max
                // label. This keeps user-entered range entries that the default group may not
                // contain.
                if(groupFilterDefaultFacet.filterType == FilterType.PRICE && filterFacetApplied?.any { it.name == R.string.lb_min.idToString(context) || it.name == R.string.lb_max.idToString(context)
                } == true) {
                    groupFilterDefaultFacet.filters = filterFacetApplied.map {
                        it.clone()
                    }.toMutableList()
                }
                if(groupFilterDefaultFacet.filterType == FilterType.DURATION && filterFacetApplied?.any { it.name == R.string.lb_min.idToString(context) || it.name == R.string.lb_max.idToString(context)
                } == true) {
                    groupFilterDefaultFacet.filters = filterFacetApplied.map {
                        it.clone()
                    }.toMutableList()
                }
                if(groupFilterDefaultFacet.filterType == FilterType.BPM_INVENTORY && filterFacetApplied?.any { it.name == R.string.lb_min.idToString(context) || it.name == R.string.lb_max.idToString(context)
                } == true) {
                    groupFilterDefaultFacet.filters = filterFacetApplied.map {
                        it.clone()
                    }.toMutableList()
                }
                if(groupFilterDefaultFacet.filterType == FilterType.EXCLUSIVE && filterFacetApplied?.any { it.name == R.string.lb_show_exclusive_licenses_only.idToString(context) } == true) {
                    groupFilterDefaultFacet.filters = filterFacetApplied.map {
                        it.clone()
                    }.toMutableList()
                }
            }
        }
        // Built from filterFacet and the non-null searchType.
        currentSearchQueue = filterFacet?.getFilterFormatRequest(context, searchType)

    }

    /**
     * Add Filter for Tags and Location that are selected but not in the default filter.
     */
    private fun addFilterSelectedNotInTheGlobalFilter() {
        // Without an applied facet there is nothing to add.
        val filterFacet = filterFacet ?: return

        // Only LOCATION and TAGS groups are merged. Selected filters whose name is absent from the
        // default group are cloned and inserted, then the group is sorted by name, so the index 0
        // insertion does not last. Example: default [pop, rock] with applied selected [jazz, rock]
        // becomes [jazz, pop, rock].
        filterFacet.groupFilters?.filter { groupFilter ->
            groupFilter.filterType == FilterType.LOCATION || groupFilter.filterType == FilterType.TAGS
        }?.forEach { filter ->
            defaultFacet?.groupFilters?.getFiltersByFilterType(filter.filterType)?.let { filters ->
                filters.addAll(
                    0,
                    filter.filters.filter { searchFilter ->
                        searchFilter.isSelected && filters.none { it.name == searchFilter.name }
                    }.map { it.clone() })
                if (filters.size > 1){
                    filters.sortBy {
                        it.name
                    }
                }
            }
        }
    }

    override fun getGroupFilterList() = defaultFacet?.groupFilters

    override fun getDefaultFacet() = defaultFacet
    override fun getCurrentWord() = currentSearchWord
    /**
     * Falls back to TRACK when no search type was passed.
     */
    override fun getSearchType() = searchType ?: SearchType.TRACK

    override fun getNumberResults() = numberOfResults

    override fun getAlgoliaIndexType() = algoliaIndexType

    override fun getSortType() = sortType

    /**
     * Only stored here; getCurrentSearchQueue does not include the sort.
     */
    override fun setSortType(sortType: SortType) {
        this.sortType = sortType
    }

    /**
     * Replaces the whole list of fixed clauses used by getCurrentSearchQueue.
     */
    override fun updateFilterFixed(filtersFixed: List<String>) {
        this.filtersToAdd = filtersFixed
    }

    override fun getFiltersFixed() = filtersToAdd
    override fun isToShowProKitFilter() = isToShowProKit

    override fun setNumberResults(numberOfResult: Int?) {
        numberOfResults = numberOfResult
    }

    /**
     * Reports false when arguments never set the flag.
     */
    override fun isProfileTrack() = isProfileTrack ?: false

    /**
     * Reads defaultFacet, the edited copy, not filterFacet. Example: facet query "genre:rock" with
     * fixed ["a", "b"] gives "genre:rock AND a AND b". An empty facet query gives "a AND b", and
     * if both are empty the result is "".
     */
    override fun getCurrentSearchQueue(): String {
        var query = defaultFacet?.getFilterFormatRequest(context, getSearchType()) ?: ""

        if (query.isNotEmpty()){
            filtersToAdd.forEach {
                query += " AND $it"
            }
        }else{
            query = filtersToAdd.joinToString(" AND ") { "$it" }
        }

        return query
    }


}
