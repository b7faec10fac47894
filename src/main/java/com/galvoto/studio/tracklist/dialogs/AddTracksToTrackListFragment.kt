/*
 * Shows a paged, searchable list of active tracks in which each row's action button adds that
 * track to, or removes it from, the tracklist whose id arrives in the fragment arguments. onCreate
 * builds the adapter with endless scrolling and the row click handler, and getData loads pages
 * from a store built with the same superParams object that searchTrack later changes. The toolbar
 * switches between a search icon and a search bar, and each search resets the page to 0, clears
 * the rows and fetches again. Add and remove requests are serialized by isRequesting, and each
 * success updates the row and emits on updatedTrackList.
 */
package com.galvoto.studio.tracklist.dialogs

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.api.app.enums.Sort
import com.galvoto.api.app.enums.TrackFields
import com.galvoto.api.tracklists.TrackListsRequests
import com.galvoto.api.tracklists.requests.TrackListActionRequest
import com.galvoto.api.tracks.TracksRequests
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.models.Placeholder
import com.galvoto.studio.R
import com.galvoto.studio.common.holders.ComplexTrackSelectionHolder
import com.galvoto.studio.tracklist.stores.TracksStoreOld
import com.galvoto.studio.tracks.models.Track
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder

import eu.davidea.flexibleadapter.FlexibleAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

import com.galvoto.fragments.R as FragmentsR
import com.galvoto.translations.R as TranslationsR

class AddTracksToTrackListFragment: FilteredFragment<Track, TracksRequests.Params>(), MenuItem.OnMenuItemClickListener {

    companion object {

        private const val NAME = "AddTracksToTrackPopup"

        private const val TAG = "ADD_TO_TRACKLIST_FRAGMENT"

        // Emits (tracklist id, track, whether the track is now in the tracklist) after each change
        val updatedTrackList: PublishSubject<Triple<Int, Track, Boolean>> = PublishSubject.create()

        /**
         * The bundle is expected to carry the tracklist id under "ID_TRACKLIST_KEY", which
         * onCreate reads.
         */
        fun newInstance(bundle: Bundle?=null) = AddTracksToTrackListFragment().apply {

            arguments = bundle

        }

    }

    private var tracklistID: Int? = null
    private var toolbar: Toolbar? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val isPrivate: Boolean
        get() = false

    override val mainLayoutIDs: Array<Int?>
        get() = arrayOf(ComplexTrackSelectionHolder.LAYOUT_ID)

    override val mainLayout: Layouts
        get() = Layouts.SIMPLE

    /**
     * Requests start at page 0 with 20 tracks per page and hide private tracks; storePlaylistID
     * and searchKeyword are filled in later by onCreate and searchTrack.
     */
    override val superParams = TracksRequests.Params.build {

        retrieveType = RetrieveType.ACTIVE
        fields = listOf(
            TrackFields.DETAILS
        )
        trackFields = listOf(
            TrackFields.DETAILS
        )
        sort = Sort.DEFAULT
        privateTracksHidden = true
        isStorePlaylistSearch = true

        page = 0
        size = 20

    }

    private var list: MutableList<Track> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 when the key is missing, so tracklistID is null only when the
        // fragment has no arguments at all.
        tracklistID = arguments?.getInt("ID_TRACKLIST_KEY")
        superParams?.storePlaylistID = tracklistID

        val adapter = GalvoToAdapter(emptyList())

        // Loading at start-up lets the endless scroll listener request the first page, and the
        // threshold of 10 asks for the next page when the user is within 10 items of the end.
        adapter.setLoadingMoreAtStartUp(true)
        adapter.setEndlessScrollThreshold(10)
        adapter.setEndlessScrollListener(this, LoaderHolder(R.color.appFill01BackgroundColor))

        // Only taps on the row's actionButton are consumed; any other view returns false so the
        // adapter treats the click as unhandled.
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->

            val holder = adapter.getItem(position) as? ComplexTrackSelectionHolder
            val model = holder?.model

