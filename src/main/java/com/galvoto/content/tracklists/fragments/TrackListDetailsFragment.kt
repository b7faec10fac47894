/*
 * Shows one track list as a header row followed by pages of its tracks, and lets the user play,
 * remove, add and drag-reorder those tracks. onCreate builds the adapter, reads the list id and
 * default flag from the arguments, loads the list's metadata and subscribes to events published by
 * sheets and dialogs through shared subjects. getData pages in the tracks, while getTrackListData
 * refreshes the header, title and menu and republishes the list to other screens. The fields
 * state, isModeHandle and the adapter's drag flags switch the screen between a normal list mode
 * and an arrange mode, in which the header is removed and dragging is on.
 */
package com.galvoto.content.tracklists.fragments

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.R as ContentR
import com.galvoto.content.shared.dialogs.create.SuperContentTracksPickerDialogFragment
import com.galvoto.content.tracklists.dialogs.fragments.TrackListNavDialogFragment
import com.galvoto.content.tracklists.models.TrackListParams
import com.galvoto.content.tracklists.models.TrackListReview
import com.galvoto.content.tracklists.sheets.TrackListDetailsSheetFragment
import com.galvoto.content.tracklists.store.TrackListStore
import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment
import com.galvoto.content.tracks.holders.TrackReviewHolder
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.sheets.TrackMoreOptionsSheetFragment
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.fragments.models.FragmentState
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessResponse
import com.galvoto.global.R as GlobalR
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.global.interfaces.FullscreenCallbacks
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.Placeholder
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.player.Playable
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.DetailsHeaderContentHolder
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * Acts as the row callback for track holders, as the drag listener for the adapter and as the
 * toolbar menu provider.
 */
