/*
 * Shows and edits the track list of an album being created, where the list itself lives in the
 * parent fragment's CreateAlbumCallbacks form. The adapter is rebuilt from that form each time.
 * Tracks chosen in the picker dialog arrive through a stream subscription, replace the form's list
 * and trigger a redraw, while a deletion updates the adapter and the form together. The toolbar
 * switches between an add/sort menu and a confirm menu for reordering, and confirming copies the
 * adapter's order back into the form.
 */
package com.galvoto.studio.albums.dialogs.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.interfaces.NavigationDialogCallbacks
import com.galvoto.models.Placeholder
import com.galvoto.studio.R
import com.galvoto.studio.albums.holders.TrackAlbumItemHolder
import com.galvoto.studio.albums.interfaces.CreateAlbumCallbacks
import com.galvoto.studio.tracks.dialogs.MultiTracksPickerDialogFragmentOld
import com.galvoto.api.app.enums.TrackType
import com.galvoto.studio.tracks.models.Track
import com.galvoto.views.components.LoadingImageButtonView
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.designsystem.R as DesignR
import com.galvoto.forms.R as FormsR
import com.galvoto.fragments.R as FragmentsR
import com.galvoto.translations.R as TranslationsR

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

@Deprecated(
    message = "Use ContentTracksFragment from Content module"
)
class AlbumTrackFragment : SuperFragment(), MenuItem.OnMenuItemClickListener {
    override val tagName = TAG
    override val propertyName = NAME

    companion object {
        private const val NAME = "CreateAlbumTrackPopup"
        private const val TAG = "ALBUM_TRACK_FRAG"
        fun newInstance() = AlbumTrackFragment()
    }

    /**
     * Holds either one placeholder item or one TrackAlbumItemHolder per form track. It is created
     * only in onViewCreated, so earlier calls are skipped by the null-safe access.
     */
    private var adapter: FlexibleAdapter<IFlexible<*>?>? = null
    /**
     * Picker-result subscription, kept from onCreate until onDestroy rather than tied to the
     * view's lifetime.
     */
    private var disposable: Disposable? = null

    var recyclerView: RecyclerView? = null
    private var createAlbumsCallbacks: CreateAlbumCallbacks? = null
    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        // Null when the parent does not implement CreateAlbumCallbacks. The form-reading methods
        // then return early or pass nulls on.
        createAlbumsCallbacks = parentFragment as? CreateAlbumCallbacks

