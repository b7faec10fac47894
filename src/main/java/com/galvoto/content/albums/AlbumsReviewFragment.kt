/*
 * Shows the user's uploaded albums as a paged, filterable list in which an album can be played,
 * searched for or multi-selected for bulk actions. getData asks the AlbumsStore for the next page
 * using superParams, wraps each result in an AlbumReviewHolder and appends it to the adapter.
 * Filters and the search keyword are written into superParams.filters and followed by onRefresh.
 * The state field (LIST, SEARCH, BULK_EDIT) picks which toolbar menu onCreateMenu draws, and
 * onMenuItemSelected moves between states. Many shared observables from dialogs and sheets are
 * subscribed here, and they patch loaded rows in place, read sectionSelectorHolder.model, or
 * reload data.
 */
package com.galvoto.content.albums

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.galvoto.content.ContentWrapper
import com.galvoto.content.DeleteContentHelper
import com.galvoto.content.albums.dialogs.create.AlbumNavDialogFragment
import com.galvoto.content.albums.holders.AlbumReviewHolder
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.albums.sheets.AlbumMoreOptionsSheetFragment
import com.galvoto.content.albums.store.AlbumsStore
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.bulk.dialogs.ArtworkBulkEditFragment
import com.galvoto.content.bulk.dialogs.ReleaseDateBulkEditFragment
import com.galvoto.content.bulk.dialogs.VisibilityBulkEditFragment
import com.galvoto.content.bulk.sheets.AlbumBulkOptionsSheetFragment
import com.galvoto.content.shared.dialogs.filters.FiltersContentFragment
import com.galvoto.content.shared.dialogs.filters.FiltersContentNavDialogFragment
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.shared.models.DataContentFilters
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredStickyFragment
import com.galvoto.fragments.enums.FloatingAction
import com.galvoto.fragments.models.FragmentState
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.Placeholder
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content.ContentType
import com.galvoto.models.enums.GlobalActions
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.forms.LabelData
import com.galvoto.models.interfaces.ContentFilter
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.player.Playable
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.models.views.ContentFilterHeader
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.SectionSelectorHolder

import eu.davidea.flexibleadapter.SelectableAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import com.galvoto.global.extensions.dpToPxFloat
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.content.soundkit.extensions.toggleItem
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.global.extensions.addObservable
import com.galvoto.content.albums.extensions.removeAlbumWithID
import com.galvoto.content.albums.extensions.updateAlbumWithID
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.global.extensions.getCoordinatorLayout

import com.galvoto.translations.R
import com.galvoto.content.R as ContentR
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.fragments.R as FragmentsR
import com.galvoto.global.R as GlobalR

/**
 * Implements AlbumReviewHolder.Actions so each row reports clicks back here, and MenuProvider so
 * this fragment builds and handles its own toolbar menu.
 */
