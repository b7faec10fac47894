/*
 * Shows sound-kit search results as a two-column grid with a filter header on top, loaded page by
 * page through endless scrolling. newInstance puts the search type and fixed filters into the
 * arguments, and onCreate reads them into superParams and builds the adapter. onViewCreated then
 * attaches the grid to the recycler view. getData fetches a page from the store that backs
 * dataStore, turns SoundKitSearch results into SoundKitHolder items and refreshes the header's
 * filter count. The header's filter action opens FilterNavFragment with the current search type,
 * keyword, result count and matching facet.
 */
package com.galvoto.search

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager

import com.galvoto.analytics.models.SourceFeature
import com.galvoto.api.algolia.AlgoliaRequests
import com.galvoto.api.app.Pagination
import com.galvoto.api.search.models.SearchType
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnSuccessResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.toArrayList
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.Placeholder
import com.galvoto.models.SizeView
import com.galvoto.models.filters.FilterHeader
import com.galvoto.models.forms.LabelData
import com.galvoto.models.interfaces.MediaInterface
import com.galvoto.models.interfaces.presentation.FilterActionPresentation
import com.galvoto.search.decorators.SearchGridSpaceDecoration
import com.galvoto.search.filters.FilterNavFragment
import com.galvoto.search.models.Facet
import com.galvoto.search.models.GroupFilter
import com.galvoto.search.models.SoundKitSearch
import com.galvoto.search.store.SearchStore
import com.galvoto.search.store.SearchStoreCallbacks
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.holders.HeaderCompleteFilterHolder
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.holders.media.AlbumHolder
import com.galvoto.views.holders.media.PlaylistHolder
import com.galvoto.views.holders.media.SoundKitHolder
import com.galvoto.views.holders.media.TrackCarouselHolder

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class SoundKitListFragment : SuperSearchFragment() {
    companion object {
        private const val TAG = "SOUND_KIT_LIST"
        private const val KEY_FILTER_LIST: String = "LIST_KEY_FILTER"
        private const val NAME: String = "SoundKitListScreen"
        private const val KEY_SEARCH_TYPE = "SEARCH_TYPE_KEY"
        /**
         * Creates the fragment with its arguments already set, so onCreate can read the search
         * type and fixed filters back from them.
         */
        fun newInstance(searchType: SearchType, filtersFixed: List<String>? = null): SoundKitListFragment {
            val simpleFragment = SoundKitListFragment()
            simpleFragment.arguments = getBundle(searchType, filtersFixed)

            return simpleFragment
        }
        /**
         * A null filter list is stored as a null ArrayList; onCreate turns that into an empty
         * mutable list.
         */
        fun getBundle(searchType: SearchType, filters: List<String>?): Bundle {
            return Bundle().apply {
                putParcelable(KEY_SEARCH_TYPE, searchType)
                putStringArrayList(KEY_FILTER_LIST,filters?.toArrayList() )
            }
        }
    }

    private var groupFilters: ArrayList<GroupFilter>? = null
    override val tagName: String = TAG
    override val isPrivate: Boolean = false
    override val propertyName: String = NAME
    override val mainLayoutIDs: Array<Int?> = arrayOf(SoundKitHolder.LAYOUT_ID)
    override val headerLayoutIDs: Array<Int?> = arrayOf(HeaderCompleteFilterHolder.LAYOUT_ID)
    override val mainLayout: Layouts = Layouts.SIMPLE
    private lateinit var searchFilterHeader: FilterHeader
    private var searchType: SearchType? = null
    /**
     * Starts at page 0 with 20 results per page and an empty keyword; onCreate fills in searchType
     * and filters.
     */
    override var superParams: AlgoliaRequests.SearchParams = AlgoliaRequests.SearchParams.build {
        page = 0
        size = 20
        searchKeyword = ""
    }
    /**
     * Declared after superParams because its initializer reads it; property initializers run in
     * order, so moving it above superParams would hand the store an unset value.
     */
    var searchStore: SearchStoreCallbacks<Identifiable>? = SearchStore<Identifiable>(superParams).also {
        it.pagination = Pagination(-1, 20, 1, false)
    }

    /*Override the data Store from SuperSearchFragment with ours*/
    override var dataStore: SearchStoreCallbacks<Identifiable>? = searchStore
    /**
     * Used both as the empty placeholder and inside the message placeholder set in onCreate; its
     * action clears the search toolbar.
     */
    override var placeholder: Placeholder = Placeholder(
        com.galvoto.designsystem.R.drawable.ic_search_line_24,
        com.galvoto.translations.R.string.txt_no_results,
        null,
        com.galvoto.translations.R.string.txt_try_tapping_another_keyword,
        actionLabelData = LabelData(com.galvoto.translations.R.string.lb_clear_search),
        action = this::clearSearchToolbar
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEmptyPlaceholder(placeholder)
        arguments?.let {
            searchType = it.getParcelable(KEY_SEARCH_TYPE)
            filtersFixed = it.getStringArrayList(KEY_FILTER_LIST)?.toMutableList() ?: mutableListOf()
        }

        // Adds a facet only when both searchType and groupFilters are set.
        addFilters()

        // Without a search type argument, the search type already in superParams is kept.
        superParams.searchType = searchType ?: superParams.searchType
        superParams.filters = getFilterQuery()
        searchFilterHeader = FilterHeader(
            title = superParams.searchType?.titleLabelRes,
            filterTitleRes = com.galvoto.translations.R.string.lb_filters,
            isActionActive = true,
            actionIconRes = com.galvoto.designsystem.R.drawable.ic_filter_line_24,
            onFilterClick = this::openFilterScreen
        )
        // The filter header is inserted at position 0, so it is always the first row and takes the
        // full width in the grid.
        adapter = GalvoToAdapter(arrayListOf()).apply {
            addItem(0,HeaderCompleteFilterHolder(searchFilterHeader))
            setLoadingMoreAtStartUp(true)
            // Endless scrolling asks for more data when the user gets within 10 items of the end,
            // with LoaderHolder shown as the progress row; loading also starts at once on startup.
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(this@SoundKitListFragment, LoaderHolder())
        }

        setMessagePlaceholder(MessagePlaceHolder(placeholder, isFullHeight = true))
    }
    private fun addFilters() {
        // Returns without adding anything unless both values are set, and the non-null assertions
        // below rely on this check.
        if (searchType == null || groupFilters == null) return
        currentFacetList.add(
            Facet(
                searchType!!,
                groupFilters!!
            )
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        fragmentRecyclerView?.let { recyclerView ->
            recyclerView.addItemDecoration(
                SearchGridSpaceDecoration(
                    recyclerView.context,
                    com.galvoto.search.R.dimen.searchContainerPadding,
                    com.galvoto.global.R.dimen.appDefaultMargins,
                    1
                )
            )
            // With two spans, a header followed by five sound kits lays out as a full header row,
            // then rows of two, two and one kit.
            val layoutManager = GridLayoutManager(recyclerView.context, 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(pos: Int): Int {
                    // Media items take one column, everything else spans the full row
                    return when (adapter?.getItem(pos)) {
                        is TrackCarouselHolder<*> -> 1
                        is AlbumHolder<*> -> 1
                        is PlaylistHolder<*> -> 1
                        is SoundKitHolder<*> -> 1
                        else -> 2
                    }
                }
            }
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // Adds top and bottom padding of defaultMargins; because clipToPadding is off, items
            // scroll through that padding instead of being cut off at it.
            recyclerView.setPadding(
                0,
                com.galvoto.global.R.dimen.defaultMargins.idToDimen(recyclerView.context),
                0,
                com.galvoto.global.R.dimen.defaultMargins.idToDimen(recyclerView.context)
            )
            recyclerView.clipToPadding = false
        }
    }

    override fun getData() {
        dataStore?.run {
            // One RxDisposer per fetch, bound to the fragment lifecycle and shared by every
            // SoundKitHolder built from this page.
            val rxDisposer = RxDisposer().apply { bind(lifecycle) }
            logD(TAG, "getData")
            // The subscription is held by onCreateViewCompositeDisposable, and disposing it runs
            // CancelLoadMore on the adapter.
            onCreateViewCompositeDisposable?.add(this.fetchDataAsyncSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(CancelLoadMore(adapter))
                .subscribe(OnSuccessResponse(fragmentPullRefresh, dataIds, this@SoundKitListFragment,
                    {
                        /*onSuccess block*/
                        updateNumberOfResultsHeader()
                        logD(TAG, "OnSuccessResponse")
                        adapter?.run {
                            // Results that are not SoundKitSearch map to null and are dropped
                            // below; for example, 20 results holding 18 sound kits give 18
                            // holders.
                            val map: List<IFlexible<*>?> = it.map {
                                when (it) {
                                    is SoundKitSearch -> {
                                        SoundKitHolder(
                                            activity,
                                            parentFragment?.view,
                                            it,
                                            SizeView.MEDIUM,
                                            rxDisposer = rxDisposer,
                                            source = SourceFeature.SEARCH
                                        )
                                    }
                                    else -> null
                                }
                            }
                            // Hands the new holders to the adapter as the end of the current
                            // load-more, which appends them after the existing items.
                            onLoadMoreComplete(map.filterNotNull())
                        }
                    }
                ), Consumer { error ->
                    handleError(Exception(error))
                    logD(TAG, "OnErrorResponse")
                    hideFragmentLoader()
                }))
        }
    }

    override fun clearData() {
        super.clearData()
        // Resets pagination after the base class clears the data; note the third value here is -1,
        // while the initial store pagination uses 1.
        dataStore?.pagination = Pagination.initWith(-1, 20, -1, false)
    }

    override fun updateNumberOfResultsHeader() {
        // The count shown in the header, and later passed to the filter screen, is taken from the
        // store's totalPages.
        numbersOfResult = dataStore?.totalPages
        searchFilterHeader.also {
            it.numberOfFilters = numberOfFiltersApplied(superParams.searchType)
        }

        /*update filter label */
        adapter?.run {
            // Finds the first header holder in the adapter and writes the same filter count into
            // its model, then redraws that row at its global position.
            val filterHeaderIndex = currentItems
                .filterIsInstance<HeaderCompleteFilterHolder<*>>()
                .firstOrNull()
            filterHeaderIndex?.let { item ->
                (item.model as FilterActionPresentation).also {
                    it.numberOfFilters = numberOfFiltersApplied(superParams.searchType)
                }
                notifyItemChanged(getGlobalPositionOf(item))
            }
        }


    }

    override fun onSearchClicked(word: String) {
        /*Hide keyboards*/
        activity?.hideKeyboard()
        // Every step is null-safe, so nothing happens if the menu, the search action view or the
        // text field is missing.
        menu?.findItem(com.galvoto.fragments.R.id.actionSearchBar)?.actionView?.run {
            findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText)?.run {
                // Focus is cleared while the field cannot take focus in touch mode, and then that
                // setting is turned back on so a later tap can focus the field again.
                isFocusableInTouchMode = false
                clearFocus()
                isFocusableInTouchMode = true
            }
        }
        // The searched word is handed on to onTextChanged after the keyboard and focus are dealt
        // with.
        onTextChanged(word)
    }

    override fun openFilterScreen() {

        // Picks the first facet whose search type matches the current one, or null when none
        // matches.
        val facet = currentFacetList.firstOrNull {
            superParams.searchType == it.searchType
        }

        // The keyword prefers currentSearchWord, then searchKeyword, then an empty string. A null
        // result count is sent as 0; the default facet is the one of the last results.
        super.mainCallbacks?.showFragment(
            FilterNavFragment.newInstance(
                currentSearchType =  superParams.searchType,
                filterFacetApplied = facet,
                currentSearchWord = superParams.currentSearchWord ?: superParams.searchKeyword ?: "",
                numberOfResult = numbersOfResult?.toInt() ?: 0,
                null,
                filtersFixed = filtersFixed,
                defaultFacet = dataStore?.facet)
        )
    }

}
