/*
 * Shows a paged, filterable and searchable list of submitted Content ID tracks, always requested
 * with the published status filter. On create it fetches the DSP list to build a platform filter,
 * sets up an endless-scrolling adapter, and subscribes to filter changes coming from the filters
 * screen. Each fetched page is wrapped in stats holders and handed to the adapter. The search,
 * filter and clear paths all rebuild superParams.filters from contentFilters and then re-add the
 * published status entry before refreshing. The menu switches between a search icon and an inline
 * search bar according to the state field.
 */
package com.galvoto.contentid.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.view.MenuProvider
import com.galvoto.contentid.holders.TrackContentIdHolder
import com.galvoto.contentid.holders.TrackContentIdStatsHolder
import com.galvoto.contentid.models.ContentIdStatsData
import com.galvoto.contentid.models.ContentIdStoreParams
import com.galvoto.contentid.models.ContentIdTrack
import com.galvoto.contentid.models.TrackContentIdStatsData
import com.galvoto.contentid.sheets.UgcMonetizationStatsSheetFragment
import com.galvoto.contentid.store.ContentIdTracksStore
import com.galvoto.filters.FiltersGenericNavDialogFragment
import com.galvoto.filters.FiltersListFragment
import com.galvoto.filters.models.DataContentGenericFilters
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataSingleOption
import com.galvoto.fragments.FilteredStickyFragment
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.models.FragmentState
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.dpToPxFloat
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.models.Placeholder
import com.galvoto.models.content.ContentType
import com.galvoto.models.content_id.ContentIdDsp
import com.galvoto.models.content_id.ContentIdTrackStatus
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.forms.LabelData
import com.galvoto.models.interfaces.ContentFilter
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.interfaces.presentation.DataSingleSelectionList
import com.galvoto.models.views.ContentFilterHeader
import com.galvoto.translations.R
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.contentid.R as ContentIdR
import com.galvoto.designsystem.R as DesignR
import com.galvoto.fragments.R as FragmentsR

class ContentIdTracksSubmittedFragment : FilteredStickyFragment<ContentIdTrack, ContentIdStoreParams>(), MenuProvider, TrackContentIdHolder.Actions {
    /**
     * Starting request params. The only filter entry is the published status pair, which
     * addPublishedStatusFilter puts back after every rebuild of the filters map.
     */
    override var superParams: ContentIdStoreParams? = ContentIdStoreParams.build {
        page = -1
        size = 20
        val status = ContentIdTrackStatus.PUBLISHED
        filters = mutableMapOf(status.queryName to status.queryValue)
    }

    companion object {
        private const val TAG = "CONTENT_ID_TRACKS_SUBMITTED_FRAG"
        private const val NAME = "ContentIdTracksSubmittedScreen"

        fun newInstance(): ContentIdTracksSubmittedFragment {
            return ContentIdTracksSubmittedFragment()
        }
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val mainLayoutIDs: Array<Int?> = arrayOf(TrackContentIdHolder.LAYOUT_ID)

    override val dataStore: StoreCallbacks<ContentIdTrack, ContentIdStoreParams>
        get() = store

    /**
     * Starts with no selectors. getDspList fills dataSelectors once platforms arrive, and the
     * filter observer may replace the whole object.
     */
    override var contentFilters: ContentFilter = DataContentGenericFilters(
        contentType = ContentType.TRACK, dataTitleHeaderForm = DataTitleHeaderForm(
            R.string.lb_tracks_submitted, DataTitleHeaderForm.Type.UPPERCASE
        ), dataSelectors = listOf()
    )

    /**
     * Declared after superParams because property initializers run in order, so the store receives
     * the params already built above.
     */
    private val store = ContentIdTracksStore(superParams)
    /**
     * Chooses which menu onCreateMenu draws. The search action sets it to SEARCH, and
     * clearSearchToolbar sets it back to LIST.
     */
    private var state = FragmentState.LIST
    /**
     * Cached in onCreateMenu so drawMenu and drawSearchMenu can redraw the toolbar later. Both
     * stay null until the first menu creation.
     */
    private var inflater: MenuInflater? = null
    private var menu: Menu? = null
    /**
     * Stays empty until a non-empty DSP list arrives. It is passed to the filters dialog alongside
     * the filters.
     */
    private var filterOptions: List<DataSingleOption<*>> = listOf()

    /**
     * Used while a keyword or any filter is active. Its action runs clearFilters.
     */
    private val clearFiltersPlaceholder = Placeholder(
        icon = DesignR.drawable.ic_music_note_01_line_24,
        title = R.string.txt_no_results_for_filters,
        actionLabelData = LabelData(R.string.lb_clear_filters),
        isActionEnabled = true,
        action = ::clearFilters
    )

    /**
     * Used when neither a keyword nor any selected filter is present.
     */
    private val emptyDataPlaceholder = Placeholder(
        icon = DesignR.drawable.ic_music_note_01_line_24,
        title = R.string.lb_no_tracks_submitted_yet,
        message = R.string.lb_all_content_id_fingerprinting_tracks,
        isActionEnabled = false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate so the platform selector can be ready before the user opens the
        // filters.
        getDspList()
        this.adapter = GalvoToAdapter(listOf()).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(5)
            setEndlessScrollListener(this@ContentIdTracksSubmittedFragment, LoaderHolder())
        }
        messagePlaceholder = MessagePlaceHolder(emptyDataPlaceholder, isFullHeight = true)
        // Tied to onCreateCompositeDisposable, so filter changes are received for as long as that
        // disposable lives.
        addOnTracksFiltersChangedObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(R.string.lb_tracks_submitted.idToString(context))

        fragmentRecyclerView?.apply {
            // Bottom padding combined with clipToPadding = false lets the last rows scroll clear
            // of the bottom edge instead of being clipped.
            setPadding(
                0, 0, 0, 64F.dpToPxFloat(context)
            )
            clipToPadding = false
            addItemDecoration(
                SectionDividerItemDecoration(
                    context,
                    ContentIdR.dimen.contentItemDecoratorSideSpace.idToDimen(context),
                    holderType = TrackContentIdHolder.ViewHolder::class
                )
            )
        }
        fragmentPullRefresh?.enablePullToRefresh(this)
        fragmentStickyHeader?.run {
            // The result count stays null until the store has pagination data.
            val subTitle = dataStore.pagination?.numberTotalElements?.quantityFormatter(
                this@ContentIdTracksSubmittedFragment.context, R.string.lb_x_result, R.string.lb_x_results
            )
            setTexts(
                ContentFilterHeader(
                    filterTitleRes = R.string.lb_filters, resultsText = subTitle, onFilterClick = ::showFilters
                )
            )
        }
        addMenuProvider(this)
    }