class AlbumsReviewFragment : FilteredStickyFragment<AlbumReview, AlbumsRequestsApollo.Params>(),
    AlbumReviewHolder.Actions, MenuProvider {

    companion object {
        private const val TAG = "ALBUMS_REV_FRAG"
        private const val NAME = "AlbumsReviewScreen"

        private const val KEY_ALBUM_TYPE = "ALBUM_STATUS_KEY"

        /**
         * The status is optional: with null nothing is stored, and onCreate then sets the status
         * filter's selected option to null.
         */
        fun newInstance(albumStatus: ContentStatus? = null): AlbumsReviewFragment {
            val fragment = AlbumsReviewFragment()
            val args = Bundle()

            albumStatus?.let {
                args.putParcelable(KEY_ALBUM_TYPE, it)
            }

            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Cached by onCreateMenu so the draw methods can rebuild the menu later; until the first
     * onCreateMenu both are null and every menu call here does nothing.
     */
    private var menu: Menu? = null
    private var inflater: MenuInflater? = null

    /**
     * Null when the host activity does not implement PlayerCallbacks, in which case a row tap in
     * IDLE mode builds a queue but plays nothing.
     */
    private var playerCallbacks: PlayerCallbacks? = null

    /**
     * Shown when a filtered or searched fetch returns nothing; its action resets every filter
     * through clearFilters.
     */
    private val clearFiltersPlaceholder = Placeholder(
        icon = DesignSystemR.drawable.ic_disk_02_line_24,
        title = R.string.lb_no_albums_match_your_search,
        actionLabelData = LabelData(R.string.lb_clear_filters),
        isActionEnabled = true,
        action = { clearFilters() }
    )

    /**
     * Shown when the list is empty with no filter applied; it offers no action.
     */
    private val emptyDataPlaceholder = Placeholder(
        icon = DesignSystemR.drawable.ic_disk_02_line_24,
        title = R.string.lb_no_albums,
        message = R.string.txt_no_albums_message,
        isActionEnabled = false
    )

    private var deletedRollback: Map<Int, AlbumReviewHolder> = mapOf()
    /**
     * Read by onCreateMenu to redraw the menu that matches the current mode whenever the menu is
     * recreated.
     */
    private var state = FragmentState.LIST

    override val tagName: String get() = TAG
    override val propertyName: String get() = NAME
    override val mainLayoutIDs: Array<Int> = arrayOf(AlbumReviewHolder.LAYOUT_ID)

    /**
     * Paging starts at page -1 with 20 items per page; filters are written into this object before
     * each refresh.
     */
    override var superParams: AlbumsRequestsApollo.Params? = AlbumsRequestsApollo.Params.build {
        page = -1
        size = 20
    }

    /**
     * Must stay declared below superParams: properties initialise in order, so moving it above
     * would hand the store a null params.
     */
    private val albumsStore = AlbumsStore(superParams)

    override val dataStore: StoreCallbacks<AlbumReview, AlbumsRequestsApollo.Params>
        get() = albumsStore

    /**
     * Swapped between the two placeholders: clearFilters restores the empty-data one and
     * updateDataWithFilters sets the clear-filters one.
     */
    override var emptyPlaceholder: Placeholder = emptyDataPlaceholder

    /**
     * Replaced as a whole when the filters dialog emits a new set, so it must stay a var.
     */
    override var contentFilters: ContentFilter = DataContentFilters(
        contentType = ContentType.ALBUM,
        dataTitleHeaderForm = DataTitleHeaderForm(R.string.lb_albums, DataTitleHeaderForm.Type.UPPERCASE)
    )

    /**
     * Sets the status filter and copies filters into superParams before the adapter exists, so the
     * first page is fetched already filtered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (contentFilters as DataContentFilters).statusDataSelectorFilter.data?.selectedOption = arguments?.getParcelable(KEY_ALBUM_TYPE)
        superParams?.filters = contentFilters.getFilters()

        playerCallbacks = activity as? PlayerCallbacks

        val adapter = GalvoToAdapter(listOf())
        // Load-more at start-up plus this fragment as endless-scroll listener drive paging; with
        // threshold 5 the next page is asked for when five rows remain before the end.
        adapter.setLoadingMoreAtStartUp(true)
        adapter.setEndlessScrollThreshold(5)
        adapter.setEndlessScrollListener(this, LoaderHolder())
        this.adapter = adapter

        // These subscriptions use onCreateCompositeDisposable, so they are tied to the fragment's
        // own lifetime rather than to its view.
        addOnAlbumDeletedObserver()
        addOnAlbumsFiltersChangedObserver()
        addAlbumArtworkUpdatedObserver()
        addAlbumVisibilityUpdatedObserver()
        addAlbumReleaseUpdatedObserver()
        addDeletedObserver()
        addDismissBulkEditObserver()
        addAreAllSelectedObserver()
        addAlbumUpdatedObserver()
        addAlbumCreatedObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle("${R.string.lb_albums.idToString(context)} - ${R.string.lb_uploaded.idToString(context)}")
        fragmentRecyclerView?.apply {
            // A 64dp bottom padding with clipToPadding off lets the last rows scroll past that
            // inset instead of being cut off.
            this.setPadding(0,0,0, 64f.dpToPxFloat(context))
            clipToPadding = false
            layoutManager = LinearLayoutManager(context)
            adapter = this@AlbumsReviewFragment.adapter
            val albumNameLeftPadding = ContentR.dimen.albumDividerLeftMargin.idToDimen(context)
            // The divider is drawn only between album rows, starting at the album name's left
            // margin.
            addItemDecoration(
                SectionDividerItemDecoration(
                    this.context,
                    albumNameLeftPadding,
                    null,
                    AlbumReviewHolder.ViewHolder::class
                )
            )
        }

        fragmentPullRefresh?.enablePullToRefresh(this)

        // Before the first page arrives pagination is null, so the results text starts as an empty
        // string.
        fragmentStickyHeader?.apply {
            (dataStore.pagination?.numberTotalElements?.quantityFormatter(
                this@AlbumsReviewFragment.context,
                R.string.lb_x_result,
                R.string.lb_x_results
            ) ?: "").let {
                setTexts(
                    ContentFilterHeader(
                        filterTitleRes = R.string.lb_filters,
                        resultsText = it,
                        onFilterClick = { showFilters() }
                    )
                )
            }
        }

        // Each new view starts in IDLE mode, so the headers are drawn in their non-selection form
        // here.
        adapter?.apply {
            mode = SelectableAdapter.Mode.IDLE
            if (mode == SelectableAdapter.Mode.IDLE) {
                changeListHeaders(false)
            } else {
                changeListHeaders(true)
            }
        }

        addMenuProvider(this)

        updateNumberOfFilters()
        addAlbumFeaturedToggleObserver()
        // These two subscriptions are view-scoped because they open sheets or push fragments
        // through the view's callbacks.
        addOpenSubscriptionSheetObserver()
        addOnPurchaseSubscriptionCompleteObservable()

        // The argument is true only when no ID is selected and select-all is off; every visibility
        // toggle in this class uses this same rule.
        toggleFloatingButtonVisibility(sectionSelectorHolder.model.selectedIDs.isEmpty() && !sectionSelectorHolder.model.isAllSelected)
    }

    override fun onDestroyView() {
        // Hides the keyboard before the view goes, since the search field may still have focus.
        activity?.hideKeyboard()

        super.onDestroyView()
    }

    override fun getData() {
        // Disposing this request through onRequestCompositeDisposable also cancels the adapter's
        // load-more indicator via CancelLoadMore.
        val disposable = dataStore.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(adapter))
            .subscribe(
                OnSuccessResponse(fragmentPullRefresh, dataIds, this, {
                    updateNumberOfResults()
                    // The selector learns the server total so counts shown while selecting cover
                    // rows not yet loaded; it falls back to 0 without pagination.
                    sectionSelectorHolder.model.totalItems = (dataStore.pagination?.numberTotalElements ?: 0)
                    val holders = it.map { albumReview ->
                        AlbumReviewHolder(albumReview, actions = this)
                    }
                    fragmentLoaderProgressCircular?.hide()
                    // Appends the new page and ends the loading row; holders must be in the
                    // adapter before getGlobalPositionOf can find them below.
                    adapter?.onLoadMoreComplete(holders)
                    // While isSelectedOptionEnable() is true, rows that arrive with a later page
                    // are added to the selection as they load.
                    if (isSelectedOptionEnable()) {
                        adapter?.apply {
                            holders.forEach { album ->
                                addSelection(getGlobalPositionOf(album))
                            }
                        }
                    }
                }),
                OnErrorResponse(fragmentPullRefresh, fragmentLoaderProgressCircular, this)
            )

        onRequestCompositeDisposable?.add(disposable)
    }

    /**
     * Stores the menu and inflater for later redraws; FragmentState values other than the three
     * listed leave the menu empty.
     */
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        this.inflater = inflater

        when (state) {
            FragmentState.LIST -> {
                drawMenu()
            }
            FragmentState.SEARCH -> {
                drawSearchMenu()
            }
            FragmentState.BULK_EDIT -> {
                drawSelectionMenu()
            }

            else -> {}
        }
    }

    /**
     * Search enters SEARCH, Select enters BULK_EDIT and Create returns to LIST by leaving
     * selection mode; any other item returns false so other menu handlers can take it.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            DesignSystemR.id.contentActionSearch -> {
                state = FragmentState.SEARCH
                drawSearchMenu()

                // Search has no selection, so the same "nothing selected" value of true is passed.
                toggleFloatingButtonVisibility(true)
            }

            DesignSystemR.id.contentActionSelect -> {
                state = FragmentState.BULK_EDIT
                toggleFloatingButtonVisibility(sectionSelectorHolder.model.selectedIDs.isEmpty() && !sectionSelectorHolder.model.isAllSelected)
                drawSelectionMenu()
            }

            DesignSystemR.id.contentActionCreate -> {
                state = FragmentState.LIST
                cancelSelectionMenu()
                toggleFloatingButtonVisibility(true)
            }

            else -> return false
        }
        return true
    }


    /**
     * Handles the floating button. In MORE_OPTIONS with nothing selected it only shows a toast,
     * and it consumes the click in every case.
     */
    override fun handleCreateNavigationButton(): Boolean {

        if (floatingAction == FloatingAction.MORE_OPTIONS && sectionSelectorHolder.model.selectedIDs.isEmpty() && !sectionSelectorHolder.model.isAllSelected) {
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.getInformationMessageBuilder()
                    .setTitle(R.string.txt_select_at_least_one)
            )

            return true
        }

        when (floatingAction) {
            FloatingAction.CREATE -> {
                mainCallbacks?.showFragment(AlbumNavDialogFragment.newInstance())
            }

            FloatingAction.MORE_OPTIONS -> {
                // With select-all on, the sheet gets the IDs left out rather than the picked ones.
                // For example, 50 total with select-all and 2 unticked gives excludedIDs of size
                // 2, isAllSelected true and 48 selected.
                val models =
                    if (sectionSelectorHolder.model.isAllSelected) sectionSelectorHolder.model.excludedIDs else sectionSelectorHolder.model.selectedIDs
                mainCallbacks?.showBottomSheet(
                    AlbumBulkOptionsSheetFragment.newInstance(
                        sectionSelectorHolder.model.numberTotalItemsSelected,
                        models,
                        sectionSelectorHolder.model.isAllSelected,
                        superParams?.filters ?: mutableMapOf()
                    )
                )
            }

            else -> {}
        }

        return true
    }

    /**
     * In IDLE mode a tap plays the album; in any selection mode the same tap toggles the row
     * instead.
     */
    override fun onContentClick(position: Int, albumReview: AlbumReview) {

        adapter?.apply {
            if (mode == SelectableAdapter.Mode.IDLE) {

                logD(TAG, "Playable URL: ${albumReview.id}")
                // Only tracks with a non-empty urlToPlay are queued; with none left a toast is
                // shown and nothing plays.
                val tracks = albumReview.assets.map {
                    it.track
                }.filter {
                    it.urlToPlay.isNotEmpty()
                }

                if (tracks.isEmpty()) {
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getInformationMessageBuilder()
                            .setTitle(R.string.txt_audio_file_not_available)
                    )
                    return
                }

                // The queue starts with the first playable track, and its request lambda lets the
                // player load more assets of this album page by page.
                val queue = TracksSingleQueue(
                    queueId = albumReview.id,
                    playable = tracks.first() as Playable,
                    playableContent = tracks,
                    params = superParams?.copy()?.apply {
                        albumId = albumReview.id
                    },
                    request = { params ->
                        if (params is AlbumsRequestsApollo.Params) {
                            AlbumsRequestsApollo.getAlbumAssets(
                                params.albumId,
                                params.page,
                                params.size
                            )
                                .map {
                                    // Null content gives an empty list, and unplayable tracks are
                                    // dropped here too, the same as for the first batch.
                                    it.content?.mapNotNull { album ->
                                        TrackReview.initWith(album?.albumAssetFragment?.track?.trackReviewFragment)
                                    }?.filter { trackReview ->
                                        trackReview.urlToPlay.isNotEmpty()
                                    } ?: listOf()
                                }
                        } else {
                            // A params object of any other type yields an empty page rather than
                            // an error.
                            Single.just(emptyList())
                        }
                    }
                )

                playerCallbacks?.player?.play(queue)
            } else {
                toggleAlbum(position, albumReview)
            }
        }

    }

    override fun onMoreOptionsClick(albumReview: AlbumReview) {
        mainCallbacks?.showBottomSheet(
            AlbumMoreOptionsSheetFragment.newInstance(albumReview)
        )
    }

    override fun toggleAlbum(position: Int, album: AlbumReview) {
        val isSelectableModeOn = isSelectedOptionEnable()

        adapter?.apply {
            // toggleItem updates both the adapter selection and sectionSelectorHolder.model, so
            // the floating button is rechecked right after.
            sectionSelectorHolder.toggleItem(
                this,
                position,
                album.id,
                isSelectableModeOn
            )
            toggleFloatingButtonVisibility(sectionSelectorHolder.model.selectedIDs.isEmpty() && !sectionSelectorHolder.model.isAllSelected)
        }
    }

    /**
     * Order matters: filters are reset and copied into superParams, the badge and placeholder are
     * reset, any pending load-more is cancelled and rows cleared before the search bar is emptied
     * and a fresh fetch starts.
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

    /**
     * Any empty result from now on is blamed on the filters, so the placeholder offers to clear
     * them.
     */
    private fun updateDataWithFilters() {
        superParams?.filters = contentFilters.getFilters()
        emptyPlaceholder = clearFiltersPlaceholder
        onRefresh()
    }

    private fun drawMenu() {
        menu?.clear()
        DesignSystemR.menu.menu_select_search.idToMenu(inflater, menu)
    }

    /**
     * Rebuilds the toolbar as a search bar, hides the tabs and wires the field; both subscriptions
     * go into the view-scoped disposable so they end with the view.
     */
    private fun drawSearchMenu() {
        menu?.clear()
        FragmentsR.menu.menu_search.idToMenu(inflater, menu)
        placeholder.title = R.string.lb_no_albums_match_your_search
        tabsCallbacks?.hideTabs(true, null)

        val searchBarItem: MenuItem? = menu?.findItem(FragmentsR.id.actionSearchBar)
        val view: View? = searchBarItem?.actionView

        val editText: EditText? = view?.findViewById(FragmentsR.id.searchBarEditText)

        val clearTextButton = view?.findViewById<ImageButton>(FragmentsR.id.searchClearTextButton)
        clearTextButton?.visibility = View.VISIBLE

        var disposable: Disposable? = null
        editText?.let {
            disposable = it.observeFocusToOpenKeyboard(activity, this)
        }

        disposable?.let {
            onCreateViewCompositeDisposable?.add(it)
        }

        // Each text change emitted becomes the keyword filter and starts a new filtered fetch.
        disposable = editText?.observeTextChange { word ->
            contentFilters.setKeyword(word)
            updateDataWithFilters()
        }

        disposable?.let {
            onCreateViewCompositeDisposable?.add(it)
        }

        clearTextButton?.setOnClickListener {
            clearSearchToolbar()
        }
    }

    /**
     * Enters multi-selection: the floating button switches to more options, pull-to-refresh is
     * turned off, and every row is rebound so it redraws in selectable form. The bulk-edit dismiss
     * observer also calls this to restore the mode.
     */
    private fun drawSelectionMenu() {

        menu?.clear()
        DesignSystemR.menu.menu_create.idToMenu(inflater, menu)
        fragmentAddFloatingActionButton?.setImageResource(GlobalR.drawable.ic_more_vertical_solid_24)
        floatingAction = FloatingAction.MORE_OPTIONS
        fragmentPullRefresh?.disablePullToRefresh()

        adapter?.apply {
            mode = SelectableAdapter.Mode.MULTI
            changeListHeaders(true)
            notifyItemRangeChanged(0, currentItems.size)
        }
        toggleFloatingButtonVisibility(sectionSelectorHolder.model.selectedIDs.isEmpty() && !sectionSelectorHolder.model.isAllSelected)
    }

    /**
     * Undoes drawSelectionMenu: restores the create button and pull-to-refresh, empties the
     * selection model and adapter selection, returns to IDLE and scrolls to the top.
     */
    private fun cancelSelectionMenu() {
        drawMenu()
        fragmentAddFloatingActionButton?.apply {
            setImageResource(DesignSystemR.drawable.ic_plus_add_line_24)
            show()
        }

        fragmentPullRefresh?.enablePullToRefresh(this)

        floatingAction = FloatingAction.CREATE

        sectionSelectorHolder.model.apply {
            // Both fields are reset because the selection is kept either as picked IDs or as
            // select-all with exclusions.
            selectedIDs = ArrayList()
            isAllSelected = false
        }

        adapter?.apply {
            clearSelection()
            mode = SelectableAdapter.Mode.IDLE
            recyclerView.smoothScrollToPosition(0)
            notifyItemRangeChanged(0, currentItems.size)
            changeListHeaders(false)
        }

    }

    /**
     * The dialog gets a copy, so edits there do not touch the live filters until
     * onContentFiltersChanged emits.
     */
    private fun showFilters() {
        mainCallbacks?.showFragment(
            FiltersContentNavDialogFragment.newInstance(contentFilters.copyFilterData() as DataContentFilters)
        )
    }

    private fun addAlbumCreatedObserver() {
        AlbumNavDialogFragment.onAlbumCreation.addObservable(
            onCreateCompositeDisposable
        ) {
            logD(TAG, "addAlbumCreatedObserver::executed")
            // A newly created album may belong anywhere in the paged order, so the whole list is
            // refetched.
            onRefresh()
        }
    }

    private fun addOnAlbumsFiltersChangedObserver() {
        FiltersContentFragment.onContentFiltersChanged.addObservable(
            onCreateCompositeDisposable
        ) {
            contentFilters = it
            updateNumberOfFilters()
            updateDataWithFilters()
        }
    }

    private fun addOnAlbumDeletedObserver() {
        // Single-album deletions come from two sources and are merged into one handler; only
        // REMOVED changes the list, but the placeholder check runs for every event.
        val disposable = Observable.merge(
            DeleteContentHelper.onContentDeleted,
            AlbumNavDialogFragment.onAlbumDeleted
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                val id = data.second
                when (data.first) {
                    GlobalActions.REMOVED -> {
                        dataStore.pagination?.apply {
                            // The total drops by one so the results header matches the list
                            // without a refetch.
                            numberTotalElements -= 1
                        }
                        updateNumberOfResults()
                        adapter?.let {
                            it.removeAlbumWithID(id)
                        }
                    }

                    else -> {}
                }
                addMainPlaceholderIfNecessary()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addAlbumUpdatedObserver() {
        AlbumNavDialogFragment.onAlbumUpdated.addObservable(
            onCreateCompositeDisposable
        ) { albumID ->
            logD(TAG, "addAlbumUpdatedObservable::executed AlbumID: $albumID")

            // Refetches only the updated album and swaps it into its row; a failure is shown on
            // the activity's coordinator layout.
            val disposable = albumsStore.getAlbum(albumID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        adapter?.updateAlbumWithID(it)
                    },
                    {
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            activity?.getCoordinatorLayout(),
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    }
                )


            onCreateCompositeDisposable?.add(disposable)
        }
    }

    private fun addAlbumFeaturedToggleObserver() {
        AlbumMoreOptionsSheetFragment.onAlbumFeaturedUpdate.addObservable(
            onCreateCompositeDisposable
        ) {
            // The pair carries the album ID and the new featured value, applied to the matching
            // row.
            adapter?.updateAlbumWithID(it.first, it.second)
        }
    }

    /**
     * Remembers which album opened the subscription prompt so the matching screen can be opened
     * once a purchase completes.
     */
    private var albumToShowStatsOrSales: AlbumReview? = null

    private fun addOpenSubscriptionSheetObserver() {
        AlbumMoreOptionsSheetFragment.onOpenSubscriptionSheetFromAlbumSheet.addObservable(
            onCreateViewCompositeDisposable
        ) { ctaAlbum ->
            albumToShowStatsOrSales = ctaAlbum.second
            // Forwards the CTA type, the album ID and the navigation callbacks so a shared handler
            // can show the upgrade sheet.
            ContentWrapper.onOpenUpdateCtaSheet.onNext(
                Triple(ctaAlbum.first, ctaAlbum.second.id, navigationCallbacks)
            )
        }
    }

    private fun addOnPurchaseSubscriptionCompleteObservable() {
        SuperMainUser.onUserPurchaseSubscriptionCompleted.addObservable(
            onCreateViewCompositeDisposable
        ) { result ->

            val album = albumToShowStatsOrSales ?: return@addObservable
            // Purchases for another album, or with no album remembered, are ignored.
            if (album.id != result.second) {
                return@addObservable
            }

            when (result.first) {
                SubscriptionCTAType.STATS -> {
                    val fragment = ContentWrapper.getStatsAlbumFragment(album)
                    mainCallbacks?.pushFragment(fragment)
                }

                SubscriptionCTAType.SALES -> {
                    val fragment = ContentWrapper.getSalesAlbumFragment(album)
                    // The sales screen may be unavailable, in which case nothing is pushed.
                    fragment?.let {
                        mainCallbacks?.pushFragment(it)
                    }
                }

                else -> return@addObservable
            }
        }
    }

    /**
     * Returns early when the search bar is not in the current menu, leaving state unchanged;
     * otherwise it empties the field and goes back to the list menu.
     */
    private fun clearSearchToolbar() {
        val searchBarItem: MenuItem? = menu?.findItem(FragmentsR.id.actionSearchBar)
        val view: View = searchBarItem?.actionView ?: return
        val editText: EditText = view.findViewById(FragmentsR.id.searchBarEditText) ?: return

        editText.setText("".toSpannableString())

        state = FragmentState.LIST
        drawMenu()
    }

    private fun addAlbumArtworkUpdatedObserver() {
        // Bulk artwork edit: only rows already loaded are patched and rebound. With selection on
        // and IDs [a] over rows a, b, c, the rule updates b and c.
        ArtworkBulkEditFragment.onArtworkUpdated.addObservable(
            onCreateCompositeDisposable
        ) { (IDs, artwork) ->
            val albumIDs = IDs.map { it }

            logD(TAG, "Updated album IDs: $albumIDs ID:${artwork.assetId}")

            adapter?.let { adapter ->
                adapter.currentItems.toList()
                    .mapNotNull { it as? AlbumReviewHolder }
                    .filter { albumIDs.contains(it.model.id) != isSelectedOptionEnable() }
                    .forEach {
                        it.model.artwork = artwork
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                    }
            }
        }
    }

    private fun addAlbumVisibilityUpdatedObserver() {
        // Same ID rule as the artwork observer; a null visibility value is stored as PRIVATE.
        VisibilityBulkEditFragment.onIsPrivateUpdated.addObservable(
            onCreateCompositeDisposable
        ) { (albumIDs, isPrivate) ->
            adapter?.let { adapter ->
                adapter.currentItems.toList()
                    .mapNotNull { it as? AlbumReviewHolder }
                    .filter { albumIDs.contains(it.model.id) != isSelectedOptionEnable() }
                    .forEach {
                        it.model.apply {
                            visibility = isPrivate ?: ContentVisibility.PRIVATE
                        }
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                    }
            }
        }
    }

    private fun addAlbumReleaseUpdatedObserver() {
        // Same ID rule as the artwork observer, setting the release date and rebinding each
        // affected row.
        ReleaseDateBulkEditFragment.onReleaseDateUpdated.addObservable(
            onCreateCompositeDisposable
        ) { (albumIDs, dateReleased) ->
            adapter?.let { adapter ->
                adapter.currentItems.toList()
                    .mapNotNull { it as? AlbumReviewHolder }
                    .filter { albumIDs.contains(it.model.id) != isSelectedOptionEnable() }
                    .forEach {
                        it.model.apply {
                            releaseDate = dateReleased
                        }
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                    }
            }
        }
    }

    private fun addDeletedObserver() {
        // Bulk deletions arrive as an action plus a list of IDs; only REMOVED removes rows.
        DeleteContentHelper.onItemsDeleted.addObservable(
            onCreateCompositeDisposable
        ) { data ->
            val deletionType = data.first
            val ids = data.second
            when (deletionType) {
                GlobalActions.REMOVED -> {
                    deleteAlbums(ids)
                }
                else -> {}
            }

        }
    }

    /**
     * Removes the affected rows, lowers the total by their count and ends selection when no album
     * rows remain. For example, 20 loaded rows with selection on and IDs [x, y] removes 18 rows
     * and lowers the total by 18.
     */
    private fun deleteAlbums(IDs: List<String>) {
        adapter?.let { adapter ->
            // Affected items: the listed ones, or the unlisted ones while selection mode is on
            val albums = adapter.currentItems.toList()
                .mapNotNull { it as? AlbumReviewHolder }
                .filter {
                    if (isSelectedOptionEnable()) {
                        !IDs.contains(it.model.id)
                    } else {
                        IDs.contains(it.model.id)
                    }
                }

            // The selection is cleared before removal so removed positions are not left selected.
            sectionSelectorHolder.model.isAllSelected = false
            adapter.clearSelection()
            albums.forEach {
                adapter.removeItem(adapter.getGlobalPositionOf(it))
            }

            dataStore.pagination?.apply {
                numberTotalElements -= albums.size
            }
            updateNumberOfResults()

            // Only album rows are counted, since a loader row may still be in the adapter.
            if (adapter.currentItems
                    .toList()
                    .mapNotNull { it as? AlbumReviewHolder }
                    .isEmpty()
            ) {
                cancelSelectionMenu()
                // An empty list also clears the adapter and the known IDs so paging starts clean
                // before the placeholder is shown.
                adapter.clear()
                dataIds.clear()
                addMainPlaceholderIfNecessary()
            }

            // Rebinds the remaining rows so their positions and selection look match after the
            // removals.
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        }
    }

    private fun addDismissBulkEditObserver() {
        BulkEditNavDialogFragment.onDismissBulkEdit.addObservable(
            onCreateCompositeDisposable
        ) {
            // Closing the bulk-edit dialog redraws the selection menu, keeping the list in
            // BULK_EDIT form.
            drawSelectionMenu()
        }
    }

    private fun addAreAllSelectedObserver() {
        SectionSelectorHolder.areAllSelected.addObservable(
            onCreateCompositeDisposable
        ) {
            // When all items are selected the argument is false, matching the "nothing selected"
            // rule used elsewhere.
            toggleFloatingButtonVisibility(!it)
        }
    }

}
