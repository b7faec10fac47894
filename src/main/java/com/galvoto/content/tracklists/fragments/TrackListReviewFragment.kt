/*
 * Shows a paged, filterable list of track lists with the default track list pinned as the first
 * row, and keeps those rows in sync with events sent by other screens. The first getData call zips
 * the first page with the default track list, and later calls fetch pages only; clearData resets
 * that flag, so the next load pins the default list again. Filters and the search keyword are
 * written into superParams before onRefresh reloads, and the empty placeholder is picked by
 * whether any keyword or filter is set. Observers registered in onCreate mostly patch the matching
 * holder's model in place and notify the adapter instead of reloading the list. The toolbar swaps
 * between a search icon and a search bar according to state.
 */
package com.galvoto.content.tracklists.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import androidx.core.view.MenuProvider

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.DeleteContentHelper
import com.galvoto.content.shared.dialogs.filters.FiltersContentFragment
import com.galvoto.content.shared.dialogs.filters.FiltersContentNavDialogFragment
import com.galvoto.content.shared.models.DataContentFilters
import com.galvoto.content.tracklists.dialogs.fragments.TrackListNavDialogFragment
import com.galvoto.content.tracklists.holders.ContentReviewItemHolder
import com.galvoto.content.tracklists.models.TrackListParams
import com.galvoto.content.tracklists.models.TrackListReview
import com.galvoto.content.tracklists.sheets.TrackListMoreOptionsSheetFragment
import com.galvoto.content.tracklists.store.TrackListStore
import com.galvoto.content.tracks.sheets.TrackMoreOptionsSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredStickyFragment
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.models.FragmentState
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.coordinatorLayout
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
import com.galvoto.models.Placeholder
import com.galvoto.models.content.ContentType
import com.galvoto.models.enums.GlobalActions
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.forms.LabelData
import com.galvoto.models.interfaces.ContentFilter
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.views.ContentFilterHeader
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.translations.R
import com.galvoto.content.R as ContentR
import com.galvoto.fragments.R as FragmentsR

/**
 * Acts as the actions callback for every ContentReviewItemHolder row and as the menu provider for
 * the toolbar.
 */