            if(view.id == R.id.actionButton) {

                // While an add or remove request is pending, further taps are ignored, so one
                // track cannot be toggled twice at once.
                if(isRequesting) return@OnItemClickListener false

                model?.let {

                    isRequesting = true

                    // The row's current membership decides the action: a track already in the
                    // tracklist is removed, otherwise it is added.
                    if(it.isInTrackList) {

                        removeTrack(it)

                    }else {

                        associateTrack(it)

                    }

                }

                true

            }else false

        }

        this.adapter = adapter

        messagePlaceholder = MessagePlaceHolder(
            placeholder = Placeholder(
                message = TranslationsR.string.lb_no_tracks_match_your_search,
            )
        )

    }

    private val store = TracksStoreOld(superParams)

    // Blocks further add/remove taps until the pending request finishes
    private var isRequesting = false

    private var focusDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = navigationCallbacks?.toolbar

        prepareToolbarLeftClose()
        setToolbar()

        fragmentRecyclerView?.apply {

            layoutManager = LinearLayoutManager(context)
            adapter = this@AddTracksToTrackListFragment.adapter

        }

        fragmentContainer?.setBackgroundColor(
            R.color.appFill01BackgroundColor.idToColor(context)
        )

    }

    /**
     * Both search subscriptions are disposed before the view goes away, so no callbacks reach a
     * destroyed toolbar.
     */
    override fun onDestroyView() {

        focusDisposable?.dispose()
        searchDisposable?.dispose()

        super.onDestroyView()

    }

    /**
     * On success the tracks are appended to list, mapped to selection holders and shown, and the
     * loader row is removed; on error the loader is also removed so the spinner does not remain.
     */
    override fun getData() {

        onCreateViewCompositeDisposable?.add(
            store.fetchDataAsyncSingle().observeOn(AndroidSchedulers.mainThread()).subscribe({ tracks ->
                updateTracksList(tracks)
                handleSuccess(tracks) {
                    it.map { ComplexTrackSelectionHolder(track = it) }
                }
                adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)
            }, { error ->
                adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)
                handleError(Exception(error))
            })
        )

    }

    /**
     * Resets the toolbar menu to a single search icon whose clicks go to onMenuItemClick.
     */
    private fun setToolbar() {

        navigationCallbacks?.setToolbarTitle(getString(TranslationsR.string.lb_add_tracks))

        toolbar?.apply {

            menu.clear()
            inflateMenu(FragmentsR.menu.menu_search_icon)
            menu.findItem(FragmentsR.id.actionSearch)?.setOnMenuItemClickListener(this@AddTracksToTrackListFragment)

        }

    }

    /**
     * Replaces the icon with the search bar and clears the current rows. The earlier focus and
     * text subscriptions are disposed before new ones are made, so opening the search bar
     * repeatedly does not stack listeners.
     */
    private fun changeToSearchToolbar() {

        toolbar?.apply {

            menu.clear()

            inflateMenu(FragmentsR.menu.menu_search)

            adapter?.clear()

            val searchItem = menu.findItem(FragmentsR.id.actionSearchBar)

            val actionView = searchItem?.actionView

            val text = actionView?.findViewById<EditText>(FragmentsR.id.searchBarEditText)

            val clearTextButton = actionView?.findViewById<ImageButton>(FragmentsR.id.searchClearTextButton)

            focusDisposable?.dispose()
            focusDisposable = text?.observeFocusToOpenKeyboard(activity, this@AddTracksToTrackListFragment)

            searchDisposable?.dispose()
            searchDisposable = text?.observeTextChange  {

                // Blank text is passed on as null, which also restores the icon toolbar in
                // searchTrack.
                if(it.isNotBlank()) {

                    searchTrack(it)

                }else {

                    searchTrack(null)

                }

            }

            clearTextButton?.apply {
                setOnClickListener {
                    searchTrack(null)
                }
            }

            // Focus is requested 250 ms later on the main looper, presumably so the inflated
            // search bar exists before it takes focus.
            val mHandler = Handler(this@AddTracksToTrackListFragment.context.getMainLooperOrDefault())

            val runnable = Runnable { text?.requestFocus() }

            mHandler.postDelayed(runnable, 250)

        }

    }

    /**
     * An empty query becomes null so no keyword is sent. For example, typing "ab" sets
     * searchKeyword to "ab" and page to 0, so results start again from the first page.
     */
    private fun searchTrack(query: String? = null) {

        superParams?.apply {
            searchKeyword = if(query.isNullOrEmpty()) null else query
            page = 0
        }

        list.clear()

        // Clearing the adapter and hiding the keyboard are posted to the UI thread, while the
        // reset parameters and the fetch run directly.
        activity?.runOnUiThread {

            clearData()
            adapter?.clear()

            activity?.hideKeyboard()

        }

        if(query == null) {

            setToolbar()

        }

        getData()

    }

    /**
     * Appends the new page and drops duplicates using Track equality, so a list of [a, b] plus [b,
     * c] becomes [a, b, c]. The field is reassigned to a new list rather than changed in place.
     */
    private fun updateTracksList(newTracks: List<Track>) {

        list.addAll(newTracks)
        list = list.distinct().toMutableList()

    }

    /**
     * On success the row is marked as not in the tracklist; on failure the lock is released and
     * nothing else changes.
     */
    private fun removeTrack(track: Track) {

        val params = getParams(track)

        onCreateViewCompositeDisposable?.add(TrackListsRequests.removeTracks(params = params).observeOn(AndroidSchedulers.mainThread()).subscribe({

            handleAPIResponse(track, false)
            isRequesting = false

        }, {

            isRequesting = false

        }))

    }

    /**
     * Mirrors removeTrack, but marks the row as associated on success.
     */
    private fun associateTrack(track: Track) {

        val params = getParams(track)

        onCreateViewCompositeDisposable?.add(TrackListsRequests.addTracks(params = params).observeOn(AndroidSchedulers.mainThread()).subscribe({

            isRequesting = false
            handleAPIResponse(track, true)

        }, {

            isRequesting = false

        }))

    }

    /**
     * A missing tracklist id falls back to 0, and the action request carries this single track's
     * id.
     */
    private fun getParams(track: Track) = TrackListsRequests.PostParams.build {

        this.id = tracklistID ?: 0
        this.trackListActionRequest = TrackListActionRequest(null, listOf(track.id))

    }

    private fun handleAPIResponse(track: Track, isAssociated: Boolean) {

        activity?.runOnUiThread {

            adapter?.apply {

                // The row is found by comparing a newly built holder for the same track with the
                // holders in the adapter. If no match is found, getItem yields no holder and the
                // row is left as it is.
                val position = getGlobalPositionOf(ComplexTrackSelectionHolder(track))

                val item = getItem(position) as? ComplexTrackSelectionHolder

                if(item != null) {
                    item.update(isAssociated)
                    notifyItemChanged(position)
                }

            }

            // The event is emitted even when no visible row matched, with 0 standing in for a
            // missing tracklist id.
            updatedTrackList.onNext(Triple(tracklistID ?: 0, track, isAssociated))

        }

    }

    /**
     * Only the search icon is handled here; it switches the toolbar to the search bar, and any
     * other item returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {

        return when(item.itemId) {

            FragmentsR.id.actionSearch -> {
                changeToSearchToolbar()
                true
            }
            else -> false

        }

    }

}
