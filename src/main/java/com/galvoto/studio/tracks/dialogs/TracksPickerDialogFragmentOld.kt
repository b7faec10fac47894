/*
 * Shows a searchable picker of tracks, built on SearchPickerFragment with
 * SimpleTrackSelectionHolderOld rows. A TracksStoreOld created from the default request params
 * supplies the data. getData subscribes to the store's single, switches to the main thread, and
 * then passes the mapped rows to handleSuccess or a wrapped error to handleError. onCreate sets a
 * placeholder for searches with no matches, and pull-to-refresh is turned off once the view
 * exists. newInstance passes a title string resource through the arguments bundle.
 */
package com.galvoto.studio.tracks.dialogs

import android.os.Bundle
import android.view.View

import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.api.app.enums.Sort
import com.galvoto.api.app.enums.TrackFields
import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.tracks.TracksRequests
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.models.Placeholder
import com.galvoto.studio.tracklist.stores.TracksStoreOld
import com.galvoto.studio.tracks.SimpleTrackSelectionHolderOld
import com.galvoto.studio.tracks.models.Track
import com.galvoto.translations.R
import com.galvoto.views.holders.MessagePlaceHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@Deprecated(message = "Remove after Track Refactor")
open class TracksPickerDialogFragmentOld :
    SearchPickerFragment<Track, TracksRequests.Params, SimpleTrackSelectionHolderOld>() {

    override val tagName = TAG
    override val propertyName = NAME
    override val isPrivate: Boolean = false

    override val mainLayoutIDs = arrayOf(SimpleTrackSelectionHolderOld.LAYOUT_ID)

    /**
     * The default query asks for active tracks with details, in default sort order, with private
     * tracks hidden, starting at page index 0 with 20 items per page.
     */
    override var superParams: TracksRequests.Params = TracksRequests.Params.build {
        retrieveType = RetrieveType.ACTIVE
        fields = listOf(TrackFields.DETAILS)
        trackFields = listOf(TrackFields.DETAILS)
        trackType = TrackType.ALL
        sort = Sort.DEFAULT
        privateTracksHidden = true
        page = 0
        size = 20
    }

    /**
     * Built once from the superParams value present when the fragment is constructed; the code
     * here does not hand a later reassignment of superParams to this store.
     */
    val store = TracksStoreOld(superParams)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setMessagePlaceholder(MessagePlaceHolder(
            Placeholder(
                message = R.string.lb_no_tracks_match_your_search
            )
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disablePullToRefresh(fragmentPullRefresh)
    }

    override fun getData() {

        // Results are delivered on the Android main thread before they reach handleSuccess or
        // handleError.
        val disposable = store.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { tracks ->
                    handleSuccess(tracks) {
                        // Each Track becomes one holder, so three returned tracks give three rows.
                        it.map { SimpleTrackSelectionHolderOld(it, false) }
                    }
                },
                { error ->
                    handleError(Exception(error))
                }
            )

        // The ?. operator skips tracking this subscription when the composite is null.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    companion object {
        private const val NAME = "TracksPickerPopup"
        private const val TAG = "TRACKS_PICKER_FRAGMENT"

        fun newInstance(titleResId: Int): TracksPickerDialogFragmentOld {

            val fragment = TracksPickerDialogFragmentOld()

            val args = Bundle()
            // The title resource id is stored under the TITLE_RES_KEY argument key.
            args.putInt("TITLE_RES_KEY", titleResId)

            fragment.arguments = args

            return fragment
        }
    }
}
