/*
 * Shows a paged list of track lists in a recycler view, fetching pages from a store and wrapping
 * each list in a TrackListHolderOld. The list stays in step with create and update events from
 * CreateTrackListFragment and delete events from DeleteTrackListDialogFragment. Create and update
 * subscriptions live with the view, in a CompositeDisposable built in onViewCreated and disposed
 * in onDestroyView. The delete subscription lives with the fragment, from onCreate to onDestroy. A
 * removed holder is kept with its position so a rollback event can put it back where it was.
 */
package com.galvoto.studio.tracklist

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.api.tracklists.TrackListsRequests
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.models.enums.GlobalActions
import com.galvoto.studio.R
import com.galvoto.studio.tracklist.dialogs.CreateTrackListFragment
import com.galvoto.studio.tracklist.dialogs.DeleteTrackListDialogFragment
import com.galvoto.studio.tracklist.dialogs.TrackListOldNavDialogFragment
import com.galvoto.studio.tracklist.holders.TrackListHolderOld
import com.galvoto.studio.tracklist.models.TrackList
import com.galvoto.studio.tracklist.sheets.TrackListMoreOptionsSheetFragment
import com.galvoto.studio.tracklist.stores.TrackListsStore
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@Deprecated("Remove after Tracklists Migration to V3 is completed")
class TrackListsFragment : FilteredFragment<TrackList, TrackListsRequests.Params>() {

    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Holds the global position and holder of the last removed track list, for a later
     * REMOVED_ROLLBACK event. Only one is kept, so a second removal before a rollback overwrites
     * the first.
     */
    private var temporaryTrackListHolder: Pair<Int, TrackListHolderOld>? = null
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayoutIDs: Array<Int?> = arrayOf(TrackListHolderOld.LAYOUT_ID)
    override val mainLayout: Layouts = Layouts.PULL_REFRESH_PLUS
    private var trackListDisposable: Disposable? = null

    // Data
    override var superParams: TrackListsRequests.Params =
        TrackListsRequests.Params.build {
            page = 0
            size = 20
        }

