/*
 * Shows the tracks of one tracklist, passed in through newInstance, as a paged list that the user
 * can play, reorder and manage. Pages come from getData through the store and are wrapped in
 * TrackListItemHolder items. Events from sheets and dialogs arrive as Rx streams and are applied
 * straight to the adapter. Several fields are shared between handlers: tracksIDsCollection decides
 * when the empty placeholder appears, temporaryTrackListItemHolder lets a removal be rolled back,
 * state picks the menu, and the two StatsOrSales fields remember which track opened the
 * subscription sheet. The adapter is built in onCreate and attached in onViewCreated, where
 * compositeDisposable is also created before any observer is registered; onDestroyView disposes
 * it.
 */
package com.galvoto.studio.tracklist

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.api.app.enums.Sort
import com.galvoto.api.app.enums.TrackFields
import com.galvoto.api.stats.models.Filter
import com.galvoto.api.tracklists.TrackListsRequests
import com.galvoto.api.tracklists.requests.TrackListActionRequest
import com.galvoto.api.tracks.TracksRequests
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.models.FragmentState
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.Placeholder
import com.galvoto.models.SectionOld
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.enums.GlobalActions
import com.galvoto.models.player.Playable
import com.galvoto.models.sales.SalesProductType
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.studio.R
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.sales.SalesFactory
import com.galvoto.studio.sales.fragments.SaleDetailsFragment
import com.galvoto.studio.sales.models.SalesProduct
import com.galvoto.studio.stats.StatsFactory
import com.galvoto.studio.stats.UserStatsFragment
import com.galvoto.studio.stats.models.StatData
import com.galvoto.studio.tracklist.dialogs.AddToTrackListNavDialogFragment
import com.galvoto.studio.tracklist.dialogs.AddTracksToTrackListFragment
import com.galvoto.studio.tracklist.dialogs.CreateTrackListFragment
import com.galvoto.studio.tracklist.dialogs.DeleteTrackListDialogFragment
import com.galvoto.studio.tracklist.holders.TrackListItemHolder
import com.galvoto.studio.tracklist.models.TrackList
import com.galvoto.studio.tracklist.sheets.TrackListMoreOptionsSheetFragment
import com.galvoto.studio.tracklist.stores.TracksStoreOld
import com.galvoto.studio.tracks.TracksQueueSingleOld
import com.galvoto.studio.tracks.models.Track
import com.galvoto.studio.tracks.sheets.TrackMoreOptionsSheetFragment
import com.galvoto.views.components.LoadingImageButtonView
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Besides being a paged FilteredFragment, the class is its own MenuProvider, registered in
 * onViewCreated, so onCreateMenu and onMenuItemSelected get the toolbar menu events.
 */
class TrackListFragment : FilteredFragment<Track, TracksRequests.Params>(), MenuProvider {

    companion object {
        private const val TAG = "TRACK_LIST_FRAG"
        private const val NAME = "TrackListScreen"
        /**
         * Id given to the TracksQueueSingleOld built in playQueue.
         */
        private const val TRACKLIST_PLAY_ID = "TRACKLIST_PLAYING"

        /**
         * Bundle key that newInstance writes and onCreate reads back.
         */
        private const val KEY_TRACK_LIST = "TRACK_LIST_KEY"

        /**
         * Creating the fragment this way puts the tracklist in the fragment arguments, so it comes
         * back when the framework recreates the fragment.
         */
        fun newInstance(
            trackList: TrackList
        ): TrackListFragment {
            val fragment = TrackListFragment()
            val args = Bundle()
            args.putParcelable(KEY_TRACK_LIST, trackList)
            fragment.arguments = args
            return fragment
        }
    }

    override val tagName = TAG
    override val propertyName = NAME
    override val mainLayout = Layouts.PULL_REFRESH_PLUS
    override val headerLayoutIDs = arrayOf(SectionHolder.LAYOUT_ID)
    override val mainLayoutIDs = arrayOf(TrackListItemHolder.LAYOUT_ID)

