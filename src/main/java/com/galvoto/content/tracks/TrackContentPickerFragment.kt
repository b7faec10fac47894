/*
 * Shows a paged, filterable list of tracks the user can select, then passes the selection on to a
 * submission screen. Rows come from a ContentIdStore built on superParams and are shown as
 * NewTrackSelectionHolder items. Selection changes arrive from two places: the holder's checkbox
 * observable and the select-all handler. Both refresh the sticky header and re-sync the primary
 * button's enabled state. Filter edits come back from FiltersListFragment through an observable
 * subscribed in onCreate, while view-bound setup waits for onViewCreated.
 */
package com.galvoto.content.tracks

import android.content.Context
import android.os.Bundle
import android.view.View
import com.galvoto.content.shared.dialogs.holders.NewTrackSelectionHolder
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.store.ContentIdStore
import com.galvoto.contentid.fragments.SubmitContentItemsStoreFragment
import com.galvoto.contentid.models.ContentIdTracksToBeSubmitted
import com.galvoto.contentid.onboarding.models.ContentIdSubmitState
import com.galvoto.filters.FiltersListFragment
import com.galvoto.filters.models.DataContentGenericFilters
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.fragments.FilteredStickySelectionFragment
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.models.Placeholder
import com.galvoto.models.content.ContentType
import com.galvoto.models.filters.DataSectionSelector
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.forms.LabelData
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.interfaces.presentation.FilterActionPresentation
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.models.StickySelectHeaderData

class TrackContentPickerFragment : FilteredStickySelectionFragment<TrackReview, TracksRequestsApollo.Params>() {


    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val mainLayoutIDs: Array<Int>
        get() = arrayOf(NewTrackSelectionHolder.LAYOUT_ID)

    /**
     * The same params object is given to trackStore, and updatePlaceHolder reads its filters to
     * choose which empty-state placeholder to show.
     */
    override val superParams = TracksRequestsApollo.Params.build {
        page = -1
        size = 20
    }

    /**
     * The header's filter action opens the filter screen, and its isAnyItemSelected value decides
     * whether the primary button is enabled.
     */
    private val stickySelectHeaderData: StickySelectHeaderData =
        StickySelectHeaderData(
            dataSectionSelector = DataSectionSelector(com.google.android.material.R.id.selected),
            headerMode = StickySelectHeaderData.Mode.FILTER,
            filterActionPresentation = object : FilterActionPresentation {
                override var hasSearchWord: Boolean = false
                override var numberOfFilters: Int? = null
                override var isFilterVisible: Boolean = true

                override val action: () -> Unit = {
                    showFilters()
                }

                override fun getActionTitle(context: Context?) =
                    R.string.lb_filters.idToString(context)
            }
        )

    /**
     * Used by updatePlaceHolder when the params carry filters, so an empty result offers a way to
     * clear them.
     */
    private val clearFiltersPlaceholder: Placeholder =
        Placeholder(
            icon = com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24,
            title = R.string.lb_no_tracks_match_your_search,
            actionLabelData = LabelData(R.string.lb_clear_filters),
            action = ::clearFilters,
            isActionEnabled = true
        )

    /**
     * Used when the params carry no filters, so an empty result means there is nothing to pick and
     * no action is offered.
     */
    private val emptyDataPlaceholder: Placeholder =
        Placeholder(
            icon = com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24,
            title = R.string.lb_no_tracks_available,
            message = R.string.txt_no_tracks_available_content_id,
            isActionEnabled = false
        )

    override var placeholder: Placeholder = emptyDataPlaceholder

    /**
     * dataStore exposes this same instance, so the superclass loads pages through a store built on
     * superParams.
     */
    private var trackStore : ContentIdStore = ContentIdStore(superParams)


    override val dataStore: StoreCallbacks<TrackReview, TracksRequestsApollo.Params> = trackStore

    /**
     * Declared var because the filter observable replaces the whole object with the one returned
     * by the filter screen.
     */
    override var contentFilter = DataContentGenericFilters(
        contentType = ContentType.TRACK,
        dataTitleHeaderForm = DataTitleHeaderForm(R.string.lb_tracks, type = DataTitleHeaderForm.Type.UPPERCASE),
        dataSelectors = listOf(
            DataSelectorFilter(
                R.string.lb_visibility,
                R.string.lb_visibility,
                ContentIdStore.getDefaultVisibilityDataSingleFilter()
            ),
            DataSelectorFilter(
                R.string.lb_status,
                R.string.lb_status,
                ContentIdStore.getDefaultStatusDataSingleFilter()
            )
        ),

    )

    /**
     * The option lists passed to the filter screen, built from the store's defaults separately
     * from the selectors held in contentFilter.
     */
    private val optionFilters = listOf(
        ContentIdStore.getDefaultVisibilityDataSingleFilter(),
        ContentIdStore.getDefaultStatusDataSingleFilter()
    )

    override val selectableHolderLayouts = arrayOf(NewTrackSelectionHolder.LAYOUT_ID)

