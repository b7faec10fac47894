/*
 * Builds the tag filter screen. setup shows a search row and one FilterTagListHolder seeded from
 * the TAGS group in groupFilters. Clicking a tag merges dynamic filters into that shared group,
 * refreshes the reset menu item and emits on autoFilter. updateList fetches TAGS facet values
 * through searchStore, pushes them into the same holder and then re-checks the empty-state
 * placeholder. When the view is destroyed, the group loses its unselected dynamic tags and is
 * sorted by name.
 */
package com.galvoto.search.filters

import android.os.Bundle
import com.galvoto.api.algolia.AlgoliaRequests
import com.galvoto.api.search.models.FilterType
import com.galvoto.api.search.models.SearchType
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.models.tracks.SearchItem
import com.galvoto.search.extensions.getFiltersByFilterType
import com.galvoto.search.extensions.getTitleRes
import com.galvoto.search.filters.holders.FilterHolder
import com.galvoto.search.filters.holders.FilterSearchesHolder
import com.galvoto.search.filters.holders.FilterTagListHolder
import com.galvoto.search.models.Filter
import com.galvoto.search.models.GroupFilter
import com.galvoto.search.store.SearchStoreCallbacks
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import com.galvoto.translations.R

class TagFragment : FilterItemFragment() {

    override val tagName = TAG
    override val propertyName: String = NAME
    override val mainLayoutIDs: Array<Int> = arrayOf(FilterHolder.LAYOUT_ID)

    companion object {
        fun newInstance(bundle: Bundle? = null): TagFragment {
            val fragment = TagFragment()
            fragment.arguments = bundle
            return fragment
        }

        private const val TAG: String = "Tag_FILTER_FRAG"
        private const val NAME: String = "TagFilterPopup"
    }


    /**
     * Keeps the shared TAGS group in step with a clicked dynamic filter. A name not yet present is
     * inserted at index 0; otherwise only the selection flag is copied onto the existing entry.
     * Non-dynamic clicks, null groupFilters or a missing TAGS group change nothing.
     */
    private fun addOrRemoveDynamicFilter(filterCLicked: Filter) {
        if (!filterCLicked.isDynamicFilter) {
            return
        }

        groupFilters?.let { filters ->
            filters.firstOrNull { it.filterType == FilterType.TAGS }?.let { tagGroup ->
                tagGroup.filters.let { currentFilters ->
                    val filter = currentFilters.firstOrNull { it.name == filterCLicked.name }
                    if (filter == null) {
                        currentFilters.add(0, filterCLicked)
                    } else {
                        filter.isSelected = filterCLicked.isSelected
                    }
                }
            }
        }
    }

    /**
     * Resets the tag holder's selections and redraws its row before the base class clears the
     * rest. If the adapter is not a FlexibleAdapter, the early return also skips
     * super.clearOptions.
     */
    override fun clearOptions() {
        val _adapter: FlexibleAdapter<IFlexible<*>> =
            this.adapter as? FlexibleAdapter<IFlexible<*>> ?: return
        _adapter.currentItems?.filterIsInstance<FilterTagListHolder>()?.firstOrNull()?.apply {
            clearFilters()
            _adapter.notifyItemChanged(_adapter.getGlobalPositionOf(this))
        }
        super.clearOptions()
    }

    /**
     * Requests TAGS facet values matching searchResult, using the callback's search type or TRACK
     * when none is given. The response is handled on the main thread: it replaces the tag holder's
     * list, redraws that row, then updates the placeholder. Errors are only logged, and nothing is
     * requested without a store.
     */
    override fun updateList(searchResult: String) {
        val store: SearchStoreCallbacks<SearchItem> = searchStore ?: return
        val disposable: Disposable = store.searchFacet(AlgoliaRequests.FacetParams.build {
            filterType = FilterType.TAGS
            matchingValue = searchResult
            searchType = filterCallback?.searchType ?: SearchType.TRACK
        }, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: GroupFilter ->

                (this.adapter as? FlexibleAdapter<IFlexible<*>>)?.let { holderAdapter ->
                    holderAdapter.currentItems?.filterIsInstance<FilterTagListHolder>()?.firstOrNull()
                        ?.let { holder ->
                            holder.updateList(response.filters)
                            holderAdapter.notifyItemChanged(holderAdapter.getGlobalPositionOf(holder))
                        }
                }

                addFilterPlaceHolderIfIsNecessary()
            }, { t ->
                logD(TAG, "updateList fail ${t.message}")
            })
        // The subscription is tracked only when onCreateCompositeDisposable is not null.
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Shows the message placeholder only when the tag holder has no filters. Any existing
     * placeholder row is removed first, so at most one is present. Nothing happens if there is no
     * placeholder or no tag holder.
     */
    override fun addFilterPlaceHolderIfIsNecessary(): Unit {
        messagePlaceholder?.let { messagePlaceholder ->
            val _adapter = this.adapter
            val holder = (_adapter as? FlexibleAdapter<IFlexible<*>>)
                ?.currentItems
                ?.filterIsInstance<FilterTagListHolder>()
                ?.firstOrNull()

            holder ?: return

            val isEmpty = !holder.containFilters()

            if (isEmpty) {
                _adapter.removeItemsOfType(MessagePlaceHolder.LAYOUT_ID)
                _adapter.addItem(messagePlaceholder)
            } else {
                _adapter.removeItemsOfType(MessagePlaceHolder.LAYOUT_ID)
            }

        }
    }

    override fun onDestroyView() {
        // Tidies the shared TAGS group as the view goes, replacing its list with a newly built
        // one.
        groupFilters?.let { filters ->
            filters.firstOrNull { it.filterType == FilterType.TAGS }?.let { tagFilter ->
                // Drop dynamic filters that are not selected
                tagFilter.filters = tagFilter.filters.filter {
                    // For example, a dynamic unselected filter is removed, while a dynamic
                    // selected filter and every non-dynamic filter are kept.
                    !(it.isDynamicFilter && !it.isSelected)
                }.toMutableList()
                // Lists of zero or one item are left unsorted; for example, [c, a] becomes [a, c].
                if (tagFilter.filters.size > 1) {
                    tagFilter.filters.sortBy { filter -> filter.name }
                }
            }
        }
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigationCallbacks?.let {
            // The title comes from the first filter type's title resource, or is empty when
            // filtersType is null or empty.
            val tag = this.filtersType?.firstOrNull()
                ?.let { type -> type.getTitleRes().idToString(context) }
                ?: ""
            it.setToolbarTitle(tag)
        }

        setup()
    }

    fun setup() {
        val getFiltersByFilterType: List<Filter>? =
            groupFilters?.getFiltersByFilterType(FilterType.TAGS)

        adapter.clear()
        adapter.setMode(2)

        adapter.addItem(
            FilterSearchesHolder(
                activity, this, String.format(
                    R.string.lb_find_a_x.idToString(context),
                    R.string.lb_tag.idToString(context)
                ),
                true, this::handleSearchFilter
            )
        )

        // The holder receives a copy of the group's TAGS list, or an empty list, but the Filter
        // objects inside are shared with the group. Dynamic clicks are added to the group itself
        // only through addOrRemoveDynamicFilter.
        adapter.addItem(
            FilterTagListHolder(
                getFiltersByFilterType?.toMutableList() ?: mutableListOf()
            ) {
                addOrRemoveDynamicFilter(it)
                updateResetMenuItem()
                autoFilter.onNext(true)
            }.apply {
                update()
            }
        )

    }

}