    /**
     * Default query: active tracks with details and files, default sort, private tracks hidden,
     * starting at page 0 with 20 items per page. onCreate later sets storePlaylistID on this same
     * object.
     */
    override var superParams: TracksRequests.Params? = TracksRequests.Params.build {
        retrieveType = RetrieveType.ACTIVE
        fields = listOf(TrackFields.DETAILS, TrackFields.FILES)
        trackFields = listOf(TrackFields.DETAILS, TrackFields.FILES)
        sort = Sort.DEFAULT
        privateTracksHidden = true
        page = 0
        size = 20
    }

    /**
     * Built from superParams when the fragment is constructed, before onCreate assigns
     * storePlaylistID.
     */
    private val store = TracksStoreOld(superParams)

    // Vars
    private var menu: Menu? = null
    /**
     * menu and inflater are kept from onCreateMenu so drawMenu and changeToSorting can rebuild the
     * menu later. Both are null until the first onCreateMenu.
     */
    private var inflater: MenuInflater? = null

    // Models
    private var trackList: TrackList? = null

    /**
     * Either LIST or ARRANGE. onCreateMenu reads it, so a menu rebuilt while reordering keeps
     * showing the save button and not the sort menu.
     */
    internal var state = FragmentState.LIST


    // Interface for playing tracks
    private var playerCallbacks: PlayerCallbacks? = null
    /**
     * Distinct ids of the tracks thought to be in the list. removeTrackFromList shows the empty
     * placeholder when this list becomes empty.
     */
    private var tracksIDsCollection = mutableListOf<Int>()
    /**
     * Null outside the interval from onViewCreated to onDestroyView. While it is null, `?.add`
     * does nothing, so a subscription added then is never tracked here.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Global position and holder of the last removed track, so REMOVED_ROLLBACK can put it back.
     * Only one removal is kept, and a newer removal overwrites it.
     */
    private var temporaryTrackListItemHolder: Pair<Int, TrackListItemHolder>? = null

    // Stats or Sales data
    private var trackStatsOrSales: Track? = null
    private var trackReviewStatsOrSales: TrackReview? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the argument is missing, trackList stays null and the handlers that need its id
        // return early.
        trackList = arguments?.getParcelable(KEY_TRACK_LIST)