class TrackListReviewFragment : FilteredStickyFragment<TrackListReview, TrackListParams>(),
    ContentReviewItemHolder.Actions<TrackListReview>, MenuProvider {

    /**
     * Used when a keyword or selected filter is active and the list comes back empty; its action
     * button runs clearFilters.
     */
    private val clearFiltersPlaceholder = Placeholder(
        actionLabelData = LabelData(R.string.lb_clear_filters),
        isActionEnabled = true,
        title = R.string.lb_no_tracklist_match_your_search,
        icon = DesignSystemR.drawable.ic_tracklist_line_24,
        action = { clearFilters() }
    )

    /**
     * Used when no keyword or filter is set, so it has no action to offer.
     */
    private val emptyDataPlaceholder = Placeholder(
        title = R.string.txt_no_tracklist_message,
        icon = DesignSystemR.drawable.ic_tracklist_line_24,
        isActionEnabled = false
    )

    /**
     * Decides which menu onCreateMenu draws; it becomes SEARCH when the search icon is tapped and
     * goes back to LIST in clearSearchToolbar.
     */
    private var state: FragmentState = FragmentState.LIST
    /**
     * Kept from onCreateMenu so drawMenu and drawSearchMenu can redraw the toolbar outside that
     * callback; while null, menu?.clear() does nothing.
     */
    private var menu: Menu? = null
    private var inflater: MenuInflater? = null
    /**
     * False until the first getData call and again after clearData; while false, getData loads the
     * default track list together with the page.
     */
    private var alreadyGetDefaultTrackList = false

    companion object {
        private const val TAG = "TRACK_LIST_REV_FRAG"
        private const val NAME = "TrackListReviewScreen"

        fun newInstance(): TrackListReviewFragment {
            return TrackListReviewFragment()
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override val mainLayoutIDs: Array<Int> = arrayOf(ContentReviewItemHolder.LAYOUT_ID)

    /**
     * Shared with trackListStore below; its filters are overwritten in onCreate, clearFilters and
     * updateDataWithFilters before each reload.
     */
    override var superParams: TrackListParams? = TrackListParams.build {
        page = -1
        size = 20
    }

    override var emptyPlaceholder: Placeholder = emptyDataPlaceholder

    /**
     * Declared after superParams so that property is already set when the store is built; kept
     * with its concrete type because getDefaultTrackList and getTrackList are called on it, while
     * dataStore is the same instance.
     */
    private val trackListStore = TrackListStore<TrackListReview>(params = superParams)

    override val dataStore: StoreCallbacks<TrackListReview, TrackListParams> = trackListStore

    override var contentFilters: ContentFilter = DataContentFilters(
        contentType = ContentType.TRACK_LIST,
        dataTitleHeaderForm = DataTitleHeaderForm(R.string.lb_tracklists, DataTitleHeaderForm.Type.UPPERCASE)
    )

    /**
     * Observers are registered here on onCreateCompositeDisposable, so they stay active while the
     * view is destroyed and recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Endless scrolling starts loading at startup and asks for more once 5 items remain,
        // showing a LoaderHolder row while a page is loading.
        adapter = GalvoToAdapter<IFlexible<*>>(emptyList()).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(5)
            setEndlessScrollListener(this@TrackListReviewFragment, LoaderHolder())
        }
        messagePlaceholder = MessagePlaceHolder(emptyDataPlaceholder, isFullHeight = true)

        // Empty forms are cleared before the filters are copied into superParams, so the first
        // request uses the same filters the header counts.
        contentFilters.clearAnyEmptyForm()
        superParams?.filters = contentFilters.getFilters()

        /** observers **/
        addOnAlbumsFiltersChangedObserver()
        addTrackListCreatedObserver()
        addTrackListUpdatedObserver()
        onTrackRemoveFromTrackListObservable()
        addTrackListFeaturedToggleObserver()
        addOnTrackListDeletedObserver()
        onTracksSelectedObservable()
        onUpdateDefaultList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(R.string.lb_tracklists.idToString(context))
        fragmentRecyclerView?.apply {
            // The 64dp bottom padding with clipToPadding off lets the last row scroll clear of the
            // bottom of the screen.
            setPadding(0, 0, 0, 64f.dpToPxFloat(context))
            clipToPadding = false
            addItemDecoration(
                SectionDividerItemDecoration(
                    context,
                    ContentR.dimen.albumDividerLeftMargin.idToDimen(context),
                    holderType = ContentReviewItemHolder.ViewHolder::class
                )
            )
        }

        fragmentPullRefresh?.enablePullToRefresh(this)
        // one extra item for the default track list shown on top
        val total = (dataStore.pagination?.numberTotalElements ?: 0) + 1
        fragmentStickyHeader?.setTexts(
            ContentFilterHeader(
                filterTitleRes = R.string.lb_filters,
                resultsText = total.quantityFormatter(
                    context,
                    R.string.lb_x_result,
                    R.string.lb_x_results
                ),
                onFilterClick = { showFilters() }
            )
        )
        addMenuProvider(this)
        updateNumberOfFilters()
    }

    override fun onDestroyView() {
        activity?.hideKeyboard()
        super.onDestroyView()
    }

    /**
     * The first load fetches the default track list together with the first page, later loads fetch pages only.
     */
    override fun getData() {

        // Paging requests are owned by onRequestCompositeDisposable, and disposing one runs
        // CancelLoadMore so the loader row does not stay on screen.
        if (alreadyGetDefaultTrackList) {
            val disposable = dataStore.fetchDataAsyncSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(CancelLoadMore(adapter))
                .subscribe(
                    OnSuccessResponse(fragmentPullRefresh, dataIds, this) {
                        addTrackListHolders(it)
                    },
                    OnErrorResponse(
                        fragmentPullRefresh,
                        fragmentLoaderProgressCircular,
                        this
                    )
                )
            onRequestCompositeDisposable?.add(disposable)
        } else {
            // The flag is set before the request starts, so any later getData call takes the
            // paging branch even if this first request is still running.
            alreadyGetDefaultTrackList = true
            getDefaultTrackList()
        }
    }

    /**
     * Wraps each model in a holder whose actions are this fragment, hides the spinner and hands
     * the holders to onLoadMoreComplete, which the adapter uses to finish the pending load.
     */
    private fun addTrackListHolders(filteredList: List<TrackListReview>) {
        updateNumberOfFilters()
        val trackListItems = filteredList.map {
            ContentReviewItemHolder<TrackListReview>(it, actions = this)
        }
        fragmentLoaderProgressCircular?.hide()
        adapter?.onLoadMoreComplete(trackListItems)
    }

    private fun getDefaultTrackList() {
        // A failed page request is replaced with an empty list so the default list still appears,
        // but a failed default list request fails the whole zip and reaches OnErrorResponse.
        val disposable = Single.zip(
            dataStore.fetchDataAsyncSingle().onErrorResumeNext { Single.just(mutableListOf()) },
            trackListStore.getDefaultTrackList(),
            { tracklists: List<TrackListReview>, defaultTrackList: TrackListReview ->
                mutableListOf<TrackListReview>().apply {
                    add(defaultTrackList)
                    // The page is inserted after index 0, so a page [A, B] with default list D
                    // becomes [D, A, B].
                    addAll(1, tracklists)
                }.toList()
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                OnSuccessResponse(fragmentPullRefresh, dataIds, this) {
                    addTrackListHolders(it)
                },
                OnErrorResponse(
                    fragmentPullRefresh, fragmentLoaderProgressCircular, this
                )
            )
        // Unlike the paging branch, this request lives on onCreateViewCompositeDisposable and has
        // no CancelLoadMore on dispose.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Stores menu and inflater for later redraws and restores the search bar if the fragment was
     * already in search mode.
     */
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        this.inflater = inflater
        when (state) {
            FragmentState.SEARCH -> drawSearchMenu()
            else -> drawMenu()
        }
    }

    /**
     * Only the search action is handled; returning false for other items leaves them to other
     * handlers.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        if (item.itemId == FragmentsR.id.actionSearch) {
            state = FragmentState.SEARCH
            drawSearchMenu()
            return true
        }
        return false
    }

    /**
     * Opens the track list form dialog; returning true marks the navigation button as handled.
     */
    override fun handleCreateNavigationButton(): Boolean {
        mainCallbacks?.showFragment(
            TrackListNavDialogFragment.newInstance()
        )

        return true
    }

    override fun onMoreOptionsClick(data: TrackListReview) {
        mainCallbacks?.showBottomSheet(
            sheetFragment = TrackListMoreOptionsSheetFragment.newInstance(data)
        )
    }

    /**
     * The default track list row gets no more-options button.
     */
    override fun isMoreOptionEnable(data: TrackListReview): Boolean {
        return !data.isDefaultTrackList
    }

    override fun onContentClick(position: Int, data: TrackListReview) {
        // The default flag is passed along with the id because the default list opens the same
        // details screen as the others.
        mainCallbacks?.pushFragment(
            TrackListDetailsFragment.newInstance(data.id, data.isDefaultTrackList)
        )
    }

    /**
     * Each event carries the track list id in first and the new featured flag in second; the model
     * is changed in place, so notifyItemChanged is needed to rebind the row, and an id with no
     * matching holder is ignored.
     */
    private fun addTrackListFeaturedToggleObserver() {
        TrackListMoreOptionsSheetFragment.onTrackListFeaturedUpdate.addObservable(onCreateCompositeDisposable) { result ->
            val adapter = adapter as? FlexibleAdapter<*>
            val trackListFeatureHolder =
                adapter?.currentItems?.filterIsInstance<ContentReviewItemHolder<*>>()
                    ?.find { (it.model as? TrackListReview)?.id == result.first }
            trackListFeatureHolder?.let { item ->
                (item.model as? TrackListReview)?.apply {
                    this.isFeatured = result.second
                }
                adapter?.notifyItemChanged(adapter.getGlobalPositionOf(trackListFeatureHolder))
            }
        }
    }

    /**
     * Each removal event lowers the matching list's track count by one, so two events for the same
     * list take 5 tracks down to 3.
     */
    private fun onTrackRemoveFromTrackListObservable() {
        TrackMoreOptionsSheetFragment.onTrackRemoveFromTrackList.addObservable(onCreateCompositeDisposable) { result ->
            val adapter = adapter as? FlexibleAdapter<*>
            val trackListFeatureHolder =
                adapter?.currentItems?.filterIsInstance<ContentReviewItemHolder<*>>()
                    ?.find { (it.model as? TrackListReview)?.id == result.first }
            trackListFeatureHolder?.let { item ->
                (item.model as? TrackListReview)?.apply {
                    this.numberOfTracks -= 1
                }
                adapter?.notifyItemChanged(adapter.getGlobalPositionOf(trackListFeatureHolder))
            }
        }
    }

    /**
     * Sets the row's track count to the one carried by the emitted track list instead of counting
     * locally.
     */
    private fun onTracksSelectedObservable() {
        TrackListDetailsFragment.onUpdateTrackList.addObservable(onCreateCompositeDisposable) { trackListReview ->
            val adapter = adapter as? FlexibleAdapter<*>
            val trackListFeatureHolder =
                adapter?.currentItems?.filterIsInstance<ContentReviewItemHolder<*>>()
                    ?.find { (it.model as? TrackListReview)?.id == trackListReview.id }
            trackListFeatureHolder?.let { item ->
                (item.model as? TrackListReview)?.apply {
                    this.numberOfTracks = trackListReview.numberOfTracks
                }
                adapter?.notifyItemChanged(adapter.getGlobalPositionOf(trackListFeatureHolder))
            }
        }
    }

    /**
     * Each form update refetches that single track list by id and merges it into the matching row;
     * a failed fetch shows an error toast and leaves the row unchanged.
     */
    private fun addTrackListUpdatedObserver() {
        TrackListNavDialogFragment.onTrackListFormUpdated.addObservable(onCreateCompositeDisposable) { id ->
            val disposable = trackListStore.getTrackList(
                TrackListParams.build {
                    trackListId = id
                }
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { trackList ->
                    val adapter = adapter as? FlexibleAdapter<*>
                    val trackListFeatureHolder =
                        adapter?.currentItems?.filterIsInstance<ContentReviewItemHolder<*>>()
                            ?.find {
                                (it.model as? TrackListReview)?.id == trackList.id
                            }
                    trackListFeatureHolder?.let { item ->
                        (item.model as? TrackListReview)?.apply {
                            this.update(trackList)
                        }
                        adapter?.notifyItemChanged(
                            adapter.getGlobalPositionOf(
                                trackListFeatureHolder
                            )
                        )
                    }
                }, {
                    val activity = activity
                    ToastMessageManager.instance.showMessage(
                        context = context,
                        view = activity?.coordinatorLayout,
                        messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                            it.getLocalizedMessage(
                                context
                            )
                        )
                    )
                }
            )
            // The inner request is added to onCreateCompositeDisposable as well, so it is disposed
            // together with the observer.
            onCreateCompositeDisposable?.add(disposable)
        }
    }

    private fun addOnTrackListDeletedObserver() {
        // Deletes reported by the shared delete helper and by the track list form are handled the
        // same way.
        val disposable = Observable.merge(
            DeleteContentHelper.onContentDeleted,
            TrackListNavDialogFragment.onTrackListFormDeleted
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val (action, id) = it
                // For a REMOVED event the total drops first, so the header update sees the new
                // count: a total of 5 becomes 4 and the header shows 5 results, counting the
                // default list.
                if (action == GlobalActions.REMOVED) {
                    dataStore.pagination?.apply {
                        numberTotalElements -= 1
                    }

                    updateNumberOfFilters()
                    val adapter = adapter as? FlexibleAdapter<*>
                    adapter?.apply {
                        // Rows are matched by objectId here, while the other observers match by
                        // TrackListReview id.
                        currentItems?.filterIsInstance<ContentReviewItemHolder<*>>()?.find { item ->
                            item.model.objectId == id
                        }?.let { itemFound ->
                            removeItem(getGlobalPositionOf(itemFound))
                        }
                    }
                }
                // Runs for every event, not only REMOVED, so the empty placeholder appears once
                // the last row is removed.
                addEmptyPlaceholderIfNecessary()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Applies the filters emitted by [FiltersContentFragment] and reloads the list
     */
    private fun addOnAlbumsFiltersChangedObserver() {
        // Replaces the whole filter object, refreshes the header count, then reloads with the new
        // filters.
        FiltersContentFragment.onContentFiltersChanged.addObservable(onCreateCompositeDisposable) {
            contentFilters = it
            updateNumberOfFilters()
            updateDataWithFilters()
        }
    }

    private fun addTrackListCreatedObserver() {
        TrackListNavDialogFragment.onTrackListCreation.addObservable(onCreateCompositeDisposable) {
            logD(TAG, "addTrackListCreatedObserver::executed")
            // A created track list is not inserted locally; the whole list is reloaded so it
            // appears wherever the server places it.
            onRefresh()
        }
    }

    internal fun showFilters() {
        // The result of copyFilterData is cast with as, so contentFilters must be a
        // DataContentFilters for the dialog to open.
        mainCallbacks?.showFragment(
            FiltersContentNavDialogFragment.newInstance(contentFilters.copyFilterData() as DataContentFilters)
        )
    }

    override fun updateNumberOfFilters() {
        super.updateNumberOfFilters()
        // one extra item for the default track list shown on top
        val total = (dataStore.pagination?.numberTotalElements ?: 0) + 1
        fragmentStickyHeader?.updateTitle(
            total.quantityFormatter(
                context,
                R.string.lb_x_result,
                R.string.lb_x_results
            )
        )
    }

    /**
     * Empties the search text and returns to the normal menu; if the search bar or its text field
     * is missing, state and menu stay as they are.
     */
    private fun clearSearchToolbar() {
        menu?.findItem(FragmentsR.id.actionSearchBar)?.also {
            val view = it.actionView ?: return@also
            with(view.findViewById<EditText>(FragmentsR.id.searchBarEditText) ?: return@also) {
                setText("".toSpannableString())
            }
            state = FragmentState.LIST
            drawMenu()
        }
    }

    /**
     * Order matters: filters are cleared and written into superParams before the reload, clearData
     * resets the default-list flag so the reload pins it again, and clearSearchToolbar drops
     * search mode before onRefresh runs.
     */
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

    override fun clearData() {
        super.clearData()
        alreadyGetDefaultTrackList = false
    }

    /**
     * With no keyword and 0 selected filters, an empty result shows emptyDataPlaceholder; a
     * keyword such as "rock" or any selected filter switches to clearFiltersPlaceholder.
     */
    private fun updateDataWithFilters() {
        superParams?.filters = contentFilters.getFilters()

        emptyPlaceholder =
            if (contentFilters.keywordIsEmpty() && contentFilters.getTotalSelectedFilters() == 0) {
                emptyDataPlaceholder
            } else {
                clearFiltersPlaceholder
            }

        onRefresh()
    }

    /**
     * The menu is cleared first so the two menus are never inflated on top of each other.
     */
    private fun drawMenu() {
        menu?.clear()
        FragmentsR.menu.menu_search_icon.idToMenu(inflater, menu)
    }

    /**
     * Builds the search bar, hides the tabs and makes the clear button visible; the keyboard and
     * text subscriptions are tied to the view's disposable, so they stop with the view.
     */
    private fun drawSearchMenu() {
        menu?.clear()
        FragmentsR.menu.menu_search.idToMenu(inflater, menu)
        placeholder.title = (
            R.string.lb_no_tracklist_match_your_search
        )
        tabsCallbacks?.hideTabs(true, null)
        val searchView = menu?.findItem(FragmentsR.id.actionSearchBar)?.actionView
        val editText = searchView?.findViewById<EditText>(FragmentsR.id.searchBarEditText)
        val clearButton = searchView?.findViewById<ImageButton>(FragmentsR.id.searchClearTextButton)?.apply {
            visibility = View.VISIBLE
        }
        editText?.observeFocusToOpenKeyboard(
            activity = activity,
            fragment = this
        )?.also {
            onCreateViewCompositeDisposable?.add(it)
        }
        editText?.observeTextChange(
            subscribeCallback = {
                contentFilters.setKeyword(it)
                updateDataWithFilters()
            }
        )?.also {
            onCreateViewCompositeDisposable?.add(it)
        }

        clearButton?.setOnClickListener {
            clearSearchToolbar()
        }
    }

    /**
     * Lets the details screen ask for the pinned default row to be refreshed without reloading the
     * whole list.
     */
    private fun onUpdateDefaultList() {
        TrackListDetailsFragment.onRefreshTrackListDefault.addObservable(onCreateCompositeDisposable) {
            refreshDefaultTrackList()
        }
    }

    /**
     * Fetches the default track list and updates the first holder in the list with it
     */
    private fun refreshDefaultTrackList() {
        // Only the first holder is looked at: its model is updated when it is the default list,
        // and it is rebound either way. Errors are only logged, so the row keeps its old data.
        val disposable = trackListStore.getDefaultTrackList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { defaultTrackListReview ->
                    (adapter as? FlexibleAdapter<*>)?.also { adp ->
                        adp.currentItems?.filterIsInstance<ContentReviewItemHolder<*>>()
                            ?.firstOrNull()?.let {
                                if ((it.model as TrackListReview).isDefaultTrackList) {
                                    (it.model as TrackListReview).update(defaultTrackListReview)
                                }
                                adp.notifyItemChanged(adp.getGlobalPositionOf(it))
                            }
                    }
                },
                {
                    logD(TAG, it.message ?: "error")
                }
            )
        onCreateViewCompositeDisposable?.add(disposable)
    }

}
