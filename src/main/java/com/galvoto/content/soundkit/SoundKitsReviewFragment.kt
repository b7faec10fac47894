/*
 * Shows a paged, filterable list of sound kit reviews with keyword search, multi-select bulk
 * actions and per-row option sheets. SoundKitsStore is built with superParams. getData loads pages
 * through it, and onGetDataSuccessResponse wraps each result in a SoundKitReviewHolder and appends
 * it to the adapter, which requests further pages through its endless-scroll listener. The state
 * field decides which toolbar menu is drawn and whether the floating button creates a kit or opens
 * bulk options. Static observables from dialogs and sheets are subscribed in onCreate and
 * onViewCreated. They either patch rows in place or trigger a full refresh. Selection lives in
 * sectionSelectorHolder.model, as either explicit selectedIDs or an isAllSelected flag paired with
 * excludedIDs.
 */
package com.galvoto.content.soundkit

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import androidx.core.view.MenuProvider

import com.galvoto.content.ContentWrapper
import com.galvoto.content.DeleteContentHelper
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.bulk.dialogs.ArtworkBulkEditFragment
import com.galvoto.content.bulk.dialogs.ReleaseDateBulkEditFragment
import com.galvoto.content.bulk.dialogs.VisibilityBulkEditFragment
import com.galvoto.content.bulk.sheets.SoundKitBulkOptionsSheetFragment
import com.galvoto.content.shared.dialogs.filters.FiltersContentFragment
import com.galvoto.content.shared.dialogs.filters.FiltersContentNavDialogFragment
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.shared.models.DataContentFilters
import com.galvoto.content.soundkit.dialogs.create.SoundKitNavDialogFragment
import com.galvoto.content.soundkit.extensions.inflateMenuSearch
import com.galvoto.content.soundkit.extensions.removeSoundKitWithID
import com.galvoto.content.soundkit.extensions.toggleItem
import com.galvoto.content.soundkit.extensions.updateSoundKitWithID
import com.galvoto.content.soundkit.holders.SoundKitReviewHolder
import com.galvoto.content.soundkit.models.SoundKitReview
import com.galvoto.content.soundkit.sheets.SoundKitMoreOptionsSheetFragment
import com.galvoto.content.soundkit.store.SoundKitsStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredStickyFragment
import com.galvoto.fragments.enums.FloatingAction
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.models.FragmentState
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.dpToPxFloat
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.getTAG
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.notifyItself
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.Placeholder
import com.galvoto.models.content.ContentType
import com.galvoto.models.enums.GlobalActions
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.forms.LabelData
import com.galvoto.models.interfaces.ContentFilter
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.models.views.ContentFilterHeader
import com.galvoto.studioapi.content.soundkit.SoundKitRequestsApollo
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.SectionSelectorHolder

import eu.davidea.flexibleadapter.SelectableAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.Triple

/**
 * Also serves as the holder action target for every row and as the menu provider registered in
 * onViewCreated, so row taps and toolbar items both come back into this class.
 */
class SoundKitsReviewFragment : FilteredStickyFragment<SoundKitReview, SoundKitRequestsApollo.Params>(), SoundKitReviewHolder.Actions, MenuProvider {
    companion object {
        private const val TAG = "SOUND_KIT_REV_FRAG"
        private const val NAME = "SoundKitReviewScreen"

        /**
         * Takes no arguments; all request and filter setup comes from field initializers and
         * onCreate.
         */
        fun newInstance(): SoundKitsReviewFragment = SoundKitsReviewFragment()
    }

    /**
     * Cached from onCreateMenu so the draw methods can rebuild the toolbar later; while null,
     * those methods skip the menu work.
     */
    private var inflater: MenuInflater? = null

    /**
     * Same lifetime as inflater; every menu redraw goes through this reference.
     */
    private var menu: Menu? = null

