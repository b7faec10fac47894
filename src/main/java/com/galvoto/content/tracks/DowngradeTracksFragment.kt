/*
 * Shows a paged, multi-select list of tracks in which the user picks the tracks to keep, then
 * submits that choice. The confirm button is enabled only while ten or fewer tracks are picked.
 * getData pairs the store's preserved tracks with each fetched page. The preserved tracks are
 * placed first on the first load after a refresh, and loadToScreen marks them as selected.
 * Toggling a row updates preservedTracks and the header count. Confirm sends the ids and asks the
 * main user to reload, and the user observer leaves the screen once that reload arrives. The
 * toolbar search icon swaps in a search bar, and each keyword change refetches from page -1.
 */
package com.galvoto.content.tracks

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.shared.models.DataContentFilters
import com.galvoto.content.tracks.holders.TrackReviewHolder
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.sheets.TrackListMoreOptionsSheetFragment
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredStickyFragment
import com.galvoto.fragments.R
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.models.FragmentState
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.dpToPxFloat
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.content.ContentType
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.interfaces.ContentFilter
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.views.ContentFilterHeader
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.translations.R.string.lb_confirm
import com.galvoto.translations.R.string.lb_filters
import com.galvoto.translations.R.string.lb_tracks
import com.galvoto.translations.R.string.lb_x_out_of_x_tracks_selected
import com.galvoto.translations.R.string.lb_x_result
import com.galvoto.translations.R.string.lb_x_results
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.holders.LoaderHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Serves as the row action handler for its own holders and as the toolbar menu listener; the
 * adapter is built in onCreate and the views are wired in onViewCreated.
 */
