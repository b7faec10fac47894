/*
 * Base fragment for search screens that connects a toolbar search field and a filter screen to one
 * shared set of search parameters (superParams) and reloads results through the adapter. Typing,
 * applying filters, and clearing the toolbar all follow the same order: update the stored facets
 * or keyword, clear the loaded data, reset the page to 0, rebuild the filter string, then call
 * loadStartUp. Filters arrive from FilterFragment's apply stream, which is subscribed once the
 * view is created. Subclasses supply the result header and what happens when a search word is
 * submitted.
 */
package com.galvoto.search

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.view.MenuProvider
import com.galvoto.api.algolia.AlgoliaRequests
import com.galvoto.api.search.models.AlgoliaIndexType
import com.galvoto.api.search.models.SearchType
import com.galvoto.api.search.models.SortType
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.R
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.search.filters.FilterFragment
import com.galvoto.search.filters.FilterNavFragment
import com.galvoto.search.models.Facet
import com.galvoto.views.listeners.ClearSearchTextOnClickListener
import com.galvoto.views.listeners.RequestFocusOnClickListener
import com.galvoto.views.listeners.SearchWordOnEditorActionListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class SuperSearchFragment : FilteredFragment<Identifiable, AlgoliaRequests.SearchParams>(), MenuProvider {

    var menu: Menu? = null
    /**
     * Passed to the filter screen, where null becomes 0.
     */
    var numbersOfResult: Int? = null
    /**
     * Conditions that getFilterQuery always includes, joined with " AND ", and that are also
     * passed to the filter screen.
     */
    var filtersFixed: MutableList<String> = mutableListOf()
    /**
     * Holds the applied facet per search type. handleNewFilters replaces the entry for the current
     * type or appends one, and lookups use the first match.
     */
    var currentFacetList: MutableList<Facet> = mutableListOf()
    /**
     * Kept so that onCreateMenu can dispose the previous subscriptions before it binds the
     * recreated search field again.
     */
    private var focusDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(this)
        // The subscription goes into the view's composite disposable, so its lifetime follows the
        // view.
        onActionConfirmFiltersObservable()
    }

    open fun openFilterScreen() {
        // Without search parameters nothing opens.
        val superParams = superParams ?: return
        val searchType = superParams.searchType
        val facet = currentFacetList.find { it.searchType == searchType }
        // The sort option is only sent for TRACK searches; any other type gets null.
        val sortType =
            if (searchType == SearchType.TRACK) superParams.sortType else null

        mainCallbacks?.showFragment(
            FilterNavFragment.newInstance(
                currentSearchType = searchType,
                filterFacetApplied = facet,
                currentSearchWord = superParams.currentSearchWord ?: "",
                numberOfResult = numbersOfResult ?: 0,
                sortType = sortType,
                filtersFixed = filtersFixed
            )
        )
    }

    private fun onActionConfirmFiltersObservable() {
        // Results are delivered on the main thread because handleNewFilters touches the adapter
        // and the data.
        val disposable = FilterFragment.onApplyFiltersAction
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleNewFilters(it)
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * The facet must be stored before getFilterQuery runs, because the query is read from
     * currentFacetList. A null or unlisted sort falls to GENERAL; for example, PRICE_DESC selects
     * the PRICE_DESC index.
     */
    open fun handleNewFilters(result: Pair<Facet, SortType?>) {
        val superParams = superParams ?: return
        val index = currentFacetList.indexOfFirst { facet -> facet.searchType == superParams.searchType }
        updateOrAddValue(currentFacetList, index, result.first)

        clearData()
        superParams.sortType = result.second
        val sortType = superParams.sortType
        val algoliaIndex = when (sortType) {
            SortType.NEWEST -> AlgoliaIndexType.NEWEST
            SortType.PRICE_ASC -> AlgoliaIndexType.PRICE_ASC
            SortType.PRICE_DESC -> AlgoliaIndexType.PRICE_DESC
            SortType.BY_CUSTOM -> AlgoliaIndexType.CUSTOM
            else -> AlgoliaIndexType.GENERAL
        }
        superParams.algoliaIndexType = algoliaIndex
        // Resetting the page makes the reload start from the first page of the newly filtered
        // index.
        superParams.page = 0
        superParams.filters = getFilterQuery()
        getAdapter()?.loadStartUp()
    }

    /**
     * A position of -1 is indexOfFirst's not-found result and causes an append. Any other position
     * is overwritten in place.
     */
    private fun <T> updateOrAddValue(list: MutableList<T>, position: Int, data: T) {
        if (position != -1)
            list[position] = data
        else list.add(data)
    }

    /**
     * Adds up the selections of every filter group in the facet for this type, giving 0 when there
     * is no facet or no groups.
     */
    fun numberOfFiltersApplied(searchType: SearchType): Int {
        val numberOfFilters =
            currentFacetList.find { it.searchType == searchType }?.groupFilters
                ?.sumOf { it.selections() } ?: 0
        return numberOfFilters
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        this.menu = menu
        // Clearing first stops repeated onCreateMenu calls from stacking duplicate items.
        menu.clear()
        R.menu.menu_search.idToMenu(menuInflater, menu)
        val searchBar = menu.findItem(R.id.actionSearchBar)
        // If the action view or its children are missing, the method returns before any listener
        // or subscription is attached.
        val searchBarAction = searchBar?.actionView ?: return
        val searchEditText =
            searchBarAction.findViewById<EditText>(R.id.searchBarEditText) ?: return
        val searchClearTextButton =
            searchBarAction.findViewById<ImageButton>(R.id.searchClearTextButton) ?: return

        focusDisposable?.dispose()
        focusDisposable = searchEditText.observeFocusToOpenKeyboard(activity, this)

        searchDisposable?.dispose()
        // initCallback puts the stored keyword back into the field and emits it. Each later text
        // updates the clear button and goes to onTextChanged.
        searchDisposable = searchEditText.observeTextChange(
            initCallback = { subscriber ->
                superParams?.searchKeyword?.let {
                    searchEditText.setText(it.toSpannableString())
                    subscriber.onNext(it)
                }
            },
            subscribeCallback = {
                searchClearTextButton.visibility =
                    if (it.isEmpty()) View.INVISIBLE else View.VISIBLE
                onTextChanged(it)
            })

        searchClearTextButton.setOnClickListener(ClearSearchTextOnClickListener(searchEditText))
        searchEditText.setOnClickListener(RequestFocusOnClickListener())

        searchEditText.setOnEditorActionListener(SearchWordOnEditorActionListener {
            onSearchClicked(it)
        })
    }
    fun onTextChanged(newTextChanged: String) {
        // An unchanged keyword is ignored, so re-emitting the restored keyword does not reload
        // results.
        if (superParams?.searchKeyword?.compareTo(newTextChanged) == 0) return
        // Pending page loads are cancelled before the data is cleared, so old pages are not
        // appended to the new search.
        getAdapter()?.cancelLoadMore()
        clearData()
        superParams?.let {
            it.searchKeyword = newTextChanged
            it.page = 0
        }
        getAdapter()?.loadStartUp()
    }
    fun clearSearchToolbar() {
        val searchBar = menu?.findItem(R.id.actionSearchBar)
        val searchBarAction = searchBar?.actionView ?: return
        val searchEditText =
            searchBarAction.findViewById<EditText>(R.id.searchBarEditText) ?: return
        val searchClearTextButton =
            searchBarAction.findViewById<ImageButton>(R.id.searchClearTextButton) ?: return

        // With the facets gone, the rebuilt query below contains only filtersFixed, or is empty.
        currentFacetList.clear()
        updateNumberOfResultsHeader()

        searchEditText.setText("".toSpannableString())
        searchClearTextButton.visibility = View.INVISIBLE
        superParams?.let {
            it.page = 0
            it.filters = getFilterQuery()
        }
        // Focusability is switched off around clearFocus and then restored, so the field ends up
        // unfocused but can still be tapped.
        searchEditText.isFocusableInTouchMode = false
        searchEditText.clearFocus()
        searchEditText.isFocusableInTouchMode = true
        clearData()
        getAdapter()?.loadStartUp()
    }

    abstract fun updateNumberOfResultsHeader()

    abstract fun onSearchClicked(searchWord: String)

    /**
     * For example, filtersFixed ["a","b"] with facet request "x" gives "x AND a AND b". With no
     * facet the result is "a AND b", and with no search type it is "".
     */
    fun getFilterQuery(): String {
        val searchType = superParams?.searchType ?: return ""
        val filtersFixedQuery = filtersFixed.joinToString(" AND ")
        val filterRequest =
            currentFacetList.find { facet -> facet.searchType == searchType }
                ?.getFilterFormatRequest(context, searchType) ?: ""

        return if (filtersFixedQuery.isNotEmpty() && filterRequest.isNotEmpty()) {
            val query =
                "$filterRequest AND $filtersFixedQuery"
            query
        } else if (filtersFixedQuery.isNotEmpty()) {
            filtersFixedQuery
        } else if (filterRequest.isNotEmpty()) {
            filterRequest
        } else {
            ""
        }
    }

    /**
     * Returning false leaves every menu selection unhandled here.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onStop() {
        // Focus and the keyboard are dropped before the fragment stops.
        clearSearchFocus()
        super.onStop()
    }

    private fun clearSearchFocus() {
        // The keyboard is hidden even when the menu or search field is unavailable and the method
        // returns below.
        activity?.let {
            it.hideKeyboard()
        }
        val searchBar = menu?.findItem(R.id.actionSearchBar)
        val searchBarAction = searchBar?.actionView ?: return
        val searchEditText =
            searchBarAction.findViewById<EditText>(R.id.searchBarEditText) ?: return
        searchEditText.isFocusableInTouchMode = false
        searchEditText.clearFocus()
        searchEditText.isFocusableInTouchMode = true
    }
}