class TrackListDetailsFragment : FilteredFragment<TrackReview, TrackListParams>(),
    TrackReviewHolder.Actions, FlexibleAdapter.OnItemMoveListener, MenuProvider {

    /**
     * True while the arrange menu is drawn; in list state it stops onCreateMenu from inflating the
     * more-options item.
     */
    private var isModeHandle: Boolean = false
    /**
     * Kept from onCreateMenu so handleCreateNavigationButton, drawArrangeMenu and getTrackListData
     * can redraw or clear the menu later.
     */
    private var menu: Menu? = null
    private var inflater: MenuInflater? = null

    private var isDefaultTrackList: Boolean = false
    private var trackListId: String? = null
    private var trackListReview: TrackListReview? = null
    private var studioCallbacks: FullscreenCallbacks? = null
    private var playerCallbacks: PlayerCallbacks? = null
    /**
     * Track from the latest subscription call-to-action, held until a purchase event names the
     * same track id.
     */
    private var trackStatsOrSales: TrackReview? = null
    /**
     * Read by onCreateMenu to choose between the list menu and the arrange menu.
     */
    private var state: FragmentState = LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val newAdapter = GalvoToAdapter<IFlexible<*>>(emptyList())
        // With loading-at-startup on, FlexibleAdapter requests the first page itself, and the
        // LoaderHolder below is its progress row; the next page is requested once scrolling comes
        // within 4 items of the end.
        newAdapter.setLoadingMoreAtStartUp(true)
        // The header goes in before any track row, so it holds position 0 until arrange mode
        // removes it.
        newAdapter.addItem(DetailsHeaderContentHolder())
        newAdapter.setEndlessScrollThreshold(4)
        newAdapter.setEndlessScrollListener(this, LoaderHolder())
        newAdapter.addListener(this)

        adapter = newAdapter

        // A safe cast, so playerCallbacks stays null when the activity does not implement
        // PlayerCallbacks, and tapping a track then plays nothing.
        val callbacks = activity as? PlayerCallbacks
        playerCallbacks = callbacks

        messagePlaceholder = MessagePlaceHolder(
            emptyPlaceholder,
            GlobalR.dimen.placeholderMediumHeight
        )

        // Keys match those written by newInstance; a missing id becomes an empty trackListId in
        // superParams below.
        trackListId = arguments?.getString(TrackListDetailsFragment.KEY_TRACK_LIST)
        isDefaultTrackList = arguments?.getBoolean(TrackListDetailsFragment.KEY_DEFAULT_TRACK_LIST) ?: false

        // Mutates the same TrackListParams instance that trackListStore received at construction,
        // so its later requests carry this id.
        superParams.trackListId = trackListId ?: ""

        studioCallbacks = activity as? FullscreenCallbacks
        // Metadata is requested before the observers are added; their subscriptions live in
        // onCreateCompositeDisposable, apart from the two subscription observers, which use
        // onCreateViewCompositeDisposable.
        getTrackListData()
        onTracksSelectedObservable()
        onTrackRemoveFromTrackListObservable()
        addDownloadTrackFilesObserver()
        addTrackUpdatedObserver()
        addOnTrackReorderObservable()
        addTrackListCreatedObserver()
        addTrackListUpdatedObserver()
        addOpenSubscriptionSheetObserver()
        addOnPurchaseSubscriptionCompleteObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The floating button is only shown in arrange mode, where it carries the check icon.
        fragmentAddFloatingActionButton?.changeVisibility(false)

        mainCallbacks?.apply {
            setNavigationTitle(trackListReview?.name ?: "")
        }

        fragmentRecyclerView?.also {
            // Dividers are drawn only for track rows, indented by the album divider margin.
            it.addItemDecoration(
                SectionDividerItemDecoration(
                    context = it.context,
                    left = ContentR.dimen.albumDividerLeftMargin.idToDimen(it.context),
                    holderType = TrackReviewHolder.ViewHolder::class
                )
            )
        }

        fragmentPullRefresh?.enablePullToRefresh(this)
        fragmentAddFloatingActionButton?.setImageResource(DesignSystemR.drawable.ic_plus_add_line_24)

        // A recreated view always starts in list state: dragging is turned off, and the header is
        // put back at 0 if arrange mode had removed it.
        adapter?.also {
            isModeHandle = false
            it.isHandleDragEnabled = false
            it.isLongPressDragEnabled = false
            state = LIST
            if (it.currentItems.filterIsInstance<DetailsHeaderContentHolder>().isEmpty()) {
                it.addItem(0, DetailsHeaderContentHolder(trackListReview?.getDetailsHeader(context)))
            }
            // Rebinds every row so that holders showing drag handles redraw without them.
            it.notifyItemRangeChanged(0, it.currentItems.size)
            it.smoothScrollToPosition(0)
        }

        addMenuProvider(this)
    }

    override fun getData() {
        // The store's paging comes from superParams; isDefault picks the default list's source.
        val disposable = trackListStore.getTracksFromTrackList(isDefault = isDefaultTrackList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                OnSuccessResponse(fragmentPullRefresh, dataIds, this,
                    onSuccess = {
                        hideFragmentLoader()
                        fragmentPullRefresh?.stopRefreshing()
                        adapter?.apply {
                            // Each track gets its own RxDisposer bound to the fragment lifecycle.
                            // An empty page is passed as null rather than as an empty list.
                            onLoadMoreComplete(
                                it.map {
                                    TrackReviewHolder(it, this@TrackListDetailsFragment,
                                        RxDisposer().apply { bind(lifecycle) }, true
                                    ) as IFlexible<*>
                                }.let { if (it.isEmpty()) null else it }
                            )

                            // Removes the message placeholder once track rows exist, and only
                            // after that checks whether the empty placeholder is needed.
                            checkAlreadyHasData()
                            addEmptyPlaceholderIfNecessary()
                        }

                    }),
                OnErrorResponse(fragmentPullRefresh, null, this, placeholder
                ) {
                    logD(TAG, "OnErrorResponse")
                    fragmentPullRefresh?.stopRefreshing()
                    // On failure the loader and any message are hidden, and the empty placeholder
                    // may be shown in their place.
                    hideMessage()
                    hideFragmentLoader()
                    addEmptyPlaceholderIfNecessary()
                }
            )

        // Tied to the view's lifetime, so a pending page request ends with the view.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // Only the more-options item is handled here; returning false leaves other items to
            // other providers.
            DesignSystemR.id.actionMoreOptions -> {
                onMoreOptionsPressed()
                true
            }
            else -> false
        }
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        this.inflater = inflater

        // Cleared first so that redrawing never stacks a second copy of the items.
        menu.clear()

        when (state) {
            // Arrange state builds no items of its own; drawArrangeMenu switches the adapter and
            // the floating button into drag mode.
            ARRANGE -> {
                drawArrangeMenu()
            }
            LIST -> {
                // Example: a default list with 0 tracks gets no more-options item, while any
                // non-default list gets it whenever it is not in handle mode.
                if (!isModeHandle && isToShowMoreOption) {
                    DesignSystemR.menu.menu_more_options_fullscreen.idToMenu(inflater, menu)

                    GlobalR.drawable.ic_more_vertical_solid_24.idToDrawable(context).also {
                        menu
                            .findItem(DesignSystemR.id.actionMoreOptions)
                            ?.setIcon(it)
                    }
                }
            }
            // Search and bulk edit draw no menu here.
            else -> {}
        }
    }

    override fun handleCreateNavigationButton(): Boolean {
        // Outcomes: no metadata yet returns true; a default list outside drag mode returns false;
        // any other list outside drag mode opens the track picker and returns true; in drag mode
        // it leaves arrange mode and returns true.
        val trackList = trackListReview ?: return true
        if (isDefaultTrackList && adapter?.isHandleDragEnabled != true) {
            return false
        }

        // Re-enabled here because drawArrangeMenu disabled pull-to-refresh.
        fragmentPullRefresh?.enablePullToRefresh(this)

        menu?.clear()
        if (isToShowMoreOption) {
            inflater?.inflate(DesignSystemR.menu.menu_more_options_fullscreen, menu)
            GlobalR.drawable.ic_more_vertical_solid_24.idToDrawable(context).also {
                menu
                    ?.findItem(DesignSystemR.id.actionMoreOptions)
                    ?.setIcon(it)
            }
        }

        val currentAdapter = adapter
        if (currentAdapter == null || !currentAdapter.isHandleDragEnabled) {
            mainCallbacks?.showFragment(TrackListSelectTrackNavDialogFragment.newInstance(trackList))
            return true
        }
        isModeHandle = false
        state = LIST

        fragmentAddFloatingActionButton?.setImageResource(DesignSystemR.drawable.ic_plus_add_line_24)
        fragmentAddFloatingActionButton?.changeVisibility(false)

        currentAdapter.apply {
            isHandleDragEnabled = false
            isLongPressDragEnabled = false

            // Added without the presence check used in onViewCreated, since drag mode is only
            // reached after drawArrangeMenu removed the header.
            addItem(0, DetailsHeaderContentHolder(trackList.getDetailsHeader(context)))
            notifyItemRangeChanged(0, currentItems.size)
            smoothScrollToPosition(0)
        }
        // Runs after the header is back so that its avatar can be compared with the first track.
        updateArtworkIfNecessary()
        return true
    }

    /**
     * Every drag target is accepted; the new order is saved in onItemMove.
     */
    override fun shouldMoveItem(fromPosition: Int, toPosition: Int): Boolean = true
    override fun onActionStateChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) = Unit

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override fun onRefresh() {
        // The base refresh reloads the tracks, and the metadata is fetched again here so the
        // header counts stay in step.
        super.onRefresh()
        getTrackListData()
    }

    override val mainLayout: Layouts = LAYOUT
    override val mainLayoutIDs: Array<Int> = LAYOUT_IDS
    override val headerLayoutIDs: Array<Int> = HEADER_LAYOUT_IDS

    override val hasLoadedData: Boolean = true

    /**
     * Starting paging values; the track-update observer sets page back to 0 before reloading.
     */
    override var superParams: TrackListParams = TrackListParams.build {
        page = -1
        size = 20
    }

    override var emptyPlaceholder: Placeholder = Placeholder(
        icon = DesignSystemR.drawable.ic_music_note_01_line_24,
        title = TranslationsR.string.lb_no_tracks_added,
        message = TranslationsR.string.txt_no_track_on_tracklist
    )

    /**
     * Declared after superParams so that the params object already exists when the store is built,
     * since properties initialise in order.
     */
    private val trackListStore: TrackListStore<TrackReview> = TrackListStore(superParams)
    override val dataStore: StoreCallbacks<TrackReview, TrackListParams> = trackListStore

    override fun onContentClick(position: Int, track: TrackReview) {
        val trackList = trackListReview ?: return
        // The empty check uses the count in the metadata, not the rows loaded so far.
        val trackListTracks = this@TrackListDetailsFragment.trackListReview?.numberOfTracks ?: 0L
        if (trackListTracks <= 0) {
            ToastMessageManager.instance.showMessage(
                context,
                view,
                ToastMessageBuilderHelper.informationMessageBuilder
                    .setTitle(TranslationsR.string.txt_empty_tracklist)
            )
        } else {
            // Only loaded rows with a non-empty stream URL join the queue. Example: 5 rows, 1
            // lacking a URL, give a 4-item queue and params with page 0 and size 4.
            val trackItems = adapter
                ?.currentItems
                ?.filterIsInstance<TrackReviewHolder>()
                ?.filter { it.model.streamUrl.isNullOrEmpty().not()}
                ?: emptyList()

            val trackListParams = TrackListParams.build {
                trackListId = trackList.objectId
                page = 0
                size = trackItems.size
            }

            val queue = TracksSingleQueue(
                queueId = trackList.objectId,
                playable = track as Playable,
                playableContent = trackItems.map { it.model as Playable },
                params = trackListParams,
                request = { params ->
                    when (params) {
                        is TrackListParams -> {
                            // The queue refetches through a fresh store built from the params it
                            // passes in; any other params type yields an empty list.
                            TrackListStore<TrackReview>(params)
                                .getTracksFromTrackList(true, isDefaultTrackList)
                                .map{ it as List<Playable> }
                        }
                        else -> Single.just(listOf())
                    }
                }
            )

            playerCallbacks?.player?.play(queue)
        }
    }

    override fun toggleTrack(position: Int, track: TrackReview) = Unit

    override fun onMoreOptionsClick(track: TrackReview) {
        // Without the V2 id there is no collection id to give the sheet, so nothing opens; the
        // remove option is hidden for the default list.
        val trackListIdV2 = trackListReview?.objectIdV2 ?: return
        val trackMoreOptions = TrackMoreOptionsSheetFragment.newInstance(
            track = track,
            collectionId = trackListIdV2,
            isFutureRelease = false,
            removeFromTracklistVisibility = !isDefaultTrackList
        )

        mainCallbacks?.showBottomSheet(trackMoreOptions)
    }

    private fun onTrackRemoveFromTrackListObservable() {
        TrackMoreOptionsSheetFragment.onTrackRemoveFromTrackList.addObservable(
            onCreateCompositeDisposable
        ) {
            val trackListReview = this.trackListReview ?: return@addObservable
            // The event's first value must be the literal "TL" followed by this list's V2 id; for
            // example, V2 id "abc" matches "TLabc". Events for other lists are ignored.
            if (it.first != "TL${trackListReview.objectIdV2}") return@addObservable
            val adapter = adapter
            fun updateDetailsSubtitle() {
                val headerAdapter = adapter ?: return
                val item = headerAdapter
                    .currentItems
                    .filterIsInstance<DetailsHeaderContentHolder>()
                    .firstOrNull()

                if (item != null) {
                    // The count is lowered only when a header row exists, and it is lowered before
                    // the subtitle is rebuilt from it.
                    trackListReview.numberOfTracks -= 1

                    // Example: 3 tracks with visibility label L give "3 tracks • L", with the
                    // quantity text taken from the singular or plural string.
                    item.model?.subtitle = String.format(
                        "%s • %s",
                        trackListReview.numberOfTracks.toInt().quantityFormatter(
                            context,
                            TranslationsR.string.lb_x_track,
                            TranslationsR.string.lb_x_tracks
                        ),
                        trackListReview.visibility?.getLabel(requireContext()) ?: ""
                    )

                    headerAdapter.notifyItemChanged(headerAdapter.getGlobalPositionOf(item))
                }
            }

            // Removes the first row whose model objectId equals the event's second value; an
            // unknown id changes nothing.
            fun removeFromList(id: String) {
                adapter?.let {
                    val item = it
                        .currentItems
                        .filterIsInstance<TrackReviewHolder>()
                        .find { holder ->
                            holder.model.objectId == id
                        } ?: return
                    it.removeItem(it.getGlobalPositionOf(item))
                }
            }

            updateDetailsSubtitle()
            removeFromList(
                id = it.second
            )
            // Removing the last row may leave the list empty, so the empty placeholder is checked
            // again.
            addEmptyPlaceholderIfNecessary()
        }
    }

    private fun addDownloadTrackFilesObserver(){
        TrackMoreOptionsSheetFragment.onDownloadTrackFiles.addObservable(
            onCreateCompositeDisposable
        ) { track ->
            val trackListDownloadSheetFragment =
                ContentWrapper.getDownloadFragment(track)
                    ?: return@addObservable
            // Shown only when ContentWrapper returns a download fragment for this track.
            mainCallbacks?.showBottomSheet(
                trackListDownloadSheetFragment
            )
        }
    }

    private fun addOnTrackReorderObservable() {
        TrackListDetailsSheetFragment.onTrackReorder.addObservable(
            onCreateCompositeDisposable
        ) {
            activity?.invalidateOptionsMenu()
            // The state change takes effect through the menu redraw, since onCreateMenu reads it
            // and calls drawArrangeMenu.
            state = ARRANGE
            activity?.invalidateOptionsMenu()
        }
    }


    private fun addTrackListCreatedObserver() {
        TrackListNavDialogFragment.onTrackListCreation.addObservable(
            onCreateCompositeDisposable
        ) {
            logD(TAG, "addTrackListCreatedObserver::executed")
            // Reloads both the tracks and the metadata.
            onRefresh()
        }
    }

    private fun onTracksSelectedObservable() {
        SuperContentTracksPickerDialogFragment.onTracksSelected.addObservable(
            onCreateCompositeDisposable
        ){
            // The picker's event carries the selected track ids.
            addTracksToTracksList(it)
        }
    }

    private fun addTrackListUpdatedObserver() {
        TrackListNavDialogFragment.onTrackListFormUpdated.addObservable(
            onCreateCompositeDisposable
        ){
            onRefresh()
        }
    }

    private fun addTrackUpdatedObserver() {
        TrackNavDialogFragment.onTrackUpdated.addObservable(
            onCreateCompositeDisposable
        ) {
            // The fetched track itself is not used; a successful fetch only triggers a full
            // reload, and a failure shows an error toast.
            logD(TAG, "addTrackUpdatedObservable::executed TrackID: $it")
            (onCreateCompositeDisposable ?: CompositeDisposable()).add(
                TracksStore().getTrack(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Paging is reset and the rows cleared before both the metadata and the
                        // first page are requested again.
                        superParams.page = 0
                        clearData()
                        getTrackListData()
                        getData()
                    },{
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    })
            )
        }
    }

    private fun addTracksToTracksList(tracks: List<String>) {
        val trackList = trackListReview

        // Skipped when the metadata or its objectId is missing; the ids are added to this single
        // list.
        trackList?.objectId?.also{
            (onCreateCompositeDisposable ?: CompositeDisposable()).add(
                trackListStore.bulkAddTracksToTrackLists(
                    callbackId = "addTracksToTracksList",
                    trackIds = tracks,
                    trackListIds = listOf(it)
                )
                    .delay(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Runs 2000 ms after the add succeeds; errors show a localized toast
                            // instead.
                            onRefresh()
                        },
                        {
                            ToastMessageManager.instance.showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(it.getLocalizedMessage(context))
                            )
                        }
                    )
            )
        }
    }

    private fun onMoreOptionsPressed() {
        val trackListModel = trackListReview ?: return
        val manageContentSheetFragment =
            TrackListDetailsSheetFragment.newInstance(trackListReview = trackListModel)

        mainCallbacks?.showBottomSheet(manageContentSheetFragment)
    }

    /**
     * Public so that it can be called directly; the result drives the title, the header and the
     * menu, and it is published to onUpdateTrackList.
     */
    fun getTrackListData() {
        (onCreateCompositeDisposable ?: CompositeDisposable()).add(
            trackListStore.getTrackList(superParams, isDefaultTrackList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ trackList ->
                    mainCallbacks?.also{
                        (it as ActionBarCallbacks).setNavigationTitle(trackList.name)
                    }

                    // Set before the header and menu updates, which read this field.
                    trackListReview = trackList

                    // An empty default list loses its menu, matching isToShowMoreOption.
                    if(trackList.numberOfTracks < 1 && isDefaultTrackList){
                        menu?.clear()
                    }
                    adapter?.apply{
                        currentItems.filterIsInstance<DetailsHeaderContentHolder>()
                            .firstOrNull()
                            ?.also {
                                // Updates the existing header in place; if the header is absent,
                                // as in arrange mode, nothing is changed.
                                it.detailsHeader = trackList.getDetailsHeader(context)
                                notifyItemChanged(getGlobalPositionOf(it))
                            }
                    }
                    // Sent after the fragment's own state is updated, so listeners receive the
                    // same model the header shows.
                    getOnUpdateTrackList().onNext(trackList)
                }, {
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })
        )
    }

    private fun drawArrangeMenu(){
        // Set first so that a later onCreateMenu pass in list state still skips the more-options
        // item.
        isModeHandle = true

        menu?.clear()
        fragmentAddFloatingActionButton?.apply{
            changeVisibility(true)
            setImageResource(DesignSystemR.drawable.ic_check_line_24)
        }
        menu?.findItem(DesignSystemR.id.actionMoreOptions)?.apply {
            setIcon(GlobalR.drawable.ic_more_vertical_solid_24.idToDrawable(context))
        }
        // Refresh is disabled while dragging; leaving arrange mode turns it back on.
        fragmentPullRefresh?.disablePullToRefresh()
        adapter?.apply {
            isHandleDragEnabled = true
            isLongPressDragEnabled = true
            // With the header gone, the rows are the tracks alone, so onItemMove treats adapter
            // positions as indexes in the track-only list.
            removeItemsOfType(DetailsHeaderContentHolder.LAYOUT_ID)
            notifyItemRangeChanged(0, currentItems.size)
        }
    }

    /**
     * Removes the message placeholder when at least one track row is present; with no rows it is
     * left in place.
     */
    private fun checkAlreadyHasData() {
        adapter?.also { adapter ->
            val hasData = adapter.currentItems.filterIsInstance<TrackReviewHolder>().isNotEmpty()
            if (hasData) {
                messagePlaceholder?.also { placeholder ->
                    if (adapter.contains(placeholder)){
                        adapter.removeItem(adapter.getGlobalPositionOf(placeholder))
                    }
                }
            }
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val adapter = adapter ?: return
        val tracklistId = trackListReview?.objectId ?: return
        val content = adapter.currentItems
        // Built from the adapter after the move, so toPosition already holds the dragged track.
        val items = content
            .filterIsInstance<TrackReviewHolder>()
            .toMutableList()

        // Example: tracks A, B, C with B dragged to index 2 send B with previous = null and next =
        // C; a target outside the list sends nothing.
        items.getOrNull(toPosition)?.model?.id?.let { trackId ->
            val previousId = items.getOrNull(toPosition + 1)?.model?.id
            val nextId = items.getOrNull(toPosition - 1)?.model?.id

            (onCreateViewCompositeDisposable ?: CompositeDisposable()).add(
                trackListStore.setArrangeTrackPosition(
                    trackListId = tracklistId,
                    trackId = trackId,
                    previous = previousId,
                    next = nextId
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The result is only logged; on failure the local order is not rolled
                            // back.
                            Log.d(TAG,"onItemMove::setInventoryTrackPosition::success - trackID: $trackId")
                        },
                        {
                            Log.d(TAG,"onItemMove::setInventoryTrackPosition::error - trackID: $trackId")
                        }
                    )
            )
        }
    }

    private val isToShowMoreOption: Boolean
    get(){
        // A missing count counts as 10, so the option is shown until metadata says a default list
        // has 0 or fewer tracks.
        return !(isDefaultTrackList && (trackListReview?.numberOfTracks ?: 10L) <= 0 )
    }

    // Only the default track list takes its artwork from its first track.
    private fun updateArtworkIfNecessary(){
        // Continues when trackListReview is null as well as when it is the default list.
        if(trackListReview != null && !trackListReview!!.isDefaultTrackList) return
        adapter?.also { defaultTrackListAdapter ->
            val defaultTrack = defaultTrackListAdapter.currentItems.filterIsInstance<TrackReviewHolder>().firstOrNull()
            defaultTrackListAdapter.currentItems.filterIsInstance<DetailsHeaderContentHolder>()
                .firstOrNull()
                ?.also {

                    // Only a different thumbnail copies the first track's avatar into the header
                    // and publishes true on onRefreshTrackListDefault; the header is rebound
                    // either way.
                    if(it.detailsHeader?.avatar?.thumb != defaultTrack?.model?.avatar?.thumb){
                        getOnRefreshTrackListDefault().onNext(true)
                        it.detailsHeader?.avatar = defaultTrack?.model?.avatar
                    }
                    defaultTrackListAdapter.notifyItemChanged(defaultTrackListAdapter.getGlobalPositionOf(it))
                }
        }
    }

    private fun addOpenSubscriptionSheetObserver() {
        TrackMoreOptionsSheetFragment.onOpenSubscriptionSheetFromTrackSheet.addObservable(
            onCreateViewCompositeDisposable
        ){
            // The Triple holds the CTA type, the track and a flag; a true flag makes this screen
            // ignore the event.
            if(it.third) return@addObservable
            // Kept so that the purchase-completed observer can open the matching screen later.
            trackStatsOrSales = it.second
            ContentWrapper.onOpenUpdateCtaSheet.onNext(
                Triple(
                    it.first,
                    it.second.id,
                    navigationCallbacks
                )
            )
        }
    }

    private fun addOnPurchaseSubscriptionCompleteObservable() {
        SuperMainUser.onUserPurchaseSubscriptionCompleted.addObservable(
            onCreateViewCompositeDisposable
        ){
            val trackReview = trackStatsOrSales ?: return@addObservable
            // The purchase event's second value must equal the stored track's id; other purchases
            // are ignored.
            if(trackReview.id != it.second) return@addObservable
            when(it.first) {
                SubscriptionCTAType.SALES ->{
                    mainCallbacks?.pushFragment(
                        ContentWrapper.getSalesTrackFragment(trackReview) ?: return@addObservable
                    )
                }
                SubscriptionCTAType.STATS -> {
                    mainCallbacks?.pushFragment(
                        ContentWrapper.getStatsTrackFragment(trackReview)
                    )
                }
                else -> Unit
            }
        }
    }

    companion object {
        private const val TAG = "TRACK_LIST_DETAILS_FRAGMENT"
        private const val NAME = "TrackListDetailsScreen"
        private const val KEY_TRACK_LIST = "TRACK_LIST_KEY"
        private const val KEY_DEFAULT_TRACK_LIST = "DEFAULT_TRACK_LIST_KEY"
        private val LAYOUT: Layouts = Layouts.PULL_REFRESH_PLUS
        private val LAYOUT_IDS = arrayOf(TrackReviewHolder.LAYOUT_ID)
        private val HEADER_LAYOUT_IDS = arrayOf(DetailsHeaderContentHolder.LAYOUT_ID)
        private val LIST = FragmentState.LIST
        private val ARRANGE = FragmentState.ARRANGE
        /**
         * Companion-level subjects, shared by every instance and by any listener in the module.
         */
        internal val onUpdateTrackList: PublishSubject<TrackListReview> = PublishSubject.create()
        internal val onRefreshTrackListDefault: PublishSubject<Boolean> = PublishSubject.create()
        fun getOnUpdateTrackList(): PublishSubject<TrackListReview> = onUpdateTrackList
        fun getOnRefreshTrackListDefault(): PublishSubject<Boolean> = onRefreshTrackListDefault
        /**
         * The id may be null; onCreate then uses an empty trackListId.
         */
        fun newInstance(trackListID: String?, isDefaultTrackList: Boolean = false): TrackListDetailsFragment =
            TrackListDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TRACK_LIST, trackListID)
                    putBoolean(KEY_DEFAULT_TRACK_LIST, isDefaultTrackList)
                }
            }
    }
}
