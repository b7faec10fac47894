/*
 * Builds the rows of a bottom-sheet menu for one track and runs the action behind each row.
 * newInstance writes the track and display flags into the arguments Bundle, onCreate reads them
 * back into fields, and loadOptions turns those fields into a header, separators and option rows
 * whose presence depends on the track's status, visibility, metadata and the flags. Some actions
 * open or push fragments through mainActivityCallbacks, two call TracksStore and handle the result
 * on the main thread, and the rest only emit on companion PublishSubjects for other screens to
 * handle. Because those subjects sit in the companion object, every instance shares them and they
 * outlive any single sheet.
 */
package com.galvoto.content.tracks.sheets

import android.content.Context
import android.os.Bundle
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.DeleteContentHelper
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracks.TrackDetailsFragment
import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment
import com.galvoto.content.tracks.holders.TrackReviewHolder
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.shareURL
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.menus.Option
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.player.interfaces.PlayerPanelCallbacks
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.type.ItemType
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.content.R as ContentR
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.R as ViewsR

class TrackMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {

    /**
     * Both names are fixed companion constants, so every instance reports the same NAME and TAG.
     */
    override val propertyName: String
        get() = NAME

    override val tagName: String
        get() = TAG

    /**
     * Changes no row; it is only forwarded in the Triple emitted when sales or stats are locked.
     */
    private var isFromPlayer: Boolean = false

    /**
     * Stays null when the arguments lack KEY_TRACK. loadOptions then returns an empty list and
     * every action returns early.
     */
    private var trackReview: TrackReview? = null

    /**
     * Comes from newInstance's checkForOwner. The delete row needs this true and track-list mode
     * off.
     */
    private var hasDeleteOption: Boolean = false

    /**
     * The default of -1 means no collection. removeFromTrackList prefixes it with "TL", so 42
     * becomes "TL42".
     */
    private var trackListID: Int = -1

    /**
     * Only read by addToTracklist, which passes it on to BulkEditNavDialogFragment.
     */
    private var isAllSelectedEnable: Boolean = false

    /**
     * Track-list mode. It hides the feature, add-to-tracklist and delete rows and adds the
     * remove-from-track-list row instead.
     */
    private var isToRemoveFromTrackList: Boolean = false

    /**
     * Only one of five conditions that must all hold before the Voloco row appears in loadOptions.
     */
    private var isToShowVolocoOption: Boolean = false

    /**
     * Defaults to true here and in onCreate's read, so a Bundle without the key still shows the
     * add-to-tracklist row.
     */
    private var shouldShowOnTracklistButton: Boolean = true

    /**
     * Each sheet instance creates its own store. postFeaturedTrack and removeFromTrackList both
     * use it.
     */
    private var tracksStore = TracksStore()

