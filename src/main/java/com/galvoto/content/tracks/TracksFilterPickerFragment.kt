/*
 * Shows a list of tracks in a multi-selection adapter with endless scrolling, and lets the toolbar
 * switch between a search icon, a live search field and a create action. The state field records
 * LIST or SEARCH, so onCreateMenu can redraw the matching menu whenever the menu is rebuilt.
 * Typing in the search field writes a keyword into contentFilters and calls updateDataWithFilters.
 * That method copies the filters into superParams, picks the empty-state placeholder and
 * refreshes. clearFilters resets filters, data and the search field before reloading, and
 * subclasses open their own filter screen through showFilters.
 */
package com.galvoto.content.tracks

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import androidx.core.view.MenuProvider

import com.galvoto.api.FilterSuperParams
import com.galvoto.content.shared.dialogs.holders.TrackSelectionHolder
import com.galvoto.fragments.FilteredStickyFragment
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.models.FragmentState
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.dpToPxFloat
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.Placeholder
import com.galvoto.models.forms.LabelData
import com.galvoto.models.views.ContentFilterHeader
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import eu.davidea.flexibleadapter.items.IFlexible

abstract class TracksFilterPickerFragment<A : Identifiable, B : FilterSuperParams> : FilteredStickyFragment<A, B>(),
    MenuProvider {

    private var playerCallbacks: PlayerCallbacks? = null

    /**
     * Decides which menu onCreateMenu draws: the search icon menu in LIST, the search bar in
     * SEARCH.
     */
    private var state: FragmentState = FragmentState.LIST
    /**
     * Saved from onCreateMenu so the draw methods can rebuild the toolbar later, outside the menu
     * callback; they stay null until the menu has been created.
     */
    private var menu: Menu? = null
    private var inflater: MenuInflater? = null

    /**
     * Shown when filters are active and nothing matches; its action runs clearFilters.
     */
    private val clearFiltersPlaceholder = Placeholder(
        icon = com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24,
        title = com.galvoto.translations.R.string.lb_no_tracks_match_your_search,
        actionLabelData = LabelData(com.galvoto.translations.R.string.lb_clear_filters),
        isActionEnabled = true,
        action = { clearFilters() }
    )
    /**
     * Shown when no filters are set, so no clear action is offered.
     */
    private val emptyDataPlaceholder = Placeholder(
        icon = com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24,
        title = com.galvoto.translations.R.string.lb_no_tracks,
        isActionEnabled = false
    )
    /**
     * Swapped between the two placeholders by updateDataWithFilters and clearFilters.
     */
    override var emptyPlaceholder: Placeholder = emptyDataPlaceholder

    override val mainLayoutIDs: Array<Int> = arrayOf(TrackSelectionHolder.LAYOUT_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied before the adapter exists so the first load already uses the current filters.
        superParams?.filters = contentFilters.getFilters()
        // The adapter starts a load as soon as it is set up, and asks for the next page when the
        // user scrolls within 5 items of the end, showing a LoaderHolder meanwhile.
        adapter = GalvoToAdapter<IFlexible<*>>(emptyList()).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(5)
            setEndlessScrollListener(this@TracksFilterPickerFragment, LoaderHolder())
            addListener(this@TracksFilterPickerFragment)
            // multi-selection mode
            mode = 2

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toggleFloatingButtonVisibility(true)

        // The 64dp bottom padding, with clipToPadding off, lets the last rows scroll clear of the
        // floating button while still being drawn inside the padding.
        fragmentRecyclerView?.let {
            it.setPadding(
                0,
                0,
                0,
                64f.dpToPxFloat(it.context),
            )
            it.clipToPadding = false
            // The divider is applied only under TrackSelectionHolder rows, inset by the track
            // divider margin.
            it.addItemDecoration(
                SectionDividerItemDecoration(
                    context = it.context,
                    left = com.galvoto.content.R.dimen.trackDividerLeftMargin.idToDimen(it.context),
                    holderType = TrackSelectionHolder.ViewHolder::class
                )
            )
        }

        // Result count comes from the total number of elements in pagination; if no pagination is
        // loaded yet, the text is empty.
        fragmentStickyHeader?.setTexts(
            ContentFilterHeader(
                filterTitleRes = com.galvoto.translations.R.string.lb_filters,
                resultsText = dataStore?.pagination?.numberTotalElements?.quantityFormatter(
                    context = context,
                    singular = com.galvoto.translations.R.string.lb_x_result,
                    plural = com.galvoto.translations.R.string.lb_x_results
                ).orEmpty(),
                onFilterClick = { showFilters() }
            )
        )
        // Starts in multi-selection layout, which hides the sticky header and inserts the section
        // selector row at the top.
        changeListHeaders(true)

        addMenuProvider(this, this)
        updateNumberOfFilters()

        fragmentPullRefresh?.disablePullToRefresh()
    }

    /**
     * Hides the keyboard while the view still exists, in case the search field had focus.
     */
    override fun onDestroyView() {
        activity?.hideKeyboard()
        super.onDestroyView()
    }

    /**
     * Any state other than LIST or SEARCH leaves the menu undrawn.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        this.menu = menu
        inflater = menuInflater

        when (state) {
            FragmentState.LIST -> drawMenu()
            FragmentState.SEARCH -> drawSearchMenu()
            else -> {}
        }
    }

    /**
     * Returning false for other ids lets other menu handlers process them.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            com.galvoto.designsystem.R.id.contentActionSearch -> {
                state = FragmentState.SEARCH
                drawSearchMenu()
                true
            }

            com.galvoto.designsystem.R.id.contentActionCreate -> {
                state = FragmentState.LIST
                cancelSelectionMenu()
                true
            }

            else -> {
                false
            }
        }
    }

    private fun cancelSearch() {
        activity?.hideKeyboard()
        drawMenu()
        contentFilters.setKeyword(null)
        updateDataWithFilters()
    }

    /**
     * The clear button is forced visible. Both subscriptions go into
     * onCreateViewCompositeDisposable, so they end with the view. Each text change reloads the
     * list with the new keyword.
     */
    private fun drawSearchMenu() {
        menu?.clear()
        com.galvoto.fragments.R.menu.menu_search.idToMenu(inflater, menu)
        val actionSearchBar = menu?.findItem(com.galvoto.fragments.R.id.actionSearchBar)?.actionView

        val searchEditText = actionSearchBar?.findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText)

        val clearSearchButton =
            actionSearchBar?.findViewById<ImageButton?>(com.galvoto.fragments.R.id.searchClearTextButton)?.apply {
                visibility = View.VISIBLE
            }
        val focusDispose = searchEditText?.observeFocusToOpenKeyboard(activity, this)
        focusDispose?.let { onCreateViewCompositeDisposable?.add(it) }
        val textDispose = searchEditText?.observeTextChange {
            logD("FILTERED_FRAGMENT", "Written Word $it")
            contentFilters.setKeyword(it)
            updateDataWithFilters()
        }
        textDispose?.let { onCreateViewCompositeDisposable?.add(it) }
        clearSearchButton?.setOnClickListener {
            clearSearchToolbar()
        }
    }

    private fun drawSelectionMenu() {
        menu?.clear()
        com.galvoto.designsystem.R.menu.menu_create.idToMenu(inflater, menu)

        adapter?.let { adap ->
            // multi-selection mode
            adap.mode = 2
            changeListHeaders(true)
            adap.notifyItemRangeChanged(0, adap.getCurrentItems().size)
        }
    }

    /**
     * Undoes selection: it restores the search icon menu, empties the selector model, puts the
     * adapter in idle mode with dragging off, and scrolls to the top. It rebinds every current row
     * so the holders redraw in idle mode, then swaps the selector row back for the sticky header.
     */
    private fun cancelSelectionMenu() {
        drawMenu()
        sectionSelectorHolder.model.apply {
            selectedIDs = mutableListOf()
            isAllSelected = false
        }

        adapter?.let { adap ->
            adap.clearSelection()
            // idle (no selection) mode
            adap.mode = 0
            adap.setHandleDragEnabled(false)
            adap.setLongPressDragEnabled(false)
            adap.recyclerView.smoothScrollToPosition(0)
            adap.notifyItemRangeChanged(0, adap.getCurrentItems().size)
            changeListHeaders(false)
        }
    }

    private fun drawMenu() {
        menu?.clear()
        com.galvoto.fragments.R.menu.menu_search_icon.idToMenu(inflater, menu)
    }

    /**
     * If the search bar is not in the menu, this returns early and leaves state and menu
     * unchanged.
     */
    private fun clearSearchToolbar() {
        val toolbar = menu?.findItem(com.galvoto.fragments.R.id.actionSearchBar)
            ?.actionView
        val searchEditText = toolbar?.findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText) ?: return
        searchEditText.setText("".toSpannableString())
        state = FragmentState.LIST
        drawMenu()
    }

    abstract fun showFilters()

    /**
     * Order matters: filters are reset and counted first, pending load-more is cancelled and data
     * cleared, so onRefresh starts from an empty list with the plain empty placeholder.
     */
    private fun clearFilters() {
        contentFilters.clearAll()
        superParams?.filters = contentFilters.getFilters()
        updateNumberOfFilters()

        emptyPlaceholder = emptyDataPlaceholder
        adapter?.cancelLoadMore()
        hideMessage()

        clearData()
        clearSearchToolbar()
        onRefresh()
    }

    fun updateDataWithFilters() {
        superParams?.filters = contentFilters.getFilters()
        // For example, no filters gives "no tracks", while one active filter gives the
        // clear-filters placeholder. A null superParams also yields the clear-filters placeholder,
        // since null isEmpty() is not true.
        emptyPlaceholder = if (superParams?.filters?.isEmpty() == true) emptyDataPlaceholder else clearFiltersPlaceholder
        onRefresh()
    }

    /**
     * When turning multi-selection on, the selector is inserted at position 0 only if
     * getGlobalPositionOf returns -1, so repeated calls never add it twice.
     */
    override fun changeListHeaders(isMultiSelection: Boolean) {
        adapter?.let { adap ->
            if (isMultiSelection) {
                toggleStickyHeader(false)
                val index: Int = adap.getGlobalPositionOf(sectionSelectorHolder)
                if (index == -1) {
                    adap.addItem(0, sectionSelectorHolder)
                    adap.smoothScrollToPosition(0)
                }
            } else {
                adap.removeItem(adap.getGlobalPositionOf(sectionSelectorHolder))
                toggleStickyHeader(true)
            }
        }
    }
}
