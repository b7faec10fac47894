/*
 * Abstract search picker that lists TrackReview results and lets the user toggle tracks to attach.
 * onCreate reads the already-attached IDs from the arguments and puts the search header and
 * section selector at adapter positions 0 and 1. onViewCreated subscribes to the holders' toggle
 * and clear-all streams, which keep newTracksList and the selector model's selectedIDs in step.
 * handleData hides already-attached tracks and reapplies the selection to the rows it rebuilt.
 * Saving emits newTracksList through the shared onTracksSelected subject and then pops the
 * fragment.
 */
package com.galvoto.content.shared.dialogs.create

import android.os.Bundle
import android.view.View

import com.galvoto.api.SearchSuperParams
import com.galvoto.content.albums.dialogs.holders.AlbumTracksSelectorHolder
import com.galvoto.content.shared.dialogs.holders.ContentAssetItemHolder
import com.galvoto.content.shared.dialogs.holders.TrackSelectionHolder
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.SearchCallbacks
import com.galvoto.models.Placeholder
import com.galvoto.models.filters.DataSectionSelector
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.holders.SearchHeaderHolder
import com.galvoto.views.holders.SectionSelectorHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class SuperContentTracksPickerDialogFragment<B : SearchSuperParams> :
    SearchPickerFragment<TrackReview, B, TrackSelectionHolder>(),
    SearchCallbacks {

    companion object {
        const val KEY_TRACK_LIST = "TRACK_LIST_KEY"

        /**
         * The subject sits in the companion, so every instance and subscriber shares it. A
         * PublishSubject only reaches subscribers attached at the moment save emits.
         */
        val onTracksSelected: PublishSubject<List<String>> = PublishSubject.create<List<String>>()
    }

    private var stepperCallbacks: StepperCallbacks? = null
    private var saveAsyncTextButton: TextAsyncButtonView? = null

    /**
     * IDs already attached when the picker opens. They are filtered out of results and set the
     * Save button's first enabled state.
     */
    var currentTracksList: MutableList<String> = ArrayList()

    /**
     * IDs toggled in this session; this is the list that Save emits.
     */
    private var newTracksList: MutableList<String> = ArrayList()

    override val headerLayoutIDs = arrayOf<Int>(
        SearchHeaderHolder.LAYOUT_ID,
        SectionSelectorHolder.LAYOUT_ID
    )

    override val mainLayoutIDs = arrayOf<Int>(
        TrackSelectionHolder.LAYOUT_ID
    )

    /**
     * Its model's selectedIDs is the selection that updateSelection reapplies after each data
     * load.
     */
    private var sectionHeaderHolder: AlbumTracksSelectorHolder = AlbumTracksSelectorHolder(
        DataSectionSelector(com.galvoto.translations.R.string.lb_clear_all)
    )

    private val emptyDataPlaceholder: Placeholder =
        Placeholder(
            com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24,
            null,
            null,
            com.galvoto.translations.R.string.lb_no_tracks_match_your_search,
            null,
            null,
            false
        )

    override var emptyPlaceholder: Placeholder = emptyDataPlaceholder
    override var placeholder: Placeholder = emptyDataPlaceholder

    override fun onCreate(savedInstanceState: Bundle?) {
        // A parent that does not implement StepperCallbacks leaves this null, so hideStepper is
        // skipped.
        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)

        arguments?.let {
            val trackList = it.getStringArrayList(KEY_TRACK_LIST)
            // A missing key gives an empty list, so no results are excluded.
            currentTracksList = trackList?.toMutableList() ?: ArrayList()
        }

        messagePlaceholder = MessagePlaceHolder(emptyDataPlaceholder, 0, true)

        adapter?.let { adapter ->
            adapter.mode = 2
            adapter.addItem(
                0,
                SearchHeaderHolder(
                    activity,
                    this,
                    com.galvoto.translations.R.string.lb_search_tracks.idToString(context),
                    this
                )
            )

            // This fills header position 1, after the search header at 0, matching the order of
            // headerLayoutIDs.
            adapter.addItem(1, sectionHeaderHolder)
            // Row clicks are not sent to a listener; selection changes come through the toggle
            // stream subscribed in onViewCreated.
            adapter.mItemClickListener = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentContainer?.setBackgroundColor(
            com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(context)
        )

        fragmentRecyclerView?.let { recyclerView ->
            recyclerView.addItemDecoration(
                SectionDividerItemDecoration(
                    recyclerView.context,
                    com.galvoto.content.R.dimen.albumAssetsDividerMargin.idToDimen(recyclerView.context),
                    null,
                    ContentAssetItemHolder.ViewHolder::class
                )
            )
        }

        stepperCallbacks?.hideStepper()

        fragmentPullRefresh.enablePullToRefresh(this)
        onToggleAlbumTrackObserver()
        onClearTrackSelectionObserver()
    }

    /**
     * Left empty because searching runs on every text change in onTextChanged.
     */
    override fun onSearchTapped(searchWord: String?) {
    }

    /**
     * Example: with currentTracksList [a] and results [a, b], only b gets a row. With results [a]
     * alone, the placeholder row is shown instead.
     */
    open fun handleData(items: List<TrackReview>) {
        items.handleObsSuccess(
            adapter, dataIds, messagePlaceholder
        ) { trackList ->
            // Tracks already in the current list are not offered again
            var list: List<TrackReview> =
                trackList.filter { x -> !currentTracksList.contains(x.id) }

            fragmentPullRefresh?.stopRefreshing()

            if (list.isNotEmpty()) {
                list.map { track ->
                    TrackSelectionHolder(track, true)
                }
            } else {
                // messagePlaceholder is assigned in onCreate, so it is set by the time data
                // arrives.
                listOf(messagePlaceholder!!)
            }
        }

        // Each load creates fresh holders, so rows whose IDs are in selectedIDs must be marked
        // again.
        updateSelection()
    }

    override fun setToolbar() {
        navigationCallbacks?.let {
            it.setToolbarTitle(titleRes.idToString(context))

            it.toolbar?.let { toolbar ->
                toolbar.menu.clear()
                toolbar.inflateMenu(com.galvoto.forms.R.menu.menu_create_text_async)

                saveAsyncTextButton = toolbar.menu
                    ?.findItem(com.galvoto.forms.R.id.actionCreate)?.actionView as? TextAsyncButtonView

                saveAsyncTextButton?.apply {
                    setText(com.galvoto.translations.R.string.lb_save)
                    // At first, Save is enabled only when tracks were already attached. After
                    // that, the observers enable it based on newTracksList.
                    toggleButton(currentTracksList.size > 0)
                    setAction {
                        saveAssets(this)
                    }
                }
            }
        }
    }

    private fun saveAssets(textAsyncButtonView: TextAsyncButtonView) {
        // This emits the live newTracksList object. Popping happens afterwards, so subscribers
        // receive the list while the fragment is still present.
        onTracksSelected.onNext(newTracksList)

        navigationCallbacks?.popFragment()
    }

    private fun onClearTrackSelectionObserver() {
        // observeOn keeps the list changes and button updates on the main thread.
        val disposable = AlbumTracksSelectorHolder.onClearSelection
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { clearSelection ->
                if (clearSelection) {
                    // A new list is assigned rather than clearing the old one, so a list already
                    // emitted through onTracksSelected is left unchanged.
                    newTracksList = ArrayList()
                    saveAsyncTextButton?.toggleButton(newTracksList.size > 0)
                }
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun onToggleAlbumTrackObserver() {
        val disposable = TrackSelectionHolder.onToggleTrackSelectionCheckBox
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val trackID = it.first

                // The ID is toggled in both lists together. Example: with [x], toggling x gives []
                // and disables Save; toggling y instead gives [x, y].
                if (newTracksList.contains(trackID)) {
                    sectionHeaderHolder.model.selectedIDs.remove(trackID)
                    newTracksList.remove(trackID)
                } else {
                    sectionHeaderHolder.model.selectedIDs.add(trackID)
                    newTracksList.add(trackID)
                }
                saveAsyncTextButton?.toggleButton(newTracksList.size > 0)

                adapter?.let { adapter ->
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(sectionHeaderHolder))
                }
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    override fun onTextChanged(text: String) {
        searchContent(text)
    }

    /**
     * Finds the current TrackSelectionHolder rows whose model id is in selectedIDs and marks each
     * one by its global adapter position. Example: with selectedIDs {b} and rows a and b, only b's
     * position is selected.
     */
    fun updateSelection() {
        val selectedIDs = sectionHeaderHolder.model.selectedIDs

        adapter?.let { adapter ->
            val trackPositionInData = adapter.currentItems
                .filterIsInstance<TrackSelectionHolder>()
                .filter { track ->
                    selectedIDs.contains(track.model.id)
                }

            trackPositionInData.forEach {
                adapter.addSelection(
                    adapter.getGlobalPositionOf(it)
                )
            }

            // Every row is redrawn so that the new selection marks appear.
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        }
    }
}
