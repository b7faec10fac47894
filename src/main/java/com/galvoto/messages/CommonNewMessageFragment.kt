/*
 * Lists searchable members for starting a new message, paging results into an endless-scroll
 * adapter. onCreate builds the adapter and onViewCreated attaches it to the recycler view, so that
 * order is needed. getData fetches the next page from the search store and turns the results into
 * holders on the main thread. onTextChanged edits the shared superParams, clears data and resets
 * pagination before reloading. Tapping a row's container closes the navigation dialog.
 */
package com.galvoto.messages

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.api.algolia.AlgoliaRequests
import com.galvoto.api.app.Pagination
import com.galvoto.api.search.models.SearchType
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.interfaces.SearchCallbacks
import com.galvoto.messages.holders.MessageMusicianHolder
import com.galvoto.models.Placeholder
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.musician.Member
import com.galvoto.search.store.SearchStore
import com.galvoto.sheets.extensions.handleObsError
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

abstract class CommonNewMessageFragment : FilteredFragment<Member, AlgoliaRequests.SearchParams>(),
    SearchCallbacks {
    companion object {
        private const val NAME = "NewMessagePopup"
        private const val TAG = "NEW_MESSAGE_FRAG"
    }

    override val tagName: String = TAG
    override val propertyName = NAME
    override val mainLayoutIDs: Array<Int> = arrayOf(MessageMusicianHolder.LAYOUT_ID)
    override val mainLayout = Layouts.SIMPLE
    override val superParams = AlgoliaRequests.SearchParams.build {
        searchKeyword = null
        searchType = SearchType.MEMBER
        page = -1
        size = 20
    }
    open var isLightTheme = false

    @ColorRes
    open val loaderColor = com.galvoto.global.R.color.appFill01BackgroundColor
    /**
     * The store is built from superParams; onTextChanged later changes keyword and page on that
     * same object and then replaces the store's pagination.
     */
    private val searchStore = SearchStore<Member>(superParams)
    override val dataStore: StoreCallbacks<Member, AlgoliaRequests.SearchParams>
        get() = searchStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = GalvoToAdapter<IFlexible<*>>(mutableListOf()).apply {
            setLoadingMoreAtStartUp(true)
            // Loading starts at startup, and more is requested when scrolling comes within ten
            // items of the end, with a LoaderHolder in loaderColor shown meanwhile.
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(this@CommonNewMessageFragment, LoaderHolder(loaderColor))
            // Only a click on a view with the container id closes the navigation dialog; the
            // listener returns false in every case.
            mItemClickListener = FlexibleAdapter.OnItemClickListener { v, _ ->
                if (v.id == R.id.container) {
                    navigationCallbacks?.dismissNavFragment()
                }
                false
            }
        }

        setMessagePlaceholder(MessagePlaceHolder(Placeholder().apply {
            drawableRes = com.galvoto.designsystem.R.drawable.ic_user_01_line_24
            title = com.galvoto.translations.R.string.txt_no_musicians
            drawableTintColor = com.galvoto.global.R.color.appTertiaryColor
        }))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.lb_new_message.idToString(context))

        fragmentRecyclerView?.apply {
            setBackgroundResource(com.galvoto.global.R.color.appMainBackgroundColor)
            layoutManager = LinearLayoutManager(context)
            adapter = this@CommonNewMessageFragment.adapter
        }
    }

    override fun getData() {
        // If onCreateCompositeDisposable is null, the safe call skips its argument, so no search
        // request is made.
        onCreateCompositeDisposable?.add(
            searchStore.fetchDataAsyncSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The signed-in user is left out of the results
                    it.filter { musician -> musician.profile.idV2 != MessageWrapper.mainUser.userIdV2 }
                        .handleObsSuccess(
                            adapter,
                            dataIds,
                            messagePlaceholder
                        ) { musicians ->
                            musicians.map { musician ->
                                MessageMusicianHolder(mainCallbacks, musician, true, isLightTheme)
                            }
                        }
                }, {
                    // Errors also arrive on the main thread, because observeOn comes before
                    // subscribe.
                    it.handleObsError(
                        activity,
                        this,
                        adapter,
                        mainLayoutIDs,
                        messagePlaceholder
                    )
                })
        )
    }

    override fun onTextChanged(text: String) {
        // The work runs on the UI thread; when the fragment has no activity, the change is
        // dropped.
        activity?.runOnUiThread {
            // A null keyword makes the safe call yield null, never 0, so the first text always
            // reloads; with keyword "ab", the text "ab" gives 0 and is ignored, while "abc" resets
            // the search.
            if (superParams.searchKeyword?.compareTo(text) != 0) {
                superParams.searchKeyword = text
                superParams.page = -1
                clearData()
                searchStore.pagination = Pagination.initWith(
                    -1,
                    superParams.size,
                    -1,
                    false
                )
                // Restarts loading from the top with the new keyword, after the list and
                // pagination have been reset.
                adapter?.loadStartUp()
            }
        }
    }

    /**
     * Submitting a search does nothing here; only text changes drive the query.
     */
    override fun onSearchTapped(searchWord: String?) {}
}