        disposable =
            MultiTracksPickerDialogFragmentOld.onTracksSelected
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource ->
                    resource.first.takeIf { it == TranslationsR.string.lb_select_track }?.let {
                        // The form's list is replaced by a fresh mutable copy of the selection, so
                        // later removals and reordering work on that copy rather than on the
                        // emitted collection.
                        createAlbumsCallbacks?.listTracksForm?.tracks =
                            mutableListOf<Track>().apply { this.addAll(resource.second) }
                        populateScreen()
                    }
                }
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentsR.layout.fragment_recycler_view.idToLayout(
            inflater,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.fragmentRecyclerView)
        super.onViewCreated(view, savedInstanceState)
        adapter = FlexibleAdapter(emptyList())
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }

        // Returns true only when a track row's delete button is the clicked view; every other
        // click is reported as not handled.
        adapter?.mItemClickListener = FlexibleAdapter.OnItemClickListener { clickedView, position ->
            val track: Track? = (adapter?.getItem(position) as? TrackAlbumItemHolder)?.model
            if (clickedView.id == R.id.deleteButton && track != null) {
                removeTrackFromList(track)
                true
            } else {
                false
            }
        }
        setToolbar()
        populateScreen()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    private fun populateScreen() {
        // Rebuilds the whole list: clear, then either one placeholder for an empty form or all
        // tracks inserted together at position 0, which keeps the form's order.
        val form = createAlbumsCallbacks?.listTracksForm ?: return
        adapter?.run {
            clear()
            if (form.tracks.isEmpty()) {
                addItem(
                    MessagePlaceHolder(
                        Placeholder(
                            icon = DesignR.drawable.ic_music_note_02_line_24,
                            message = TranslationsR.string.lb_no_tracks_added
                        )
                    )
                )
            } else {
                form.tracks.map { TrackAlbumItemHolder(it) }.let { addItems(0, it) }
            }
        }
    }

    private fun removeTrackFromList(track: Track) {
        val tracks = createAlbumsCallbacks?.listTracksForm?.tracks ?: return

        adapter?.let {
            // Matches by model equality and takes the first hit. If no row matches, the method
            // returns before touching the form list.
            val item =
                it.currentItems.firstOrNull { it is TrackAlbumItemHolder && it.model == track }
            val trackAdapterItem = item as? TrackAlbumItemHolder ?: return
            it.removeItem(it.getGlobalPositionOf(trackAdapterItem))

            if (tracks.contains(track)) {
                tracks.remove(track)
            }

            // Removing the last track would leave the list blank, so a placeholder is added back,
            // here with a different message from the one populateScreen uses.
            if (tracks.isEmpty()) {
                adapter?.addItem(
                    MessagePlaceHolder(
                        Placeholder(
                            icon = DesignR.drawable.ic_music_note_02_line_24,
                            message = TranslationsR.string.lb_you_have_no_tracks
                        )
                    )
                )
            }
        }
    }

    private fun setToolbar() {
        navigationCallbacks?.run {
            setToolbarTitle(getString(TranslationsR.string.lb_choose_track))

            // Whatever toolbar is read here is stored in the fragment's field, which
            // changeToSorting relies on later.
            val navigationToolbar = toolbar
            navigationToolbar?.run {
                // Clearing first stops menu items from piling up, because this runs again each
                // time a reorder is confirmed.
                menu.clear()
                inflateMenu(R.menu.menu_add_track)
                menu.findItem(R.id.actionAdd)?.setOnMenuItemClickListener(this@AlbumTrackFragment)
                menu.findItem(R.id.actionSort)?.setOnMenuItemClickListener(this@AlbumTrackFragment)
            }
            this@AlbumTrackFragment.toolbar = navigationToolbar
        }
    }

    private fun openTrackOption(): Boolean {

        val trackAlbum = createAlbumsCallbacks?.listTracksForm?.tracks
        // The album type is mapped to a track type for the picker. With no album type set, the
        // picker gets TrackType.ALL.
        val albumType = createAlbumsCallbacks?.basicInformation?.selectedAlbumType
        val tracksDialogFragment = MultiTracksPickerDialogFragmentOld.newInstance(
            TranslationsR.string.lb_select_track,
            trackAlbum,
            albumType?.toTracksType() ?: TrackType.ALL
        )

        navigationCallbacks?.pushFragment(tracksDialogFragment)
        return true
    }


    private fun changeToSorting(): Boolean {

        // Enters reorder mode by swapping in a confirm menu. Its button saves the new order,
        // restores the add/sort toolbar and turns dragging off again.
        toolbar?.run {
            menu.clear()
            inflateMenu(FormsR.menu.menu_create_async)
            navigationCallbacks?.setToolbarTitle(getString(TranslationsR.string.lb_reorder_tracks))
            menu.findItem(R.id.actionCreate)?.actionView
                ?.findViewById<LoadingImageButtonView>(FormsR.id.createLoadingImageButtonView)
                ?.setAction {
                    setSortTList()
                    setToolbar()
                    adapter?.run {
                        setLongPressDragEnabled(false)
                        setHandleDragEnabled(false)
                        notifyItemRangeChanged(
                            0,
                            currentItems.size
                        )
                    }
                }
        }

        // Dragging is turned on at once, and every shown item is rebound so that its view reflects
        // the new drag setting.
        adapter?.run {
            setLongPressDragEnabled(true)
            setHandleDragEnabled(true)
            notifyItemRangeChanged(
                0,
                currentItems.size
            )
        }

        return true
    }

    private fun setSortTList() {
        // Copies the adapter's current order into the form and skips non-track items such as the
        // placeholder. For rows shown as B, A the form becomes [B, A]. The assignment inside the
        // loop sets the same list each time, and with no adapter items the form is left unchanged.
        val tracks = mutableListOf<Track>()
        adapter?.currentItems?.map {
            with(it) {
                if (this is TrackAlbumItemHolder) tracks.add(this.model)

                createAlbumsCallbacks?.listTracksForm?.tracks = tracks
            }
        }
    }

    /**
     * Sort and add are consumed, and any other item is reported as unhandled.
     */
    override fun onMenuItemClick(item: MenuItem) = when (item.itemId) {
        R.id.actionSort -> {
            changeToSorting()
            true
        }
        R.id.actionAdd -> {
            openTrackOption()
            true
        }
        else -> {
            false
        }
    }
}
