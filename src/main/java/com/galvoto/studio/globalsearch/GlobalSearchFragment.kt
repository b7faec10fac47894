/*
 * Runs a search over the user's own content, showing results grouped by content type with at most
 * three rows per group, plus a filterable list of recent searches under the search bar. A search
 * starts from the search bar's editor action or a recent-search tap. searchResults stores the
 * keyword and records the word, then updateDataWithFilters writes the filters into superParams,
 * picks the empty-state placeholder and calls onRefresh, which clears the list and calls getData.
 * getData subscribes to GlobalContentStore.contentSearch and setScreen rebuilds the rows.
 * Filter-sheet events and content-change events from dialogs and sheets feed into the same refresh
 * path; subscription-purchase events open stats or sales screens.
 */
package com.galvoto.studio.globalsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton

import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.stats.models.Filter
import com.galvoto.content.ContentWrapper
import com.galvoto.content.DeleteContentHelper
import com.galvoto.content.albums.AlbumDetailsFragment
import com.galvoto.content.albums.dialogs.create.AlbumNavDialogFragment
import com.galvoto.content.albums.holders.AlbumReviewHolder
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.albums.sheets.AlbumMoreOptionsSheetFragment
import com.galvoto.content.soundkit.SoundKitDetailsFragment
import com.galvoto.content.soundkit.dialogs.create.SoundKitNavDialogFragment
import com.galvoto.content.soundkit.holders.SoundKitReviewHolder
import com.galvoto.content.soundkit.models.SoundKitReview
import com.galvoto.content.soundkit.sheets.SoundKitMoreOptionsSheetFragment
import com.galvoto.content.tracklists.dialogs.fragments.TrackListNavDialogFragment
import com.galvoto.content.tracklists.fragments.TrackListDetailsFragment
import com.galvoto.content.tracklists.holders.ContentReviewItemHolder
import com.galvoto.content.tracklists.models.TrackListReview
import com.galvoto.content.tracklists.sheets.TrackListMoreOptionsSheetFragment
import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment
import com.galvoto.content.tracks.extensions.checkIfUserCanCreateTrack
import com.galvoto.content.tracks.holders.TrackReviewHolder
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.models.TrackState
import com.galvoto.content.tracks.sheets.TrackMoreOptionsSheetFragment
import com.galvoto.filters.models.filters.models.FilterMultiSelection
import com.galvoto.filters.models.filters.models.FilterSingleSelection
import com.galvoto.filters.models.filters.utils.openFilter
import com.galvoto.filters.sheets.SelectSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.sections.SectionSpaceHolder
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.showKeyboard
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.Placeholder
import com.galvoto.models.content.ContentType
import com.galvoto.models.extensions.clearAllFilter
import com.galvoto.models.extensions.clearFilter
import com.galvoto.models.extensions.getFilterSelection
import com.galvoto.models.extensions.getFiltersSelectedById
import com.galvoto.models.extensions.isAnyFilterSelected
import com.galvoto.models.filters.DataContentGenericFilter
import com.galvoto.models.filters.FilterSelectionInterface
import com.galvoto.models.forms.LabelData
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.studio.databinding.FragmentRecyclerViewGlobalSearchBinding
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.globalsearch.database.SearchLocalManager
import com.galvoto.studio.globalsearch.database.models.FilterSearch
import com.galvoto.studio.globalsearch.database.models.LocalSearch
import com.galvoto.studio.globalsearch.holders.RecentSearchItemHolder
import com.galvoto.studio.globalsearch.holders.SearchEmptyListPlaceholder
import com.galvoto.studio.globalsearch.holders.SearchLocalEmptyPlaceholderHolder
import com.galvoto.studio.globalsearch.holders.SearchRecentSearchesSectionHolder
import com.galvoto.studio.globalsearch.holders.SearchSectionHolder
import com.galvoto.studio.globalsearch.models.GlobalStoreParams
import com.galvoto.studio.globalsearch.models.PaginationContentSearch
import com.galvoto.studio.globalsearch.store.GlobalContentStore
import com.galvoto.studio.globalsearch.utils.GlobalListFilter
import com.galvoto.studio.media.CreateContentSheetFragment
import com.galvoto.studio.sales.SalesFactory
import com.galvoto.studio.sales.fragments.SaleDetailsFragment
import com.galvoto.studio.stats.StatsFactory
import com.galvoto.studio.stats.UserStatsFragment
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.extensions.getFilterCollapseHeaderData
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.listeners.SearchWordOnEditorActionListener
import com.google.android.material.appbar.AppBarLayout

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.fragments.R as FragmentsR
import com.galvoto.global.R as GlobalR
import com.galvoto.studio.R as StudioR
import com.galvoto.translations.R as TranslationsR

/**
 * Receives the row callbacks of all four result holder types (tracks, albums, track lists, sound
 * kits), so every row added in setScreen passes `this` as its actions.
 */