    /**
     * Used when filters are active and nothing matches; its action runs clearFilters. Being lazy,
     * it is only built on first use.
     */
    private val clearFiltersPlaceholder: Placeholder by lazy {
        Placeholder(
            icon = com.galvoto.designsystem.R.drawable.ic_sound_kit_line_24,
            title = com.galvoto.translations.R.string.lb_you_have_no_sound_kits,
            actionLabelData = LabelData(
                labelRes = com.galvoto.translations.R.string.lb_clear_filters
            ),
            isActionEnabled = true,
            action = ::clearFilters
        )
    }

    /**
     * Used when no filters are set, so it offers no action.
     */
    private val emptyDataPlaceholder: Placeholder by lazy {
        Placeholder(
            icon = com.galvoto.designsystem.R.drawable.ic_sound_kit_line_24,
            title = com.galvoto.translations.R.string.lb_you_have_no_sound_kits,
            message = com.galvoto.translations.R.string.txt_no_sound_kit_match_search,
            isActionEnabled = false
        )
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayoutIDs: Array<Int> = arrayOf(SoundKitReviewHolder.LAYOUT_ID)

    /**
     * Initial request parameters with 20 items per page; filters are filled in during onCreate.
     */
    override var superParams: SoundKitRequestsApollo.Params? = SoundKitRequestsApollo.Params.build {
        page = -1
        size = 20
    }

    /**
     * Receives the superParams instance at construction. Later filter changes assign into
     * superParams.filters instead of replacing superParams.
     */
    private val soundKitStore = SoundKitsStore(superParams)
    override val dataStore: StoreCallbacks<SoundKitReview, SoundKitRequestsApollo.Params>
        get() = soundKitStore

    /**
     * Swapped between the two placeholders by updateDataWithFilters and clearFilters, depending on
     * whether filters remain.
     */
    override var emptyPlaceholder: Placeholder = emptyDataPlaceholder
    override var contentFilters: ContentFilter = DataContentFilters(
        contentType = ContentType.SOUND_KIT,
        dataTitleHeaderForm = DataTitleHeaderForm(titleResId = com.galvoto.translations.R.string.lb_sound_kits, type = DataTitleHeaderForm.Type.UPPERCASE)
    )

    /**
     * Stays false until checkIfTheUserHasProkit succeeds, and on error; showFilters reads it.
     */
    private var userHasOneTrackWithFilter = false

    /**
     * Remembers which kit opened the subscription sheet so a later purchase can navigate to that
     * kit's stats or sales.
     */
    private var soundKitToShowStatsOrSales: SoundKitReview? = null

    /**
     * onCreateMenu reads this so a menu rebuilt by the system keeps showing search or selection
     * mode.
     */
    private var state = FragmentState.LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pro-kit check starts before the view exists, so its answer is usually known by the
        // time filters are opened.
        checkIfTheUserHasProkit()
        // Copies the current filters into the request parameters before the first page is
        // requested.
        superParams?.filters = contentFilters.getFilters().toMutableMap()
        // Loading-more at start-up makes the endless-scroll listener, this fragment, request the
        // first page. A threshold of 5 asks for the next page when five items remain.
        adapter = GalvoToAdapter(emptyList()).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(5)
            setEndlessScrollListener(this@SoundKitsReviewFragment, LoaderHolder())
            addListener(this@SoundKitsReviewFragment)
        }
        // These observers go into onCreateCompositeDisposable, so they outlive view recreation and
        // stay active while the fragment exists.
        addOnSoundKitFiltersChangedObserver()
        addOnSoundKitDeletedObserver()
        addOnSoundKitSheetObserver()
        addSoundKitUpdatedObserver()
        addSoundKitCreatedObserver()
        addDeletedObserver()
        addDismissBulkEditObserver()
        addSoundKitArtworkUpdatedObserver()
        addSoundKitVisibilityUpdatedObserver()
        addSoundKitReleaseUpdatedObserver()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_sound_kits.idToString(context))

        fragmentRecyclerView?.let {
            // Adds 64dp of bottom padding, and clipToPadding=false lets rows scroll through that
            // area instead of being cut off.
            it.setPadding(0, 0, 0, 64f.dpToPxFloat(it.context))
            it.clipToPadding = false
            it.addItemDecoration(SectionDividerItemDecoration(
                    context = it.context,
                    left = com.galvoto.content.R.dimen.soundKitDividerLeftMargin.idToDimen(it.context),
                    holderType = SoundKitReviewHolder.ViewHolder::class
            ))
        }
        fragmentPullRefresh?.enablePullToRefresh(this)
        // Results text comes from the pagination total and is empty before the first page arrives.
        fragmentStickyHeader?.let { it.setTexts(header = ContentFilterHeader(
            filterTitleRes = com.galvoto.translations.R.string.lb_filters,
            resultsText = dataStore.pagination?.let { pagination -> pagination.numberTotalElements.quantityFormatter(
                context = context,
                singular = com.galvoto.translations.R.string.lb_x_result,
                plural = com.galvoto.translations.R.string.lb_x_results
            ) } ?: "",
            onFilterClick = ::showFilters)) }

        // Forces IDLE mode, so headers are drawn in single-selection form whenever the view is
        // created.
        adapter?.run {
            mode = SelectableAdapter.Mode.IDLE
            if (mode == SelectableAdapter.Mode.IDLE) {
                changeListHeaders(isMultiSelection = false)
            } else {
                changeListHeaders(isMultiSelection = true)
            }
        }
        addMenuProvider(this, this)
        updateNumberOfFilters()
        // These three observers use the view-scoped composite and end with the view.
        addAreAllSelectedObserver()
        addOpenSubscriptionSheetObserver()
        addOnPurchaseSubscriptionCompleteObservable()
    }

    override fun onDestroyView() {
        // Hides any keyboard opened by the search field before the view is torn down.
        activity?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        // Stores the menu and inflater so drawSearchMenu, drawSelectionMenu and drawMenu can
        // redraw later.
        this.menu = menu
        inflater = menuInflater
        // Redraws according to the current state; for example, a rebuild while in BULK_EDIT keeps
        // the selection menu.
        when (state) {
            FragmentState.SEARCH -> drawSearchMenu()
            FragmentState.BULK_EDIT -> drawSelectionMenu()
            else -> drawMenu()
        }
    }

    /**
     * Returns true only for the three handled item IDs. The create item returns to LIST and leaves
     * selection mode through cancelSelectionMenu.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean =
        when {
            item.itemId == com.galvoto.designsystem.R.id.contentActionSearch -> {
                state = FragmentState.SEARCH
                drawSearchMenu()
                true
            }
            item.itemId == com.galvoto.designsystem.R.id.contentActionSelect -> {
                state = FragmentState.BULK_EDIT
                drawSelectionMenu()
                true
            }
            item.itemId == com.galvoto.designsystem.R.id.contentActionCreate -> {
                state = FragmentState.LIST
                cancelSelectionMenu()
                true
            }
            else -> {
                false
            }
        }

    /**
     * Requests the next page and observes it on the main thread. Disposal cancels the adapter's
     * load-more. Success goes to onGetDataSuccessResponse together with dataIds; errors go to
     * OnErrorResponse, which receives the pull-to-refresh view and loader.
     */
    override fun getData() {
        val disposable = dataStore.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(adapter))
            .subscribe(OnSuccessResponse(
                pullToRefresh = fragmentPullRefresh,
                dataIds = dataIds,
                errorMessageCallbacks = this,
                onSuccess = this@SoundKitsReviewFragment::onGetDataSuccessResponse
            ), OnErrorResponse(
                pullToRefresh = fragmentPullRefresh,
                loaderProgressCircular = fragmentLoaderProgressCircular,
                errorMessageCallbacks = this
            ))
        // Kept in the request composite so cancelling requests also disposes this load.
        onRequestCompositeDisposable?.add(disposable)
    }

    /**
     * Updates the results text and sets the selector's total, e.g. 37 when pagination reports 37
     * and 0 when pagination is null. It then appends the wrapped rows. The function returns early
     * unless the selection option is enabled. When enabled, each newly loaded row is also marked
     * selected, so paging keeps covering rows under select-all.
     */
    private fun onGetDataSuccessResponse(list: List<SoundKitReview>) {
        updateNumberOfResults()
        sectionSelectorHolder.model.totalItems = dataStore.pagination?.numberTotalElements ?: 0
        val newList = list.map { SoundKitReviewHolder(soundKit = it, actions = this) }
        adapter?.run {
            onLoadMoreComplete(newList)
            if (!isSelectedOptionEnable()) {
                return
            }
        }

        adapter?.run {
            newList.forEach {
                addSelection(getGlobalPositionOf(it))
            }
        }
        fragmentLoaderProgressCircular?.hide()
    }

    override fun handleCreateNavigationButton(): Boolean {
        // In bulk mode with no explicit selection and select-all off, only a toast is shown and no
        // sheet opens.
        if (floatingAction == FloatingAction.MORE_OPTIONS && sectionSelectorHolder.model.selectedIDs.size == 0 && !sectionSelectorHolder.model.isAllSelected) {
            ToastMessageManager.instance.showMessage(context, view = view,
                messageBuilder = ToastMessageBuilderHelper.informationMessageBuilder.setTitle(com.galvoto.translations.R.string.txt_select_at_least_one))
        } else {
            when (floatingAction) {
                FloatingAction.CREATE -> {
                    mainCallbacks?.showFragment(SoundKitNavDialogFragment.newInstance())
                }
                FloatingAction.MORE_OPTIONS -> {
                    sectionSelectorHolder.model.run {
                        // Under select-all, the sheet gets the excluded IDs with
                        // isSelectAllEnable=true plus the current filters. For example, with all
                        // 50 results selected and 2 unchecked, ids holds those 2.
                        val selectedIDs = if (isAllSelected) {
                            excludedIDs
                        } else {
                            selectedIDs
                        }
                        mainCallbacks?.showBottomSheet(SoundKitBulkOptionsSheetFragment.newInstance(
                            totalItems = numberTotalItemsSelected,
                            ids = selectedIDs,
                            isSelectAllEnable = isAllSelected,
                            filters = superParams?.filters ?: mutableMapOf()
                        ))
                    }
                }
                else -> {}
            }
        }
        // Always reports the click as handled.
        return true
    }

    override fun onContentClick(
        position: Int,
        soundKit: SoundKitReview
    ) {
        // In IDLE mode a tap opens the details screen; in any other mode it toggles the row's
        // selection.
        adapter?.run {
            if (mode == SelectableAdapter.Mode.IDLE) {
                mainCallbacks?.pushFragment(SoundKitDetailsFragment.newInstance(soundKit.id))
            } else {
                toggleSoundKit(position, soundKit)
            }
        }
    }

    override fun toggleSoundKit(
        position: Int,
        soundKit: SoundKitReview
    ) {
        // Read before toggling, so toggleItem sees the selection option as it was at the tap.
        val shouldTurnSelectionOn = isSelectedOptionEnable()
        adapter?.run {
            sectionSelectorHolder.toggleItem(
                adapter = this,
                position = position,
                id = soundKit.id,
                isSelectionOptionEnable = shouldTurnSelectionOn)
            // The argument is true only when no ID is selected and select-all is off.
            toggleFloatingButtonVisibility(sectionSelectorHolder.model.selectedIDs.size == 0 && !sectionSelectorHolder.model.isAllSelected)
        }
    }

    override fun onMoreOptionsClick(soundKit: SoundKitReview) {
        // The sheet is told whether the selection option is currently enabled.
        mainCallbacks?.showBottomSheet(SoundKitMoreOptionsSheetFragment.newInstance(soundKitReview = soundKit, isAllSelectedEnable = isSelectedOptionEnable()))
    }

    /**
     * Stores the store's answer in userHasOneTrackWithFilter. Errors are only logged and leave the
     * flag unchanged. The subscription is disposed with the onCreate composite.
     */
    private fun checkIfTheUserHasProkit() {
        addSubscribe(
            resource = soundKitStore.checkIfTheUserHasSoundKitProKit(),
            disposable = onCreateCompositeDisposable,
            onSuccess = {
                userHasOneTrackWithFilter = it
            },
            onError = {
                logD(tag = TAG, message = "${it.message}")
            })
    }

    private fun showFilters() {
        // The user counts as eligible if the global configuration allows pro kits or the per-user
        // check returned true.
        val eligibleForProKit = GlobalExposedConfigurationManager.instance.globalExposedConfiguration.soundKit.isEligibleForProKits || userHasOneTrackWithFilter
        // The dialog gets the result of copyFilterData. Its changes return through
        // onContentFiltersChanged, which replaces contentFilters.
        mainCallbacks?.showFragment(FiltersContentNavDialogFragment.newInstance((contentFilters.copyFilterData() as DataContentFilters), eligibleForProKit))
    }

    /**
     * Order matters. Filters are cleared and pushed into the params before the reload. Pending
     * load-more is cancelled and existing data cleared, so the refresh starts from an empty list.
     * clearSearchToolbar also empties the search text and redraws the normal menu.
     */
    private fun clearFilters() {
        contentFilters.clearAll()
        superParams?.filters = contentFilters.getFilters().toMutableMap()
        updateNumberOfFilters()
        emptyPlaceholder = emptyDataPlaceholder
        adapter?.cancelLoadMore()
        hideMessage()
        clearData()
        clearSearchToolbar()
        onRefresh()
    }

    /**
     * Pushes filters into the params and picks the placeholder. An empty map selects
     * emptyDataPlaceholder; a map with one entry, or null params, selects clearFiltersPlaceholder.
     * The list is then reloaded.
     */
    private fun updateDataWithFilters() {
        superParams?.filters = contentFilters.getFilters().toMutableMap()
        emptyPlaceholder = if (superParams?.filters?.isEmpty() == true) {
            emptyDataPlaceholder
        } else {
            clearFiltersPlaceholder
        }
        onRefresh()
    }

    /**
     * Does nothing until onCreateMenu has stored a menu. Focusing the field opens the keyboard.
     * Each text change sets the keyword and reloads through updateDataWithFilters. Both
     * subscriptions end with the view.
     */
    private fun drawSearchMenu() {
        menu?.let {
            it.inflateMenuSearch(inflater = inflater)?.run {
                val editText = requireViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText)
                val focusDisposable = editText.observeFocusToOpenKeyboard(
                    activity = activity,
                    fragment = this@SoundKitsReviewFragment)
                onCreateViewCompositeDisposable?.add(focusDisposable)
                val textDisposable = editText.observeTextChange { word ->
                    logD(tag = editText.getTAG(), message = "Written Word $word")
                    contentFilters.setKeyword(word)
                    updateDataWithFilters()
                }
                onCreateViewCompositeDisposable?.add(textDisposable)
                // Shows the clear button and wires it to clearSearchToolbar, which empties the
                // field and restores the normal menu.
                findViewById<ImageButton>(com.galvoto.fragments.R.id.searchClearTextButton)?.run {
                    visibility = View.VISIBLE
                    setOnClickListener { clearSearchToolbar() }
                }
            }
        }
        toggleFloatingButtonVisibility(true)
    }

    /**
     * Enters bulk mode. It swaps the menu, turns the floating button into more options, disables
     * pull-to-refresh, switches the adapter to MULTI and rebinds every row so each holder redraws
     * for selection.
     */
    private fun drawSelectionMenu() {
        menu?.let {
            it.clear()
            com.galvoto.designsystem.R.menu.menu_create.idToMenu(inflater, it)
        }
        fragmentAddFloatingActionButton?.setImageResource(com.galvoto.global.R.drawable.ic_more_vertical_solid_24)
        floatingAction = FloatingAction.MORE_OPTIONS
        fragmentPullRefresh?.disablePullToRefresh()
        adapter?.run {
            mode = SelectableAdapter.Mode.MULTI
            changeListHeaders(true)
            notifyItemRangeChanged(0, currentItems.size)
        }
        // Uses the same visibility rule as toggleSoundKit, so an existing selection is reflected
        // immediately.
        toggleFloatingButtonVisibility(sectionSelectorHolder.model.selectedIDs.size == 0 && !sectionSelectorHolder.model.isAllSelected)
    }

    /**
     * Undoes drawSelectionMenu. It restores the menu, refresh and CREATE action, and empties the
     * selection model and adapter selection. It then scrolls to the top, rebinds all rows and
     * resets the floating button icon.
     */
    private fun cancelSelectionMenu() {
        drawMenu()
        fragmentPullRefresh?.enablePullToRefresh(this)
        floatingAction = FloatingAction.CREATE
        sectionSelectorHolder.model.run {
            selectedIDs = mutableListOf()
            isAllSelected = false
        }
        adapter?.run {
            clearSelection()
            mode = SelectableAdapter.Mode.IDLE
            recyclerView.smoothScrollToPosition(0)
            notifyItemRangeChanged(0, currentItems.size)
            changeListHeaders(false)
        }

        fragmentAddFloatingActionButton?.let {
            it.setImageResource(com.galvoto.designsystem.R.drawable.ic_plus_add_line_24)
            it.changeVisibility(false)
        }
    }

    /**
     * Clears the current menu and inflates the combined select-and-search menu.
     */
    private fun drawMenu() {
        menu?.clear()
        com.galvoto.designsystem.R.menu.menu_select_search.idToMenu(inflater, menu)
        toggleFloatingButtonVisibility(true)
    }

    /**
     * Select-all set to true passes false, and select-all set to false passes true.
     */
    private fun addAreAllSelectedObserver() {
        addObservable(observable = SectionSelectorHolder.areAllSelected,
            compositeDisposable = onCreateViewCompositeDisposable,
            success = {
                toggleFloatingButtonVisibility(!it)
            })
    }

    /**
     * Replaces the whole filter object with the emitted one, then updates the badge count and
     * reloads.
     */
    private fun addOnSoundKitFiltersChangedObserver() {
        addObservable(observable = FiltersContentFragment.onContentFiltersChanged,
            compositeDisposable = this.onCreateCompositeDisposable,
            success = {
                contentFilters = it
                updateNumberOfFilters()
                updateDataWithFilters()
            })
    }

    /**
     * A newly created kit triggers a full refresh instead of a local insert.
     */
    private fun addSoundKitCreatedObserver() {
        addObservable(observable = SoundKitNavDialogFragment.onSoundKitCreation,
            compositeDisposable = this.onCreateCompositeDisposable,
            success = {
                logD(TAG, "addSoundKitCreatedObserver::executed")
                onRefresh()
            })
    }

    /**
     * Both streams emit (action, id) pairs. Only REMOVED decrements the total by one, refreshes
     * the text and removes the matching row. The placeholder check runs for every emission.
     */
    private fun addOnSoundKitDeletedObserver() {
        val disposable = Observable.merge(
            DeleteContentHelper.onContentDeleted,
            SoundKitNavDialogFragment.onSoundKitDeleted
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val soundKitId = it.second
                if (it.first == GlobalActions.REMOVED) {
                    dataStore.pagination?.let { pagination -> pagination.numberTotalElements -= 1 }
                    updateNumberOfResults()
                    adapter?.removeSoundKitWithID(itemID = soundKitId)
                }
                addMainPlaceholderIfNecessary()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * The event carries only an ID, so the kit is fetched again and its row replaced. A failed
     * fetch shows an error toast on the activity's coordinator layout.
     */
    private fun addSoundKitUpdatedObserver() {
        addObservable(
            observable = SoundKitNavDialogFragment.onSoundKitUpdated,
            compositeDisposable = onCreateCompositeDisposable,
            success = {
                val disposable = soundKitStore.getSoundKit(id = it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ soundKit ->
                        adapter?.run {
                            updateSoundKitWithID(soundKitReview = soundKit)
                        }
                    }, { error ->
                        ToastMessageManager.instance.showMessage(
                            context,
                            view = activity?.getCoordinatorLayout(), messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
                        )
                    })
                onCreateCompositeDisposable?.add(disposable)
            }
        )
    }

    /**
     * Row matching depends on the selection option. With it off, a row is updated when its ID is
     * listed. With it on, the listed IDs are exclusions, so unlisted rows are updated. For
     * example, with ids=[a] and rows a, b, c: off updates a, on updates b and c.
     */
    private fun addSoundKitArtworkUpdatedObserver() {
        addObservable(
            observable = ArtworkBulkEditFragment.onArtworkUpdated,
            compositeDisposable = onCreateCompositeDisposable,
            success = { result ->
                val updatedIds = result.first.toList()
                val updatedAvatar = result.second
                logD(TAG, "Updated album IDs: $updatedIds ID:${updatedAvatar.assetId}")
                adapter?.run {
                    currentItems.filterIsInstance<SoundKitReviewHolder>().filter {
                        updatedIds.contains(it.model.id) == !isSelectedOptionEnable()
                    }.forEach { soundKitHolder ->
                        soundKitHolder.model.run {
                            artwork = updatedAvatar
                        }
                        notifyItemChanged(getGlobalPositionOf(soundKitHolder))
                    }
                }
            }
        )
    }

    /**
     * Uses the same ID-matching rule as the artwork update; each matched row is rebound after its
     * model changes.
     */
    private fun addSoundKitVisibilityUpdatedObserver() {
        addObservable(
            observable = VisibilityBulkEditFragment.onIsPrivateUpdated,
            compositeDisposable = onCreateCompositeDisposable,
            success = { result ->
                val updatedIds = result.first.toList()
                val contentVisibility = result.second

                adapter?.run {
                    currentItems.filterIsInstance<SoundKitReviewHolder>().filter {
                        updatedIds.contains(it.model.id) == !isSelectedOptionEnable()
                    }.forEach { soundKitHolder ->
                        soundKitHolder.model.run {
                            // A null visibility in the event is applied as PRIVATE.
                            visibility = contentVisibility ?: ContentVisibility.PRIVATE
                        }
                        notifyItemChanged(getGlobalPositionOf(soundKitHolder))
                    }
                }
            }
        )
    }


    /**
     * Uses the same ID-matching rule, copying the emitted release date onto each matched row.
     */
    private fun addSoundKitReleaseUpdatedObserver() {
        addObservable(
            observable = ReleaseDateBulkEditFragment.onReleaseDateUpdated,
            compositeDisposable = onCreateCompositeDisposable,
            success = { result ->
                val updatedIds = result.first.toList()
                val releaseDate = result.second

                adapter?.run {
                    currentItems.filterIsInstance<SoundKitReviewHolder>().filter {
                        updatedIds.contains(it.model.id) == !isSelectedOptionEnable()
                    }.forEach { soundKitHolder ->
                        soundKitHolder.model.run {
                            this.releaseDate = releaseDate
                        }
                        notifyItemChanged(getGlobalPositionOf(soundKitHolder))
                    }
                }
            }
        )
    }

    /**
     * The rows to remove are chosen before isAllSelected is reset and the selection cleared, so
     * the matching still uses the select-all meaning of ids. Each row's global position is looked
     * up just before its own removal, since earlier removals shift positions.
     */
    private fun deleteSoundKits(ids: List<String>) {
        adapter?.run {
            // With the selection option enabled the ids are the ones left out of the deletion
            val soundkitHolders = currentItems.filterIsInstance<SoundKitReviewHolder>().filter {
                ids.contains(it.model.id) == !isSelectedOptionEnable()
            }

            sectionSelectorHolder.model.run {
                isAllSelected = false
            }
            clearSelection()

            soundkitHolders.forEach {
                removeItem(getGlobalPositionOf(it))
            }

            // Subtracts the number of rows actually removed, e.g. a total of 20 with 3 removed
            // leaves 17.
            dataStore.pagination?.let { pagination -> pagination.numberTotalElements -= soundkitHolders.size }
            updateNumberOfResults()

            val soundKits = currentItems.filterIsInstance<SoundKitReviewHolder>()

            // When no sound kit rows remain, the fragment leaves selection mode, clears the
            // adapter and dataIds, and shows a placeholder if needed.
            if (soundKits.isEmpty()) {
                cancelSelectionMenu()
                clear()
                dataIds.clear()
                addMainPlaceholderIfNecessary()
            }
            // Rebinds every remaining row so their selection visuals match the cleared selection.
            notifyItemRangeChanged(0, currentItems.size)

        }
    }

    /**
     * Each event is an (action, ids) pair; only REMOVED leads to deleteSoundKits.
     */
    private fun addDeletedObserver() {
        addObservable(
            observable = DeleteContentHelper.onItemsDeleted,
            compositeDisposable = onCreateCompositeDisposable,
            success = { (action, ids) ->
                when (action) {
                    GlobalActions.REMOVED -> {
                        deleteSoundKits(ids)
                    }
                    else -> {
                        // Do Nothing
                    }
                }
            })
    }

    /**
     * Closing the bulk edit dialog redraws the selection menu, keeping the fragment in bulk mode.
     */
    private fun addDismissBulkEditObserver() {
        addObservable(
            observable = BulkEditNavDialogFragment.onDismissBulkEdit,
            compositeDisposable = onCreateCompositeDisposable,
            success = {
                drawSelectionMenu()
            }
        )
    }

    /**
     * Only the FEATURED action is handled here; every other sheet action is ignored.
     */
    private fun addOnSoundKitSheetObserver() {
        addObservable(observable = SoundKitMoreOptionsSheetFragment.onSoundKitActions,
            compositeDisposable = this.onCreateCompositeDisposable,
            success = {
                when (it.second) {
                    SoundKitMoreOptionsSheetFragment.SoundKitActionSheet.FEATURED -> handleFeature(it.first)
                    else -> {
                        // Do nothing
                    }
                }
            })
    }

    private fun handleFeature(soundKitReview: SoundKitReview) {
        // Finds the first row with the same ID and sets its isFeatured from the emitted review. A
        // missing row is skipped by the null-safe chain.
        adapter?.currentItems?.filterIsInstance<SoundKitReviewHolder>()?.firstOrNull { it.model.id == soundKitReview.id }?.notifyItself(adapter) {
            it.model.isFeatured = soundKitReview.isFeatured
        }
    }

    /**
     * Empties the search field if the search action view is present, then draws the normal menu.
     */
    private fun clearSearchToolbar() {
        menu?.let {
            it.findItem(com.galvoto.fragments.R.id.actionSearchBar)?.actionView?.run {
                requireViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText).setText("".toSpannableString())
            }
        }
        drawMenu()
    }

    /**
     * Remembers the kit, then forwards the CTA type, the kit ID and navigationCallbacks to
     * ContentWrapper so the upgrade sheet can open.
     */
    private fun addOpenSubscriptionSheetObserver() {
        addObservable(observable = SoundKitMoreOptionsSheetFragment.onOpenSubscriptionSheetFromSoundkitSheet,
            compositeDisposable = onCreateViewCompositeDisposable,
            success = {
                soundKitToShowStatsOrSales = it.second
                ContentWrapper.onOpenUpdateCtaSheet.onNext(Triple(it.first, it.second.id, navigationCallbacks))
            })
    }

    /**
     * Acts only when the purchased ID matches the remembered kit. STATS pushes the stats screen.
     * SALES pushes the sales screen only when ContentWrapper returns one. Other CTA types do
     * nothing.
     */
    private fun addOnPurchaseSubscriptionCompleteObservable() {
        addObservable(observable = SuperMainUser.onUserPurchaseSubscriptionCompleted,
            compositeDisposable = onCreateViewCompositeDisposable,
            success = {
                soundKitToShowStatsOrSales?.run {
                    if (this.id == it.second) {
                         when (it.first) {
                            SubscriptionCTAType.STATS -> {
                                mainCallbacks?.pushFragment(ContentWrapper.getStatsSoundKitFragment(this))
                            }

                            SubscriptionCTAType.SALES -> {
                                ContentWrapper.getSalesSoundKitFragment(this)?.run {
                                    mainCallbacks?.pushFragment(this)
                                }
                            }
                            else -> {

                            }
                        }
                    }
                }
            })
    }
}
