/*
 * A keyword search screen for picking a publishing track. Text typed in the toolbar search field
 * is passed to searchContent, and getData loads results from a PublishingSearchStore built from
 * superParams, wrapping each track in a clickable result holder. Tapping a result hands the track
 * to the parent fragment through CreatePublishingTrackCallbacks and then navigates according to
 * the isFirstPick argument. onCreate assigns dataStore and reads the arguments, so it must run
 * before any fetch or pick.
 */
package com.galvoto.publishing.create

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.observeTextChangeExactMatch
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.models.Placeholder
import com.galvoto.publishing.create.holders.PublishingTrackSearchResultHolder
import com.galvoto.publishing.models.PublishingTrack
import com.galvoto.publishing.store.PublishingSearchStore
import com.galvoto.studioapi.publishing.PublishingRequestsApollo
import com.galvoto.views.extensions.handleObsError
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.floatingmessages.showError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class FindPublishingTrackFragment :
    SearchPickerFragment<PublishingTrack, PublishingRequestsApollo.SearchParams, PublishingTrackSearchResultHolder>() {

    companion object {
        private const val TAG = "FIND_PUB_TRACK_FRAG"
        private const val NAME = "FindPublishingTrackScreen"
        private const val KEY_IS_FIRST_PICK = "IS_FIRST_PICK_KEY"
        /**
         * The flag goes into the arguments Bundle rather than a field, so Android restores it when
         * it recreates the fragment.
         */
        fun newInstance(isFirstPick: Boolean): FindPublishingTrackFragment {
            val fragment = FindPublishingTrackFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_FIRST_PICK, isFirstPick)
            fragment.arguments = bundle
            return fragment
        }

    }

    override val tagName = TAG
    override val propertyName = NAME
    override val isPrivate = true
    override val useOnItemSelectListener = false
    override var dataStore: PublishingSearchStore? = null

    // Hooked up in onCreate() from the parent fragment.
    private var createPublishingTrackCallbacks: CreatePublishingTrackCallbacks? = null
    override val mainLayoutIDs = arrayOf(PublishingTrackSearchResultHolder.LAYOUT_ID)
    /**
     * The initial query has no keyword, starts at page 0 and asks for 20 items per page.
     */
    override var superParams = PublishingRequestsApollo.SearchParams.build {
        searchKeyword = null
        page = 0
        size = 20
    }

    /**
     * This is created lazily on its first access in onCreate, where it is built from the
     * superParams value.
     */
    private val publishingStore by lazy {
        PublishingSearchStore(superParams)
    }
    private var isFirstPick = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataStore = publishingStore
        // The safe cast leaves this null when the parent does not implement the callbacks. A pick
        // then only navigates and hands over no track.
        createPublishingTrackCallbacks = parentFragment as? CreatePublishingTrackCallbacks
        // A missing arguments Bundle or a missing key both fall back to true, so the screen
        // behaves as a first pick.
        isFirstPick = arguments?.getBoolean(KEY_IS_FIRST_PICK, true) ?: true
        adapter?.setLoadingMoreAtStartUp(false)
        messagePlaceholder =
            MessagePlaceHolder(
                placeholder = Placeholder(message = com.galvoto.translations.R.string.txt_publishing_track_search_no_results_message)
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentPullRefresh.disablePullToRefresh()

        val contentPadding = com.galvoto.publishing.R.dimen.publishingFindTrackTopBottomPadding.idToDimen(context)

        // The list fills the parent's height with equal top and bottom padding. With clipToPadding
        // off, items still draw while scrolling through that padding.
        fragmentRecyclerView?.apply {
            layoutParams = layoutParams.updateHeightToMatchParent()
            setPadding(0, contentPadding, 0, contentPadding)
            clipToPadding = false
        }

        navigationCallbacks?.toolbar?.also { toolbar ->
            val etSearch = toolbar.menu.findItem(com.galvoto.fragments.R.id.actionSearchBar)?.actionView
                ?.findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText)
            // Any earlier text subscription is disposed first, so recreating the view does not
            // leave two listeners both calling searchContent.
            searchDisposable?.dispose()
            searchDisposable = etSearch
                ?.observeTextChangeExactMatch(
                    subscribeCallback = {
                        searchContent(it)
                    }
                )
        }
    }

    /**
     * On success, handleObsSuccess gets the adapter, dataIds and placeholder, plus a mapper that
     * turns each track into a holder. On failure, the error is logged, passed to handleObsError
     * and shown to the user.
     */
    override fun getData() {
        val disposable = publishingStore
            .fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listPublishingTracks ->
                listPublishingTracks.handleObsSuccess(
                    adapter,
                    dataIds,
                    messagePlaceholder,
                    onSuccess = { newPublishingTracks ->
                        newPublishingTracks.map { publishingTrack ->
                            PublishingTrackSearchResultHolder(
                                publishingTrack,
                                ::navigateToPublishingTrack
                            )
                        }
                    })
            }, {
                Log.e(TAG, "Error: ${it.message}")
                it.handleObsError(adapter, mainLayoutIDs, messagePlaceholder)
                it.showError(activity, view)
            })
        // The subscription is kept in onCreateCompositeDisposable so it can be cleared with the
        // other work registered there.
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * When isFirstPick is true, this pushes the create screen without a back-stack entry.
     * Otherwise it pops back to the screen that opened the picker.
     */
    private fun navigateToPublishingTrack(publishingTrack: PublishingTrack) {
        createPublishingTrackCallbacks?.setPublishingTrack(publishingTrack)

        navigationCallbacks?.also { navigationCallbacks ->
            if (isFirstPick) {
                navigationCallbacks.pushFragmentWithoutStack(CreatePublishingTrackFragment.newInstance())
            } else {
                navigationCallbacks.popFragment()
            }
        }
    }

}
