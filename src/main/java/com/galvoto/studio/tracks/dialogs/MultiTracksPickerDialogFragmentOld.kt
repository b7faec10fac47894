/*
 * Multi-select track picker built on the inherited track picker. Its arguments supply the tracks
 * already chosen and a track type. Each checkbox click adds a track to the working selection or
 * removes it, and the confirm button is enabled only while that selection is non-empty. Fetched
 * tracks are wrapped in selection holders, and the holders that match the selection are then
 * checked and moved to the top. Confirming pushes the title resource and a copy of the selection
 * onto a shared companion subject and pops the fragment, so a listener must subscribe to that
 * subject before confirming.
 */
package com.galvoto.studio.tracks.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.annotation.StringRes
import com.galvoto.api.app.enums.TrackType
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.toArrayList
import com.galvoto.studio.R
import com.galvoto.studio.tracks.SimpleTrackSelectionHolderOld
import com.galvoto.studio.tracks.models.Track
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.holders.LoaderHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated(message = "Remove after Track Refactor")
class MultiTracksPickerDialogFragmentOld : TracksPickerDialogFragmentOld() {

    private var confirmButton: LoadingButtonView? = null

    /**
     * Working selection, set in onCreate from the arguments or to an empty list. It is matched
     * against holders by id only, and a removal replaces it with a new list.
     */
    private var associatedTracks: MutableList<Track>? = null

    private var list = mutableListOf<Track>()

    override val tagName = TAG

    override val propertyName = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        associatedTracks = arguments?.getParcelableArrayList<Track>(KEY_TRACK_LIST)?.toMutableList()
            ?: mutableListOf()

        // Falls back to TrackType.ALL when no type was passed. If superParams is null, the type is
        // not applied.
        superParams?.trackType = arguments?.getParcelable(KEY_TRACK_TYPE) ?: TrackType.ALL

        adapter?.run {
            // Asks for the next page once scrolling comes within 10 items of the end.
            setEndlessScrollThreshold(10)
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                val trackHolder = getItem(position) as? SimpleTrackSelectionHolderOld
                return@OnItemClickListener when (view.id) {
                    R.id.checkBox -> {
                        trackHolder?.model?.let { track ->
                            val id = track.id
                            when {
                                // Toggle by id. An already selected track is unchecked and every
                                // entry with its id is dropped; any other track is checked and
                                // appended. The !! relies on onCreate having set the list first.
                                associatedTracks!!.any { id == it.id } -> {
                                    track.isChecked = false
                                    associatedTracks = associatedTracks?.filter { id != it.id }
                                        ?.toMutableList()
                                }
                                else -> {
                                    track.isChecked = true
                                    associatedTracks?.add(track)
                                }
                            }
                        }
                        // Runs after every toggle, so removing the last selected track disables
                        // confirm.
                        setConfirmButtonStatus()

                        true
                    }

                    R.id.container -> {
                        ((view.findViewById(R.id.checkBox)) as? CheckBox)?.performClick()

                        true
                    }

                    else -> false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return R.layout.view_select_tracks.idToLayout(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        confirmButton = view.findViewById(R.id.confirmButton)

        fragmentContainer?.setBackgroundColor(R.color.appFill01BackgroundColor.idToColor(context))

        confirmButton?.apply {
            // Starts disabled. checkAssociatedTracks enables it after data arrives if a
            // preselection exists.
            setActionEnabled(false)
            setOnClickListener(this@MultiTracksPickerDialogFragmentOld)
            setAction {
                // A null selection makes the action return early, with nothing emitted and no pop.
                // toList() sends a snapshot, so later toggles do not change what listeners
                // received.
                onTracksSelected.onNext(Pair(titleRes, associatedTracks?.toList() ?: return@setAction))
                navigationCallbacks?.popFragment()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        confirmButton = null
    }

    override fun getData() {
        val disposable = store.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateTracksList(it)
                // Holders must be in the adapter before checkAssociatedTracks runs, because it
                // looks for them among the current items. The loader row is removed on both
                // success and error.
                handleSuccess(it) { localList ->
                    localList.map { model -> SimpleTrackSelectionHolderOld(model) }
                }
                checkAssociatedTracks()
                adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)
            }, {
                handleError(Exception(it))
                adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)
            })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Adds each fetched batch, and distinct() keeps one copy of any track that is equal under
     * Track equality.
     */
    private fun updateTracksList(tracks: List<Track>) {
        list.addAll(tracks)
        list = list.distinct().toMutableList()
    }

    private fun checkAssociatedTracks() {
        if (associatedTracks == null) return
        var associatedTrackList: List<SimpleTrackSelectionHolderOld>? = null
        adapter?.run {
            associatedTrackList = getCurrentItems()
                ?.filterIsInstance(SimpleTrackSelectionHolderOld::class.java)
                ?.filter { associatedTracks!!.any { track -> it.model.id == track.id } }
        }
        // Reversed so that moving each match to position 0 in turn keeps their original relative
        // order. For example, matches A,B,C become C,B,A; after moving C, then B, then A, the top
        // reads A,B,C.
        associatedTrackList = associatedTrackList?.reversed()
        activity?.runOnUiThread {
            adapter?.run {
                setConfirmButtonStatus()
                // Mark associated tracks as checked and move them to the top of the list
                associatedTrackList?.forEach {
                    it.model.isChecked = true
                    moveItem(getGlobalPositionOf(it), 0)
                }
                // Rebinds every row so the checked state set on the models is redrawn.
                notifyItemRangeChanged(0, getCurrentItems().size)
            }
        }
    }

    /**
     * Enabled only when the selection is neither null nor empty.
     */
    private fun setConfirmButtonStatus() = confirmButton?.setActionEnabled(!associatedTracks.isNullOrEmpty())

    companion object {
        // Shared by all instances and never completed here. The Int is the titleRes given to
        // newInstance.
        val onTracksSelected: PublishSubject<Pair<Int, List<Track>>> = PublishSubject.create()

        private const val KEY_TRACK_LIST = "TRACK_LIST_ID_KEY"
        private const val KEY_TRACK_TYPE = "TRACk_TYPE_KEY"

        private const val NAME: String = "SelectTracksPopup"
        private const val TAG = "MULTI_TRACKS_PICKER_FRAGMENT"

        fun newInstance(@StringRes titleRes: Int, associatedTracks: List<Track>? = null, type: TrackType = TrackType.ALL): MultiTracksPickerDialogFragmentOld {
            return MultiTracksPickerDialogFragmentOld().apply {
                arguments = Bundle().apply {
                    putInt("TITLE_RES_KEY", titleRes)
                    putBoolean("IS_CUSTOM_KEY", true)
                    putParcelable(KEY_TRACK_TYPE, type)
                    // The list is stored only when associatedTracks is non-null; otherwise
                    // onCreate starts with an empty selection.
                    associatedTracks?.let { putParcelableArrayList(KEY_TRACK_LIST, it.toArrayList()) }
                }
            }
        }
    }
}
