/*
 * Shows the user's Content ID tracks as a paged, filterable and searchable list, or a full-screen
 * placeholder when the list can't be shown. In onCreate the store's feature status and exposed
 * configuration are fetched together, and that result decides between the list and a placeholder.
 * Only the COMPLETE/ONLY_UPDATE branch or a registration event sets showContentList, and getData,
 * the menu and the create button all check that flag. Keyword and selected filters live in
 * contentFilters and are copied into superParams.filters before each refresh. Events from other
 * screens arrive through shared subjects subscribed in onCreate, and the cached menu and inflater
 * let those handlers redraw the toolbar later.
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
import androidx.lifecycle.Lifecycle

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.contentid.ContentIdWrapper
import com.galvoto.contentid.R
import com.galvoto.contentid.bulk.ContentIdBulkNavDialogFragment
import com.galvoto.contentid.holders.TrackContentIdHolder
import com.galvoto.contentid.models.ContentIdStoreParams
import com.galvoto.contentid.models.ContentIdTrack
import com.galvoto.contentid.onboarding.fragments.ContentIdInfoFragment
import com.galvoto.contentid.onboarding.fragments.ContentIdNavDialogFragment
import com.galvoto.contentid.onboarding.models.ContentIdSubmitState
import com.galvoto.contentid.sheets.TrackContentIdDetailsSheetFragment
import com.galvoto.contentid.sheets.TrackContentIdMoreOptionsSheetFragment
import com.galvoto.contentid.sheets.UgcMonetizationMoreOptionsSheetFragment
import com.galvoto.contentid.store.ContentIdTracksStore
import com.galvoto.designsystem.R as DesignR
import com.galvoto.filters.FiltersGenericNavDialogFragment
import com.galvoto.filters.FiltersListFragment
import com.galvoto.filters.models.DataContentGenericFilters
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataSingleOption
import com.galvoto.filters.models.filters.extensions.ListFilter
import com.galvoto.fragments.FilteredStickyFragment
import com.galvoto.fragments.R as FragmentsR
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.models.FragmentState
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessResponse
import com.galvoto.global.R as GlobalR
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.dpToPxFloat
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.Placeholder
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.configuration.ExposedContentIdConfiguration
import com.galvoto.models.content.ContentType
import com.galvoto.models.content_id.ContentIdDsp
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.forms.LabelData
import com.galvoto.models.interfaces.ContentFilter
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.interfaces.presentation.DataSingleSelectionList
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.models.views.ContentFilterHeader
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder

import eu.davidea.flexibleadapter.FlexibleAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * Serves as the actions target of every TrackContentIdHolder row, so a row tap or its more-options
 * button opens a bottom sheet from here. It also provides its own toolbar menu.
 */
