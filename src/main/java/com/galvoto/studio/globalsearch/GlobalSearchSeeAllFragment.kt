/*
 * Shows a paged, filterable list of one content type (track, album, sound kit or track list) for a
 * global search, set up from fragment arguments. onCreate writes the content type and the filters
 * into the GlobalStoreParams object that was passed to GlobalContentStore, and getData asks that
 * store for items and turns each returned model into a row holder. Clicking a row either plays
 * tracks through the activity's player or opens a detail screen or bottom sheet. Static event
 * streams from edit dialogs and option sheets call onRefresh. Subscriptions made in onCreate go
 * into onCreateCompositeDisposable, and those made in onViewCreated go into
 * onCreateViewCompositeDisposable.
 */
package com.galvoto.studio.globalsearch

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.FilterSuperParams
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
import com.galvoto.content.tracklist.TrackListOld
import com.galvoto.content.tracklist.holders.TrackListHolder
import com.galvoto.content.tracklists.dialogs.fragments.TrackListNavDialogFragment
import com.galvoto.content.tracklists.fragments.TrackListDetailsFragment
import com.galvoto.content.tracklists.holders.ContentReviewItemHolder
import com.galvoto.content.tracklists.models.TrackListReview
import com.galvoto.content.tracklists.sheets.TrackListMoreOptionsSheetFragment
import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment
import com.galvoto.content.tracks.holders.TrackReviewHolder
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.models.TrackState
import com.galvoto.content.tracks.sheets.TrackMoreOptionsSheetFragment
import com.galvoto.filters.CollapsingFilterFragment
import com.galvoto.filters.models.filters.models.FilterSingleSelection
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.floatingmessages.showError
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.Placeholder
import com.galvoto.models.content.ContentType
import com.galvoto.models.filters.DataContentGenericFilter
import com.galvoto.models.forms.LabelData
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.globalsearch.models.GlobalStoreParams
import com.galvoto.studio.globalsearch.store.GlobalContentStore
import com.galvoto.studio.globalsearch.utils.GlobalListFilter
import com.galvoto.studio.sales.SalesFactory
import com.galvoto.studio.sales.fragments.SaleDetailsFragment
import com.galvoto.studio.stats.StatsFactory
import com.galvoto.studio.stats.UserStatsFragment
import com.galvoto.translations.R
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.extensions.handleObsError
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * Implements the Actions interface of each row holder, so getData can pass `this` as the click
 * callback to every holder it builds.
 */