    /**
     * The success callback first refreshes the header count from the new pagination. It then wraps
     * each track with an empty ContentIdStatsData, hides the loader and appends the page to the
     * adapter.
     */
    override fun getData() {
        dataStore.fetchDataAsyncSingle().addSubscribe(
            compositeDisposable = onCreateCompositeDisposable,
            consumer = OnSuccessResponse(fragmentPullRefresh, dataIds, this, {
                updateNumberOfFilters()
                val mappedList = it.map { dataTrack ->
                    TrackContentIdStatsHolder(
                        TrackContentIdStatsData(contentIdTrack = dataTrack, contentIdStatsData = ContentIdStatsData()),
                        mainActivityCallbacks = mainCallbacks
                    )
                }
                fragmentLoaderProgressCircular?.hide()
                adapter?.onLoadMoreComplete(mappedList)
            }),
            error = OnErrorResponse(
                fragmentPullRefresh, fragmentLoaderProgressCircular, this
            )
        )
    }

    /**
     * Stores the menu and inflater before drawing, because both draw methods read these fields.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        this.menu = menu
        this.inflater = menuInflater

        when (state) {
            FragmentState.SEARCH -> drawSearchMenu()
            else -> drawMenu()
        }
    }

    /**
     * Only the search action is handled here. Returning false leaves other items to other
     * handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            FragmentsR.id.actionSearch -> {
                state = FragmentState.SEARCH
                drawSearchMenu()
                true
            }

            else -> false
        }
    }

    /**
     * Repeats the header count logic from onViewCreated, so the sticky header follows each new
     * response or filter change.
     */
    override fun updateNumberOfFilters() {
        super.updateNumberOfFilters()
        fragmentStickyHeader?.run {
            val amountOfResults = dataStore.pagination?.numberTotalElements?.quantityFormatter(
                this@ContentIdTracksSubmittedFragment.context, R.string.lb_x_result, R.string.lb_x_results
            )
            updateTitle(amountOfResults)
        }
    }

    /**
     * Clears the menu before inflating so items are not duplicated when switching back from search
     * mode.
     */
    private fun drawMenu() {
        menu?.clear()
        tabsCallbacks?.showTabs(true, null)
        FragmentsR.menu.menu_search_icon.idToMenu(inflater, menu)
    }

    /**
     * Tabs are hidden while searching. If the search bar item is missing, the method returns after
     * inflating.
     */
    private fun drawSearchMenu() {
        menu?.clear()
        FragmentsR.menu.menu_search.idToMenu(inflater, menu)
        tabsCallbacks?.hideTabs(true, null)

        val menuItem = menu?.findItem(FragmentsR.id.actionSearchBar) ?: return
        val view = menuItem.actionView
        val editText = view?.findViewById<EditText>(FragmentsR.id.searchBarEditText)
        val clearTextIcon = view?.findViewById<ImageButton>(FragmentsR.id.searchClearTextButton)

        clearTextIcon?.visibility = View.VISIBLE
        // Prefills the current keyword so reopening search shows the active query.
        editText?.setText(contentFilters.getKeyword())

        // Both subscriptions join the view-scoped disposable and are disposed with the view, not
        // with the fragment.
        editText?.observeFocusToOpenKeyboard(activity, this)?.apply {
            onCreateViewCompositeDisposable?.add(this)
        }
        // Every text change sets the keyword and triggers a full filtered refetch.
        editText?.observeTextChange { inputText ->
            contentFilters.setKeyword(inputText)
            updateDataWithFilters()
        }?.apply {
            onCreateViewCompositeDisposable?.add(this)
        }
        // Clears the stored keyword before resetting the toolbar back to the icon menu.
        clearTextIcon?.setOnClickListener {
            contentFilters.setKeyword("")
            clearSearchToolbar()
        }
    }

