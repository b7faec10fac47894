/*
 * Shows a searchable, endlessly scrolling list of Spotify artists in the distribution onboarding
 * flow. A DistributionOnBoardingStore built from superParams supplies the pages. getData fetches
 * them and passes the results to the adapter as SpotifyArtistHolder rows, or routes errors to the
 * placeholder handling. Text typed in a toolbar search field updates the store's searchKeyword and
 * restarts loading. Any emission on the shared onArtistSelected subject pops this screen, and
 * destroying the view emits an empty value on it.
 */
package com.galvoto.onboarding.distribution.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import com.galvoto.api.SearchSuperParams
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.R
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.showKeyboard
import com.galvoto.global.extensions.handleSuccess
import com.galvoto.global.extensions.idToString
import com.galvoto.global.helpers.NullableObservable
import com.galvoto.models.Placeholder
import com.galvoto.models.auth.SpotifyArtistModel
import com.galvoto.onboarding.distribution.holders.SpotifyArtistHolder
import com.galvoto.onboarding.distribution.stores.DistributionOnBoardingStore
import com.galvoto.sheets.extensions.handleObsError
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class SearchSpotifyUserDialogFragment :
    FilteredFragment<SpotifyArtistModel, SearchSuperParams>() {

    override val propertyName: String = NAME
    override val tagName: String = TAG
    /**
     * Created lazily on first use, so it reads superParams after that property is initialised;
     * onCreate assigns it to dataStore.
     */
    private val distributionOnBoardingStore: DistributionOnBoardingStore by lazy {
        DistributionOnBoardingStore(superParams)
    }

    override val mainLayoutIDs: Array<Int> = arrayOf(SpotifyArtistHolder.LAYOUT_ID)
    override val mainLayout: Layouts = Layouts.PULL_REFRESH
    /**
     * Paging starts at page 0 with 10 items per request; an empty keyword is the state before the
     * user types.
     */
    override val superParams: SearchSuperParams = SearchSuperParams().apply {
        page = 0
        size = 10
        searchKeyword = ""
    }

    override var dataStore: DistributionOnBoardingStore? = null

    private var searchEditText: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataStore = distributionOnBoardingStore
        val adapter = GalvoToAdapter<IFlexible<*>>(ArrayList())

        adapter.apply {
            mode = SelectableAdapter.Mode.SINGLE
            // The threshold of 10 matches the page size, so the next page is requested about one
            // page before the end, with LoaderHolder shown as the loading row.
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(this@SearchSpotifyUserDialogFragment, LoaderHolder())
        }

        setAdapter(adapter)

        setMessagePlaceholder(
            MessagePlaceHolder(
                Placeholder(
                    message = com.galvoto.translations.R.string.lb_no_users_match_your_search
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is turned off even though mainLayout is PULL_REFRESH, so reloads happen
        // only through searchContent.
        fragmentPullRefresh?.let { it.disablePullToRefresh() }
        setToolbar()

        addArtistSelectedObservable()
    }

    override fun onResume() {
        super.onResume()

        // Waits 300 ms before focusing the search field and showing the keyboard; searchEditText
        // is set in setToolbar from onViewCreated and is null before that.
        searchEditText?.postDelayed({
            searchEditText?.let {
                it.requestFocus()
                activity?.also { act -> act.showKeyboard(it) }
            }
        }, 300)
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard(searchEditText)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pushes an empty NullableObservable to every current subscriber of onArtistSelected when
        // this view is torn down.
        onArtistSelected.onNext(NullableObservable(null))
    }

    override fun getData() {
        // The subscription is added to onCreateCompositeDisposable, so a fetch started here is
        // tied to the fragment's create lifetime rather than to the view's.
        val disposable = this.distributionOnBoardingStore
            .fetchDataAsyncSingle()
            .subscribe({
                Log.d(TAG, "getData::success")
                // On success, handleSuccess receives a mapper that turns each artist into a
                // SpotifyArtistHolder row for the adapter.
                it.handleSuccess(this.activity, this.adapter, this.dataIds, this.messagePlaceholder){ artists  ->
                    artists.map { artist ->  SpotifyArtistHolder(artist) }
                }
            }, {
                Log.d(TAG, "getData::error")
                it.handleObsError(
                    this.context,
                    this,
                    this.adapter,
                    this.mainLayoutIDs,
                    this.messagePlaceholder,
                )
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun setToolbar() {
        navigationCallbacks?.apply {
            setToolbarTitle(com.galvoto.translations.R.string.empty.idToString(context))
            toolbar?.also { toolbar ->
                toolbar.menu.clear()
                toolbar.inflateMenu(R.menu.menu_search)

                // The EditText lives inside the action view of actionSearchBar; if that item or
                // view is missing, the keyboard and text observers below are skipped.
                searchEditText = toolbar.menu.findItem(R.id.actionSearchBar)?.actionView
                    ?.findViewById<EditText?>(R.id.searchBarEditText)
                searchEditText?.also {
                    val focusDisposable = it.observeFocusToOpenKeyboard(activity, this@SearchSpotifyUserDialogFragment)
                    onCreateViewCompositeDisposable?.add(focusDisposable)
                }

                searchEditText?.also {
                    val searchDisposable = it.observeTextChange { searchContent(it) }
                    onCreateViewCompositeDisposable?.add(searchDisposable)
                }
            }
        }
    }

    private fun addArtistSelectedObservable() {
        // Any emission pops this fragment, including the empty value sent from onDestroyView;
        // observation is switched to the main thread before calling popFragment.
        val disposable =
            onArtistSelected.observeOn(AndroidSchedulers.mainThread()).subscribe { navigationCallbacks?.popFragment() }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun searchContent(query: String) {
        // Repeating the current keyword does nothing; for example, with searchKeyword "ab", a
        // second "ab" returns here without clearing or reloading.
        if (this.distributionOnBoardingStore.params?.searchKeyword == (query)) return
        // Any pending load-more is closed before the keyword changes, then the rows are cleared
        // and loading restarts from the first request.
        this.adapter?.onLoadMoreComplete(null)
        this.distributionOnBoardingStore.params?.searchKeyword = query
        this.clearData()
        this.adapter?.loadStartUp()
    }

    companion object {

        private const val NAME = "SpotifyUserSearchScreen"
        private const val TAG = "SPOT_SEARCH_DIA_FRAG"

        /**
         * This subject lives in the companion object, so every instance and any outside subscriber
         * share the same stream.
         */
        val onArtistSelected: PublishSubject<NullableObservable<SpotifyArtistModel>> = PublishSubject.create()

        fun newInstance() = SearchSpotifyUserDialogFragment()
    }
}
