/*
 * A bottom sheet that lists the user's track lists so the track ids given to newInstance can be
 * added to one of them. newInstance stores the ids in the arguments, and onCreate reads them back,
 * installs the click listener and builds the title row. onViewCreated adds the divider and calls
 * getData, which loads lists from the store on the main thread and appends rows to the adapter.
 * Tapping a list row calls addTracksToTrackList, which posts the ids and dismisses the sheet with
 * a success or error toast. Both Rx subscriptions are added to onCreateCompositeDisposable.
 */
package com.galvoto.studio.tracklist.sheets

import android.os.Bundle
import android.view.View
import com.galvoto.api.tracklists.TrackListsRequests
import com.galvoto.api.tracklists.requests.TrackListActionRequest
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toArrayList
import com.galvoto.sheets.fragments.FullRecyclerSheetFragment
import com.galvoto.studio.R
import com.galvoto.studio.common.holders.SimpleTextFieldHolder
import com.galvoto.studio.tracklist.holders.TrackListHolderOld
import com.galvoto.studio.tracklist.stores.TrackListsStore
import com.galvoto.views.decorations.SectionDividerItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SelectTrackListSheetFragment : FullRecyclerSheetFragment() {
    private var titleHolder: SimpleTextFieldHolder? = null
    /**
     * This stays null when there are no arguments or the key is absent. In that case null is what
     * gets sent in the add request.
     */
    private var trackIDs: List<Int>? = null

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override var isPrivate: Boolean = false
        private set
    private var params: TrackListsRequests.Params = TrackListsRequests.Params.build {
        page = 0
        size = 20
    }

    private val store = TrackListsStore(params)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            trackIDs = args.getIntegerArrayList(KEY_TRACK_LIST)
        }

        // The listener returns true only when the tap hit tracklistViewContainer inside a
        // TrackListHolderOld row. Every other tap returns false and is left to the adapter.
        adapter.mItemClickListener = eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener { itemView: View, position: Int ->
            val item = adapter.getItem(position)

            var consumed = false
            val trackList = (item as? TrackListHolderOld)?.model
            if (itemView.id == R.id.tracklistViewContainer && trackList != null) {
                addTracksToTrackList(trackList.id)
                consumed = true
            }

            consumed
        }

        // The title row is only built here. getData decides whether to insert it.
        val titleStr = com.galvoto.translations.R.string.lb_choose_tracklist.idToString(context)
        titleHolder = SimpleTextFieldHolder(
            label = titleStr,
            textColorRes = com.galvoto.studio.R.color.appPrimaryColor,
            bgColorRes = com.galvoto.studio.R.color.appInvertedColor,
            textSizeSp = 16f
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider is added only if the recycler view already exists.
        sheetRecyclerView?.also {
            it.addItemDecoration(
                SectionDividerItemDecoration(
                    it.context,
                    com.galvoto.studio.R.dimen.trackListSpaceMargin.idToDimen(it.context),
                    null,
                    TrackListHolderOld.ViewHolder::class
                )
            )
        }
        // Every call to onViewCreated fetches again and appends rows to the current adapter items.
        getData()
    }

    private fun getData() {
        // The same formatted placeholder text is used for both the empty-result toast and the
        // failure toast.
        val message = com.galvoto.translations.R.string.txt_default_empty_placeholder.idToString(context)
            .format(com.galvoto.translations.R.string.lb_tracklists.idToString(context))
        val disposable = store.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tracks ->
                if (tracks.size > 1) {
                    // Adds the Top panel with the title as the first item if needed
                    if (adapter.currentItems.size == 1) {
                        titleHolder?.also {
                            adapter.addItem(it)
                        }
                    }

                    // Displays the items
                    tracks.forEach {
                        // The default playlist, which has id 0, is never offered. With three lists
                        // including the default, two rows are added.
                        if (!it.isDefaultPlaylist) {
                            adapter.addItem(TrackListHolderOld(it, false))
                        }
                    }
                } else {
                    ToastMessageManager.instance.showMessage(
                        context = context,
                        view = view,
                        messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(message)
                    )
                }
                adapter.apply {
                    // Both branches end by refreshing every current item from position 0.
                    notifyItemRangeChanged(0, currentItems.size)
                }
            }, {
                ToastMessageManager.instance.showMessage(
                    context = context,
                    view = view,
                    messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(message)
                )
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * The request carries only the stored trackIDs; its first field is passed as null.
     */
    private fun addTracksToTrackList(trackListID: Int) {
        val postParams = TrackListsRequests.PostParams.build {
            id = trackListID
            trackListActionRequest = TrackListActionRequest(
                null,
                trackIDs
            )
        }
        val disposable = TrackListsRequests.addTracks(postParams)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success and failure both dismiss the sheet. Only the toast text differs.
                dismiss()
                ToastMessageManager.instance.showMessage(
                    context = context,
                    view = view,
                    messageBuilder = ToastMessageBuilderHelper.successMessageBuilder.setTitle(com.galvoto.translations.R.string.lb_updated_successfully)
                )
            }, {
                dismiss()
                ToastMessageManager.instance.showMessage(
                    context = context,
                    view = view,
                    messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(com.galvoto.translations.R.string.txt_default_error)
                )
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    //region Companion
    companion object {
        private const val TAG = "SELECT_TRACKLIST_SHEET_FRAG"
        private const val NAME = "SelectTrackListSheet"

        private const val KEY_TRACK_LIST = "TRACK_LIST_KEY"

        /**
         * The ids are converted to an ArrayList because that is the form Bundle stores and
         * getIntegerArrayList reads back in onCreate.
         */
        fun newInstance(trackIDs: List<Int>): SelectTrackListSheetFragment {
            val args = Bundle().apply {
                // Assign Arguments
                putIntegerArrayList(KEY_TRACK_LIST, trackIDs.toArrayList())
            }

            return SelectTrackListSheetFragment().apply {
                arguments = args
            }
        }
    }
    //endregion
}
