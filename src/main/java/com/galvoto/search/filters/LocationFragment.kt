/*
 * Builds and maintains the location filter screen: a search field, a "most popular" header, and
 * one toggleable control per location filter taken from groupFilters. Toggling a control flips
 * that filter's selection, mirrors dynamic filters into the shared LOCATION group, refreshes the
 * reset menu item and pushes true to autoFilter. Typing a query calls updateList, which fetches
 * matching facets on the io scheduler and replaces unselected controls with the new results,
 * keeping selected ones. When the view is destroyed, unselected dynamic filters are pruned from
 * the shared group, so only static or chosen entries persist.
 */
package com.galvoto.search.filters

import android.os.Bundle
import android.util.Log
import com.galvoto.api.algolia.AlgoliaRequests
import com.galvoto.api.search.models.FilterType
import com.galvoto.api.search.models.SearchType
import com.galvoto.filters.holders.FilterControlHolder
import com.galvoto.filters.models.DataControlFilter
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.search.extensions.getFiltersByFilterType
import com.galvoto.search.filters.holders.FilterSearchesHolder
import com.galvoto.search.filters.holders.LabelFilterHolder
import com.galvoto.search.models.Filter
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class LocationFragment : FilterItemFragment() {

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val mainLayoutIDs: Array<Int> = arrayOf(FilterControlHolder.LAYOUT_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigationCallbacks?.setToolbarTitle(R.string.lb_location.idToString(context))

        setup()
    }

    /**
     * Rebuilds the list from scratch, since clear() runs first. Selections are restored only after
     * every item is added, because they are applied by global adapter position.
     */
    fun setup() {
        val locationFilters = groupFilters?.getFiltersByFilterType(FilterType.LOCATION)

        val adapter = adapter.also {
            it.clear()
            // Multi-selection mode
            it.setMode(2)
        }

        val findButtonHolder = FilterSearchesHolder(
            activity = activity,
            parent = this,
            buttonLabel = String.format(R.string.lb_find_a_x.idToString(context), R.string.lb_location.idToString(context)),
            enableEditText = true,
            clickListener = ::handleSearchFilter
        )

        adapter.addItem(findButtonHolder)

        val labelRecentLocations = LabelFilterHolder(DataTitleHeaderForm(R.string.lb_most_popular))

        adapter.addItem(labelRecentLocations)

        val holderLocations = locationFilters?.map { filter ->

            FilterControlHolder<Filter>(
                dataControlFilter = DataControlFilter(filter, true),
                onAction = {
                    filter.isSelected = !filter.isSelected
                    addOrRemoveDynamicFilter(filter)
                    updateResetMenuItem()
                    autoFilter.onNext(true)
                }
            )
        }

        // Appending at the current size places the location controls after the search and header
        // holders. This step is skipped when there is no LOCATION group or it has no filters.
        if (!holderLocations.isNullOrEmpty()) {
            adapter.addItems(adapter.currentItems.size, holderLocations)
        }

        // Restores the highlight for filters already marked selected, such as choices kept in
        // groupFilters from an earlier visit, by looking up each holder's position in the adapter.
        adapter
            .currentItems
            .filterIsInstance<FilterControlHolder<Filter>>()
            .filter { filterControlHolder -> filterControlHolder.model.isSelected }
            .forEach { filterControlHolder ->
                adapter.addSelection(adapter.getGlobalPositionOf(filterControlHolder))
            }
    }

    override fun updateList(searchResult: String) {
        // Without a searchStore the query is ignored and the list stays as it is.
        val searchStore = searchStore ?: return

        val disposable = searchStore.searchFacet(
            state = AlgoliaRequests.FacetParams.build {
                filterType = FilterType.LOCATION
                matchingValue = searchResult
                searchType = filterCallback?.searchType ?: SearchType.MEMBER
            },
            resetAnotherFilters = true
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ groupFilter ->

                val toBeRemovedItems = adapter
                    .currentItems
                    .filterIsInstance<FilterControlHolder<Filter>>()
                    .filter { !it.model.isSelected }
                    .map { adapter.getCurrentItems().indexOf(it) }

                val locationsSelected = adapter
                    .currentItems
                    .filterIsInstance<FilterControlHolder<Filter>>()
                    .filter { it.model.isSelected }
                    .map { it.model }

                // All indices were collected before anything is removed. Selected holders are
                // never in this list, so the user's choices survive every new query.
                adapter.removeItems(toBeRemovedItems)

                // Results whose name matches an already selected filter are dropped to avoid
                // duplicates. For example, with "North" selected and results North and South, only
                // South gets a new holder.
                val locationHolders = groupFilter.filters
                    .filter { filterSearch ->
                        locationsSelected.find {
                            it.name == filterSearch.name
                        } == null
                    }.map { location ->
                        FilterControlHolder<Filter>(
                            dataControlFilter = DataControlFilter(location, true)
                        ) {
                            location.isSelected = !location.isSelected
                            addOrRemoveDynamicFilter(location)
                            updateResetMenuItem()
                            autoFilter.onNext(true)
                        }
                    }

                if (locationHolders.isNotEmpty()) {
                    adapter.addItems(adapter.currentItems.size, locationHolders)
                }

                // Runs after every successful response, including one that returned no filters.
                addFilterPlaceHolderIfIsNecessary()
            }, {
                // Failures are only logged, so the list keeps whatever items it already had.
                Log.d(TAG, "updateList fail")
            })

        // Tying the subscription to this container lets it be disposed together with the
        // fragment's other subscriptions.
        onCreateCompositeDisposable?.add(disposable)
    }

    override fun onDestroyView() {

        groupFilters?.apply {
            find { it.filterType == FilterType.LOCATION }?.let {
                // Keeps static filters and selected dynamic ones, then sorts by name so the shared
                // list order does not depend on the order of selection.
                it.filters = it.filters.filterNot { filterSearch -> filterSearch.isDynamicFilter && !filterSearch.isSelected }.toMutableList()

                if (it.filters.size > 1) {
                    it.filters.sortBy { filter -> filter.name }
                }
            }
        }

        super.onDestroyView()
    }

    /**
     * Only dynamic filters, the ones created from search results, are mirrored into the shared
     * LOCATION group. A new name is inserted at index 0, while an existing name just receives the
     * selection state. Nothing happens if there is no LOCATION group.
     */
    private fun addOrRemoveDynamicFilter(value: Filter) {
        if (!value.isDynamicFilter) {
            return
        }

        val location = groupFilters?.find { it.filterType == FilterType.LOCATION } ?: return
        val filter = location.filters.find { it.name == value.name }
        if (filter == null) {
            location.filters.add(0, value)
        } else {
            filter.isSelected = value.isSelected
        }
    }

    /**
     * Unselects each shown filter model before the base class clears the rest of its state.
     */
    override fun clearOptions() {
        adapter
            .currentItems
            .filterIsInstance<FilterControlHolder<Filter>>()
            .forEach {
                it.model.isSelected = false
            }

        super.clearOptions()
    }

    companion object {
        private const val NAME = "LocationFilterPopup"
        private const val TAG = "LOCATION_FILTER_FRAG"

        /**
         * Uses the optional Bundle as the fragment's arguments.
         */
        fun newInstance(args: Bundle? = null) = LocationFragment().also {
            it.arguments = args
        }
    }
}