        // Safe cast: if the activity is not PlayerCallbacks, the field is null and playQueue ends
        // without playing anything.
        playerCallbacks = activity as? PlayerCallbacks
        // Scopes the shared params to this tracklist; the id is null when no tracklist was passed.
        superParams?.storePlaylistID = trackList?.id
        val adapter = GalvoToAdapter(emptyList()).apply {
            setMode(0)

            addScrollableHeader(SectionHolder(
                com.galvoto.translations.R.string.lb_tracks,
                SectionOld(com.galvoto.translations.R.string.lb_tracks)
            ))
            // The adapter starts in loading-more mode, so the first page is requested through the
            // same endless-scroll listener as later pages.
            setLoadingMoreAtStartUp(true)

            // Asks for the next page once scrolling comes within 5 items of the end.
            setEndlessScrollThreshold(5)

            setEndlessScrollListener(this@TrackListFragment, LoaderHolder(R.color.appFill01BackgroundColor))

            // Returning false for items that are not track holders (header, loader, placeholder)
            // leaves the click unconsumed.
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                val trackItemHolder: TrackListItemHolder = this.getItem(position) as? TrackListItemHolder
                    ?: return@OnItemClickListener false

                // Which child was tapped decides the action: the row container plays, and the
                // more-options button opens a sheet.
                when(view.id) {
                    R.id.container -> {
                        playQueue(trackItemHolder.model)
                    }
                    R.id.moreOptionsButton -> {
                        // The more-options button needs the tracklist id. Without it the click is
                        // not handled.
                        val tracklistId = trackList?.id ?: return@OnItemClickListener false
                        Log.d(TAG, "Holder: ${trackItemHolder.model.title}")
                        // With the MIGRATION_STUDIO_2 feature, the full track is fetched by a
                        // prefixed key and shown in the content sheet. Otherwise the studio sheet
                        // opens with the row model.
                        if (MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                            getTrack("TK${trackItemHolder.model.id}")
                        } else  {

                            // The remove option is offered unless this is the default playlist.
                            // For example, isDefaultPlaylist true gives hasRemoveOption false.
                            mainCallbacks?.showBottomSheet(
                                TrackMoreOptionsSheetFragment.newInstance(
                                    track = trackItemHolder.model,
                                    trackListID = tracklistId,
                                    hasDeleteOption = false,
                                    hasRemoveOption = trackList?.isDefaultPlaylist?.not() ?: true
                                )
                            )
                        }
                    }
                }
                // Any other view id inside a track row is also reported as handled.
                true

            }
        }

        // The adapter exists before the view. onViewCreated attaches it to the RecyclerView.
        setAdapter(adapter)

        val placeholder = Placeholder(
            icon = com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24,
            title = com.galvoto.translations.R.string.txt_no_tracks,
            message = com.galvoto.translations.R.string.lb_you_have_no_tracks_in_tracklist
        )
        // The same placeholder instance is added back by removeTrackFromList when the last track
        // goes.
        messagePlaceholder = MessagePlaceHolder(placeholder, isFullHeight = true)
    }

    /**
     * Fetches the track by key. On success it opens the content more-options sheet as a non-owner
     * without the tracklist button. On failure it shows an error toast with the localized message.
     */
    private fun getTrack(trackKey: String) {
        val disposable = TracksStore().getTrack(trackID = trackKey)
            .subscribe({
                mainCallbacks?.showBottomSheet(
                    com.galvoto.content.tracks.sheets.TrackMoreOptionsSheetFragment.newInstance(
                        track = it,
                        doesUserOwnsTracklist = false,
                        shouldShowOnTracklistButton = false
                    )
                )

            }, { error ->
                ToastMessageManager.instance.showMessage(
                    context = context,
                    view = view,
                    messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(error.getLocalizedMessage(context))

                )
            })

        // Kept in onCreateCompositeDisposable, not in the view-scoped compositeDisposable.
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * When a sheet changes a track's privacy, the first holder with that id updates its model and
     * is rebound. An id that is not loaded is ignored.
     */
    private fun addTrackVisibilityUpdatedObservable() {
        val disposable = TrackMoreOptionsSheetFragment.trackIsPrivateUpdated
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (trackId, isPrivate) ->

                adapter?.let { adapter ->
                    adapter.currentItems.filterIsInstance<TrackListItemHolder>()
                        .find { it.model.id == trackId }
                        ?.let { trackListItemHolder ->
                            trackListItemHolder.track.updateVisibility(isPrivate)
                            // The adapter works with global positions, which include the
                            // scrollable header, so the holder's global position is what gets
                            // notified.
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(trackListItemHolder))
                        }
                }
            })

        compositeDisposable?.add(disposable)
    }

    /**
     * Same lookup as the visibility handler, applied to the featured flag.
     */
    private fun addTrackFeaturedToggleObservable() {
        val disposable = TrackMoreOptionsSheetFragment.trackFeaturedUpdated
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (trackId, isFeatured) ->

                adapter?.let { adapter ->
                    adapter.currentItems.filterIsInstance<TrackListItemHolder>()
                        .find { it.model.id == trackId }
                        ?.let { trackListItemHolder ->
                            trackListItemHolder.track.updateFeatured(isFeatured)
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(trackListItemHolder))
                        }
                }
            })

        compositeDisposable?.add(disposable)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title falls back to an empty string when there is no tracklist.
        mainCallbacks?.let {
            (it as ActionBarCallbacks).setNavigationTitle(trackList?.title ?: "")
        }

        fragmentRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            // The divider uses the trackListItemDividerMargin dimension and is given the track row
            // view holder class.
            it.addItemDecoration(SectionDividerItemDecoration(
                it.context,
                R.dimen.trackListItemDividerMargin.idToDimen(it.context),
                null,
                TrackListItemHolder.ViewHolder::class
            ))
        }

        // The layout includes pull-to-refresh, but this screen turns it off.
        fragmentPullRefresh?.disablePullToRefresh()

        addMenuProvider(this)

        // Must come before the observers below, because each of them adds its subscription to this
        // container.
        compositeDisposable = CompositeDisposable()

        // Listen to the deletion of a tracklist
        addDeleteTrackListObservable()

        // Listen to tracks added to or removed from the tracklist
        addTracksToTrackListScreenObservable()

        // Listen to the last action the user performed (public/private)
        addTrackVisibilityUpdatedObservable()

        // Listen to the last action the user performed (featured / un-featured)
        addTrackFeaturedToggleObservable()

        // Listen to the last action the user performed (edit a tracklist)
        addTrackListEditedObservable()

        // Listen to the last action the user performed (Remove a track from the [BottomSheet])
        addTrackRemovedObserver()

        // Listen to the last action the user performed (Open Subscription [BottomSheet] from the content [TrackMoreOptionsSheetFragment])
        addOpenSubscriptionSheetObserver()

        // Listen to the last action the user performed (Open Subscription [BottomSheet] from the studio [TrackMoreOptionsSheetFragment])
        addOpenSubscriptionSheetV2Observer()

        // Listen to the last action the user performed (Has successfully subscribed)
        addOnPurchaseSubscriptionCompleteObservable()

    }

    /**
     * Disposing ends every subscription tied to the view. Setting the field to null makes later
     * `?.add` calls no-ops until the next onViewCreated.
     */
    override fun onDestroyView() {
        compositeDisposable?.apply {
            this.dispose()
            this.clear()
        }
        compositeDisposable = null
        super.onDestroyView()
    }

    /**
     * Called whenever the menu is (re)created. It caches menu and inflater, then restores the
     * sort-mode menu if state is ARRANGE.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        this.menu = menu
        this.inflater = menuInflater

        when (state) {
            FragmentState.ARRANGE -> changeToSorting()
            else -> drawMenu()
        }
    }

    /**
     * Replaces the menu with the sort action. The more-options menu is added only for tracklists
     * that are not the default one.
     */
    internal fun drawMenu() {
        menu?.clear()
        R.menu.menu_sort.idToMenu(inflater, menu)
        trackList?.let { if (!it.isDefaultPlaylist) com.galvoto.designsystem.R.menu.menu_more_options.idToMenu(inflater, menu)  }
    }

    /**
     * Loads one page from the store and handles it on the main thread. Ids are recorded first,
     * then handleSuccess receives the tracks with a mapper that wraps each one in a
     * TrackListItemHolder. Errors are wrapped in an Exception for handleError.
     */
    override fun getData() {
        val disposable = store.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { tracks ->
                    updateTracksCollection(tracks)

                    handleSuccess(tracks) { it.map { TrackListItemHolder(it) } }
                },
                { error ->
                    Log.e(TAG, "Error: ${error.message}")
                    handleError(Exception(error))
                }
            )

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Enters reorder mode: swaps in the create menu, turns on long-press drag and attaches the
     * save action. It always returns true, even when the action view is not found.
     */
    private fun changeToSorting(): Boolean {
        menu?.clear()
        com.galvoto.forms.R.menu.menu_create_async.idToMenu(inflater, menu)

        adapter?.apply {
            setLongPressDragEnabled(true)
            // Rebinds every current item so the rows redraw for drag mode. With 12 items it
            // notifies positions 0 through 11.
            notifyItemRangeChanged(0, this.currentItems.size)
        }

        val primaryButtonItem = menu?.findItem(R.id.actionCreate)
        val actionView: View? = primaryButtonItem
            ?.actionView

        val createLoadingImageButtonView: LoadingImageButtonView? = actionView
            ?.findViewById(com.galvoto.forms.R.id.createLoadingImageButtonView)

        // When the menu item has no action view or no LoadingImageButtonView, no save action is
        // attached.
        if (createLoadingImageButtonView != null && actionView != null) {
            createLoadingImageButtonView.setAction {

                // The order is read when the button is tapped, from the adapter's current items,
                // which follow the drags. For example, rows dragged to ids 7, 3, 9 send [7, 3, 9].
                trackList?.let { tracklist ->
                    adapter?.currentItems?.let { currentList ->
                        val orderedTracks = currentList.filterIsInstance<TrackListItemHolder>()
                            .map { it.model.id }

                        // With no track rows, the tap does nothing and the fragment stays in
                        // ARRANGE.
                        if (orderedTracks.isNotEmpty()) {
                            Log.d(tagName, "createImageButton::executed")

                            // Drag is turned off before the request starts.
                            adapter?.apply {
                                setLongPressDragEnabled(false)
                                notifyItemRangeChanged(0, this.currentItems.size)
                            }

                            createLoadingImageButtonView.showLoading()

                            // Success and failure both hide the loader, return to LIST and redraw
                            // the normal menu. Failure also shows a toast anchored to the action
                            // view. The adapter keeps the dragged order in both cases.
                            val disposable = store.saveTrackListNewOrder(tracklist.id, orderedTracks)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // Hide loading
                                    createLoadingImageButtonView.hideLoading()
                                    state = FragmentState.LIST
                                    drawMenu()

                                }, { error ->
                                    // Hide loading
                                    createLoadingImageButtonView.hideLoading()
                                    state = FragmentState.LIST
                                    drawMenu()

                                    Log.e(TAG, "Error message: ${error.message}")
                                    ToastMessageManager.instance.showMessage(
                                        context = createLoadingImageButtonView.context,
                                        view = actionView,
                                        messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder
                                            .setTitle(error.getLocalizedMessage(createLoadingImageButtonView.context)))
                                })

                            onCreateViewCompositeDisposable?.add(disposable)
                        }
                    }
                }

            }
        }

        return true
    }

    private fun showMoreOptions(): Boolean {
        // Returns false, so the menu item is not consumed, when no tracklist is set.
        val safeList = trackList ?: return false
        mainCallbacks?.showBottomSheet(TrackListMoreOptionsSheetFragment.newInstance(safeList))
        return true
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            com.galvoto.designsystem.R.id.actionMore -> {
                showMoreOptions()
            }
            R.id.actionSort -> {
                // state is set before the menu changes, so a later onCreateMenu also rebuilds the
                // reorder menu.
                state = FragmentState.ARRANGE
                changeToSorting()
            }
            else -> false
        }
    }

    /**
     * debounce lets an event through only after 600 ms without a newer one, so a burst gives one
     * event. Only REMOVED pops the screen, and the deleted id is only logged.
     */
    private fun addDeleteTrackListObservable() {
        val disposable = DeleteTrackListDialogFragment.trackListDeleted
            .debounce(600L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (state, deletedTrackListID) ->
                Log.d(TAG, "TrackList Removed: $deletedTrackListID")
                when (state) {
                    GlobalActions.REMOVED -> {
                        mainCallbacks?.popFragment()
                    }
                    else -> { }
                }

            })

        compositeDisposable?.add(disposable)
    }

    /**
     * Adding a track appends a holder and removes the empty placeholder. Removing a track updates
     * the id list, then runs the REMOVED path of handleTrackRemoved for the same tracklist id.
     */
    private fun addTracksToTrackListScreenObservable() {
        val disposable: Disposable = AddTracksToTrackListFragment.updatedTrackList
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (trackListId, track, shouldAdd) ->
                if (shouldAdd) {
                    handleTrackAdded(track)
                    adapter?.removeItemsOfType(MessagePlaceHolder.LAYOUT_ID)
                } else {
                    removeTrackFromList(track)
                    // handleTrackRemoved calls removeTrackFromList again. Filtering an id that is
                    // already gone changes nothing, and the placeholder is added only when none is
                    // present.
                    handleTrackRemoved(Triple(GlobalActions.REMOVED, trackListId, track.id))
                }
            })

        compositeDisposable?.add(disposable)
    }

    /**
     * Acts only when the event names this tracklist. REMOVED takes the matching holder out and
     * saves its position. REMOVED_ROLLBACK inserts the saved holder at that position again and
     * clears the saved value.
     */
    internal fun handleTrackRemoved(result: Triple<GlobalActions, Int, Int>) {
        Log.d(TAG, "Track Removed From TrackList")
        val trackListID = result.second
        if (trackListID == trackList?.id) {
            val removedTracksID = result.third
            when (result.first) {
                GlobalActions.REMOVED -> {
                    adapter?.let { adapter ->
                        val trackToBeRemoved = adapter.currentItems.filterIsInstance<TrackListItemHolder>()
                            .find { it.model.id == removedTracksID } ?: return
                        if (adapter.contains(trackToBeRemoved)) {
                            removeTrackFromList(trackToBeRemoved.model)
                            val globalPositionOfHolder = adapter.getGlobalPositionOf(trackToBeRemoved)

                            // save the position and the holder so in case a RollBack is triggered
                            // we can restore the holder to its original position
                            temporaryTrackListItemHolder = globalPositionOfHolder to trackToBeRemoved

                            // Remove the item and update the misplaced position of the track's holders
                            adapter.removeItem(globalPositionOfHolder)
                            // Rebinds all remaining items, because the rows after the removed one
                            // have shifted.
                            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                        }
                    }
                }
                GlobalActions.REMOVED_ROLLBACK -> {
                    // With nothing saved, a rollback has nothing to restore.
                    val (position, trackListItemHolder) = temporaryTrackListItemHolder ?: return
                    adapter?.let {
                        // Skipped if the holder is already in the adapter, so a repeated rollback
                        // does not duplicate it. The saved value is then kept.
                        if (!it.contains(trackListItemHolder)) {
                            updateTracksCollection(listOf(trackListItemHolder.model))
                            it.removeItemsOfType(MessagePlaceHolder.LAYOUT_ID)
                            // Goes back at its old global position: a holder removed at position 4
                            // returns at position 4.
                            it.addItem(position, trackListItemHolder)
                            temporaryTrackListItemHolder = null
                        }
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * For each remove request from the studio sheet, the server is asked to remove that one track
     * from the named tracklist. After success, the event's own action, such as REMOVED or
     * REMOVED_ROLLBACK, is applied locally. On failure only a toast is shown.
     */
    private fun addTrackRemovedObserver() {
        TrackMoreOptionsSheetFragment.onRemoveTrack.addObservable(onCreateViewCompositeDisposable) {
            val (action, trackListToRemoveTracks, trackToRemove) = it
            val removeTrackPostParams = TrackListsRequests.PostParams.build {
                id = trackListToRemoveTracks
                trackListActionRequest = TrackListActionRequest(
                    trackIDs = listOf(trackToRemove)
                )
            }

            val removeTrackDisposable = TrackListsRequests.removeTracks(
                params = removeTrackPostParams
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleTrackRemoved(Triple(action, trackListToRemoveTracks, trackToRemove))
                }, {
                    ToastMessageManager.instance.showMessage(
                        context = context,
                        view = view,
                        messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })

            // The request is kept in onCreateCompositeDisposable, while the listener itself is
            // registered on onCreateViewCompositeDisposable.
            onCreateCompositeDisposable?.add(removeTrackDisposable)
        }
    }

    /**
     * Appends the new ids and keeps only the first of each. For example, [1, 2] plus tracks 2 and
     * 3 gives [1, 2, 3].
     */
    private fun updateTracksCollection(tracks: List<Track>) {
        tracksIDsCollection.addAll(
            tracks.map { it.id }
        )
        tracksIDsCollection = tracksIDsCollection
            .distinct()
            .toMutableList()
    }

    /**
     * Only the navigation title follows the edited tracklist; the updated tracklist's id is not
     * compared.
     */
    private fun addTrackListEditedObservable() {
        val disposable = CreateTrackListFragment.onTrackListUpdated
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updatedTrackList ->
                mainCallbacks?.let {
                    (it as ActionBarCallbacks).setNavigationTitle(updatedTrackList.title)
                }
            })

        compositeDisposable?.add(disposable)
    }

    /**
     * Records the id, then appends a new holder at the end of the list. Whether contains finds an
     * existing row for the same track depends on how TrackListItemHolder defines equality.
     */
    private fun handleTrackAdded(track: Track) {
        updateTracksCollection(listOf(track))

        val trackItemHolder = TrackListItemHolder(track)
        adapter?.let {
            if (!it.contains(trackItemHolder)) {
                it.addItem(trackItemHolder)
            }
        }
    }

    /**
     * Drops the id. When the list becomes empty and no placeholder is shown, the placeholder is
     * added once. For example, ids [5] minus track 5 leaves [], so the placeholder appears.
     */
    private fun removeTrackFromList(track: Track) {
        tracksIDsCollection = tracksIDsCollection.filter{ it != track.id }.toMutableList()

        messagePlaceholder?.let {
            adapter?.let { flexAdapter ->
                val itemNeedToBeAdded = tracksIDsCollection.size == 0 &&
                        flexAdapter.getItemCountOfTypes(MessagePlaceHolder.LAYOUT_ID) == 0

                if (itemNeedToBeAdded) {
                    flexAdapter.addItem(it)
                }
            }
        }
    }

    private fun playQueue(playable: Playable) {

        // A track without a playable url only shows an information toast.
        if (playable.urlToPlay.isEmpty()) {
            ToastMessageManager.instance.showMessage(
                context = context,
                view = view,
                messageBuilder = ToastMessageBuilderHelper.informationMessageBuilder
                    .setTitle(com.galvoto.translations.R.string.txt_audio_file_not_available)

            )
            return
        }


        // The queue starts from the loaded track rows in list order, skipping those without a url.
        val collection = adapter?.currentItems
            ?.filterIsInstance<TrackListItemHolder>()
            ?.map { it.model }
            ?.filter { it.urlToPlay.isNotEmpty() }
            ?: emptyList()

        // When the queue needs more, the request lambda fetches tracks with the params it
        // receives. Params of another type give an empty list. Responses are converted with
        // Track.initWith, dropping nulls and tracks without a url.
        val queue = TracksQueueSingleOld(
            id = TRACKLIST_PLAY_ID,
            playable = playable,
            playableContent = collection,
            params = superParams?.copy(),
            request = {
                val fetcherParams: TracksRequests.Params = it as? TracksRequests.Params
                    ?: return@TracksQueueSingleOld Single.just(emptyList())

                TracksRequests
                    .getTracks(fetcherParams)
                    .map {
                        it.mapNotNull {
                            Track.initWith(it)
                        }
                            .filter { track ->
                                track.urlToPlay.isNotEmpty()
                            }
                    }
            }
        )

        // Nothing plays when the activity has no PlayerCallbacks or no player.
        playerCallbacks
            ?.player
            ?.play(queue)
    }

    /**
     * From the studio sheet: only when the user is not subscribed, it stores the Track and opens
     * the subscription sheet with its numeric id as a string.
     */
    private fun addOpenSubscriptionSheetV2Observer() {

        TrackMoreOptionsSheetFragment.onOpenSubscriptionSheetFromTrackSheet
            .addObservable(onCreateViewCompositeDisposable) {
                val (subscriptionCTAType: SubscriptionCTAType, track: Track, isSubscribed: Boolean) = it
                if (isSubscribed.not()) {
                    trackStatsOrSales = track
                    mainCallbacks?.let { mainActivityCallbacks ->
                        mainActivityCallbacks.openSubscriptionSheet(subscriptionCTAType, track.id.toString(), navigationCallbacks)
                    }
                }
            }
    }

    /**
     * From the content sheet: the TrackReview id is already a string, and storing it sends later
     * purchase completions to openSales.
     */
    private fun addOpenSubscriptionSheetObserver() {

        com.galvoto.content.tracks.sheets.TrackMoreOptionsSheetFragment.onOpenSubscriptionSheetFromTrackSheet
            .addObservable(onCreateViewCompositeDisposable) {
                val (subscriptionCTAType: SubscriptionCTAType, track: TrackReview, isSubscribed: Boolean) = it
                if (isSubscribed.not()) {
                    trackReviewStatsOrSales = track
                    mainCallbacks?.let { mainActivityCallbacks ->
                        mainActivityCallbacks.openSubscriptionSheet(subscriptionCTAType, track.id, navigationCallbacks)
                    }
                }
            }
    }

    override fun handleCreateNavigationButton(): Boolean {
        // Falls back to id 0 without a tracklist. The default playlist returns false and opens
        // nothing.
        val tracklistID = trackList?.id ?: 0
        if (trackList?.isDefaultPlaylist == true) return false

        mainCallbacks?.showFragment(AddToTrackListNavDialogFragment.newInstance(tracklistID))
        return true
    }

    /**
     * Neither stored track is reset here, so once a TrackReview has been stored, every later
     * completion goes to openSales.
     */
    private fun addOnPurchaseSubscriptionCompleteObservable() {
        SuperMainUser.onUserPurchaseSubscriptionCompleted
            .addObservable(onCreateViewCompositeDisposable) {
                val (subscriptionType, trackID) = it
                if (trackReviewStatsOrSales == null) {
                    openSalesV2(subscriptionType, trackID)
                } else {
                    openSales(subscriptionType, trackID)
                }
            }
    }

    /**
     * Acts only if the purchase names the stored track. Track 42 matches the id "42". STATS opens
     * user stats for the track. SALES opens sale details with net 0.0 and external id "TRACK-42".
     */
    private fun openSalesV2(subscriptionCTAType: SubscriptionCTAType?, trackId: String?) {
        val trackData = trackStatsOrSales ?: return
        if (trackId != trackData.id.toString()) return

        when (subscriptionCTAType) {
            SubscriptionCTAType.STATS -> {
                // StatData is built from the track's id, title and artwork.
                val media: StatData = trackData.let {
                    StatData(
                        it.id,
                        it.details.title,
                        it.details.artwork
                    )
                }
                mainCallbacks?.let {
                    (it as NavigationCallbacks).pushFragment(
                        UserStatsFragment.newInstance(media, Filter.ObjectType.TRACK)
                    )
                }
            }
            SubscriptionCTAType.SALES -> {
                // Without artwork no SalesProduct is built and nothing opens.
                val artwork = trackData.details.artwork ?: return
                val productCode = "TRACK-${trackData.id}"
                val salesModel = SalesProduct(
                    id = trackData.id,
                    name = trackData.details.title,
                    artwork = artwork,
                    type = SalesProductType.TRACKS,
                    net = 0.0,
                    externalId = productCode
                )
                mainCallbacks?.let {
                    (it as NavigationCallbacks).pushFragment(
                        SaleDetailsFragment.newInstance(salesModel)
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Same id check against the stored TrackReview. The stats and sales data come from
     * StatsFactory and SalesFactory.
     */
    private fun openSales(subscriptionCTAType: SubscriptionCTAType?, trackId: String?) {
        val trackData = trackReviewStatsOrSales ?: return
        if (trackId != trackData.id) return

        when (subscriptionCTAType) {
            SubscriptionCTAType.STATS -> {
                val stats = StatsFactory.createStatsDataForTrack(trackData)
                mainCallbacks?.let {
                    (it as NavigationCallbacks).pushFragment(
                        UserStatsFragment.newInstance(stats, Filter.ObjectType.TRACK)
                    )
                }
            }
            SubscriptionCTAType.SALES -> {
                // When the factory returns null, no sale details screen opens.
                val salesModel = SalesFactory.createSalesDataForTrack(trackData) ?: return
                mainCallbacks?.let {
                    (it as NavigationCallbacks).pushFragment(
                        SaleDetailsFragment.newInstance(salesModel)
                    )
                }
            }
            else -> {}
        }
    }
}
