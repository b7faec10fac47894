/*
 * Shows the tracks of an album being created as a drag-reorderable list, reading and changing the
 * track list that the parent fragment exposes as tracksForm through CreateAlbumCallbacks. The
 * holders are rebuilt from that list when the view is created and after each deletion, with an
 * info header when isSingle is true and an add-track footer. Edit and remove events from the track
 * options sheet arrive on shared streams subscribed in onCreate: an edit opens the track form, and
 * a removal is sent to DistributionStore and then dropped from the shared list. A drag reorders
 * the shared list in place and sends the moved track's new neighbours to the store.
 */
package com.galvoto.studio.distribution.create.album

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.studio.distribution.create.holders.AddTrackHolder
import com.galvoto.studio.distribution.create.holders.DistributionTrackHolder
import com.galvoto.studio.distribution.create.track.DistributionCreateTrackFragment
import com.galvoto.studio.distribution.create.track.DistributionTrackMoreOptionsSheetFragment
import com.galvoto.studio.distribution.decorations.CreateAlbumTracksDecoration
import com.galvoto.studio.distribution.stores.DistributionStore
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Registers itself as the adapter's listener in onViewCreated, so finished drags arrive in
 * onItemMove.
 */
class DistributionTracksFragment : StaticListFragment(),
    FlexibleAdapter.OnItemMoveListener {
    companion object {
        private const val TAG = "DIST_TRACKS_FRAG"
        private const val NAME = "DistributionTracksScreen"

        fun newInstance(): DistributionTracksFragment {
            return DistributionTracksFragment()
        }
    }

    override val tagName = TAG
    override val propertyName = NAME

    override val mainLayout: Layouts
        get() = Layouts.SIMPLE

    /**
     * Each fragment creates its own store, which serves both track deletion and position updates.
     */
    private var distributionStore = DistributionStore()
    /**
     * Only read in this class; while false, no header is added and onItemMove uses an offset of 0.
     */
    private var isSingle = false
    private var createAlbumCallbacks: CreateAlbumCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cast before super.onCreate; if the parent does not implement CreateAlbumCallbacks this
        // is null, loadTracksForms shows nothing and deletions or moves change no local list.
        createAlbumCallbacks = parentFragment as? CreateAlbumCallbacks
        super.onCreate(savedInstanceState)
        // These subscriptions go into the onCreate disposable, so they outlive a destroyed and
        // recreated view while the fragment lives.
        addDistributionTrackEditObservable()
        addDistributionTrackRemovedObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val callbacks = navigationCallbacks
        callbacks?.setToolbarTitle(R.string.lb_tracks.idToString(context))
        callbacks?.toolbar?.menu?.clear()

        // set base adapter
        val fAdapter = GalvoToAdapter(emptyList())
        fAdapter.addListener(this)
        adapter = fAdapter

        // set recyclerView
        fragmentRecyclerView?.apply {
            adapter = fAdapter
            addItemDecoration(CreateAlbumTracksDecoration(context))
        }

        loadTracksForms()
    }

    override fun onDestroyView() {
        // Dragging is switched off as the view goes; loadTracksForms switches it back on when
        // items are loaded again.
        adapter.setLongPressDragEnabled(false)
        adapter.setHandleDragEnabled(false)
        super.onDestroyView()
    }

    private fun loadTracksForms() {
        // Without a form this returns before dragging is enabled and before any item or footer is
        // added.
        val tracksForm = createAlbumCallbacks?.tracksForm ?: return

        val fAdapter = adapter
        fAdapter.setLongPressDragEnabled(true)
        fAdapter.setHandleDragEnabled(true)

        // clear current items
        fAdapter.clear()

        // Holders follow list order, so track index i sits at adapter position i, or i + 1 when
        // the header is present.
        tracksForm.distributionTracks.map {
            DistributionTrackHolder(it, mainCallbacks)
        }.let {
            fAdapter.addItems(0, it)
        }

        if (isSingle) {
            fAdapter.addScrollableHeader(
                FormField.InfoHeaderField(
                    DataInfoHeaderForm(
                        LabelDataSpan(R.string.txt_single_tracks_info),
                        DataInfoHeaderForm.Style.WHITE
                    )
                ).holder
            )
        }

        fAdapter.addScrollableFooter(
            AddTrackHolder(navigationCallbacks as? NavigationCallbacks)
        )

        fAdapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    private fun addDistributionTrackEditObservable() {
        onCreateCompositeDisposable?.add(
            DistributionTrackMoreOptionsSheetFragment.onDistributionTrackEdit
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { trackId ->
                    navigationCallbacks?.pushFragment(
                        DistributionCreateTrackFragment.newInstance(
                            FormState.UPDATE,
                            trackId
                        )
                    )
                }
        )
    }

    private fun addDistributionTrackRemovedObservable() {
        onCreateCompositeDisposable?.add(
            DistributionTrackMoreOptionsSheetFragment.onDistributionTrackRemoved
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Deletion uses the view's disposable, so a pending delete is dropped with
                        // the view while this listener stays subscribed.
                        deleteTrackFromDistributionAlbum(it)
                    },
                    { err ->
                        ToastMessageManager.instance.showMessage(
                            context, view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                .setTitle(err.getLocalizedMessage(context))
                        )
                    }
                )
        )
    }

    private fun deleteTrackFromDistributionAlbum(trackId: String) {
        onCreateViewCompositeDisposable?.add(
            distributionStore.deleteTrack(trackId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        createAlbumCallbacks?.apply {
                            tracksForm?.distributionTracks?.apply {
                                // The shared list is trimmed only after the store confirms; on an
                                // error the list and screen stay as they were and a toast is
                                // shown. Every track with that id is removed.
                                removeIf { it.id == trackId }
                            }
                        }
                        loadTracksForms()
                    },
                    { err ->
                        ToastMessageManager.instance.showMessage(
                            context, view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                .setTitle(err.getLocalizedMessage(context))
                        )
                    }
                )
        )
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val tracks = createAlbumCallbacks?.tracksForm?.distributionTracks ?: return
        // Offset for the header: with it at adapter position 0, a drag from position 3 to 1 moves
        // track index 2 to index 0.
        val pos = if (isSingle) 1 else 0
        // Positions outside the track list, such as the footer, give null and the move is ignored.
        val movedItem = tracks.getOrNull(fromPosition - pos) ?: return

        // Remove then insert shifts the tracks between: in [A, B, C, D], moving index 0 to 2 gives
        // [B, C, A, D].
        tracks.add(toPosition - pos, tracks.removeAt(fromPosition - pos))

        // A track without an id is still reordered locally, but nothing is sent to the store.
        val movedItemId = movedItem.id ?: return

        // With isSingle false, toPosition is the list index: in [B, C, A, D] with A at 2, next is
        // D and previous is C; at either end getOrNull gives null.
        val nextId = tracks.getOrNull(toPosition + 1)?.id
        val prevIc = tracks.getOrNull(toPosition - 1)?.id

        // The local order is already changed before this call; on failure only a log line and a
        // toast follow, and the list keeps its new order.
        onCreateViewCompositeDisposable?.add(
            distributionStore.setAlbumTrackPosition(nextId, prevIc, movedItemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Log.d(TAG, "onItemMove::saveTrack::success - trackID: ${movedItem.id}") },
                    { err ->
                        Log.d(TAG, "onItemMove::saveTrack::error - trackID: ${movedItem.id}")
                        ToastMessageManager.instance.showMessage(
                            context, view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                .setTitle(err.getLocalizedMessage(context))
                        )
                    }
                )
        )
    }

    /**
     * Drag start and end need no handling; only the finished move in onItemMove matters.
     */
    override fun onActionStateChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
    }

    /**
     * Every move asked here is allowed; the adapter itself refuses moves onto its scrollable
     * header or footer before asking.
     */
    override fun shouldMoveItem(fromPosition: Int, toPosition: Int): Boolean {
        return true
    }
}