    /**
     * The fields are rebuilt from the same arguments Bundle each time the fragment is created, so
     * no extra saved state is needed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            isFromPlayer = args.getBoolean(KEY_IS_FROM_PLAYER)
            // If the key is absent or holds no track, trackReview stays null and the sheet shows
            // no rows.
            trackReview = args.getParcelable(KEY_TRACK)
            hasDeleteOption = args.getBoolean(KEY_HAS_DELETE)
            // The -1 fallback matches newInstance's default collectionId.
            trackListID = args.getInt(KEY_TRACK_LIST_ID, -1)
            isAllSelectedEnable = args.getBoolean(KEY_IS_SELECTED_ENABLE)
            isToRemoveFromTrackList = args.getBoolean(KEY_REMOVE_FROM_TRACK_LIST)
            isToShowVolocoOption = args.getBoolean(KEY_IS_TO_SHOW_VOLOCO_OPTION)
            // Without the explicit true fallback, getBoolean would return false and hide the
            // add-to-tracklist row.
            shouldShowOnTracklistButton = args.getBoolean(KEY_SHOW_ON_TRACKLIST_BUTTON, true)
        }
    }

    /**
     * Rows come out in a fixed order: header, separator, share, feature, download, add to
     * tracklist, separator, edit, details, then the published-only block (sales, stats,
     * marketplace, separator), the Voloco row, and finally delete or remove. Delete requires
     * track-list mode off and remove requires it on, so at most one of those last two appears.
     */
    override fun loadOptions(): List<IFlexible<*>> {
        val options: MutableList<IFlexible<*>> = mutableListOf()
        // The local copy is non-null and shadows the field. The row lambdas below capture this
        // snapshot.
        val trackReview = trackReview ?: return options


        //Section Options display configs.
        val hasFeature = trackReview.isFeatured
        // This one flag gates the add-to-tracklist row, the sales/stats/marketplace block and the
        // Voloco row.
        val isTrackPublished = trackReview.status == ContentStatus.PUBLISHED
        // Title and icon follow the current state: a featured track shows the unfeature label with
        // the solid star, an unfeatured one the feature label with the outline star.
        val featureTitle = if (hasFeature) {
            TranslationsR.string.lb_unfeature_track
        } else {
            TranslationsR.string.lb_feature_track
        }
        val featureIcon = if (hasFeature) {
            DesignSystemR.drawable.ic_star_solid_24
        } else {
            DesignSystemR.drawable.ic_star_line_24
        }


        //Track header option.
        val option = TrackReviewHolder(trackReview)
        // The header row is always first whenever a track is present.
        options.add(option)
        options.add(SectionSheetHolder(startMargin = GlobalR.dimen.appDefaultMargins))

        //Share option
        if (trackReview.status.isToShowShareOption() && trackReview.shareUrl != null && trackReview.visibility != ContentVisibility.PRIVATE) {
            // All three checks must pass. The status must allow sharing, a share URL must exist,
            // and any visibility other than PRIVATE is accepted.
            val shareOption = Option(
                DesignSystemR.drawable.ic_share_android_line_24,
                GlobalR.color.appPrimaryColor,
                TranslationsR.string.lb_share,
                onClick = { showShare() }
            )
            options.add(
                OptionSheetHolder(
                    shareOption,
                    mainActivityCallbacks,
                    ContentR.dimen.trackSheetOptionDrawablePadding,
                    GlobalR.dimen.appDefaultMargins
                )
            )
        }

        // The feature row is left out in track-list mode even when the status allows it.
        if (trackReview.status.isToShowFeatureOption() && !isToRemoveFromTrackList) {
            val track = trackReview
            // The click sends the opposite of the current flag. A featured track requests false,
            // an unfeatured one requests true.
            val featureOption = Option(
                featureIcon,
                title = featureTitle,
                onClick = {
                    postFeaturedTrack(track.id, !track.isFeatured)
                }
            )
            options.add(
                OptionSheetHolder(
                    featureOption,
                    mainActivityCallbacks,
                    ContentR.dimen.trackSheetOptionDrawablePadding,
                    GlobalR.dimen.appDefaultMargins
                )
            )
        }

        //Download track option - display only if the track bundle has download files.
        if (trackReview.trackBundle?.hasDownloadFiles() == true) {
            //Download files
            val downloadOption = Option(
                DesignSystemR.drawable.ic_download_01_line_24,
                GlobalR.color.appPrimaryColor,
                TranslationsR.string.lb_download_files,
                onClick = { downloadTrack() }
            )
            // Comparing with == true treats a null trackBundle the same as a bundle with no
            // download files.
            options.add(
                OptionSheetHolder(
                    downloadOption,
                    mainActivityCallbacks,
                    ContentR.dimen.trackSheetOptionDrawablePadding,
                    GlobalR.dimen.appDefaultMargins
                )
            )
        }

        //Add to track list
        if (isTrackPublished && !isToRemoveFromTrackList && shouldShowOnTracklistButton) {

            // Added only for a published track outside track-list mode, and when the caller has
            // not turned the button off.
            val addTracklistOption = Option(
                DesignSystemR.drawable.ic_plus_add_line_24,
                GlobalR.color.appPrimaryColor,
                TranslationsR.string.lb_add_to_tracklist,
                onClick = { addToTracklist() }
            )
            options.add(
                OptionSheetHolder(
                    addTracklistOption,
                    mainActivityCallbacks,
                    ContentR.dimen.trackSheetOptionDrawablePadding,
                    GlobalR.dimen.appDefaultMargins
                )
            )
        }

        //Options Section Separator
        options.add(SectionSheetHolder(ContentR.dimen.trackSheetTrackStartMargin))

        //Edit option
        val editOption = Option(
            ViewsR.drawable.ic_edit_02_line_24,
            GlobalR.color.appPrimaryColor,
            TranslationsR.string.lb_edit,
            onClick = { showTrackEdition() }
        )
        // Edit and details are added whenever a track is present; nothing else gates them.
        options.add(
            OptionSheetHolder(
                editOption,
                mainActivityCallbacks,
                ContentR.dimen.trackSheetOptionDrawablePadding,
                GlobalR.dimen.appDefaultMargins
            )
        )

        //Track Details
        val detailsOpt = Option(
            DesignSystemR.drawable.ic_tracklist_line_24,
            GlobalR.color.appPrimaryColor,
            TranslationsR.string.lb_view_details,
            onClick = { showTrackDetails() }
        )
        options.add(
            OptionSheetHolder(
                detailsOpt,
                mainActivityCallbacks,
                ContentR.dimen.trackSheetOptionDrawablePadding,
                GlobalR.dimen.appDefaultMargins
            )
        )

        //Options shown only when the selected track is published.
        if (isTrackPublished) {

            //Show sales track
            val salesOption = Option(
                DesignSystemR.drawable.ic_lightning_01_line_24,
                GlobalR.color.appPrimaryColor,
                TranslationsR.string.lb_show_sales,
                onClick = { showSales() }
            )
            // Sales, stats and marketplace are built for published tracks only. Whether sales and
            // stats are unlocked is checked later, on click.
            options.add(
                OptionSheetHolder(
                    salesOption,
                    mainActivityCallbacks,
                    ContentR.dimen.trackSheetOptionDrawablePadding,
                    GlobalR.dimen.appDefaultMargins
                )
            )

            //Show stats track
            val statsOption = Option(
                DesignSystemR.drawable.ic_graph_bar_line_24,
                GlobalR.color.appPrimaryColor,
                TranslationsR.string.lb_show_stats,
                onClick = { showStats() }
            )
            options.add(
                OptionSheetHolder(
                    statsOption,
                    mainActivityCallbacks,
                    ContentR.dimen.trackSheetOptionDrawablePadding,
                    GlobalR.dimen.appDefaultMargins
                )
            )

            //Show on marketplace
            val marketOption = Option(
                DesignSystemR.drawable.ic_galvoto_24,
                title = TranslationsR.string.lb_show_on_galvoto,
                onClick = { showOnMarketplace() }
            )
            options.add(
                OptionSheetHolder(
                    marketOption,
                    mainActivityCallbacks,
                    ContentR.dimen.trackSheetOptionDrawablePadding,
                    GlobalR.dimen.appDefaultMargins
                )
            )

            //Options Section Separator
            options.add(SectionSheetHolder(ContentR.dimen.trackSheetTrackStartMargin))
        }

        //Share With Voloco Option
        if (ContentWrapper.mainUser.volocoSettingsExposed.isToShowContentSharing()){
            // The Voloco row needs all five conditions: the exposed content-sharing setting, this
            // flag, published status, non-null metadata marked free with PUBLIC visibility, and a
            // category other than SONG.
            if  (isToShowVolocoOption) {
                if (isTrackPublished) {
                    val trackMetadata = trackReview.metadata
                    if (trackMetadata != null && trackMetadata.isFree && trackReview.visibility == ContentVisibility.PUBLIC) {
                        //Songs are not offered for Voloco sharing
                        if (trackReview.category != TrackCategory.SONG) {
                            // The click emits the track ID with the inverted flag. A track already
                            // added emits false, which the remove label stands for. No store is
                            // called here.
                            val volocoOptionTitle = if (!trackReview.isTrackAddedToVoloco) {
                                TranslationsR.string.lb_share_with_voloco
                            } else {
                                TranslationsR.string.lb_remove_from_voloco
                            }
                            val volocoOption = Option(
                                DesignSystemR.drawable.ic_special_voloco_24,
                                null,
                                volocoOptionTitle,
                                onClick = {
                                    onTrackVolocoUpdate.onNext(
                                        Pair(
                                            trackReview.id,
                                            !trackReview.isTrackAddedToVoloco
                                        )
                                    )
                                }
                            )
                            options.add(
                                OptionSheetHolder(
                                    volocoOption,
                                    mainActivityCallbacks,
                                    ContentR.dimen.trackSheetOptionDrawablePadding,
                                    GlobalR.dimen.appDefaultMargins
                                )
                            )
                        }
                    }
                }
            }
        }

        //Delete track option
        if (hasDeleteOption && !isToRemoveFromTrackList) {
            // Shown only to callers that passed checkForOwner, and never together with the
            // remove-from-track-list row.
            val deleteOpt = Option(
                DesignSystemR.drawable.ic_delete_trash_01_line_24,
                GlobalR.color.appNegativeColor,
                TranslationsR.string.lb_delete_track,
                textColor = GlobalR.color.appNegativeColor,
                onClick = { showTrackDeletePopup() }
            )
            options.add(
                OptionSheetHolder(
                    deleteOpt,
                    mainActivityCallbacks,
                    ContentR.dimen.trackSheetOptionDrawablePadding,
                    GlobalR.dimen.appDefaultMargins
                )
            )
        }

        //Remove track from track list
        if (isToRemoveFromTrackList) {
            // This row replaces delete in track-list mode and runs removeFromTrackList on click.
            val deleteOpt = Option(
                DesignSystemR.drawable.ic_delete_trash_01_line_24,
                GlobalR.color.appNegativeColor,
                TranslationsR.string.lb_remove_from_track_list,
                textColor = GlobalR.color.appNegativeColor,
                onClick = { removeFromTrackList() }
            )
            options.add(
                OptionSheetHolder(
                    deleteOpt,
                    mainActivityCallbacks,
                    ContentR.dimen.trackSheetOptionDrawablePadding,
                    GlobalR.dimen.appDefaultMargins
                )
            )
        }
        // Callers get the rows in insertion order, which is the order the sheet lists them.
        return options
    }