    companion object {
        private const val NAME = "TracksListTracksPickerPopup"
        private const val TAG = "TRACKS_LIST_PICKER_DIA_FRAG"

        fun newInstance(): TrackContentPickerFragment {
            return TrackContentPickerFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnTracksFiltersChangedObserver()
        onToggleItemSelectedObserver()
    }

    /**
     * Header data is set before updateStickyData runs. The primary button starts enabled only if
     * the header already reports a selected item.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.lb_submit_tracks.idToString(context))
        stickySelectionHeaderFilterView?.setHeaderData(stickySelectHeaderData)
        fragmentPullRefresh?.disablePullToRefresh()
        toggleFloatingButtonVisibility(true)
        updateStickyData()
        fragmentButtonsView?.apply {
            changeVisibility(true)
            setPrimaryButton(
                buttonLabel = R.string.lb_next_step.idToString(context),
                isActionEnable = stickySelectHeaderData.isAnyItemSelected,
                action = ::onContinueButtonClick
            )
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }
    }

    /**
     * Each row gets true and the state that updateItemState returns for its track id.
     */
    override fun getListHolders(result: List<TrackReview>): List<*> =
        result.map { NewTrackSelectionHolder(it, true, updateItemState(it.id)) }

    /**
     * When pagination or its total is null, the generic lb_result label is used instead of the
     * singular or plural count string.
     */
    override fun getFilterUpdateData(): String {
        return dataStore.pagination?.numberTotalElements?.quantityFormatter(
            context,
            R.string.lb_x_track,
            R.string.lb_x_tracks
        ) ?: R.string.lb_result.idToString(context)
    }

    override fun handleSelectAll() {
        adapter?.apply {
            // Read once, before the loop, so every selection holder receives the same value. The
            // rows are then rebound with the select payload over the full range of current items.
            val isSelected = isAllSelected()
            currentItems.filterIsInstance<NewTrackSelectionHolder>().forEach {
                it.updateSelection(isSelected)
            }
            notifyItemRangeChanged(0, currentItems.size, "PAYLOAD_SELECT")
            updateStickyData()
            updateContinueButtonVisibility()
        }
    }

    /**
     * Does nothing if the header view, its model or its section selector is null. Otherwise it
     * sends the selected IDs, the excluded IDs and the all-selected flag to the submission screen.
     */
    private fun onContinueButtonClick(loadingButtonView: LoadingButtonView) {
        stickySelectionHeaderFilterView?.model?.dataSectionSelector?.let {
            contentFilter.getFilters()
            val submitData = ContentIdTracksToBeSubmitted(
                tracksIds = it.selectedIDs,
                tracksExcludedIds = it.excludedIDs,
                isAllSelected = it.isAllSelected,
            )
            navigationCallbacks?.pushFragment(
                SubmitContentItemsStoreFragment.newInstance(
                    submitData,
                    ContentIdSubmitState.SUBMIT_TRACKS
                )
            )


        }
    }

    /**
     * Opens the filter screen with the current filter data and the option lists. The result comes
     * back through onContentFiltersChanged.
     */
    private fun showFilters() {
        navigationCallbacks?.pushFragment(
            FiltersListFragment.newInstance(contentFilter.copyFilterData(), optionFilters)
        )
    }

    /**
     * The keyword is read before contentFilter is replaced and set again on the incoming filter,
     * so search text survives a filter change. The header's filter count is then refreshed and the
     * data reloaded. The subscription is tied to onCreateCompositeDisposable.
     */
    private fun addOnTracksFiltersChangedObserver() {
        FiltersListFragment.onContentFiltersChanged.addObservable(onCreateCompositeDisposable) {
            val keyword = contentFilter.getKeyword()
            contentFilter = it
            contentFilter.setKeyword(keyword)
            stickySelectionHeaderFilterView?.apply {
                model?.updateNumberOfFilters(contentFilter.getTotalSelectedFilters())
                updateStickyData()
            }
            updateDataWithFilters()
        }
    }

    /** The placeholder's clear-filters action: drops every filter and the search, then reloads. */
    private fun clearFilters() {
        contentFilter.clearAll()
        // Re-reading the total after clearAll lets the header's filter count drop to whatever
        // remains selected.
        stickySelectionHeaderFilterView?.apply {
            model?.updateNumberOfFilters(contentFilter.getTotalSelectedFilters())
            updateStickyData()
        }
        updateDataWithFilters()
    }

    private fun onToggleItemSelectedObserver() {
        // Each event is a pair of a track id and a boolean. If no loaded holder has that id,
        // nothing changes.
        NewTrackSelectionHolder.onToggleTrackSelectionCheckBox.addObservable(onCreateCompositeDisposable) { result ->
            adapter?.let {
                val item = it.currentItems?.filterIsInstance<NewTrackSelectionHolder>()
                    ?.firstOrNull { x -> x.model.id == result.first }
                item?.let { holder ->
                    holder.invertSelection()
                    it.notifyItemChanged(
                        it.getGlobalPositionOf(holder), "PAYLOAD_SELECT"
                    )
                    toggleItem(result.first,!result.second)

                    updateContinueButtonVisibility()
                }
            }
        }
    }

    /**
     * Placeholder choice: no filters in superParams gives the no-tracks message, while any filter
     * gives the clear-filters action.
     */
    override fun updatePlaceHolder() {
        setEmptyPlaceholder(
            if (superParams.filters.isEmpty()) emptyDataPlaceholder else clearFiltersPlaceholder
        )
    }

    /**
     * Mirrors the header's isAnyItemSelected, so this is called after every path that can change
     * the selection.
     */
    private fun updateContinueButtonVisibility() {
        fragmentButtonsView?.setPrimaryButtonIsEnabled(stickySelectHeaderData.isAnyItemSelected)
    }

    /**
     * A reload through the superclass can change what counts as selected, so the button is
     * re-synced right after it.
     */
    override fun updateDataWithFilters() {
        super.updateDataWithFilters()
        updateContinueButtonVisibility()
    }

}
