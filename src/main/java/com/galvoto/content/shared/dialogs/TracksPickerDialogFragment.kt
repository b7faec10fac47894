/*
 * Shows a searchable, paged list of public, published tracks and lets the user pick one or
 * several. Callers build it through newInstance, which packs the title, the multi-select flag and
 * the ids of already chosen tracks into the arguments; onCreate reads them back into list and
 * isMultiSelect. getData adds the search keyword as a query filter, fetches through the store,
 * drops tracks whose ids are in list and wraps the rest in TrackSelectionHolder rows. A tap
 * toggles the track's id in list and emits the title and track on onItemSelect, and in
 * single-select mode it also closes the picker.
 */
package com.galvoto.content.shared.dialogs

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes

import com.galvoto.content.R
import com.galvoto.content.shared.dialogs.holders.TrackSelectionHolder
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessListResponse
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.toArrayList
import com.galvoto.models.Placeholder
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import com.galvoto.views.holders.MessagePlaceHolder

import eu.davidea.flexibleadapter.FlexibleAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class TracksPickerDialogFragment :
    SearchPickerFragment<TrackReview, TracksRequestsApollo.Params, TrackSelectionHolder>() {
    override val tagName = TAG
    override val propertyName = NAME

    override val mainLayoutIDs = arrayOf(TrackSelectionHolder.LAYOUT_ID)

    private val emptyDataPlaceholder = Placeholder(
        com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24,
        com.galvoto.translations.R.string.lb_no_tracks
    )

    override var placeholder: Placeholder = emptyDataPlaceholder

    /**
     * Each request asks for 20 tracks and is limited to public, published ones; getData adds the
     * query filter on top of these.
     */
    override val superParams = TracksRequestsApollo.Params.build {
        page = -1
        size = 20
        filters = mutableMapOf(
            "visibility" to Visibility.PUBLIC.rawValue,
            "status" to Status.PUBLISHED.rawValue
        )
    }

    /**
     * Ids of the picked tracks. It hides those tracks from fetched results and is toggled on each
     * tap.
     */
    private var list = mutableListOf<String>()
    private var isMultiSelect = false
    override val dataStore: StoreCallbacks<TrackReview, TracksRequestsApollo.Params> = TracksStore(superParams)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // Missing arguments or a missing list give an empty list, so no track is filtered out.
            list = getStringArrayList(KEY_TRACK_LIST)?.toMutableList() ?: mutableListOf()
            isMultiSelect = getBoolean(KEY_MULTI_SELECT)
        }

        messagePlaceholder = MessagePlaceHolder(emptyDataPlaceholder)

        adapter?.apply {
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, i ->
                val selectedHolder = getItem(i) as? TrackSelectionHolder

                when (view.id) {
                    R.id.trackSelectionContainer, R.id.trackSelectionCheckBox -> {
                        // If the tapped item is not a TrackSelectionHolder, the listener returns
                        // false and the click is left unhandled.
                        selectedHolder?.apply {
                            val selectedId = model.id

                            // Adding an id hides that track only from later fetches, because rows
                            // already shown stay in the adapter. Removing it lets the track appear
                            // again on the next fetch.
                            if (list.contains(selectedId))
                                list.remove(selectedId)
                            else
                                list.add(selectedId)

                            onItemSelect.onNext(Pair(titleRes, selectedHolder.model))

                            // Closing comes after the emit, so in single-select mode the pick is
                            // delivered before the picker is popped.
                            if (!isMultiSelect) navigationCallbacks?.popFragment()

                        } ?: return@OnItemClickListener false
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentPullRefresh.disablePullToRefresh()
        fragmentContainer?.setBackgroundColor(
            com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(context)
        )
    }

    override fun getData() {
        val searchKeyword = dataStore.params?.searchKeyword.orEmpty()
        // Map plus Pair returns a new map in which the query key is replaced rather than added
        // twice. For example, filters holding query "ro" become query "rock" when the keyword is
        // "rock". Nothing changes if params is null.
        dataStore.params?.run { filters = filters + Pair(
            "query",
            searchKeyword
        ) }

        // Results are handled on the main thread. Disposing the request cancels the adapter's
        // load-more state.
        val disposable = dataStore
            .fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(adapter))
            .subscribe(
                OnSuccessListResponse(
                    adapter,
                    fragmentPullRefresh,
                    dataIds,
                    this,
                    { response ->
                        // Tracks already picked are left out of the results
                        response
                            .filterNot { f -> list.contains(f.id) }
                            .map { response -> TrackSelectionHolder(response, isMultiSelect) }
                    }
                ),
                OnErrorResponse(
                    fragmentPullRefresh,
                    fragmentLoaderProgressCircular,
                    this
                )
            )
        // Adding the disposable to the fragment's composite ties the request's lifetime to the
        // others it tracks.
        onRequestCompositeDisposable?.add(disposable)
    }

    override var emptyPlaceholder: Placeholder = emptyDataPlaceholder

    companion object {
        private const val TAG = "TRACKS_PICKER_DIA_FRAG"
        private const val NAME = "TracksPickerPopup"
        private const val KEY_TRACK_LIST = "TRACK_LIST_KEY"
        private const val KEY_MULTI_SELECT = "MULTI_SELECT_KEY"

        fun newInstance(
            @StringRes titleRes: Int,
            isMultiSelect: Boolean? = false,
            tracks: List<String>? = null
        ): TracksPickerDialogFragment {
            val fragment = com.galvoto.content.shared.dialogs.TracksPickerDialogFragment()
            val bundle = Bundle()
            with(bundle) {
                putInt("TITLE_RES_KEY", titleRes)
                // A null flag is stored as false, so the picker defaults to single-select.
                putBoolean(KEY_MULTI_SELECT, isMultiSelect ?: false)
                // A null tracks list is stored as null, which onCreate turns into an empty list.
                putStringArrayList(KEY_TRACK_LIST, tracks?.toArrayList())
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