    /**
     * To call a request to update the track featured status
     */
    private fun postFeaturedTrack(trackID: String, isFeatured: Boolean) {
        // The result is observed on the main thread so the success emit and error toast run on the
        // UI thread. The request itself runs on whatever scheduler updateTrackFeatured uses.
        tracksStore.updateTrackFeatured(trackID, isFeatured)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG,
                    "postFeaturedTrack",
                    {
                        // Emits the ID and featured flag from the server's returned track, not the
                        // value that was requested.
                        onTrackFeaturedUpdate.onNext(Pair(it.id, it.isFeatured))
                    },
                    {
                        // The error toast is anchored to this sheet's own view, unlike
                        // removeFromTrackList, which uses the activity's coordinator layout.
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    }
                )
            )
    }

    /**
     * Opens the bulk-edit dialog with a one-item list holding this track's ID, typed as TRACK.
     * Nothing happens when there is no track.
     */
    fun addToTracklist() {
        trackReview?.let {
            mainActivityCallbacks?.showFragment(
                BulkEditNavDialogFragment.newInstance(
                    BulkEditNavDialogFragment.BulkEditAction.ADD_TO_TRACKLIST,
                    listOf(it.id),
                    ItemType.TRACK,
                    isAllSelectedEnable,
                    false,
                    mutableMapOf()
                )
            )
        }
    }

    fun showShare() {
        // Returns silently without a share URL. loadOptions already omits the share row in that
        // case.
        val shareToURL = trackReview?.shareUrl ?: return
        activity?.let {
            // Passes the TRACK analytics content type together with the URL.
            it.shareURL(
                shareToURL,
                AnalyticsManager.ContentDetails.TRACK.value
            )
        }
    }

    /**
     * The sheet does not download anything itself. It emits the whole TrackReview for a subscriber
     * to act on, then closes.
     */
    fun downloadTrack() {
        val track = trackReview ?: return
        onDownloadTrackFiles.onNext(track)
        // Dismissal comes after the emit, so subscribers receive the track while the sheet is
        // still attached.
        dismiss()
    }

    /**
     * Opened with showFragment rather than pushFragment, and skipped when the track ID is null.
     */
    fun showTrackEdition() {
        trackReview?.let { track ->
            track.id?.let { mainActivityCallbacks?.showFragment(TrackNavDialogFragment.newInstance(it)) }
        }
    }

    /**
     * The details screen is pushed with pushFragment, while edit uses showFragment.
     */
    fun showTrackDetails() {
        trackReview?.let {
            it.id?.let { trackID ->
                mainActivityCallbacks?.pushFragment(
                    TrackDetailsFragment.newInstance(
                        trackID
                    )
                )
            }
        }
    }

    /**
     * Access is checked against the global configuration at click time. If sales is locked,
     * nothing opens here; a Triple of SALES, the track and isFromPlayer is emitted so a subscriber
     * can show the subscription sheet.
     */
    fun showSales() {
        val track = trackReview ?: return
        if (GlobalExposedConfigurationManager.getInstance().globalExposedConfiguration.sales.canUse) {
            // When ContentWrapper returns no fragment, the method returns before collapsing the
            // player, so nothing changes on screen.
            val fragment = ContentWrapper.getSalesTrackFragment(track) ?: return

            // The expanded player panel is collapsed before the push, so the new fragment is not
            // left behind it.
            collapsePlayerIfFullscreen()

            mainActivityCallbacks?.pushFragment(fragment)
        } else {
            onOpenSubscriptionSheetFromTrackSheet.onNext(
                Triple(
                    SubscriptionCTAType.SALES,
                    track,
                    isFromPlayer
                )
            )
        }
    }

    fun showStats() {
        val track = trackReview ?: return

        if (GlobalExposedConfigurationManager.getInstance().globalExposedConfiguration.statistics.canUse) {

            // Unlike showSales, the returned fragment is used without a null check.
            val fragment = ContentWrapper.getStatsTrackFragment(track)

            collapsePlayerIfFullscreen()

            mainActivityCallbacks?.pushFragment(fragment)
        } else {
            onOpenSubscriptionSheetFromTrackSheet.onNext(
                Triple(
                    SubscriptionCTAType.STATS,
                    track,
                    isFromPlayer
                )
            )
        }

    }

    /**
     * The elvis return sits inside the Pair constructor, so a null context ends the whole method
     * and nothing is emitted.
     */
    fun showOnMarketplace() {
        trackReview?.let {
            it.id?.let { trackID ->
                onOpenFromMarketplace.onNext(
                    Pair(
                        context ?: return,
                        trackID
                    )
                )
            }
        }
    }

    /**
     * Only the confirm callback of the dialog runs deleteItem, with the context, activity and
     * track ID. The sheet neither dismisses itself nor emits anything here.
     */
    fun showTrackDeletePopup() {
        trackReview?.let {
            MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(
                context,
                it.title
            ) { _, _ ->

                DeleteContentHelper.deleteItem(
                    context,
                    activity,
                    it.id
                )
            }
        }
    }

    /**
     * Acts only when the activity implements PlayerPanelCallbacks and the panel is EXPANDED; any
     * other state is left as it is.
     */
    private fun collapsePlayerIfFullscreen() {

        (activity as? PlayerPanelCallbacks)?.let {

            if (it.getSlideStatePlayer() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                it.slidePlayer(SlidingUpPanelLayout.PanelState.COLLAPSED)
            }
        }

    }

    /**
     * Sends the removal for the track-list key built from trackListID and reports success on
     * onTrackRemoveFromTrackList.
     */
    fun removeFromTrackList() {

        val trackReview = trackReview ?: return

        // trackListID 7 gives the key "TL7". The same string is sent to the store and later
        // emitted.
        val trackListPosition = "TL$trackListID"

        tracksStore.removeFromTrackList(trackListPosition, trackReview.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG,
                    "removeFromTrackList",
                    {
                        // Emits the same key and track ID that were sent, so observers can find
                        // the matching row.
                        onTrackRemoveFromTrackList.onNext(Pair(trackListPosition, trackReview.id))
                    },
                    {
                        // Failure emits nothing, so observers keep the row; only the error toast
                        // shows.
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            activity?.getCoordinatorLayout(),
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    }
                )
            )
    }

    /**
     * The subjects below are shared by every sheet instance. Their subscribers handle the actions
     * this class only emits.
     */
    companion object {
        /**
         * NAME backs propertyName and TAG backs tagName; TAG is also the label passed to both
         * SuccessAndDisposeSingleObserver calls.
         */
        private const val NAME = "TrackMoreOptionsSheet"
        const val TAG = "TRACK_OPT_SHEET_FRAG"

        /**
         * The keys are private, so newInstance is the only place that writes them and onCreate the
         * only place that reads them.
         */
        private const val KEY_TRACK = "TRACK_KEY"
        private const val KEY_IS_FROM_PLAYER = "IS_FROM_PLAYER_KEY"
        private const val KEY_TRACK_LIST_ID = "TRACK_LIST_ID_KEY"
        private const val KEY_HAS_DELETE = "TRACK_HAS_DELETE_KEY"

        private const val KEY_IS_SELECTED_ENABLE = "IS_SELECTED_ENABLE_KEY"
        private const val KEY_REMOVE_FROM_TRACK_LIST = "REMOVE_FROM_TRACK_LIST_KEY"
        private const val KEY_IS_TO_SHOW_VOLOCO_OPTION = "IS_TO_SHOW_VOLOCO_OPTION_KEY"
        private const val KEY_SHOW_ON_TRACKLIST_BUTTON = "SHOW_ON_TRACKLIST_BUTTON_KEY"

        /**
         * Emits only after a successful featured update, carrying the server's track ID and flag.
         */
        val onTrackFeaturedUpdate: PublishSubject<Pair<String, Boolean>> = PublishSubject.create()

        /**
         * Emits on click with the track ID and the requested new state. No request has been made
         * at that point.
         */
        val onTrackVolocoUpdate: PublishSubject<Pair<String, Boolean>> = PublishSubject.create()

        /**
         * Emits the "TL"-prefixed key and the track ID after the store reports a successful
         * removal.
         */
        val onTrackRemoveFromTrackList: PublishSubject<Pair<String, String>> =
            PublishSubject.create()

        /**
         * Emits the context and the track ID to open the track on the marketplace.
         */
        val onOpenFromMarketplace: PublishSubject<Pair<Context, String>> = PublishSubject.create()

        /**
         * Carries the whole track to a subscriber; downloadTrack dismisses the sheet right after
         * emitting.
         */
        val onDownloadTrackFiles: PublishSubject<TrackReview> = PublishSubject.create()

        /**
         * When an option of track sheet is pressed, this observer will be use to display the subscription sheet fragment.
         */
        val onOpenSubscriptionSheetFromTrackSheet: PublishSubject<Triple<SubscriptionCTAType, TrackReview, Boolean>> =
            PublishSubject.create()

        /**
         * collectionId is the track list that removeFromTracklistVisibility removes from; checkForOwner offers the
         * delete. isFutureRelease, isFromTracksList, isFromQueue, isFromStudio and doesUserOwnsTracklist name where the
         * sheet is opened from and change none of its options.
         */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(
            track: TrackReview,
            collectionId: Int = -1,
            checkForOwner: Boolean = true,
            isSelectionEnabled: Boolean = false,
            removeFromTracklistVisibility: Boolean = false,
            isFutureRelease: Boolean = false,
            isFromTracksList: Boolean = false,
            isFromPlayer: Boolean = false,
            isFromQueue: Boolean = false,
            isFromStudio: Boolean = false,
            doesUserOwnsTracklist: Boolean = true,
            shouldShowOnTracklistButton: Boolean = true,
            isToShowVolocoOption: Boolean = false
        ): TrackMoreOptionsSheetFragment {
            // Maps the parameters to differently named keys: checkForOwner to KEY_HAS_DELETE,
            // isSelectionEnabled to KEY_IS_SELECTED_ENABLE, and removeFromTracklistVisibility to
            // KEY_REMOVE_FROM_TRACK_LIST.
            val fragment = TrackMoreOptionsSheetFragment()
            val args = Bundle()
            args.putParcelable(KEY_TRACK, track)
            args.putInt(KEY_TRACK_LIST_ID, collectionId)
            args.putBoolean(KEY_HAS_DELETE, checkForOwner)
            args.putBoolean(KEY_IS_SELECTED_ENABLE, isSelectionEnabled)
            args.putBoolean(KEY_REMOVE_FROM_TRACK_LIST, removeFromTracklistVisibility)
            args.putBoolean(KEY_IS_TO_SHOW_VOLOCO_OPTION, isToShowVolocoOption)
            args.putBoolean(KEY_IS_FROM_PLAYER, isFromPlayer)
            args.putBoolean(KEY_SHOW_ON_TRACKLIST_BUTTON, shouldShowOnTracklistButton)
            // The values travel in the arguments Bundle, so a recreated fragment reads the same
            // track and flags in onCreate.
            fragment.arguments = args
            return fragment
        }
    }
}