class GlobalSearchFragment : StaticListFragment(), MenuProvider, TrackReviewHolder.Actions,
    AlbumReviewHolder.Actions, ContentReviewItemHolder.Actions<TrackListReview>,
    SoundKitReviewHolder.Actions {

    /**
     * Created in onCreateView and always read through safe calls, so code running without a view
     * simply does nothing to the UI.
     */
    private var binding: FragmentRecyclerViewGlobalSearchBinding? = null
    private var appBarLayout: AppBarLayout? = null

    override val propertyName get() = NAME

    /**
     * Empty state used when no filter is selected; its button opens the create-content sheet
     * through openCreateContentSheet.
     */
    private val emptyDataPlaceholder: Placeholder = Placeholder(
        DesignSystemR.drawable.ic_search_line_24,
        TranslationsR.string.txt_no_results_for_search,
        null,
        TranslationsR.string.txt_no_results_for_search_description,
        null,
        LabelData(
            TranslationsR.string.lb_create,
            null,
            DesignSystemR.drawable.ic_plus_add_line_24
        ),
        true,
        null,
        ::openCreateContentSheet,
        null,
        GlobalR.drawable.bt_background_primary,
        StudioR.color.appInvertedInteractiveColor,
    )

    /**
     * Empty state used when at least one filter is selected; its button calls clearFilters, which
     * resets every selector and searches again.
     */
    private val clearFiltersPlaceholder: Placeholder = Placeholder(
        DesignSystemR.drawable.ic_search_line_24,
        TranslationsR.string.txt_no_results_for_search,
        null,
        TranslationsR.string.txt_no_results_for_filters_description,
        null,
        LabelData(
            TranslationsR.string.lb_clear_filters
        ),
        true,
        null,
        ::clearFilters,
        null,
        GlobalR.drawable.bt_app_interactive_secondary,
        StudioR.color.appPrimaryColor,
    )
    override val tagName: String
        get() = TAG

    override val mainLayout: Layouts
        get() = Layouts.CUSTOM

    /**
     * Swapped between the two placeholders above by updateDataWithFilters, and replaced by an
     * error placeholder when getData fails. addEmptyPlaceholderIfNeeded shows whichever value it
     * holds at that moment.
     */
    override var emptyPlaceholder: Placeholder = emptyDataPlaceholder

    /**
     * Layout ids of result rows. addEmptyPlaceholderIfNeeded counts adapter items of these types
     * to decide whether any result is on screen.
     */
    private val mainLayoutIDs: Array<Int> = arrayOf<Int>(
        TrackReviewHolder.LAYOUT_ID,
        AlbumReviewHolder.LAYOUT_ID,
        SoundKitReviewHolder.LAYOUT_ID,
        ContentReviewItemHolder.LAYOUT_ID,
    )

    private var menu: Menu? = null

    /**
     * Taken from the host activity in onCreate; stays null if the activity does not implement
     * PlayerCallbacks, and then play and switchPlay calls are skipped.
     */
    private var playerCallbacks: PlayerCallbacks? = null

    /**
     * Holds the search keyword and the three filter selectors. It is built in onCreate, which must
     * run before onViewCreated and drawSearchMenu read it.
     */
    lateinit var dataContentGenericFilter: DataContentGenericFilter

    /**
     * This same object is passed to GlobalContentStore at construction. The filters are written
     * into it before each refresh, and a copy goes with every play queue.
     */
    private var superParams: GlobalStoreParams? = GlobalStoreParams.build { }

    private val globalSearchStore: GlobalContentStore = GlobalContentStore(superParams)


    /**
     * Adapter for the recent-searches list. It is replaced in onViewCreated and filled by
     * updateLastSearches.
     */
    private var localSearchAdapter = GalvoToAdapter(mutableListOf<IFlexible<*>>())

    /**
     * Builds the filters and the results adapter, then registers the content-change observers on
     * onCreateCompositeDisposable, so they outlive view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerCallbacks = activity as? PlayerCallbacks

        // One multi-select selector (content type) and two single-select selectors (visibility,
        // status). Each one's string resource id doubles as its filter id, and setScreen looks up
        // the content-type selection by that id.
        dataContentGenericFilter = DataContentGenericFilter(
            listOf<FilterSelectionInterface>(
                FilterMultiSelection(
                    TranslationsR.string.lb_content_type,
                    LabelData(TranslationsR.string.lb_content_type),
                    GlobalListFilter.fetchContentTypeFilters(context)
                ),
                FilterSingleSelection(
                    TranslationsR.string.lb_visibility,
                    LabelData(TranslationsR.string.lb_visibility),
                    GlobalListFilter.fetchVisibilityFilters(context)
                ),
                FilterSingleSelection(
                    TranslationsR.string.lb_status,
                    LabelData(TranslationsR.string.lb_status),
                    GlobalListFilter.fetchStatusFilters(context)
                )
            )
        )


        // Loading-more is switched off at start-up, so results come only from getData.
        adapter =
            GalvoToAdapter(emptyList<IFlexible<*>>()).apply { setLoadingMoreAtStartUp(false) }
        // Each of these subscribes to events from other screens and refreshes the results when
        // content changes.
        addTracksListObservables()
        addTracksObservables()
        addSoundKitObservables()
        addAlbumObservables()
        onDeleteContentObservable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecyclerViewGlobalSearchBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new recent-searches adapter for every view; updateLastSearches below fills it.
        localSearchAdapter = GalvoToAdapter(mutableListOf())

        binding?.apply {
            // The header gets a generic title, one chip per selector, a callback that opens the
            // filter sheet for a tapped chip, and a callback that clears a single chip.
            fragmentRecyclerCollapseHeaderView.setView(TranslationsR.string.lb_result.idToString(
                context),
                dataContentGenericFilter.dataSelectors.map { it.getFilterCollapseHeaderData(context) },
                { filter ->
                    val filterSelection = getFilterSelection(dataContentGenericFilter.dataSelectors, filter.fixedId)
                    // Only a selector whose id is the sort resource gets a custom sheet title; for
                    // any other selector openFilter receives null.
                    var sortTitle: String? = null
                    // The sheet works on filterSelectionInterfaceCopy. The live selector changes
                    // only when SelectSheetFragment.onOptionSelected delivers the chosen options
                    // (see addOptionSelectedObservable).
                    val filterSelectionCopy = filterSelection?.filterSelectionInterfaceCopy
                    if (filterSelectionCopy?.filterId == TranslationsR.string.lb_sort) {
                        sortTitle = TranslationsR.string.lb_stort_results_by.idToString(context)
                    }
                    filterSelectionCopy?.let { item ->
                        openFilter(item, mainCallbacks, sortTitle)
                    }
                }, { data ->
                    val filterSelection =
                        getFilterSelection(dataContentGenericFilter.dataSelectors, data.fixedId)
                            ?: return@setView
                    // Clearing a chip resets that selector's options, redraws its chip and runs
                    // the search again with the remaining filters.
                    filterSelection.filterOptionsData.clearFilter()
                    fragmentRecyclerCollapseHeaderView.updateFilter(filterSelection)
                    updateDataWithFilters()
                })
            binding?.fragmentRecyclerLastWordRecyclerview?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = localSearchAdapter
            }
            // Sets the header title from the current totalPageResult before any new result
            // arrives.
            updateNumberOfFilters()
        }

        // The title is blank because the search field in the menu takes the toolbar.
        mainCallbacks?.setNavigationTitle("")
        fragmentRecyclerView?.apply {
            adapter = this@GlobalSearchFragment.adapter
            clipToPadding = false
        }
        // Pull-to-refresh is off; results change only through search, filters or content-change
        // events.
        fragmentPullRefresh?.disablePullToRefresh()
        // Registers this fragment as the menu provider, which leads to onCreateMenu and
        // drawSearchMenu.
        addMenuProvider(this, this)
        // Runs before the menu exists, so getCurrentWord returns "" here and every saved search
        // passes the filter at first.
        updateLastSearches()
        // These observers are added to onCreateViewCompositeDisposable, so they belong to the
        // current view, unlike the ones registered in onCreate.
        addOptionSelectedObservable()
        addOnSheetClosedObservable()
        addDownloadTrackFilesObserver()
        addOpenSubscriptionSheetByAlbumSheetObserver()
        addOpenSubscriptionSheetBySoundKitSheetObserver()
        addOnPurchaseSubscriptionCompleteObservable()
        addOpenSubscriptionSheetByTrackSheetObserver()
    }

    override fun onDestroyView() {
        // The keyboard is hidden before the view is torn down so it does not stay open over the
        // next screen.
        activity?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onKeyboardStateChange(isOpen: Boolean) {
        // The recent-searches list stays visible while the keyboard is open, or while no keyword
        // has been set. After a search, with the keyboard closed, it is hidden.
        binding?.fragmentRecyclerLastWordRecyclerview?.changeVisibility(isOpen || dataContentGenericFilter.keywordIsNull())
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        drawSearchMenu(inflater, menu)
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // No menu item is handled here; the search field works through its own listeners in
        // drawSearchMenu.
        return false
    }


    /**
     * Every search, filter change and content-change event ends here: the result list is emptied
     * and fetched again.
     */
    override fun onRefresh() {
        adapter.clear()
        getData()
    }

    /**
     * Tapping the track that is already loaded in the player only toggles play and pause. Any
     * other track starts a new queue through playQueue.
     */
    override fun onContentClick(position: Int, track: TrackReview) {
        val currentPlayable = track.currentPlayableObservable.value
        if (currentPlayable != null &&
            track.playableItemId == currentPlayable.playableItemId
        ) {
            playerCallbacks?.switchPlay()
        } else {
            playQueue(track)
        }
    }

    override fun onMoreOptionsClick(track: TrackReview) {
        // The track sheet is opened with -1 and checkForOwner = true.
        mainCallbacks?.showBottomSheet(
            TrackMoreOptionsSheetFragment.newInstance(
                track,
                -1,
                checkForOwner = true
            )
        )
    }

    override fun onContentClick(position: Int, albumReview: AlbumReview) {
        mainCallbacks?.pushFragment(AlbumDetailsFragment.newInstance(albumReview.id))
    }

    override fun onMoreOptionsClick(albumReview: AlbumReview) {
        mainCallbacks?.showBottomSheet(AlbumMoreOptionsSheetFragment.newInstance(albumReview))
    }

    /**
     * Both track-list overrides only delegate to the interface defaults; they are needed because
     * several implemented interfaces declare these members.
     */
    override fun toggleContent(position: Int, data: TrackListReview) {
        super<ContentReviewItemHolder.Actions>.toggleContent(position, data)
    }

    override fun isMoreOptionEnable(data: TrackListReview): Boolean {
        return super<ContentReviewItemHolder.Actions>.isMoreOptionEnable(data)
    }

    override fun onContentClick(position: Int, data: TrackListReview) {
        mainCallbacks?.pushFragment(
            TrackListDetailsFragment.newInstance(
                data.id,
                data.isDefaultTrackList
            )
        )
    }

    override fun onMoreOptionsClick(data: TrackListReview) {
        mainCallbacks?.showBottomSheet(TrackListMoreOptionsSheetFragment.newInstance(data))
    }

    /**
     * Toggling tracks, albums and sound kits does nothing on this screen.
     */
    override fun toggleTrack(position: Int, track: TrackReview) {
    }

    override fun toggleAlbum(position: Int, album: AlbumReview) {
    }

    override fun toggleSoundKit(position: Int, soundKit: SoundKitReview) {
    }

    override fun onContentClick(position: Int, soundKit: SoundKitReview) {
        mainCallbacks?.pushFragment(SoundKitDetailsFragment.newInstance(soundKit.id))
    }

    override fun onMoreOptionsClick(soundKit: SoundKitReview) {
        mainCallbacks?.showBottomSheet(SoundKitMoreOptionsSheetFragment.newInstance(soundKit))
    }

    /**
     * Shows the loader, then subscribes to the store's results on the main thread. Success
     * rebuilds the rows through setScreen. Failure installs an error placeholder built from the
     * throwable's localized message, which stays in emptyPlaceholder until updateDataWithFilters
     * picks one of the two fixed placeholders again.
     */
    fun getData() {
        addLoader()
        globalSearchStore.contentSearch.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { filteredList: List<PaginationContentSearch<Identifiable>> ->
                    removeLoader()
                    setScreen(filteredList)
                    // setScreen only adds items, so the whole list is redrawn once after the
                    // rebuild.
                    adapter.notifyDataSetChanged()
                },
                {
                    removeLoader()
                    emptyPlaceholder = Placeholder().apply {
                        drawableRes = GlobalR.drawable.ic_placeholder_error_64
                        subtitleString = it.getLocalizedMessage(context)
                        title = TranslationsR.string.lb_something_went_wrong
                    }
                    addEmptyPlaceholderIfNeeded()
                }
            ).also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Rebuilds the result rows from the store's pages: for each kept page, a section header, at
     * most MAX_SIZE_PER_CATEGORY rows, and a "no X found" line when the page is empty. It also
     * updates the total shown in the header.
     */
    private fun setScreen(pages: List<PaginationContentSearch<Identifiable>>) {
        adapter.clear()
        val contentTypeSelected =
            getFiltersSelectedById(dataContentGenericFilter.dataSelectors, TranslationsR.string.lb_content_type)

        // Keep every section when no content type is selected, otherwise only the selected types
        val listFiltered = pages.filter { page ->
            contentTypeSelected.isNullOrEmpty() || contentTypeSelected.any {
                // A page is kept when a selected option's label resource equals the page type's
                // label resource. An option with a null label never matches.
                it.label.labelRes != null && it.label.labelRes == page.type.labelRes
            }
        }

        // This also covers the case where the filter drops every page, because all on an empty
        // list is true. Example: tracks empty and albums empty gives the placeholder, a total of 0
        // and a "0 results" title.
        if (listFiltered.all { page -> page.list.isEmpty() }) {
            addEmptyPlaceholderIfNeeded()
            globalSearchStore.totalPageResult = 0
            updateNumberOfFilters()
            return
        }

        // The total counts every match the server reports, not the rows shown. Example: 12 tracks
        // and 2 albums give 14, although at most 3 + 2 rows are listed.
        globalSearchStore.totalPageResult = listFiltered.sumOf { it.pagination.numberTotalElements }
        // The section header gets the page's total count, so openSectionContentScreen can choose
        // between create and see-all.
        listFiltered.forEach { page ->
            adapter.addItem(
                SearchSectionHolder(
                    page.pagination.numberTotalElements,
                    page.type,
                    ::openSectionContentScreen,
                    MAX_SIZE_PER_CATEGORY
                )
            )

            // Items of any other type than the four below are skipped without a row.
            page.list.take(MAX_SIZE_PER_CATEGORY).forEach { identifiable ->
                when (identifiable) {
                    is TrackReview -> {
                        adapter.addItem(
                            TrackReviewHolder((identifiable), this, RxDisposer(), containerMarginTopBot = 8)
                        )
                    }

                    is AlbumReview -> {
                        adapter.addItem(
                            AlbumReviewHolder(identifiable, 8, this)
                        )
                    }

                    is TrackListReview -> {
                        adapter.addItem(
                            ContentReviewItemHolder(identifiable, 0, this)
                        )
                    }

                    is SoundKitReview -> {
                        adapter.addItem(
                            SoundKitReviewHolder(
                                identifiable,
                                8,
                                this
                            )
                        )
                    }
                }
            }
            // Requires page.type.labelRes to be non-null; it fills the content name into the
            // lb_no_x_found format.
            if (page.list.isEmpty()) {
                val message = String.format(
                    TranslationsR.string.lb_no_x_found.idToString(context),
                    page.type.labelRes!!.idToString(context)
                )
                adapter.addItem(SearchEmptyListPlaceholder(message))
            }
        }
        // Bottom spacing after the last section.
        adapter.addItem(SectionSpaceHolder(GlobalR.dimen.appDefaultMargins))

        updateNumberOfFilters()
    }

    /**
     * Called from a section header: with 0 results it starts creating that content type, otherwise
     * it opens the full list for that type.
     */
    internal fun openSectionContentScreen(contentType: ContentType, numberOfResults: Int) {
        if (numberOfResults == 0)
            openCreateContentScreen(contentType)
        else
            openSeeALLContentScreen(contentType)
    }

    private fun openCreateContentScreen(contentType: ContentType) {
        when (contentType) {
            // Track creation goes through checkIfUserCanCreateTrack with the given code instead of
            // opening the track dialog directly.
            ContentType.TRACK -> mainCallbacks?.checkIfUserCanCreateTrack(
                context,
                view,
                "TRACK_CREATE_CODE",
                navigationCallbacks = navigationCallbacks
            )

            ContentType.TRACK_LIST -> {
                mainCallbacks?.showFragment(TrackListNavDialogFragment.newInstance())
            }

            ContentType.SOUND_KIT -> {
                mainCallbacks?.showFragment(SoundKitNavDialogFragment.newInstance())
            }

            ContentType.ALBUM -> {
                mainCallbacks?.showFragment(AlbumNavDialogFragment.newInstance())
            }
            else -> {}
        }
    }

    private fun openSeeALLContentScreen(contentType: ContentType) {
        // The see-all screen receives this fragment's filter object, so it starts with the same
        // keyword and selections.
        mainCallbacks?.pushFragment(GlobalSearchSeeAllFragment.newInstance(contentType, dataContentGenericFilter))
    }

    /**
     * Sets the header title from totalPageResult, choosing singular or plural by the count.
     * Example: with a total of 1 and no keyword it shows the lb_x_result text. With a total of 5
     * and keyword "drum", the header gets the lb_x_results_for text plus the quoted "drum" as a
     * second part.
     */
    private fun updateNumberOfFilters() {
        // keywordIsEmpty picks the plain wording; keywordIsNull is tested elsewhere to decide
        // focus and whether the recent list shows.
        val title = if (dataContentGenericFilter.keywordIsEmpty()) {
            globalSearchStore.totalPageResult.quantityFormatter(
                context,
                TranslationsR.string.lb_x_result,
                TranslationsR.string.lb_x_results
            )
        } else {
            globalSearchStore.totalPageResult.quantityFormatter(
                context,
                TranslationsR.string.lb_x_result_for,
                TranslationsR.string.lb_x_results_for
            )
        }
        if (dataContentGenericFilter.keywordIsEmpty()) {
            binding?.fragmentRecyclerCollapseHeaderView?.updateTitle(title)
        } else {
            binding?.fragmentRecyclerCollapseHeaderView?.updateTitle("$title ",
                "\"${dataContentGenericFilter.keyword}\"")
        }
    }

    /**
     * Resets every selector, redraws every chip, puts back the generic title and searches again.
     * updateDataWithFilters then chooses emptyDataPlaceholder because no filter is selected.
     */
    internal fun clearFilters() {
        dataContentGenericFilter.dataSelectors.clearAllFilter()
        superParams?.filters = dataContentGenericFilter.filters
        dataContentGenericFilter.dataSelectors.forEach {
            binding?.fragmentRecyclerCollapseHeaderView?.updateFilter(
                it
            )
        }
        binding?.fragmentRecyclerCollapseHeaderView?.updateTitle(TranslationsR.string.lb_result.idToString(
            context))
        updateDataWithFilters()
    }

    internal fun openCreateContentSheet() {
        mainCallbacks?.showBottomSheet(
            CreateContentSheetFragment.newInstance(updateOnlyContent = true)
        )
    }

    /**
     * Does nothing if the menu has not been created yet.
     */
    private fun setSearchToolbar(word: String) {
        menu?.findItem(FragmentsR.id.actionSearchBar)?.actionView?.findViewById<EditText>(FragmentsR.id.searchBarEditText)?.setText(
            word)
    }

    /**
     * Returns "" while the menu or search field is missing, which makes the recent-search filter
     * match every saved word.
     */
    private fun getCurrentWord(): String {
        return menu?.findItem(FragmentsR.id.actionSearchBar)?.actionView?.findViewById<EditText>(FragmentsR.id.searchBarEditText)?.text?.toString() ?: ""
    }

    /**
     * Called when a recent search is tapped: the word is put in the field, then searched.
     */
    internal fun startSearchResults(word: String) {
        setSearchToolbar(word)
        searchResults(word)
    }

    private fun clearSearchFocus() {
        val menuItem: MenuItem? = menu?.findItem(FragmentsR.id.actionSearchBar)
        val menuItemView: View? = menuItem?.actionView
        val word: EditText? = menuItemView?.findViewById(FragmentsR.id.searchBarEditText)
        word?.clearFocus()
    }

    /**
     * Keeps the menu so the other helpers can find the search field later, then wires the field:
     * restores the keyword, filters recent searches as the user types, clears the text from the
     * clear button and runs the search from the editor action.
     */
    private fun drawSearchMenu(inflater: MenuInflater, menu: Menu) {
        this.menu = menu

        FragmentsR.menu.menu_search.idToMenu(inflater, menu)
        val menuItem: MenuItem? = menu.findItem(FragmentsR.id.actionSearchBar)
        val menuItemView: View? = menuItem?.actionView
        val word: EditText? = menuItemView?.findViewById(FragmentsR.id.searchBarEditText)

        // The clear button is forced visible, whatever its visibility in the layout.
        menuItemView?.findViewById<ImageButton?>(FragmentsR.id.searchClearTextButton)?.apply {
            visibility = View.VISIBLE
        }

        // Restores the last searched keyword when the menu is rebuilt.
        word?.setText(dataContentGenericFilter.keyword)
        word?.setHint(TranslationsR.string.lb_search_my_content)

        word?.observeFocusToOpenKeyboard(activity, fragment = this)
            ?.also { onCreateViewCompositeDisposable?.add(it) }

        // Typing only filters the local recent-searches list; the server search runs only from the
        // editor action.
        word?.observeTextChange { searching: String ->
            localSearchAdapter.setFilter(FilterSearch(searching))
            localSearchAdapter.filterItems()
        }?.also { onCreateViewCompositeDisposable?.add(it) }

        menuItemView?.findViewById<ImageButton?>(FragmentsR.id.searchClearTextButton)?.setOnClickListener {
            setSearchToolbar("")
        }

        // On a first visit, with no keyword yet, the field gets focus and the keyboard opens.
        if (dataContentGenericFilter.keywordIsNull()) {
            word?.requestFocus()
            activity?.let { it.showKeyboard(word) }
        }

        word?.setOnEditorActionListener(
            SearchWordOnEditorActionListener {
                searchResults(it)
            }
        )
    }

    /**
     * Adds the current emptyPlaceholder only when the adapter has no result rows and no message
     * placeholder yet, so there is at most one. It runs on the UI thread because the error branch
     * of getData calls it too.
     */
    private fun addEmptyPlaceholderIfNeeded() {
        if (mainLayoutIDs.isNotEmpty()) {
            activity?.runOnUiThread {
                val adapterData = adapter
                if (adapterData.getItemCountOfTypes(*mainLayoutIDs) <= 0 && adapterData.getItemCountOfTypes(
                        MessagePlaceHolder.LAYOUT_ID
                    ) <= 0
                ) {
                    adapterData.addItem(
                        MessagePlaceHolder(
                            emptyPlaceholder,
                            GlobalR.dimen.placeholderFullscreenHeight
                        )
                    )
                }
            }
        }
    }

    /**
     * Copies the selections into the store params and picks the empty state before refreshing, so
     * an empty result shows "clear filters" whenever any filter is selected.
     */
    private fun updateDataWithFilters() {
        superParams?.filters = dataContentGenericFilter.filters

        emptyPlaceholder = when {
            dataContentGenericFilter.dataSelectors.isAnyFilterSelected() -> clearFiltersPlaceholder
            else -> emptyDataPlaceholder
        }
        onRefresh()
    }

    /**
     * Records the keyword, saves the word to recent searches if it is new, closes the keyboard and
     * recent list, then runs the search through updateDataWithFilters.
     */
    internal fun searchResults(word: String) {
        // Words shorter than WORD_LENGTH_SIZE get an error toast and change nothing.
        if (word.length < WORD_LENGTH_SIZE) {
            ToastMessageManager.getInstance().showMessage(context, activity?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(
                    TranslationsR.string.lb_type_at_least_three_characters.idToString(
                        context)),
                false)
            return
        }

        // Set before the refresh so the header title and the restored search field use the new
        // word.
        dataContentGenericFilter.keyword = word

        activity?.runOnUiThread {
            // Exact, case-sensitive match: a word already saved is left alone. A new word is
            // stored, then the recent list is emptied and rebuilt so it appears.
            SearchLocalManager.instance.localSearchReversed.firstOrNull { it.searchName == word }
                ?.let { return@runOnUiThread } ?: run {
                SearchLocalManager.insertOrUpdateSearchResult(
                    LocalSearch(word), context
                )
                localSearchAdapter.updateDataSet(emptyList())
                updateLastSearches()
            }
        }
        activity?.hideKeyboard()
        clearSearchFocus()

        // Hidden here directly; onKeyboardStateChange keeps it hidden while the keyboard stays
        // closed and a keyword is set.
        binding?.fragmentRecyclerLastWordRecyclerview?.changeVisibility(false)
        updateDataWithFilters()
    }

    /**
     * A track still processing or with an empty URL only gets an information toast. Otherwise the
     * queue holds the track rows currently in the results with a non-empty URL, starting from the
     * tapped track.
     */
    private fun playQueue(track: TrackReview) {
        logD(TAG, "Playable URL: ${track.urlToPlay}")
        if (track.files?.progress?.code == TrackState.IN_PROGRESS) {
            ToastMessageManager.getInstance().showMessage(context, view,
                ToastMessageBuilderHelper.getInformationMessageBuilder()
                    .setTitle(TranslationsR.string.txt_audio_file_is_processing))
            return
        }
        if (track.urlToPlay.isEmpty()) {
            ToastMessageManager.getInstance().showMessage(context, view,
                ToastMessageBuilderHelper.getInformationMessageBuilder()
                    .setTitle(TranslationsR.string.txt_audio_file_not_available))
            return
        }

        // Only rows on screen count, so the queue holds at most MAX_SIZE_PER_CATEGORY tracks from
        // the track section.
        val trackPlayableList =
            adapter.currentItems?.filterIsInstance<TrackReviewHolder>()?.map { it.model }
                ?.filter { it.urlToPlay.isNotEmpty() } ?: emptyList<TrackReview>()

        val queue = TracksSingleQueue(
            "TRACKS_REV_PLAYING",
            track,
            trackPlayableList,
            params = superParams?.copy()
        )

        playerCallbacks?.player?.play(queue)
    }

    /**
     * Fills the recent-searches list in this order: a section header, one row per saved search,
     * and a placeholder that is always a candidate. It then filters all of them by the current
     * word.
     */
    private fun updateLastSearches() {
        // The clear-all lambda captures this adapter, so it acts on the adapter filled here even
        // if the field is replaced later.
        val localSearchAdapterLocal = localSearchAdapter
        localSearchAdapter.clear()

        val itemList = arrayListOf<IFlexible<*>>()
        // Clear-all removes every saved search from storage and every row except the header and
        // the empty placeholder, then filters again.
        val function: () -> Unit = {
            SearchLocalManager.deleteAll(context)
            localSearchAdapterLocal.clearAllBut(
                SearchRecentSearchesSectionHolder.LAYOUT_ID,
                SearchLocalEmptyPlaceholderHolder.LAYOUT_ID
            )
            localSearchAdapterLocal.setFilter(FilterSearch(getCurrentWord()))
            localSearchAdapterLocal.filterItems()
        }
        // Bound to the lifecycle and handed to the header holder.
        val disposable = RxDisposer()
        disposable.bind(lifecycle)

        itemList.add(
            SearchRecentSearchesSectionHolder(
                function,
                disposable,
                SearchLocalManager.instance.localSearchReversed.any { it.searchName.contains(getCurrentWord(), ignoreCase = true) })
        )
        SearchLocalManager.instance.localSearchReversed.forEach {
            itemList.add(
                RecentSearchItemHolder(
                    it.searchName,
                    ::isFiltered,
                    ::startSearchResults,
                    ::removeSearchedWord
                )
            )
        }
        // Its predicate always returns true; whether it shows is left to the adapter's filter.
        itemList.add(SearchLocalEmptyPlaceholderHolder { true })

        // Added after any items already there; the adapter was cleared above, so the list is these
        // items only.
        localSearchAdapterLocal.addItems(localSearchAdapterLocal.currentItems.size, itemList)
        localSearchAdapterLocal.setFilter(FilterSearch(getCurrentWord()))
        localSearchAdapterLocal.filterItems()
    }

    /**
     * Deletes the word from storage, removes its row if it is shown, then filters again so the
     * next match can move up into the visible range of isFiltered.
     */
    internal fun removeSearchedWord(word: String) {
        SearchLocalManager.delete(context, LocalSearch(word))

        // Cast to FlexibleAdapter to reach removeItem and getGlobalPositionOf.
        val adapter = localSearchAdapter as FlexibleAdapter<IFlexible<*>>

        adapter.currentItems?.filterIsInstance<RecentSearchItemHolder>()?.find { it.recentWord == word }
            ?.let {
                adapter.removeItem(adapter.getGlobalPositionOf(it))
            }
        localSearchAdapter.setFilter(FilterSearch(getCurrentWord()))
        localSearchAdapter.filterItems()
    }

    // A recent word is shown only if it is among the first matches of the current filter
    internal fun isFiltered(filterSearch: FilterSearch?, holderWord: String): Boolean {
        // A null filter is treated as "", which every saved word contains. A word missing from the
        // matches gives -1 and is hidden.
        val indexInArray = SearchLocalManager.instance.localSearchReversed.filter {
            it.searchName.contains(filterSearch?.word ?: "",
                ignoreCase = true)
        }.map { it.searchName }.indexOf(holderWord)

        // 0..MAX_SIZE_LAST_RESULTS includes both ends, so up to five matches show. Example: six
        // saved words containing "beat", the sixth has index 5 and is hidden.
        return indexInArray in 0..MAX_SIZE_LAST_RESULTS
    }

    companion object {
        /**
         * Rows per section in setScreen, and the count passed to each section header.
         */
        const val MAX_SIZE_PER_CATEGORY = 3
        private const val MAX_SIZE_LAST_RESULTS = 4
        private const val TAG = "GLOBAL_SEARCH_FRAG"
        private const val NAME = "GlobalSearchScreen"
        /**
         * Minimum keyword length tested in searchResults.
         */
        private const val WORD_LENGTH_SIZE = 0

        fun newInstance() = GlobalSearchFragment()
    }

    /**
     * Copies the options chosen in the filter sheet into the live selector with the same id,
     * redraws that chip and searches again.
     */
    private fun addOptionSelectedObservable() {
        SelectSheetFragment.onOptionSelected
            .addObservable(onCreateViewCompositeDisposable) {
                val filterSelection = getFilterSelection(dataContentGenericFilter.dataSelectors, it.filterId)
                filterSelection?.filterOptionsData = it.filterOptionsData
                binding?.fragmentRecyclerCollapseHeaderView?.updateFilter(it)
                updateDataWithFilters()
            }
    }

    /**
     * When a filter sheet closes without a choice, the header drops the pressed state of the
     * tapped chip.
     */
    private fun addOnSheetClosedObservable() {
        SelectSheetFragment.onSheetClosed
            .addObservable(onCreateViewCompositeDisposable) {
                binding?.fragmentRecyclerCollapseHeaderView?.clearClickedFilter(it)
            }
    }

    /**
     * Track-list changes from sheets and dialogs refresh the results. The subscription lives in
     * onCreateCompositeDisposable, so it can fire while no view exists; onRefresh then only
     * touches the adapter.
     */
    private fun addTracksListObservables() {
        Observable.merge(
            TrackListMoreOptionsSheetFragment.onTrackListFeaturedUpdate,
            TrackMoreOptionsSheetFragment.onTrackRemoveFromTrackList,
            TrackListNavDialogFragment.onTrackListCreation,
            TrackListNavDialogFragment.onTrackListFormUpdated
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onRefresh()
            }.also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Track created, updated, deleted or featured: reload the results.
     */
    private fun addTracksObservables() {
        Observable.merge(
            TrackNavDialogFragment.onTrackUpdated,
            TrackNavDialogFragment.onTrackCreation,
            TrackNavDialogFragment.onTrackDeleted,
            TrackMoreOptionsSheetFragment.onTrackFeaturedUpdate
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onRefresh()
            }.also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Sound-kit create, update, delete and sheet actions reload the results.
     */
    private fun addSoundKitObservables() {
        Observable.merge(
            SoundKitNavDialogFragment.onSoundKitCreation,
            SoundKitNavDialogFragment.onSoundKitUpdated,
            SoundKitNavDialogFragment.onSoundKitDeleted,
            SoundKitMoreOptionsSheetFragment.onSoundKitActions
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onRefresh()
            }.also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Album create, update, delete and featured changes reload the results.
     */
    private fun addAlbumObservables() {
        Observable.merge(
            AlbumNavDialogFragment.onAlbumCreation,
            AlbumNavDialogFragment.onAlbumUpdated,
            AlbumNavDialogFragment.onAlbumDeleted,
            AlbumMoreOptionsSheetFragment.onAlbumFeaturedUpdate
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onRefresh()
            }.also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Deletions made through DeleteContentHelper, and track-list deletions from its form, reload
     * the results.
     */
    private fun onDeleteContentObservable() {
        Observable.merge(
            DeleteContentHelper.onContentDeleted,
            DeleteContentHelper.onItemsDeleted,
            TrackListNavDialogFragment.onTrackListFormDeleted
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onRefresh()
            }.also { onCreateCompositeDisposable?.add(it) }
    }

    private fun addDownloadTrackFilesObserver() {
        TrackMoreOptionsSheetFragment.onDownloadTrackFiles
            .addObservable(onCreateViewCompositeDisposable) {
                // Shows the download sheet only when ContentWrapper returns a fragment for the
                // event.
                ContentWrapper.getDownloadFragment(it)?.let { downloadFragment -> mainCallbacks?.showBottomSheet(downloadFragment) }
            }
    }

    private fun addOpenSubscriptionSheetByAlbumSheetObserver() {
        AlbumMoreOptionsSheetFragment.onOpenSubscriptionSheetFromAlbumSheet
            .addObservable(onCreateViewCompositeDisposable) {
                // The first value of the event is passed as the CTA and the id comes from the
                // second.
                mainCallbacks?.openSubscriptionSheet(it.first, it.second.id, navigationCallbacks)
            }
    }

    private fun addOpenSubscriptionSheetBySoundKitSheetObserver() {
        SoundKitMoreOptionsSheetFragment.onOpenSubscriptionSheetFromSoundkitSheet
            .addObservable(onCreateViewCompositeDisposable) {
                mainCallbacks?.openSubscriptionSheet(it.first, it.second.id, navigationCallbacks)
            }
    }

    private fun addOpenSubscriptionSheetByTrackSheetObserver() {
        TrackMoreOptionsSheetFragment.onOpenSubscriptionSheetFromTrackSheet
            .addObservable(onCreateViewCompositeDisposable) {
                // When the event's third flag is true, no subscription sheet is opened for this
                // track event.
                if (it.third) return@addObservable
                mainCallbacks?.openSubscriptionSheet(it.first, it.second.id, navigationCallbacks)
            }
    }

    /**
     * After a subscription purchase, finds the result row whose id equals the event's target id
     * and opens its stats or sales screen. The branch is chosen by a substring of the id, tested
     * in order "AM", "SK", "TK", so an id containing several of them takes the first match. If the
     * row is not in the current results, nothing happens.
     */
    private fun addOnPurchaseSubscriptionCompleteObservable() {
        SuperMainUser.onUserPurchaseSubscriptionCompleted.addObservable(onCreateViewCompositeDisposable) {
            // A purchase event without a target id is ignored.
            val targetArray = it.second ?: return@addObservable
            if (targetArray.contains("AM")) {
                (adapter.currentItems?.filterIsInstance<AlbumReviewHolder>()
                    ?.find { it.model.id == targetArray })?.let { holder ->
                    holder.model?.let { albumReview ->
                        when (it.first) {
                            SubscriptionCTAType.STATS -> {
                                val data = StatsFactory.createStatsDataForAlbum(albumReview)
                                mainCallbacks?.pushFragment(
                                    UserStatsFragment.newInstance(
                                        data,
                                        Filter.ObjectType.ALBUM
                                    )
                                )
                            }

                            // A null result from the sales factory ends the handler without
                            // opening anything.
                            SubscriptionCTAType.SALES -> {
                                val data =
                                    SalesFactory.createSalesDataForAlbum(albumReview) ?: return@addObservable
                                mainCallbacks?.pushFragment(SaleDetailsFragment.newInstance(data))
                            }

                            else -> {}
                        }
                    }
                }
            } else if (targetArray.contains("SK")) {
                (adapter.currentItems?.filterIsInstance<SoundKitReviewHolder>()
                    ?.find { it.model.id == targetArray })?.let { holder ->
                    holder.model?.let { soundKitReview ->
                        when (it.first) {
                            // Stats for a sound kit are opened with the object type given here.
                            SubscriptionCTAType.STATS -> {
                                val data =
                                    StatsFactory.createStatsDataForSoundKit(soundKitReview)
                                mainCallbacks?.pushFragment(
                                    UserStatsFragment.newInstance(
                                        data,
                                        Filter.ObjectType.ALBUM
                                    )
                                )
                            }

                            // As in the album branch, no sales screen opens when the factory
                            // returns null.
                            SubscriptionCTAType.SALES -> {
                                val data =
                                    SalesFactory.createSalesDataForSoundKit(soundKitReview)
                                        ?: return@addObservable
                                mainCallbacks?.pushFragment(SaleDetailsFragment.newInstance(data))
                            }

                            else -> {}
                        }
                    }
                }
            } else if (targetArray.contains("TK")) {
                (adapter.currentItems?.filterIsInstance<TrackReviewHolder>()
                    ?.find { it.model.id == targetArray })?.let { holder ->
                    holder.model?.let { trackReview ->
                        when (it.first) {
                            // The track branch opens stats with the track object type and sales
                            // the same way as the other branches.
                            SubscriptionCTAType.STATS -> {
                                val data = StatsFactory.createStatsDataForTrack(trackReview)
                                mainCallbacks?.pushFragment(
                                    UserStatsFragment.newInstance(
                                        data,
                                        Filter.ObjectType.TRACK
                                    )
                                )
                            }

                            SubscriptionCTAType.SALES -> {
                                val data =
                                    SalesFactory.createSalesDataForTrack(trackReview) ?: return@addObservable
                                mainCallbacks?.pushFragment(SaleDetailsFragment.newInstance(data))
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