class GlobalSearchSeeAllFragment :
    CollapsingFilterFragment<Identifiable, FilterSuperParams>(),
    TrackReviewHolder.Actions,
    AlbumReviewHolder.Actions,
    TrackListHolder.Actions,
    ContentReviewItemHolder.Actions<TrackListReview>,
    SoundKitReviewHolder.Actions {

    /**
     * Null when the hosting activity does not implement PlayerCallbacks, and then tapping a track
     * neither plays nor toggles anything.
     */
    private var playerCallbacks: PlayerCallbacks? = null
    override val tagName = TAG
    override val propertyName = NAME
    override val mainLayout: Layouts = Layouts.COLLAPSE
    override var emptyPlaceholder: Placeholder = emptyDataPlaceholder

    /**
     * Row layouts this list shows; the error path of getData also passes this array to
     * handleObsError.
     */
    override val mainLayoutIDs: Array<Int> = arrayOf(
        TrackReviewHolder.LAYOUT_ID,
        AlbumReviewHolder.LAYOUT_ID,
        SoundKitReviewHolder.LAYOUT_ID,
        ContentReviewItemHolder.LAYOUT_ID
    )
    /**
     * The first request is page 0 with 20 items. This property is declared before dataStore, so it
     * is already non-null when GlobalContentStore is built from it. contentType and filters are
     * only filled in later, in onCreate.
     */
    override var superParams: GlobalStoreParams? = GlobalStoreParams.build {
        page = 0
        size = 20
    }
    override val dataStore: StoreCallbacks<Identifiable, FilterSuperParams> =
        GlobalContentStore(superParams)

    /**
     * Stays TRACK when the fragment has no arguments or no content type string.
     */
    private var contentType: ContentType = ContentType.TRACK

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            val contentString = it.getString(CONTENT_TYPE_KEY)
            // A null string falls back to TRACK. A string that is not an enum constant name makes
            // valueOf throw IllegalArgumentException. newInstance always stores contentType.name,
            // so a fragment built through it round-trips.
            contentType = ContentType.valueOf(contentString ?: ContentType.TRACK.name)
        }
        // Skipped without error if superParams has been set to null; the same holds for the
        // filters assignment below.
        superParams?.contentType = contentType
        super.onCreate(savedInstanceState)
        // the base's adapter asks for the first page with the keyword and filters handed on; a page with nothing
        // found shows the placeholder
        superParams?.filters = contentFilters.filters
        messagePlaceholder = MessagePlaceHolder(placeholder, com.galvoto.global.R.dimen.placeholderFullscreenHeight, false)
        // A safe cast, so a host without PlayerCallbacks gives null instead of a
        // ClassCastException.
        playerCallbacks = activity as? PlayerCallbacks
        // content observables
        addTracksListObservables()
        addTracksObservables()
        addSoundKitObservables()
        addAlbumObservables()
        onDeleteContentObservable()
        // With no keyword the title formats lb_all_x with only the content type label. Otherwise
        // it formats lb_all_x_for_x with the label and then the raw keyword as the second
        // argument.
        if (contentFilters.keywordIsEmpty()) {
            mainCallbacks?.let {
                it.setNavigationTitle(
                    String.format(
                        R.string.lb_all_x.idToString(context),
                        contentType.labelRes.idToString(context)
                    )
                )
            }
        } else {
            mainCallbacks?.let {
                it.setNavigationTitle(
                    String.format(
                        R.string.lb_all_x_for_x.idToString(context),
                        contentType.labelRes.idToString(context),
                        contentFilters.keyword
                    )
                )
            }
        }
    }

    /**
     * These observers go into the view-scoped composite rather than the create-scoped one used by
     * the content observables in onCreate. They are registered after super.onViewCreated, so the
     * base view setup has already run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentPullRefresh?.enablePullToRefresh(this)
        addDownloadTrackFilesObserver()
        addOpenSubscriptionSheetByAlbumSheetObserver()
        addOpenSubscriptionSheetBySoundKitSheetObserver()
        addOpenSubscriptionSheetByTrackSheetObserver()
        addOnPurchaseSubscriptionCompleteObservable()
    }

    /**
     * If the arguments carry a filter, the result of copyFilterData is edited and argsFilter
     * itself is left as is. Otherwise a default filter with two single-selection groups,
     * visibility and status, is built from GlobalListFilter options.
     */
    override fun setContentFiltersData() {
        val argsFilter =
            arguments?.getParcelable<DataContentGenericFilter>(GENERIC_FILTER_KEY)
        contentFilters = argsFilter?.copyFilterData()?.apply {
            // Removes the content-type selector, because this screen's type is fixed by
            // CONTENT_TYPE_KEY. A selector here would change nothing.
            dataSelectors = dataSelectors.filter { it.filterId != R.string.lb_content_type }
        } ?: DataContentGenericFilter(
            dataSelectors = listOf(
                FilterSingleSelection(
                    filterId = R.string.lb_visibility,
                    filterLabel = LabelData(
                        labelRes = R.string.lb_visibility
                    ), filterOptionsData = GlobalListFilter.fetchVisibilityFilters(context)
                ),
                FilterSingleSelection(
                    filterId = R.string.lb_status,
                    filterLabel = LabelData(
                        labelRes = R.string.lb_status
                    ), filterOptionsData = GlobalListFilter.fetchStatusFilters(context)
                )
            )
        )
    }

    /**
     * Fetches one page from the store and delivers it on the main thread. On success,
     * handleObsSuccess gets the adapter, dataIds, the placeholder and a mapper from models to
     * holders. On failure, the placeholder is rebuilt and the error is shown. Either way the
     * pull-to-refresh spinner is stopped.
     */
    override fun getData() {
        val disposable = dataStore.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                data.handleObsSuccess(
                    adapter as FlexibleAdapter<IFlexible<*>>,
                    dataIds,
                    messagePlaceholder as IFlexible<*>
                ) {
                    // Picks a holder by the model's runtime type: TrackReview, AlbumReview,
                    // TrackListReview or SoundKitReview. Any other type maps to null and is left
                    // out, so a page of only unknown models yields an empty holder list.
                    val holders = arrayListOf<IFlexible<*>>()
                    it.forEach { item ->
                        val holder = when (item) {
                            is TrackReview ->
                                TrackReviewHolder(item, this, RxDisposer(), false, 8)
                            is AlbumReview ->
                                AlbumReviewHolder(item, 8, this)
                            is TrackListReview ->
                                ContentReviewItemHolder(item, 0, this)
                            is SoundKitReview ->
                                SoundKitReviewHolder(item, 8, this)
                            else -> null
                        }
                        holder?.let { holders.add(holder) }
                    }
                    holders
                }
                // The header is updated after the page arrives, because its count comes from the
                // pagination that this fetch reports.
                fragmentPullRefresh?.stopRefreshing()
                updateFilterTitleHeader()
            }, {
                // The error's localized message becomes the placeholder subtitle.
                // messagePlaceholder is reassigned before handleObsError, so that call receives
                // the new placeholder.
                messagePlaceholder = MessagePlaceHolder(
                    placeholder.apply { subtitleString = it.getLocalizedMessage(context) },
                    com.galvoto.global.R.dimen.placeholderFullscreenHeight,
                    false
                )
                fragmentPullRefresh?.stopRefreshing()
                it.handleObsError(
                    this.adapter as FlexibleAdapter<IFlexible<*>>,
                    mainLayoutIDs,
                    this.messagePlaceholder
                )
                // Also reports the error through the activity and this fragment's view, besides
                // the placeholder.
                it.showError(activity, this.view)
            })
        // Tied to the create-scoped composite, so an in-flight request is disposed together with
        // the other onCreate subscriptions.
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Without a keyword, the title is the base filterTitleHeader. With a keyword, the title is a
     * quantity string for the total result count, built from the singular id lb_x_result_for and
     * the plural id lb_x_results_for. The keyword is then passed as a second title part, wrapped
     * in double quotes.
     */
    override fun updateFilterTitleHeader() {
        // Missing pagination counts as 0 results.
        val total = dataStore.pagination?.numberTotalElements ?: 0

        val headerTitle = if (contentFilters.keywordIsEmpty()) {
            filterTitleHeader
        } else {
            total.quantityFormatter(
                context,
                R.string.lb_x_result_for,
                R.string.lb_x_results_for
            )
        }
        if (contentFilters.keywordIsEmpty()) {
            fragmentRecyclerCollapseHeaderView?.updateTitle(headerTitle)
        } else {
            // The first part gets a trailing space so it stays apart from the quoted keyword. For
            // example, keyword rain gives the second part "rain" with its quotes.
            fragmentRecyclerCollapseHeaderView?.updateTitle(
                "$headerTitle ",
                "\"${contentFilters.keyword}\""
            )
        }
    }

    /**
     * If the tapped track has the same playableItemId as the currently playable item, only
     * play/pause is toggled. If nothing is current or the ids differ, a new queue starts at the
     * tapped track.
     */
    override fun onContentClick(position: Int, track: TrackReview) {
        val current = track.currentPlayableObservable.value
        if (current != null && track.playableItemId == current.playableItemId) {
            playerCallbacks?.switchPlay()
        } else {
            playQueue(track)
        }
    }

    override fun onMoreOptionsClick(track: TrackReview) {
        mainCallbacks?.showBottomSheet(
            TrackMoreOptionsSheetFragment.newInstance(
                track,
                -1,
                true
            )
        )
    }

    override fun onContentClick(position: Int, albumReview: AlbumReview) {
        mainCallbacks?.let {
            it.pushFragment(
                AlbumDetailsFragment.newInstance(albumReview.id)
            )
        }
    }

    override fun onMoreOptionsClick(albumReview: AlbumReview) {
        mainCallbacks?.showBottomSheet(
            AlbumMoreOptionsSheetFragment.newInstance(albumReview)
        )
    }

    /**
     * Passes isDefaultTrackList along with the id to the track list detail screen.
     */
    override fun onContentClick(position: Int, data: TrackListReview) {
        mainCallbacks?.let {
            it.pushFragment(
                TrackListDetailsFragment.newInstance(
                    data.id,
                    data.isDefaultTrackList
                )
            )
        }
    }

    override fun onMoreOptionsClick(data: TrackListReview) {
        mainCallbacks?.showBottomSheet(
            TrackListMoreOptionsSheetFragment.newInstance(data)
        )
    }

    override fun onContentClick(position: Int, soundKit: SoundKitReview) {
        mainCallbacks?.let {
            it.pushFragment(
                SoundKitDetailsFragment.newInstance(soundKit.id)
            )
        }
    }

    override fun onMoreOptionsClick(soundKit: SoundKitReview) {
        mainCallbacks?.showBottomSheet(
            SoundKitMoreOptionsSheetFragment.newInstance(soundKit)
        )
    }

    /**
     * Stops with an information toast when the track's file is still processing or its URL is
     * empty; the processing check comes first. Otherwise it builds a single queue from the track
     * rows now in the adapter and hands it to the activity's player.
     */
    private fun playQueue(
        track: TrackReview
    ) {
        logD(TAG, "Playable URL: ${track.urlToPlay}")
        if (track.files?.progress?.code == TrackState.IN_PROGRESS) {
            ToastMessageManager.instance.showMessage(
                context, view, messageBuilder =
                ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(
                    R.string.txt_audio_file_is_processing
                )
            )
            return
        }

        if (track.urlToPlay.isEmpty()) {
            ToastMessageManager.instance.showMessage(
                context, view, messageBuilder =
                ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(
                    R.string.txt_audio_file_not_available
                )
            )
            return
        }

        // Only rows already loaded into the adapter join the queue, in adapter order. Rows with an
        // empty URL are dropped: with three track rows, one of them without a URL, the queue
        // content has two tracks. Non-track rows are ignored, and a null adapter gives an empty
        // list.
        val tracks = adapter?.currentItems?.filterIsInstance<TrackReviewHolder>()
            ?.map { it.model }
            ?.filter { it.urlToPlay.isNotEmpty() } ?: listOf()
        val queue = TracksSingleQueue(
            queueId = "TRACKS_REV_PLAYING",
            playable = track,
            playableContent = tracks,
            params = superParams?.copy()
        )
        playerCallbacks?.player?.play(queue)
    }

    override fun toggleAlbum(position: Int, album: AlbumReview) {
    }

    override fun toggleSoundKit(position: Int, soundKit: SoundKitReview) {
    }

    override fun toggleTrack(position: Int, track: TrackReview) {
    }

    override fun toggleTracklist(position: Int, tracklist: TrackListOld) {
    }

    /**
     * Any of the four track-list events reloads the list on the main thread. Event values are
     * ignored, and only the arrival of an event matters.
     */
    private fun addTracksListObservables() {
        val disposable = Observable.merge(
            TrackListMoreOptionsSheetFragment.onTrackListFeaturedUpdate,
            TrackMoreOptionsSheetFragment.onTrackRemoveFromTrackList,
            TrackListNavDialogFragment.onTrackListCreation,
            TrackListNavDialogFragment.onTrackListFormUpdated
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onRefresh()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Track creation, update, deletion or featured changes all lead to a full reload, not to an
     * edit of the single row.
     */
    private fun addTracksObservables() {
        val disposable = Observable.merge(
            TrackNavDialogFragment.onTrackUpdated,
            TrackNavDialogFragment.onTrackCreation,
            TrackNavDialogFragment.onTrackDeleted,
            TrackMoreOptionsSheetFragment.onTrackFeaturedUpdate
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onRefresh()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Sound kit create, update and delete events, as well as sheet actions, are merged into one
     * stream, so each emission costs one reload.
     */
    private fun addSoundKitObservables() {
        val disposable = Observable.merge(
            SoundKitNavDialogFragment.onSoundKitCreation,
            SoundKitNavDialogFragment.onSoundKitUpdated,
            SoundKitNavDialogFragment.onSoundKitDeleted,
            SoundKitMoreOptionsSheetFragment.onSoundKitActions
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onRefresh()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Album events follow the same pattern: reload on every emission from any of the four sources.
     */
    private fun addAlbumObservables() {
        val disposable = Observable.merge(
            AlbumNavDialogFragment.onAlbumCreation,
            AlbumNavDialogFragment.onAlbumUpdated,
            AlbumNavDialogFragment.onAlbumDeleted,
            AlbumMoreOptionsSheetFragment.onAlbumFeaturedUpdate
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onRefresh()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Generic deletions and track-list form deletions also reload, which removes the deleted rows
     * from the list.
     */
    private fun onDeleteContentObservable() {
        val disposable = Observable.merge(
            DeleteContentHelper.onContentDeleted,
            DeleteContentHelper.onItemsDeleted,
            TrackListNavDialogFragment.onTrackListFormDeleted
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onRefresh()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * The download sheet is built from the event value; when ContentWrapper returns null, nothing
     * is shown.
     */
    private fun addDownloadTrackFilesObserver() {
        TrackMoreOptionsSheetFragment.onDownloadTrackFiles.addObservable(this.onCreateViewCompositeDisposable) {
            val sheet = ContentWrapper.getDownloadFragment(it)
            sheet?.let {
                mainCallbacks?.showBottomSheet(
                    sheet
                )
            }
        }
    }

    /**
     * The event pair carries the value passed on as the first argument of openSubscriptionSheet,
     * plus an object whose id is forwarded with navigationCallbacks.
     */
    private fun addOpenSubscriptionSheetByAlbumSheetObserver() {
        AlbumMoreOptionsSheetFragment.onOpenSubscriptionSheetFromAlbumSheet.addObservable(
            onCreateViewCompositeDisposable
        ) {
            mainCallbacks?.openSubscriptionSheet(
                it.first,
                it.second.id,
                navigationCallbacks
            )
        }
    }

    /**
     * Same handling as the album sheet, for events raised by the sound kit options sheet.
     */
    private fun addOpenSubscriptionSheetBySoundKitSheetObserver() {
        SoundKitMoreOptionsSheetFragment.onOpenSubscriptionSheetFromSoundkitSheet.addObservable(
            onCreateViewCompositeDisposable
        ) {
            mainCallbacks?.openSubscriptionSheet(
                it.first,
                it.second.id,
                navigationCallbacks
            )
        }
    }

    private fun addOpenSubscriptionSheetByTrackSheetObserver() {
        TrackMoreOptionsSheetFragment.onOpenSubscriptionSheetFromTrackSheet.addObservable(
            onCreateViewCompositeDisposable
        ) {
            // A true third value ends this handler early, so no subscription sheet opens for that
            // event.
            if (it.third) return@addObservable
            mainCallbacks?.openSubscriptionSheet(
                it.first,
                it.second.id,
                navigationCallbacks
            )
        }
    }

    /**
     * Once a purchase completes, the screen opens the stats or sales view for the content it was
     * bought for. The row must still be among the adapter's current items, otherwise nothing
     * happens. A null content id ends the handler at once.
     */
    private fun addOnPurchaseSubscriptionCompleteObservable() {
        SuperMainUser.onUserPurchaseSubscriptionCompleted.addObservable(
            onCreateViewCompositeDisposable
        ) { it ->
            val id = it.second ?: return@addObservable
            // the id prefix tells the content type: AM album, SK sound kit, TK track
            when {
                // The checks are substring matches tried in order, and the first match wins. For
                // example, an id containing both AM and SK takes the album branch. An id matching
                // none of the three does nothing.
                id.contains("AM") -> {
                    adapter?.currentItems?.filterIsInstance<AlbumReviewHolder>()
                        ?.firstOrNull { it.model.id == id }
                        ?.model?.let { album ->
                            when (it.first) {
                                // STATS opens the stats screen for the matched model. SALES opens
                                // sale details only if the factory returns a product. Any other
                                // CTA type is ignored.
                                SubscriptionCTAType.STATS -> mainCallbacks?.pushFragment(
                                    UserStatsFragment.newInstance(
                                        trackData = StatsFactory.createStatsDataForAlbum(
                                            album
                                        ),
                                        objectType = Filter.ObjectType.ALBUM
                                    )
                                )
                                SubscriptionCTAType.SALES -> {
                                    // A null product returns from the whole observer lambda, so no
                                    // screen is pushed.
                                    val product =
                                        SalesFactory.createSalesDataForAlbum(album) ?: return@addObservable
                                    mainCallbacks?.pushFragment(
                                        SaleDetailsFragment.newInstance(
                                            product
                                        )
                                    )
                                }
                                else -> Unit
                            }
                        }
                }
                id.contains("SK") -> {
                    adapter?.currentItems?.filterIsInstance<SoundKitReviewHolder>()
                        ?.firstOrNull { it.model.id == id }
                        ?.model?.let { soundKit ->
                            when (it.first) {
                                SubscriptionCTAType.STATS -> mainCallbacks?.pushFragment(
                                    UserStatsFragment.newInstance(
                                        trackData = StatsFactory.createStatsDataForSoundKit(
                                            soundKit
                                        ),
                                        objectType = Filter.ObjectType.ALBUM
                                    )
                                )
                                SubscriptionCTAType.SALES -> {
                                    val product =
                                        SalesFactory.createSalesDataForSoundKit(soundKit)
                                            ?: return@addObservable
                                    mainCallbacks?.pushFragment(
                                        SaleDetailsFragment.newInstance(
                                            product
                                        )
                                    )
                                }
                                else -> Unit
                            }
                        }
                }
                // For a track, the stats screen is opened with Filter.ObjectType.TRACK and the
                // track stats data.
                id.contains("TK") -> {
                    adapter?.currentItems?.filterIsInstance<TrackReviewHolder>()
                        ?.firstOrNull { it.model.id == id }
                        ?.model?.let { track ->
                            when (it.first) {
                                SubscriptionCTAType.STATS -> mainCallbacks?.pushFragment(
                                    UserStatsFragment.newInstance(
                                        trackData = StatsFactory.createStatsDataForTrack(
                                            track
                                        ),
                                        objectType = Filter.ObjectType.TRACK
                                    )
                                )
                                SubscriptionCTAType.SALES -> {
                                    // A track with no sales data returns from the whole handler
                                    // without pushing a screen.
                                    val product =
                                        SalesFactory.createSalesDataForTrack(track) ?: return@addObservable
                                    mainCallbacks?.pushFragment(
                                        SaleDetailsFragment.newInstance(
                                            product
                                        )
                                    )
                                }
                                else -> Unit
                            }
                        }
                }
            }
        }
    }

    companion object {
        /**
         * Used as tagName and as the log tag in playQueue.
         */
        private const val TAG = "CONTENT_ID_LIST_FRAG"
        private const val NAME = "GlobalSearchScreen"
        private const val CONTENT_TYPE_KEY = "KEY_CONTENT_TYPE"
        private const val GENERIC_FILTER_KEY = "KEY_GENERIC_FILTER"
        /**
         * Stores the enum name as a string, which onCreate turns back with valueOf. The filter is
         * stored as a Parcelable, which setContentFiltersData reads and then copies.
         */
        fun newInstance(contentType: ContentType, filters: DataContentGenericFilter): GlobalSearchSeeAllFragment =
            GlobalSearchSeeAllFragment().apply {
                arguments = Bundle().apply {
                    putString(CONTENT_TYPE_KEY, contentType.name)
                    putParcelable(GENERIC_FILTER_KEY, filters)
                }
            }
    }
}
