/*
 * Shows a picker dialog that pages through tracks for one track list, so the user can choose
 * tracks that are not yet in the current list. `newInstance` stores the list id in the arguments,
 * and `onCreate` reads it back. One shared `superParams` object is handed to the store, and
 * `onCreate` and `onTextChanged` update its filters before each fetch. `getData` asks the store
 * for a page, and `handleData` turns the results into selectable rows or a placeholder.
 */
package com.galvoto.content.tracklists.fragments

import android.os.Bundle
import android.view.View
import com.galvoto.content.shared.dialogs.create.SuperContentTracksPickerDialogFragment
import com.galvoto.content.shared.dialogs.holders.TrackSelectionHolder
import com.galvoto.content.shared.models.DataContentFilters
import com.galvoto.content.tracklists.store.TrackListTrackStore
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.fragments.interfaces.ErrorMessageCallbacks
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.extensions.toArrayList
import com.galvoto.global.interfaces.SearchCallbacks
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content.ContentType
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class TrackListTracksPickerDialogFragment : SuperContentTracksPickerDialogFragment<TracksRequestsApollo.Params>(),
    SearchCallbacks {

    companion object {
        private const val TAG = "TRACKS_LIST_PICKER_DIA_FRAG"
        private const val NAME = "TracksListTracksPickerPopup"
        private const val KEY_TRACK_ID = "TRACK_ID_KEY"

        /**
         * When `tracks` is null, the track-list key is left out of the bundle entirely rather than
         * stored empty.
         */
        fun newInstance(titleRes: Int, trackListId: String, tracks: List<String>? = null): TrackListTracksPickerDialogFragment {
            val fragment = TrackListTracksPickerDialogFragment()
            val bundle = Bundle()
            bundle.putInt("TITLE_RES_KEY", titleRes)
            if (tracks != null) bundle.putStringArrayList("TRACK_LIST_KEY", tracks.toArrayList())
            bundle.putString(KEY_TRACK_ID, trackListId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val tagName = TAG
    override val propertyName = NAME

    /**
     * The store, `dataStore` and every fetch use this same params instance, so changing its
     * filters changes what the next request sends.
     */
    override val superParams = TracksRequestsApollo.Params.build {
        page = -1
        size = 20
    }


    private val store = TrackListTrackStore(superParams)
    private var trackListId = ""

    private val contentFilters = DataContentFilters(ContentType.TRACK
        , DataTitleHeaderForm(R.string.lb_tracks, DataTitleHeaderForm.Type.UPPERCASE))

    override val dataStore: StoreCallbacks<TrackReview, TracksRequestsApollo.Params> = store

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to an empty id, and fetches still run with it.
        trackListId = arguments?.getString(KEY_TRACK_ID) ?: ""

        // The status must be set before `getFilters()` is called, because `superParams.filters`
        // holds the result of that call, not a live view of the selector.
        contentFilters.statusDataSelectorFilter.data?.selectedOption = ContentStatus.PUBLISHED
        superParams.filters = contentFilters.getFilters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentPullRefresh.disablePullToRefresh()
    }

    override fun onTextChanged(text: String) {
        // The filters are rebuilt before calling super, so any reload that super starts already
        // carries the new keyword.
        contentFilters.setKeyword(text)
        superParams.filters = contentFilters.getFilters()
        super.onTextChanged(text)
    }

    override fun getData() {
        // Results are delivered on the main thread. Disposing the subscription cancels load-more
        // on the adapter, and an error stops the refresh spinner.
        val disposable = store.getTracks(superParams, trackListId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(adapter))
            .subscribe({ handleData(it) }
                , OnErrorResponse(fragmentPullRefresh, fragmentLoaderProgressCircular, this as ErrorMessageCallbacks) {
                    fragmentPullRefresh?.stopRefreshing() } )
        onRequestCompositeDisposable?.add(disposable)
    }

    override fun handleData(items: List<TrackReview>) {
        items.handleObsSuccess(adapter, dataIds, messagePlaceholder) { listData ->
            val listNotInCurrentList = listData.filterNot { currentTracksList.contains(it.id) }
            fragmentPullRefresh?.stopRefreshing()
            // With no new tracks, the placeholder is added only on the last page and only once. On
            // an earlier page nothing is added.
            when {
                listNotInCurrentList.isNotEmpty() -> listNotInCurrentList.map { TrackSelectionHolder(it, true) }
                dataStore.pagination?.isLastPage == true && adapter?.contains(messagePlaceholder) != true -> listOf(messagePlaceholder as IFlexible<*>)
                else -> emptyList()
            }
        }
        // Runs after the adapter update, so the selection state reflects the rows just added.
        updateSelection()
    }

}