class ContentIdTracksFragment
    : FilteredStickyFragment<ContentIdTrack, ContentIdStoreParams>(),
    TrackContentIdHolder.Actions,
    MenuProvider {

    companion object {
        private const val TAG = "CONTENT_ID_LIST_FRAG"
        private const val NAME = "ContentIdTracksScreen"
        /**
         * Lives in the companion object, so every live instance that has subscribed receives each
         * emission. The Boolean value is ignored: any emission refreshes the list after a 2000 ms
         * delay. Being a PublishSubject, it does not replay emissions sent before a subscription.
         */
        val onContentIdTrackCreation = PublishSubject.create<Boolean>()

        fun newInstance(): ContentIdTracksFragment {
            return ContentIdTracksFragment()
        }
    }

    // Menu
    private var menu: Menu? = null
    // Cached together with menu so that drawMenu and drawSearchMenu can rebuild the toolbar from
    // observers outside onCreateMenu. Both stay null until the menu host calls onCreateMenu.
    private var inflater: MenuInflater? = null
    // Gate for getData, onCreateMenu, handleCreateNavigationButton and the fetch success callback.
    // It is false until the status check or a registration event enables the list, and
    // setFailPlaceholder turns it off again.
    private var showContentList = false

    // Fragment
    private val clearFiltersPlaceholder = Placeholder(
        icon = DesignR.drawable.ic_music_note_01_line_24,
        title = TranslationsR.string.txt_no_results_for_filters,
        actionLabelData = LabelData(
            labelRes = TranslationsR.string.lb_clear_filters,
        ),
        isActionEnabled = true,
        action = this::clearFilters
    )
    // Shown for the ONBOARDING and ONBOARDING_INCOMPLETE statuses. Its action opens the onboarding
    // dialog.
    private val startContentPlaceholder = Placeholder(
        icon = DesignR.drawable.ic_fingerprint_line_24,
        title = TranslationsR.string.lb_content_id_not_enabled,
        message = TranslationsR.string.lb_all_content_id_fingerprinting_tracks,
        actionLabelData = LabelData(labelRes = TranslationsR.string.lb_enable_content_id_fingerprinting),
        isActionEnabled = true,
        action = this::openContentIdOnBoarding
    )
    // Default empty-state placeholder when no keyword or filter is active. updateDataWithFilters
    // switches between this and clearFiltersPlaceholder.
    private val emptyDataPlaceholder = Placeholder(
        icon = DesignR.drawable.ic_music_note_01_line_24,
        title = TranslationsR.string.lb_no_tracks_submitted_yet,
        message = TranslationsR.string.lb_all_content_id_fingerprinting_tracks,
        isActionEnabled = false,
    )
    private val errorPlaceholder = Placeholder(
        icon = GlobalR.drawable.ic_placeholder_error_64,
        title = TranslationsR.string.lb_something_went_wrong,
        isActionEnabled = false,
    )
    // Used when the configuration denies access and the status is not ONLY_UPDATE. Its action does
    // nothing, and its disabled text colour and fill background make it look inactive.
    private val notAvailablePlaceholder = Placeholder(
        icon = DesignR.drawable.ic_fingerprint_line_24,
        title = TranslationsR.string.lb_content_id_not_enabled,
        message = TranslationsR.string.lb_all_content_id_fingerprinting_tracks,
        actionLabelData = LabelData(labelRes = TranslationsR.string.txt_not_available_during_trial_period),
        isActionEnabled = true,
        action = {},
        drawableBackgroundColor = GlobalR.color.appFill04BackgroundColor,
        textColorRes = GlobalR.color.appDisabledColor
    )

    // LIST or SEARCH. It decides which toolbar onCreateMenu draws when the menu is recreated.
    private var state = FragmentState.LIST
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayoutIDs: Array<Int> = arrayOf(TrackContentIdHolder.LAYOUT_ID)

    // Starts at page -1 with size 20. It is declared before contentIdStore, so the store is
    // constructed with this non-null value rather than null.
    override var superParams: ContentIdStoreParams? =
        ContentIdStoreParams.build { page = -1; size = 20 }

    // Adapter
    override var emptyPlaceholder: Placeholder = emptyDataPlaceholder

    // Store
    private var contentIdStore = ContentIdTracksStore(superParams)
    // The same object as contentIdStore, so the base class's paging and this class's status, DSP
    // and single-track calls all go through one store.
    override val dataStore: StoreCallbacks<ContentIdTrack, ContentIdStoreParams> = contentIdStore

    // Content filters
    override var contentFilters: ContentFilter = DataContentGenericFilters(
        contentType = ContentType.TRACK,
        dataTitleHeaderForm = DataTitleHeaderForm(
            titleResId = TranslationsR.string.lb_content_id_and_more,
            type = DataTitleHeaderForm.Type.UPPERCASE
        ),
        dataSelectors = listOf(
            DataSelectorFilter(
                id = TranslationsR.string.lb_status,
                titleRes = TranslationsR.string.lb_status,
                data = DataSingleOption(
                    id = TranslationsR.string.lb_status,
                    titleRes = TranslationsR.string.lb_status,
                    null,
                    options = ListFilter.contentIdStatusList
                )
            )
        )
    )

    // The sticky header is forced hidden only on the first onViewCreated. Later view recreations
    // keep whatever visibility the observers have set since.
    private var isFirstTime = true
    // Options handed to the filter dialog. It holds only the status option until getListDsp
    // receives a non-empty DSP list and adds a platform option.
    private var filterOptions: List<DataSingleOption<*>> = listOf(
        DataSingleOption(
            id = TranslationsR.string.lb_status,
            titleRes = TranslationsR.string.lb_status,
            null,
            options = ListFilter.contentIdStatusList
        )
    )

    // Subscriptions made here use onCreateCompositeDisposable, so they outlive view recreation;
    // the purchase observer is instead tied to the view.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getListDsp()

        // The adapter starts in loading mode and asks for more data when the scroll reaches 5
        // items from the end, showing a LoaderHolder row meanwhile.
        adapter = GalvoToAdapter(emptyList()).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(5)
            setEndlessScrollListener(this@ContentIdTracksFragment, LoaderHolder())
        }

        messagePlaceholder = MessagePlaceHolder(emptyDataPlaceholder, isFullHeight = true)

        // Copies the initial filters into the request params before any fetch can run.
        superParams?.filters = contentFilters.getFilters()

        addContentIdViewEarningsObservable()
        addContentIdRegister()
        addOnTrackSubmitted()
        // The status check runs asynchronously. Until it succeeds, getData completes with nothing.
        getContentMemberIdInformation()
        addOnTracksFiltersChangedObserver()
        onSubscribeToContentsUpdate()
        addTrackCreatedObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the sticky header on the first view only, because the list isn't known to be
        // available yet.
        if (isFirstTime) {
            isFirstTime = false
            toggleStickyHeader(false)
        }

        // Navigation
        mainCallbacks?.setNavigationTitle(title = TranslationsR.string.lb_content_id_and_more.idToString(context))


        //RecyclerView
        fragmentRecyclerView?.apply {
            // 64 dp of bottom padding with clipToPadding off lets the last rows scroll clear of
            // the bottom edge.
            setPadding(0, 0, 0, 64f.dpToPxFloat(context))
            clipToPadding = false

            // Draws section dividers only for TrackContentIdHolder rows, inset by the
            // contentItemDecoratorSideSpace dimension.
            addItemDecoration(
                SectionDividerItemDecoration(
                    context = context,
                    left = R.dimen.contentItemDecoratorSideSpace.idToDimen(context),
                    holderType = TrackContentIdHolder.ViewHolder::class
                )
            )
        }

        // Others
        fragmentPullRefresh?.enablePullToRefresh(this)

        // The result count comes from the store's pagination total. It is null before any page has
        // loaded.
        fragmentStickyHeader?.setTexts(
            header = ContentFilterHeader(
                resultsText = dataStore.pagination?.numberTotalElements?.quantityFormatter(
                    context, TranslationsR.string.lb_x_result, TranslationsR.string.lb_x_results
                ),
                filterTitleRes = TranslationsR.string.lb_filters,
                onFilterClick = this::showFilters
            )
        )

        // When hosted inside tabs, the menu provider is active only while this fragment is
        // RESUMED, so only the visible tab contributes toolbar items.
        if (tabsCallbacks == null) {
            addMenuProvider(this)
        } else {
            addMenuProvider(this, Lifecycle.State.RESUMED)
        }

        updateNumberOfFilters()
        // Subscribed on the view's disposable, so it is re-added on each view creation and stops
        // with the view.
        addOnPurchaseSubscriptionCompleteObservable()
    }

    override fun onDestroyView() {
        // Hides the keyboard before the view goes away, because the search field may have opened
        // it.
        activity?.hideKeyboard()
        super.onDestroyView()
    }

    // Called by the paging machinery for each page. When the list is hidden it passes null to
    // onLoadMoreComplete so the loader row doesn't wait forever.
    override fun getData() {
        if (!showContentList) {
            adapter?.onLoadMoreComplete(null)
            return
        }
        addSubscribe(
            dataStore.fetchDataAsyncSingle(),
            onCreateCompositeDisposable,
            OnSuccessResponse(
                pullToRefresh = fragmentPullRefresh,
                dataIds = dataIds,
                errorMessageCallbacks = this,
                onSuccess = {
                    if (showContentList) {
                        // showContentList is checked again because a placeholder may have replaced
                        // the list while the request was in flight. Without this check, late rows
                        // would be appended under the placeholder.
                        addContentIdTracksHolders(it)
                    }
                }
            ),
            OnErrorResponse(fragmentPullRefresh, fragmentLoaderProgressCircular, this)
        )
    }

    // Menu and inflater are cached even when nothing is drawn, so a later drawMenu from the status
    // or registration handlers has a menu to fill.
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        this.inflater = inflater
        if (!showContentList) return
        when (state) {
            FragmentState.SEARCH -> drawSearchMenu()
            else -> drawMenu()
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return when {
            // Switches to search mode and remembers it in state, so a menu recreation redraws the
            // search bar rather than the default icons.
            item.itemId == DesignR.id.contentActionSearch -> {
                state = FragmentState.SEARCH
                drawSearchMenu()
                true
            }
            item.itemId == FragmentsR.id.contentActionMoreOptionsHorizontal -> {
                openMoreOptionsMenu()
                true
            }
            else -> false
        }
    }

    // Returning false while the list is hidden leaves the create button to the default handling.
    // The text built here must equal the subtitle checked in
    // addOnPurchaseSubscriptionCompleteObservable.
    override fun handleCreateNavigationButton(): Boolean {
        if (!showContentList) return false
        // The resource id as text identifies this screen when the purchase completes
        ContentIdWrapper.openSubscriptionSheetFragment(
            SubscriptionCTAType.CONTENT_ID,
            TranslationsR.string.lb_content_creation.toString(),
            mainCallbacks,
            navigationCallbacks
        )
        return true
    }

    // Extends the base count update by also rewriting the sticky header's results text, for
    // example "1 result" or "12 results" through quantityFormatter.
    override fun updateNumberOfFilters() {
        super.updateNumberOfFilters()
        fragmentStickyHeader?.updateTitle(
            dataStore.pagination?.numberTotalElements?.quantityFormatter(
                context,
                TranslationsR.string.lb_x_result,
                TranslationsR.string.lb_x_results
            )
        )
    }

    override fun onMoreOptionsClick(data: ContentIdTrack) {
        mainCallbacks?.showBottomSheet(TrackContentIdMoreOptionsSheetFragment.newInstance(data))
    }

    override fun onContainerClick(data: ContentIdTrack) {
        mainCallbacks?.showBottomSheet(TrackContentIdDetailsSheetFragment.newInstance(data))
    }

    // ********************** Observers

    private fun addTrackCreatedObserver() {
        // Waits 2000 ms after a creation event before refreshing, and switches to the main thread
        // because onRefresh touches views.
        onContentIdTrackCreation.delay(2000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onRefresh()
            }
            .also { onCreateCompositeDisposable?.add(it) }
    }

    // Refreshes the result count first so the header matches the newly loaded page. Each track is
    // then wrapped in a holder that reports clicks back to this fragment.
    private fun addContentIdTracksHolders(contentIdTracks: List<ContentIdTrack>) {
        updateNumberOfFilters()
        val newList = contentIdTracks.map {
            TrackContentIdHolder(contentIdTrack = it, false, actions = this)
        }

        fragmentLoaderProgressCircular?.hide()

        // Appends this page to the adapter and ends its loading state.
        adapter?.onLoadMoreComplete(newList)
    }

    /**
     * Opens the earnings screen when requested from TrackContentIdMoreOptionsSheetFragment
     */
    private fun addContentIdViewEarningsObservable() {
        // Waits 500 ms before pushing the earnings screen, on the main thread.
        TrackContentIdMoreOptionsSheetFragment.onContentIdViewEarnings
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter
                mainCallbacks?.pushFragment(
                    UgcMonetizationEarningsFragment.newInstance()
                )
            }
            .also { onCreateCompositeDisposable?.add(it) }
    }

    internal fun showFilters() {
        // Does nothing unless contentFilters is a DataContentGenericFilters. The dialog receives
        // the current filterOptions, which include the platform option only after getListDsp has
        // filled it.
        val filters = (contentFilters as? DataContentGenericFilters?) ?: return

        mainCallbacks?.showFragment(
            FiltersGenericNavDialogFragment.newInstance(
                dataContentFilters = filters,
                dataSelectors = filterOptions
            )
        )
    }

    private fun clearSearchToolbar() {
        // Acts only while the search bar is inflated, that is in search mode. It empties the text,
        // returns state to LIST and redraws the default menu.
        menu?.findItem(FragmentsR.id.actionSearchBar)?.actionView?.also {
            it.findViewById<EditText>(FragmentsR.id.searchBarEditText)?.apply {
                setText("".toSpannableString())
                state = FragmentState.LIST
                drawMenu()
            }
        }
    }

    // Order matters: filters are cleared and copied into the params before onRefresh, so the next
    // fetch runs without them. Pending load-more work, the message and the current rows are
    // dropped first, so stale pages don't mix with the new results.
    internal fun clearFilters() {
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

    // Picks the empty state from the active filters, then refreshes. For example, keyword "" with
    // 0 selected filters shows emptyDataPlaceholder, while keyword "abc" or one selected status
    // shows clearFiltersPlaceholder.
    private fun updateDataWithFilters() {
        superParams?.filters = contentFilters.getFilters()

        emptyPlaceholder = if (contentFilters.keywordIsEmpty() && contentFilters.getTotalSelectedFilters() == 0) {
            emptyDataPlaceholder
        } else {
            clearFiltersPlaceholder
        }

        onRefresh()
    }

    // Rebuilds the default toolbar with more-options and search, and brings the tabs back if
    // search mode had hidden them.
    private fun drawMenu() {
        menu?.clear()
        tabsCallbacks?.showTabs(true, null)
        FragmentsR.menu.menu_more_options_search.idToMenu(inflater, menu)
    }

    // Replaces the toolbar with the search bar and hides the tabs. It pre-fills the field with the
    // current keyword so re-entering search shows what is still applied.
    private fun drawSearchMenu() {
        menu?.clear()

        FragmentsR.menu.menu_search.idToMenu(inflater, menu)

        tabsCallbacks?.hideTabs(true, null)

        // Set initial values
        val searchToolbar = menu?.findItem(FragmentsR.id.actionSearchBar)?.actionView

        val searchEditText = searchToolbar?.findViewById<EditText>(FragmentsR.id.searchBarEditText)
        val clearTextButton = searchToolbar?.findViewById<ImageButton>(FragmentsR.id.searchClearTextButton)

        clearTextButton?.visibility = View.VISIBLE
        searchEditText?.setText(contentFilters.getKeyword())

        // Both subscriptions go on the view's disposable, so they end when the view is destroyed
        // and the search bar must be redrawn to restore them.
        searchEditText
            ?.observeFocusToOpenKeyboard(activity, this)
            ?.also {
                onCreateViewCompositeDisposable?.add(it)
            }

        // Each text change stores the keyword and refreshes through updateDataWithFilters, which
        // also picks the matching empty placeholder.
        searchEditText
            ?.observeTextChange(
                subscribeCallback = { word ->
                    contentFilters.setKeyword(word)
                    updateDataWithFilters()
                }
            )
            ?.also {
                onCreateViewCompositeDisposable?.add(it)
            }

        // Resets the stored keyword before closing the search bar, so the next search starts with
        // an empty field.
        clearTextButton?.setOnClickListener {
            contentFilters.setKeyword("")
            clearSearchToolbar()
        }
    }

    private fun openMoreOptionsMenu() {
        mainCallbacks?.showBottomSheet(UgcMonetizationMoreOptionsSheetFragment.newInstance())
    }

    internal fun openContentIdOnBoarding() {
        mainCallbacks?.showFragment(ContentIdNavDialogFragment.newInstance())
    }

    // Zip waits for both singles, and an error in either shows errorPlaceholder. Example: no
    // access with status ONBOARDING shows notAvailablePlaceholder, while no access with
    // ONLY_UPDATE still reaches the inner when and shows the list. With access,
    // ONBOARDING_INCOMPLETE shows startContentPlaceholder.
    private fun getContentMemberIdInformation() {
        val isRegisteredAndDoesntHaveAnyAbFeatures = Single.zip(
            contentIdStore.getContentIdStatus(),
            contentIdStore.getExposedContentIdConfiguration()
        ) { status: FeatureStatus, contentIdConfiguration: ExposedContentIdConfiguration ->
            Pair(status, contentIdConfiguration)
        }

        addSubscribe(
            isRegisteredAndDoesntHaveAnyAbFeatures, onCreateCompositeDisposable,

            onSuccess = {

                when {
                    !it.second.hasAccess && it.first != FeatureStatus.ONLY_UPDATE -> {
                        // No access to content id and status is not ONLY_UPDATE
                        setFailPlaceholder(notAvailablePlaceholder, isToShowTabs = false)
                    }
                    else -> {
                        when (it.first) {
                            FeatureStatus.ONBOARDING,
                            FeatureStatus.ONBOARDING_INCOMPLETE -> {
                                setFailPlaceholder(startContentPlaceholder, isToShowTabs = true)
                            }

                            // showContentList is set before onRefresh. If the order were swapped,
                            // getData would still see false and finish empty.
                            FeatureStatus.COMPLETE, FeatureStatus.ONLY_UPDATE -> {
                                tabsCallbacks?.showTabs(true, null)
                                toggleStickyHeader(true)
                                drawMenu()
                                showContentList = true
                                onRefresh()
                            }
                            else -> {
                                // Any other status leaves this screen
                                mainCallbacks?.popFragment()
                            }
                        }
                    }
                }
            },
            onError = {
                setFailPlaceholder(errorPlaceholder, isToShowTabs = false)
                logD(TAG, it.message.orEmpty())
            }
        )
    }

    // Clears showContentList first so that fetches already in flight are dropped. It then empties
    // the menu, turns off pull-to-refresh and the header, and leaves the adapter with a single
    // full-height message row.
    private fun setFailPlaceholder(placeholder: Placeholder, isToShowTabs: Boolean) {
        showContentList = false
        menu?.clear()
        if (isToShowTabs) tabsCallbacks?.showTabs(true, null)
        else tabsCallbacks?.hideTabs(true, null)
        fragmentPullRefresh.disablePullToRefresh()
        toggleStickyHeader(false)
        adapter?.apply {
            clear()
            addItem(MessagePlaceHolder(placeholder = placeholder, isFullHeight = true))
        }
    }

    // Fired when onboarding registration completes. It repeats the COMPLETE branch's steps and
    // also re-enables pull-to-refresh, which setFailPlaceholder had disabled.
    private fun addContentIdRegister() {
        addObservable(
            observable = ContentIdInfoFragment.onRegisterCompleted,
            compositeDisposable = onCreateCompositeDisposable,
            success = {
                logD(TAG, "addTrackListCreatedObserver::executed")

                showContentList = true

                tabsCallbacks?.showTabs(true, null)

                drawMenu()

                fragmentPullRefresh.enablePullToRefresh(this)

                toggleStickyHeader(true)

                onRefresh()
            }
        )
    }

    private fun addOnTrackSubmitted() {
        // Each submitted track id is routed to updateContentIdTrack.
        addObservable(
            observable = SubmitContentItemsStoreFragment.getOnTrackSubmitted(),
            compositeDisposable = onCreateCompositeDisposable,
            success = { idOfTrack ->
                updateContentIdTrack(idOfTrack)
            }
        )
    }

    // Refreshes a single row in place instead of reloading the list. If no loaded row has this id,
    // for example one on a page not fetched yet, the fetched track is discarded.
    private fun updateContentIdTrack(trackId: String) {
        // An empty id reloads the whole list
        if (trackId.isEmpty()) {
            onRefresh()
            return
        }
        addSubscribe(
            contentIdStore.getContentIdTrack(trackId),
            onCreateCompositeDisposable,
            onSuccess = { track ->
                val flexibleAdapter = adapter as? FlexibleAdapter<*> ?: return@addSubscribe
                val items = flexibleAdapter.currentItems?.filterIsInstance<TrackContentIdHolder>() ?: return@addSubscribe
                val contentHolder = items.find { it.model.id == trackId }
                contentHolder?.also {
                    // Updates the holder's model, then notifies the adapter at the holder's global
                    // position so only that row rebinds.
                    it.update(track)
                    val index = flexibleAdapter.getGlobalPositionOf(it)
                    flexibleAdapter.notifyItemChanged(index)
                }
            },
            onError = {
                logD(TAG, it.getLocalizedMessage(context))
            }
        )
    }

    // The filters screen emits a new filter object. The current search keyword is copied onto it
    // before the swap, so an active search survives a filter change.
    private fun addOnTracksFiltersChangedObserver() {
        addObservable(
            observable = FiltersListFragment.onContentFiltersChanged,
            compositeDisposable = onCreateCompositeDisposable,
            success = { newFiltered ->
                val previousKeyword = contentFilters.getKeyword()
                newFiltered.setKeyword(previousKeyword)
                contentFilters = newFiltered

                if (fragmentStickyHeader != null) {
                    // The header may not exist if the view is gone, so the count is updated only
                    // when it is present. updateDataWithFilters still refreshes the data either
                    // way.
                    updateNumberOfFilters()
                }

                updateDataWithFilters()
            }
        )
    }

    // Runs from onCreate. An empty DSP list keeps the status-only filters. Otherwise both the
    // filter selectors and the dialog options gain a platform choice built from the returned list.
    private fun getListDsp() {
        addSubscribe(
            contentIdStore.getContentIdDsp(),
            onCreateCompositeDisposable,
            onSuccess = { dspList ->
                if (dspList.isEmpty()) {
                    return@addSubscribe
                }

                val filters = (contentFilters as? DataContentGenericFilters) ?: return@addSubscribe

                filters.dataSelectors = getNewListOfFilters(dspList)

                filterOptions = listOf(
                    DataSingleOption(
                        id = TranslationsR.string.lb_status,
                        titleRes = TranslationsR.string.lb_status,
                        null,
                        options = ListFilter.contentIdStatusList
                    ),
                    DataSingleOption(
                        id = TranslationsR.string.lb_platform,
                        titleRes = TranslationsR.string.lb_platform,
                        null,
                        options = dspList
                    )
                )
            },
            onError = OnErrorResponse(fragmentPullRefresh, fragmentLoaderProgressCircular, this)
        )
    }

    // Keeps the status selector first and appends the platform selector, whose options are the
    // DSPs returned by the store.
    private fun getNewListOfFilters(dspList: List<ContentIdDsp>): List<DataSelectorFilter<DataSingleSelectionList>> {
        return listOf(
            DataSelectorFilter(
                id = TranslationsR.string.lb_status,
                titleRes = TranslationsR.string.lb_status,
                data = DataSingleOption(
                    id = TranslationsR.string.lb_status,
                    titleRes = TranslationsR.string.lb_status,
                    null,
                    options = ListFilter.contentIdStatusList
                )
            ),
            DataSelectorFilter(
                id = TranslationsR.string.lb_platform,
                titleRes = TranslationsR.string.lb_platform,
                data = DataSingleOption(
                    id = TranslationsR.string.lb_platform,
                    titleRes = TranslationsR.string.lb_platform,
                    null,
                    options = dspList
                )
            )
        )
    }

    private fun onSubscribeToContentsUpdate() {
        // Refreshes the list when an async job with callback id BULK_CONTENT_ID reports its state.
        // Other callback ids are ignored.
        SuperMainUser.asyncFnStateObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                if (state.callbackId == "BULK_CONTENT_ID") {
                    onRefresh()
                }
            }
            .also { onCreateCompositeDisposable?.add(it) }
    }


    // Reacts only to a purchase started from handleCreateNavigationButton, matching both the CTA
    // type and the same subtitle text. Users with the CONTENT_ID_BULK feature get the bulk submit
    // flow, and all others get the single track creation screen.
    private fun addOnPurchaseSubscriptionCompleteObservable() {
        addObservable(
            observable = SuperMainUser.onUserPurchaseSubscriptionCompleted,
            compositeDisposable = onCreateViewCompositeDisposable
        ) { (buttonCallback, title) ->
            val callbackId = SubscriptionCTAType.CONTENT_ID
            val subtitle = TranslationsR.string.lb_content_creation.toString()

            if (buttonCallback == callbackId && title == subtitle) {
                if (ContentIdWrapper.getMainUser().hasAnyAbFeature(AbFeature.CONTENT_ID_BULK)) {
                    mainCallbacks?.showFragment(
                        ContentIdBulkNavDialogFragment.newInstance(
                            ContentIdSubmitState.SUBMIT_TRACKS
                        )
                    )
                } else {
                    mainCallbacks?.showFragment(ContentIdWrapper.getCreateTrackFragment())
                }
            }
        }
    }
}