    /**
     * The store is built once, from the initial params of page 0 and size 20.
     */
    private val store = TrackListsStore(superParams)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = GalvoToAdapter(emptyList()).apply {
            setLoadingMoreAtStartUp(true)
            // More data is requested once scrolling comes within 5 items of the end, and a
            // LoaderHolder is shown while it loads.
            setEndlessScrollThreshold(5)
            setEndlessScrollListener(this@TrackListsFragment, LoaderHolder(R.color.appFill01BackgroundColor))
            // The listener returns false only when the clicked item is not a TrackListHolderOld.
            // Clicks on any other view id fall through and return true.
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                when (view.id) {
                    R.id.tracklistViewContainer -> {
                        getItem(position, TrackListHolderOld::class.java)?.model?.let { model ->
                            mainCallbacks?.pushFragment(TrackListFragment.newInstance(model))
                            return@OnItemClickListener true
                        } ?: run { return@OnItemClickListener false }
                    }
                    R.id.trackListMoreOptionsButton -> {
                        (getItem(position) as? TrackListHolderOld)?.let { trackListHolder ->
                            mainCallbacks?.showBottomSheet(TrackListMoreOptionsSheetFragment.newInstance(trackListHolder.model))
                        } ?: run {
                            return@OnItemClickListener false
                        }
                    }
                }
                return@OnItemClickListener true
            }
        }
        messagePlaceholder = MessagePlaceHolder(
            Placeholder(
                icon = com.galvoto.designsystem.R.drawable.ic_music_note_02_line_24,
                title = com.galvoto.translations.R.string.lb_tracklists
            )
        )

        // Subscribed in onCreate rather than with the view, so delete and rollback events reach
        // the adapter even while the view is torn down and rebuilt.
        addDeleteTrackListObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_tracklists.idToString(context))
        fragmentRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TrackListsFragment.adapter
            addItemDecoration(SectionDividerItemDecoration(context, R.dimen.trackListSpaceMargin.idToDimen(context), holderType = TrackListHolderOld.ViewHolder::class))
        }

        // Pull-to-refresh is turned off even though mainLayout asks for PULL_REFRESH_PLUS.
        fragmentPullRefresh?.disablePullToRefresh()
        // A fresh container is made on each view creation. The two subscriptions must be added
        // after this line, because their null-safe add would otherwise skip the disposable and
        // leave the subscription running.
        compositeDisposable = CompositeDisposable()
        addNewTrackListObservable()
        addUpdateTrackListObservable()
    }

    override fun onDestroyView() {
        // After disposal the field is set to null, so a late add is skipped instead of going into
        // a dead container.
        compositeDisposable?.apply {
            dispose()
            clear()
        }
        compositeDisposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Ends the fragment-scoped delete subscription made in onCreate.
        trackListDisposable?.dispose()
        super.onDestroy()
    }


    override fun getData() {
        // Results are delivered on the main thread. Each TrackList is mapped to a holder inside
        // handleSuccess. Failures are logged and wrapped in an Exception for handleError. The
        // disposable goes into the parent's onCreateViewCompositeDisposable.
        store.fetchDataAsyncSingle().observeOn(AndroidSchedulers.mainThread()).subscribe({ trackLists ->
            handleSuccess(trackLists) { it.map { trackList -> TrackListHolderOld(trackList) } }
        }, { e ->
            Log.e(TAG, "Error: ${e.message}")
            handleError(Exception(e))
        }).also { disposable ->
            onCreateViewCompositeDisposable?.add(disposable)
        }
    }

    override fun handleCreateNavigationButton(): Boolean {
        // Returning true reports that the navigation button was handled by showing the nav dialog.
        mainCallbacks?.showFragment(TrackListOldNavDialogFragment.newInstance())
        return true
    }

    private fun addNewTrackListObservable() {
        CreateTrackListFragment.onTrackListCreated.observeOn(AndroidSchedulers.mainThread()).subscribe { newTrackList ->

            Log.d(TAG, "Added TrackList")
            // A new list is inserted at global position 1, below whatever sits at position 0.
            adapter?.addItem(1, TrackListHolderOld(newTrackList))
        }.also { disposable ->
            compositeDisposable?.add(disposable)
        }
    }

    private fun addUpdateTrackListObservable() {
        CreateTrackListFragment.onTrackListUpdated.observeOn(AndroidSchedulers.mainThread()).subscribe { updatedTrackList ->

            Log.d(TAG, "Updated TrackList")
            adapter?.apply {
                (currentItems.filterIsInstance<TrackListHolderOld>().find { it.model.id == updatedTrackList.id })?.let { existingTrackListHolder ->
                    existingTrackListHolder.model.update(updatedTrackList)
                    // The model is changed in place, so only a change notification at the holder's
                    // current position is needed to rebind the row. If no holder has the updated
                    // id, nothing happens.
                    notifyItemChanged(getGlobalPositionOf(existingTrackListHolder))
                }
            }
        }.also { disposable ->
            compositeDisposable?.add(disposable)
        }
    }

    private fun addDeleteTrackListObservable() {
        // Any earlier subscription is disposed first, so calling this again never leaves two
        // listeners updating the adapter.
        trackListDisposable?.dispose()
        trackListDisposable = DeleteTrackListDialogFragment.trackListDeleted.observeOn(AndroidSchedulers.mainThread()).subscribe { pair ->
            val id = pair.second
            Log.d(TAG, "TrackList Removed: $id")
            // The pair holds the action first and the track list id second. Actions other than the
            // two handled here are ignored.
            when (pair.first) {
                GlobalActions.REMOVED -> {
                    adapter?.apply {
                        currentItems.filterIsInstance<TrackListHolderOld>().find { it.model.id == id }?.let { trackListHolder ->
                            if (contains(trackListHolder)) {
                                // For example, if the holder sits at global position 3, then (3,
                                // holder) is stored before removal so a rollback can reinsert it
                                // at 3.
                                val globalPosition = getGlobalPositionOf(trackListHolder)
                                temporaryTrackListHolder = Pair(globalPosition, trackListHolder)
                                removeItem(globalPosition)
                            }
                        } ?: return@subscribe
                    }
                }
                GlobalActions.REMOVED_ROLLBACK -> {
                    temporaryTrackListHolder?.let { rollbackTrackListHolder ->
                        adapter?.apply {
                            // The holder is reinserted only if the adapter no longer has it. The
                            // stored pair is cleared only after a reinsert, so it is kept when the
                            // holder is already present.
                            if (!contains(rollbackTrackListHolder.second)) {
                                addItem(rollbackTrackListHolder.first, rollbackTrackListHolder.second)
                                temporaryTrackListHolder = null
                            }
                        }
                    } ?: return@subscribe
                }
                else -> {}
            }
        }
    }

    companion object {
        private const val TAG = "TRACK_LISTS_FRAG"
        private const val NAME = "TrackListsScreen"

        /**
         * Takes no arguments, so the fragment starts from the default params.
         */
        fun newInstance() = TrackListsFragment()
    }
}