    /**
     * If the search bar item, its action view or its edit text is absent, the method returns
     * before changing state or the menu.
     */
    private fun clearSearchToolbar() {
        val menuItem = menu?.findItem(FragmentsR.id.actionSearchBar) ?: return
        val view = menuItem.actionView ?: return
        val editText = view.findViewById<EditText>(FragmentsR.id.searchBarEditText) ?: return
        editText.setText("".toSpannableString())
        state = FragmentState.LIST
        drawMenu()
    }

    // dsp getter
    private fun getDspList() {
        // An empty list returns early and leaves the filters unchanged. The selectors are only set
        // when contentFilters is a DataContentGenericFilters.
        store.getContentIdDsp().addSubscribe(compositeDisposable = onCreateCompositeDisposable,
            consumer = {
                if (it.isEmpty()) return@addSubscribe
                (this.contentFilters as? DataContentGenericFilters)?.apply {
                    dataSelectors = getNewListOfFilters(it)
                    this@ContentIdTracksSubmittedFragment.filterOptions = listOf(
                        DataSingleOption(
                            R.string.lb_platform, R.string.lb_platform, null, it
                        )
                    )
                }
            },
            error = OnErrorResponse(fragmentPullRefresh, fragmentLoaderProgressCircular, this)
        )
    }

    /**
     * Builds a single platform selector whose options are the given DSPs.
     */
    private fun getNewListOfFilters(dspList: List<ContentIdDsp>): List<DataSelectorFilter<DataSingleSelectionList>> {
        return listOf(
            DataSelectorFilter(
                R.string.lb_platform, R.string.lb_platform, DataSingleOption(
                    R.string.lb_platform, R.string.lb_platform, null, dspList
                )
            )
        )
    }

    /**
     * The incoming filters replace the current ones, but the current keyword is copied over first
     * so an active search is kept. The header count is only updated once the header view exists.
     */
    private fun addOnTracksFiltersChangedObserver() {
        FiltersListFragment.onContentFiltersChanged.addObservable(
            compositeDisposable = onCreateCompositeDisposable,
            success = {
                it.setKeyword(this.contentFilters.getKeyword())
                contentFilters = it

                if (fragmentStickyHeader != null) updateNumberOfFilters()
                updateDataWithFilters()
            }
        )
    }

    /**
     * For example, after choosing one platform, getFilters returns that entry, the published pair
     * is added, and the selected count of 1 picks clearFiltersPlaceholder before the refresh.
     */
    private fun updateDataWithFilters() {
        superParams?.filters = contentFilters.getFilters()
        addPublishedStatusFilter()
        setEmptyPlaceholder(
            if (contentFilters.keywordIsEmpty() && contentFilters.getTotalSelectedFilters() == 0) {
                emptyDataPlaceholder
            } else {
                clearFiltersPlaceholder
            }
        )
        onRefresh()
    }

    /**
     * Resets filters and params, cancels any pending load-more, hides the message, drops current
     * rows and leaves search mode, and only then refreshes. This way stale rows or a loader are
     * not mixed into the new results.
     */
    internal fun clearFilters() {
        contentFilters.clearAll()
        superParams?.filters = contentFilters.getFilters()
        addPublishedStatusFilter()

        updateNumberOfFilters()
        setEmptyPlaceholder(emptyDataPlaceholder)
        adapter?.cancelLoadMore()
        hideMessage()
        clearData()
        clearSearchToolbar()

        onRefresh()
    }

    /**
     * Returns without opening anything when contentFilters is not a DataContentGenericFilters.
     */
    internal fun showFilters() {
        val filters = (contentFilters as? DataContentGenericFilters) ?: return
        mainCallbacks?.showFragment(FiltersGenericNavDialogFragment.newInstance(filters, filterOptions))
    }

    /**
     * Copies the map, writes the published pair and reassigns it, overwriting any other status
     * value. For example, a map holding only a platform entry ends up with that entry plus the
     * published status entry.
     */
    private fun addPublishedStatusFilter() {
        superParams?.apply {
            val newFilters = filters.toMutableMap()
            val status = ContentIdTrackStatus.PUBLISHED
            newFilters[status.queryName] = status.queryValue
            filters = newFilters
        }
    }

    /**
     * Opens the earnings sheet for the tapped track, starting from an empty ContentIdStatsData.
     */
    override fun onContainerClick(data: ContentIdTrack) {
        mainCallbacks?.showBottomSheet(
            UgcMonetizationStatsSheetFragment.newInstance(
                R.string.lb_monetization_earnings.idToString(context),
                TrackContentIdStatsData(contentIdTrack = data, contentIdStatsData = ContentIdStatsData())
            )
        )
    }

    override fun onMoreOptionsClick(data: ContentIdTrack) {
    }
}