class DowngradeTracksFragment : FilteredStickyFragment<TrackReview, TracksRequestsApollo.Params>(),
    TrackReviewHolder.Actions, MenuItem.OnMenuItemClickListener {

    companion object {

        private const val TAG = "DOWNGRADE_TRACKS_FRAG"
        private const val NAME = "DowngradeTracksScreen"

        /**
         * Creates a new instance of [DowngradeTracksFragment].
         *
         * @return A new instance of fragment DowngradeTracksFragment.
         */
        fun newInstance(): DowngradeTracksFragment {
            return DowngradeTracksFragment()
        }
    }

    /**
     * Set only after the update request succeeds, so the user observer ignores user emissions that
     * no confirm caused; it is reset after navigating away.
     */
    private var hasUpdatedTracks = false
    /**
     * Kept so the user observer can stop the spinner once the user reload arrives.
     */
    private var loadingButton: LoadingButtonView? = null
    private var state: FragmentState = FragmentState.BULK_EDIT
    /**
     * The current selection, which is also the list sent on confirm; getFilteredTracks seeds it
     * from the store whenever it is empty.
     */
    private var preservedTracks = mutableListOf<TrackReview>()
    /**
     * Lets the preserved tracks be prepended only once per refresh; onRefresh sets it back to
     * false.
     */
    private var hasShownPreservedTracks = false

    override val tagName = TAG
    override val propertyName = NAME
    override val mainLayout = Layouts.STICKY_HEADER_BUTTONS
    override val mainLayoutIDs = arrayOf(TrackReviewHolder.LAYOUT_ID)
    /**
     * Paging starts at -1, onRefresh resets it to -1, and pages hold 20 tracks.
     */
    override var superParams: TracksRequestsApollo.Params? = TracksRequestsApollo.Params.build {
        page = -1; size = 20
    }

    /**
     * dataStore exposes this same store through the base-class interface, while trackStore is used
     * directly for the preserved-track calls.
     */
    private var trackStore = TracksStore(superParams)
    override val dataStore: StoreCallbacks<TrackReview, TracksRequestsApollo.Params> = trackStore
    override var contentFilters: ContentFilter = DataContentFilters(
            ContentType.TRACK,
            DataTitleHeaderForm(lb_tracks, DataTitleHeaderForm.Type.UPPERCASE)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize adapter.
        val adapter = GalvoToAdapter(emptyList())
        // The adapter loads at startup and requests the next page within 5 rows of the end,
        // showing a LoaderHolder row while loading.
        adapter.setLoadingMoreAtStartUp(true)
        adapter.setEndlessScrollThreshold(5)
        adapter.setEndlessScrollListener(this, LoaderHolder())
        adapter.addListener(this)
        this.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update title.
        navigationCallbacks?.setToolbarTitle(lb_tracks.idToString(context))

        // Update menu icon.
        drawSelectionMenu()

        fragmentRecyclerView?.apply {
            // The 20dp bottom padding together with clipToPadding = false lets rows scroll through
            // the padded area instead of being cut off.
            setPadding(0, 0, 0, 20f.dpToPxFloat(this.context))
            addItemDecoration(BottomSpaceDecorator(com.galvoto.content.R.dimen.trackPaddingBottom.idToDimen(this.context)))
            clipToPadding = false
        }

        // Enable swipe to refresh.
        fragmentPullRefresh?.enablePullToRefresh(this)

        // Set up sticky header.
        fragmentStickyHeader?.apply {
            // Show filters button.
            val message = dataStore.pagination?.numberTotalElements?.quantityFormatter(
                    this@DowngradeTracksFragment.context,
                    lb_x_result,
                    lb_x_results
            ) ?: ""
            // Starts with the formatted total count, or empty text while pagination is unknown;
            // updateNumberOfResults later replaces the title with the selection count.
            setTexts(ContentFilterHeader(lb_filters, message, {}), false)
        }

        // Initialize bottom buttons.
        fragmentButtonsView?.apply {
            visibility = View.VISIBLE

            // Action confirm button.
            setPrimaryButton(lb_confirm.idToString(context), true) { updatePreservedTracks(it) }

            // Secondary background color.
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)

            // Hide cancel button.
            setSecondaryButtonVisibility(false)
        }

        // Multi selection mode.
        adapter?.mode = 2

        // Refreshes the filter count shown in the sticky header from the current contentFilters.
        updateNumberOfFilters()

        // Both subscriptions go into onCreateViewCompositeDisposable, so they are tied to the
        // view.
        addSelectTracksObserver()
        addUserUpdateObserver()
    }

    override fun onDestroyView() {
        // Closes a keyboard the search field may have opened before the view goes away.
        activity?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onRefresh() {
        // Runs only when row layouts exist. It cancels pending requests, clears the rows, re-arms
        // the preserved block and restarts at page -1, so preserved tracks come first again.
        if (mainLayoutIDs?.isNotEmpty() == true) {
            Log.d("FILTERED_FRAGMENT", "Entry onRefresh")
            cancelAnyRequests()
            clearData()
            hasShownPreservedTracks = false
            superParams?.page = -1
            adapter?.loadStartUp()
        } else {
            Log.d(tagName, "Not Entry onRefresh")
        }
    }

    override fun getData() {
        // combineLatest emits once both sources have emitted; with single-value sources it emits
        // once, pairing the preserved tracks (first) with the fetched page (second).
        val dataAsync = trackStore.getPreservedTracks().toObservable()
        val dataTrack = dataStore.fetchDataAsyncSingle().toObservable()
        val localDisposable = Observables.combineLatest(dataAsync, dataTrack).observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(adapter))
            .subscribe({
                // Preserved tracks go first on the first load, followed by the fetched tracks that are not among them.
                val currentTracks = getFilteredTracks(it.first)
                // On later pages hasShownPreservedTracks is already true, so this list starts
                // empty and only fetched tracks are appended.
                val currentHeaders = if (hasShownPreservedTracks) mutableListOf() else currentTracks.map { track ->
                    TrackReviewHolder(track, this, RxDisposer().also { disposer -> disposer.bind(lifecycle) })
                }.toMutableList()
                hasShownPreservedTracks = true
                updateNumberOfResults()
                // Drops fetched tracks whose id is among the preserved tracks being shown, so none
                // appears twice on the first load.
                val notPreservedTracks = it.second.filter { track -> track.id !in currentTracks.map { it.id } }.map { track ->
                    TrackReviewHolder(track, this, RxDisposer().also { disposer -> disposer.bind(lifecycle) })
                }.toMutableList()
                currentHeaders.addAll(notPreservedTracks)
                loadToScreen(currentHeaders.toList())
            }, OnErrorResponse(fragmentPullRefresh, fragmentLoaderProgressCircular, this))
        // Held with the request disposables; disposing it cancels the adapter's load-more state
        // through CancelLoadMore.
        onRequestCompositeDisposable?.add(localDisposable)
    }

    override fun updateNumberOfResults() {
        // For example, 3 picked gives "3" out of "10". The button stays enabled from 0 to 10
        // picked and is disabled from 11 on.
        val title = String.format(lb_x_out_of_x_tracks_selected.idToString(context), preservedTracks.size.toString(), "10")
        fragmentStickyHeader?.updateTitle(title)
        fragmentButtonsView?.setPrimaryButtonIsEnabled(preservedTracks.size <= 10)
    }

    override fun onContentClick(position: Int, track: TrackReview) {
        adapter?.also { toggleTrack(position, track) }
    }

    override fun toggleTrack(position: Int, track: TrackReview) {
        adapter?.apply {
            // After the toggle, the row's new selected state decides whether the id and track are
            // added to or removed from both the selector model and preservedTracks.
            toggleSelection(position)
            if (isSelected(position)) {
                sectionSelectorHolder.model.selectedIDs.add(track.id)
                preservedTracks.add(track)
            } else if(!isSelected(position)) {
                sectionSelectorHolder.model.selectedIDs.remove(track.id)
                preservedTracks.remove(track)
            }

            // Redraws the row and then the header count, so both match the new selection.
            notifyItemChanged(position)
            updateNumberOfResults()
        }
    }

    override fun onMoreOptionsClick(track: TrackReview) {

    }

    fun updatePreservedTracks(loadingButtonView: LoadingButtonView?) {
        loadingButton = loadingButtonView
        loadingButton?.showLoading()
        // Ids are sent in the order the tracks were picked or seeded.
        val trackIds = preservedTracks.map { it.id }
        hasUpdatedTracks = false
        // On success this only sets the flag and asks the main user to reload; the spinner keeps
        // running until the user observer sees the update.
        val localDisposable = trackStore.updatePreservedTracks(trackIds).observeOn(AndroidSchedulers.mainThread()).subscribe({
            hasUpdatedTracks = true
            ContentWrapper.mainUser.updateUser(context)
        }, {
            // On failure the spinner stops and the error is shown as a toast, while
            // hasUpdatedTracks stays false so user emissions are still ignored.
            loadingButton?.hideLoading()
            ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
            )
        })
        onCreateViewCompositeDisposable?.add(localDisposable)
    }

    private fun addUserUpdateObserver() {
        // Receives every user emission, but only acts on the first one after a successful update.
        val localDisposable = ContentWrapper.mainUser.userObserver.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (hasUpdatedTracks) {
                loadingButton?.hideLoading()
                // With MIGRATION_STUDIO_2 the review screen is pushed before this one is popped;
                // otherwise the screen is only popped.
                if (ContentWrapper.mainUser.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                    mainCallbacks?.pushFragment(TracksReviewFragment.newInstance())
                }
                navigationCallbacks?.popFragment()
                hasUpdatedTracks = false
            }
        })
        onCreateViewCompositeDisposable?.add(localDisposable)
    }

    private fun updateDataWithFilters() {
        // Copies the current filter values into the request params, then restarts from page -1.
        superParams?.filters = contentFilters.getFilters()
        onRefresh()
    }

    private fun drawSearchMenu() {
        // Replaces the search icon menu with the search bar layout; without a toolbar it does
        // nothing.
        val toolbar = navigationCallbacks?.toolbar ?: return
        toolbar.menu?.clear()
        toolbar.inflateMenu(R.menu.menu_search)

        val searchBar = toolbar.menu?.findItem(R.id.actionSearchBar)?.actionView
        val editText = searchBar?.findViewById<EditText>(R.id.searchBarEditText)
        val clearText = searchBar?.findViewById<ImageButton>(R.id.searchClearTextButton)

        // Show the clear text button.
        clearText?.visibility = View.VISIBLE

        editText?.observeFocusToOpenKeyboard(activity, this)?.also {
            onCreateViewCompositeDisposable?.add(it)
        }

        // Each text change stores the keyword and triggers a full refresh, which reruns
        // getFilteredTracks with the new keyword.
        editText?.observeTextChange{
            logD(TAG, "Written Word $it")
            contentFilters.setKeyword(it)
            updateDataWithFilters()
        }?.also {
            onCreateViewCompositeDisposable?.add(it)
        }

        // The clear button empties the field and returns to the icon menu through
        // clearSearchToolbar.
        clearText?.setOnClickListener {
            clearSearchToolbar()
        }
    }

    private fun drawSelectionMenu() {
        val toolbar = navigationCallbacks?.toolbar ?: return
        toolbar.menu?.clear()
        // Rebuilds the menu so only the search icon shows, routing its clicks to onMenuItemClick.
        toolbar.inflateMenu(R.menu.menu_search_icon)
        val search = toolbar.menu?.findItem(R.id.actionSearch)
        search?.setOnMenuItemClickListener(this)
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // Only the search icon is handled; returning false leaves other items to other handlers.
        if (menuItem.itemId == R.id.actionSearch) {
            state = FragmentState.SEARCH
            drawSearchMenu()
            return true
        }
        return false
    }

    private fun addSelectTracksObserver() {
        // Bulk-edit events from the more-options sheet set the state back to BULK_EDIT and rebuild
        // the activity's options menu.
        TrackListMoreOptionsSheetFragment.onBulkEditTracks.addObservable(onCreateViewCompositeDisposable) {
            state = FragmentState.BULK_EDIT
            activity?.invalidateOptionsMenu()
        }
    }

    private fun clearSearchToolbar() {
        val toolbar = navigationCallbacks?.toolbar ?: return
        val searchBar = toolbar.menu?.findItem(R.id.actionSearchBar)?.actionView
        val editText = searchBar?.findViewById<EditText>(R.id.searchBarEditText) ?: return
        // Returns to the icon menu only when the search field exists; otherwise it returns before
        // changing the state.
        editText.setText("".toSpannableString())

        state = FragmentState.BULK_EDIT
        drawSelectionMenu()
    }

    private fun getFilteredTracks(currentList: List<TrackReview>): List<TrackReview> {
        // An empty selection is reseeded from the store's list each time this runs, so deselecting
        // every track and then refreshing brings back the stored preserved tracks.
        preservedTracks = if (preservedTracks.isEmpty()) currentList.toMutableList() else preservedTracks
        fragmentButtonsView?.setPrimaryButtonIsEnabled(preservedTracks.size <= 10)
        val keyword = (contentFilters as? DataContentFilters)?.getKeyword()
        // The keyword is a case-sensitive substring match on the title; with no keyword,
        // preservedTracks itself is returned.
        return if (!keyword.isNullOrBlank()) preservedTracks.filter { it.title.contains(keyword) }.toMutableList() else preservedTracks
    }

    private fun loadToScreen(list: List<TrackReviewHolder>) {
        adapter?.apply {
            // Appends the rows first, so that getGlobalPositionOf can find each holder when
            // marking it.
            onLoadMoreComplete(list)
            list.forEachIndexed { index, item ->
                if (item.model.id in preservedTracks.map { it.id }) {
                    // Rows whose id is in preservedTracks are marked selected at their adapter
                    // position, so preserved tracks appear already checked.
                    addSelection(getGlobalPositionOf(item))
                }
            }
        }
    }

}
