/*
 * Builds the list of actions shown in a bottom sheet for one track and routes the chosen action
 * onward. newInstance packs the track and option flags into the fragment arguments, onCreate reads
 * them back into fields, and loadOptions turns the track's state and those flags into an ordered
 * list of header, section and option holders. Most options do not act themselves: their clicks
 * either emit on PublishSubjects held in the companion object or show or push another fragment
 * through mainActivityCallbacks. Because those subjects live in the companion, every instance of
 * the sheet shares them, and they outlive any single sheet. Sales and stats first check a global
 * configuration flag and otherwise emit a subscription prompt request.
 */
package com.galvoto.studio.tracks.sheets

import android.os.Bundle
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.enums.AvailabilityStatus
import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.stats.models.Filter
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.models.enums.GlobalActions
import com.galvoto.models.menus.Option
import com.galvoto.models.sales.SalesProductType
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.player.interfaces.PlayerPanelCallbacks
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.studio.R
import com.galvoto.studio.common.extensions.showTrackDetailsOnMarketplace
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.sales.fragments.SaleDetailsFragment
import com.galvoto.studio.sales.models.SalesProduct
import com.galvoto.studio.stats.UserStatsFragment
import com.galvoto.studio.stats.models.StatData
import com.galvoto.studio.tracks.dialogs.create.TrackNavOldDialogFragment
import com.galvoto.studio.tracks.dialogs.delete.DeleteTrackDialogFragment
import com.galvoto.studio.tracks.models.Track
import com.galvoto.support.share.ShareLink
import com.galvoto.support.share.ShareNavDialogFragment
import com.galvoto.views.holders.OptionsSheetHeaderHolder
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.designsystem.R as DesignR
import com.galvoto.translations.R as TranslationsR

@Deprecated("Remove after Track Refactor")
class TrackMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {

    /**
     * Stays null until onCreate reads the arguments; while it is null, loadOptions returns an
     * empty list.
     */
    private var track: Track? = null
    /**
     * A value of -1 means the track is not shown inside a tracklist, and the remove-from-tracklist
     * group needs a value above -1.
     */
    private var trackListID: Int = 0
    private var hasDeleteOption: Boolean = false
    private var isFromPlayer: Boolean = false
    private var isToShowVolocoOption: Boolean = false

    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * The initial true is overwritten in onCreate by getBoolean, which returns false if the key is
     * missing from the arguments.
     */
    private var hasRemoveOption = true

    /**
     * Arguments are read only once, here, so loadOptions must run after onCreate. newInstance
     * always writes every key, so sheets built through it receive the caller's values; otherwise
     * getBoolean falls back to false and getInt falls back to -1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            isFromPlayer = args.getBoolean(KEY_IS_FROM_PLAYER)
            track = args.getParcelable(KEY_TRACK)
            hasDeleteOption = args.getBoolean(KEY_HAS_DELETE)
            trackListID = args.getInt(KEY_TRACK_LIST_ID, -1)
            hasRemoveOption = args.getBoolean(KEY_HAS_REMOVE)
            isToShowVolocoOption = args.getBoolean(KEY_IS_TO_SHOW_VOLOCO_OPTION)
        }
    }

    /**
     * Entries are added in a fixed order. First come the header, a spacer, and share and feature
     * (if active). Then download, visibility and edit. Next are the active-only sales, stats and
     * marketplace group, then the remove group, the content-sharing option and the delete group.
     * Each later group opens with its own SectionSheetHolder spacer.
     */
    override fun loadOptions(): List<IFlexible<*>> {
        val options = mutableListOf<IFlexible<*>>()
        // Copying the field into a local val lets the null check smart-cast it. It also gives
        // every click lambda below the same non-null track, even if the field changes later.
        val track = track
        val fileNamesMap = track?.files?.filenames

        if (track == null)
            return options

        val isFeatured = track.details.isFeatured
        // A missing availability counts as public here, but it also makes isActive false, so all
        // the active-only options are hidden.
        val isPrivate = track.details.availability?.isPrivate ?: false
        val isActive = track.details.availability?.status == AvailabilityStatus.ACTIVE

        var hasDownloadableFiles = false

        // A file counts as downloadable when its name has an extension
        track.files?.filenames?.let { files ->
            if (!fileNamesMap.isNullOrEmpty() && !files.isNullOrEmpty())
                for (file in files)
                    // For example, "beat.mp3" splits into two parts and counts as downloadable,
                    // while "beat" gives one part. One such name is enough to stop the loop.
                    if (file.value.split(".").size > 1) {
                        hasDownloadableFiles = true
                        break
                    }
        }

        // Each label and icon names the action, which is the opposite of the current state. A
        // featured track gets the unfeature label, and a private track gets the make-public label.
        val featuredTextLabel = if (isFeatured) TranslationsR.string.lb_unfeature_track else TranslationsR.string.lb_feature_track
        val featuredDrawable = if (isFeatured) DesignR.drawable.ic_star_line_24 else DesignR.drawable.ic_star_solid_24

        val visibilityTextLabel = if (isPrivate) TranslationsR.string.lb_make_public else TranslationsR.string.lb_make_private
        val visibilityDrawable = if (isPrivate) DesignR.drawable.ic_unlocked_01_line_24 else DesignR.drawable.ic_lock_01_line_24

        // The share dialog receives the links in this order: the short marketplace URL if present,
        // then the full URL, which is always added, then the property-page short and full URLs
        // when they exist.
        val linkList = mutableListOf<ShareLink>()
        val longUrl = "https://www.galvoto.com" + track.details.relativeURI
        track.details.shareURL?.let { linkList.add(ShareLink(TranslationsR.string.lb_marketplace_short_url, it)) }
        linkList.add(ShareLink(TranslationsR.string.lb_marketplace_full_url, longUrl))
        track.details.propageShortURI?.let { linkList.add(ShareLink(TranslationsR.string.lb_prop_page_short_url, it)) }
        track.details.propageURI?.let { linkList.add(ShareLink(TranslationsR.string.lb_prop_page_full_url, it)) }

        //Header
        options.add(
            OptionsSheetHeaderHolder(
                data = track,
                isFeatured = isFeatured
            )
        )

        // A spacer between the header and the first option.
        options.add(SectionSheetHolder(R.dimen.sheetTrackStartMargin))
        // The share entry needs both an active track and a non-null shareURL, even though linkList
        // always holds at least the full URL.
        if (isActive) {
            //Add Share
            if (track.details.shareURL != null)
                options.add(
                    OptionSheetHolder(
                        option = Option(
                            icon = DesignR.drawable.ic_share_android_line_24,
                            color = R.color.appInteractiveColor,
                            title = TranslationsR.string.lb_share,
                            onClick = {
                                mainActivityCallbacks?.showFragment(ShareNavDialogFragment.newInstance(
                                    linkList,
                                    track.details.id,
                                    track.details.duration,
                                    track.details.title,
                                    track.details.artwork,
                                    AnalyticsManager.ContentDetails.TRACK.value))
                            }
                        ),
                        callbacks = mainActivityCallbacks,
                        drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = R.dimen.sheetOptionStartMargin
                    )
                )


            //Add Feature
            options.add(
                OptionSheetHolder(
                    option = Option(
                        icon = featuredDrawable,
                        color = R.color.appInteractiveColor,
                        title = featuredTextLabel,
                        onClick = {
                            postFeaturedTrack(track.id)
                        }
                    ),
                    callbacks = mainActivityCallbacks,
                    drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                    startMarginRes = R.dimen.sheetOptionStartMargin
                )
            )
        }

        //Download files
        if (hasDownloadableFiles)
            // Clicking only emits the track on onDownloadTrackFiles; a subscriber to that subject
            // does the actual download.
            options.add(
                OptionSheetHolder(
                    option = Option(
                        icon = DesignR.drawable.ic_download_01_line_24,
                        color = R.color.appInteractiveColor,
                        title = TranslationsR.string.lb_download_files,
                        onClick = {
                            onDownloadTrackFiles.onNext(track)
                        }
                    ),
                    callbacks = mainActivityCallbacks,
                    drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                    startMarginRes = R.dimen.sheetOptionStartMargin
                )
            )

        // The visibility toggle is shown whatever the availability status. Its click sends the
        // current private flag, not the requested one.
        options.add(
            OptionSheetHolder(
                option = Option(
                    icon = visibilityDrawable,
                    color = R.color.appInteractiveColor,
                    title = visibilityTextLabel,
                    onClick = {
                        postVisibilityTrack(track.id, isPrivate)
                    }
                ),
                callbacks = mainActivityCallbacks,
                drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                startMarginRes = R.dimen.sheetOptionStartMargin
            )
        )

        // Edit is always present and opens the edit dialog by track id.
        options.add(
            OptionSheetHolder(
                option = Option(
                    icon = DesignR.drawable.ic_edit_01_solid_24,
                    color = R.color.appInteractiveColor,
                    title = TranslationsR.string.lb_edit,
                    onClick = {
                        mainActivityCallbacks?.showFragment(TrackNavOldDialogFragment.newInstance(track.id))
                    }
                ),
                callbacks = mainActivityCallbacks,
                drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                startMarginRes = R.dimen.sheetOptionStartMargin
            )
        )

        // Sales, stats and the marketplace link appear only for ACTIVE tracks. Each click goes
        // through showSales, showStats or showTrackDetailsOnMarketplace, and the last is given
        // "TK" plus the id, for example "TK42" for id 42.
        if (isActive) {
            options.addAll(
                listOf(
                    SectionSheetHolder(R.dimen.sheetTrackStartMargin),
                    OptionSheetHolder(
                        option = Option(
                            icon = DesignR.drawable.ic_lightning_01_solid_24,
                            color = R.color.appInteractiveColor,
                            title = TranslationsR.string.lb_show_sales,
                            onClick = {
                                showSales()
                            }
                        ),
                        callbacks = mainActivityCallbacks,
                        drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = R.dimen.sheetOptionStartMargin
                    ),
                    OptionSheetHolder(
                        option = Option(
                            icon = DesignR.drawable.ic_graph_bar_solid_24,
                            color = R.color.appInteractiveColor,
                            title = TranslationsR.string.lb_show_stats,
                            onClick = {
                                showStats()
                            }
                        ),
                        callbacks = mainActivityCallbacks,
                        drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = R.dimen.sheetOptionStartMargin
                    ),
                    OptionSheetHolder(option = Option(
                        icon = DesignR.drawable.ic_share_external_open_line_24,
                        color = R.color.appInteractiveColor,
                        title = TranslationsR.string.lb_show_on_galvoto,
                        onClick = {
                            (activity)?.showTrackDetailsOnMarketplace(context, "TK" + track.id)
                        }
                    ),
                        callbacks = mainActivityCallbacks,
                        drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = R.dimen.sheetOptionStartMargin
                    )
                )
            )
        }

        // Both conditions must hold: the sheet was opened with a real tracklist id, and the caller
        // allowed removal.
        if (trackListID > -1 && hasRemoveOption)
            options.addAll(
                listOf(
                    SectionSheetHolder(R.dimen.sheetTrackStartMargin),
                    OptionSheetHolder(
                        option = Option(
                            icon = DesignR.drawable.ic_minus_circle_solid_24,
                            color = R.color.appInteractiveColor,
                            title = TranslationsR.string.lb_remove_from_tracklist,
                            onClick = {
                                removeFromTrackList(trackListID, track.id)
                            }
                        ),
                        callbacks = mainActivityCallbacks,
                        drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = R.dimen.sheetOptionStartMargin
                    )
                )
            )

        //Voloco
        if (MainUser.instance.volocoSettingsExposed.isToShowContentSharing
            && isToShowVolocoOption
            && isActive
            && track.details.availability?.isFree == true
            && !isPrivate
            && track.details.type != TrackType.SONG) {

            // The label follows the track's current state, and the click emits the id paired with
            // the opposite state. A track not yet added emits (id, true), which differs from the
            // visibility toggle, where the current state is sent.
            val volocoTextLabel = if (!track.isAddedToVoloco) TranslationsR.string.lb_share_with_voloco else TranslationsR.string.lb_remove_from_voloco

            options.add(
                OptionSheetHolder(
                    option = Option(
                        icon = DesignR.drawable.ic_special_voloco_24,
                        color = null,
                        title = volocoTextLabel,
                        onClick = {
                            onTrackVolocoUpdate.onNext(track.id to !track.isAddedToVoloco)
                        }
                    ),
                    callbacks = mainActivityCallbacks,
                    drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                    startMarginRes = R.dimen.sheetOptionStartMargin
                )
            )
        }

        //Delete
        if (hasDeleteOption)
            // Delete does not act directly; deleteTrack opens a confirmation dialog built for this
            // single track.
            options.addAll(
                listOf(
                    SectionSheetHolder(R.dimen.sheetTrackStartMargin),
                    OptionSheetHolder(
                        option = Option(
                            icon = DesignR.drawable.ic_delete_trash_01_solid_24,
                            color = R.color.appInteractiveColor,
                            title = TranslationsR.string.lb_delete_track,
                            onClick = {
                                deleteTrack(track)
                            }
                        ),
                        callbacks = mainActivityCallbacks,
                        drawablePaddingRes = R.dimen.sheetOptionDrawablePadding,
                        startMarginRes = R.dimen.sheetOptionStartMargin
                    )
                )
            )

        // The list may contain only the header and spacer plus the always-present visibility and
        // edit entries, when no flags or states add more.
        return options
    }

    /**
     * Only the id is sent, so a subscriber must work out the new featured state itself.
     */
    private fun postFeaturedTrack(trackID: Int) {
        onToggleFeatured.onNext(trackID)
    }

    /**
     * The pair is (trackID, current isPrivate), so a subscriber must invert it to get the new
     * visibility.
     */
    private fun postVisibilityTrack(trackID: Int, isPrivate: Boolean) {
        onToggleVisibility.onNext(trackID to isPrivate)
    }

    /**
     * The dialog takes a list of ids, here with exactly one entry.
     */
    private fun deleteTrack(track: Track) {
        mainActivityCallbacks?.showFragment(DeleteTrackDialogFragment.newInstance(listOf(track.id), track.title))
    }

    /**
     * The Triple carries the action kind, the tracklist id and the track id, in that order, for
     * subscribers of onRemoveTrack.
     */
    private fun removeFromTrackList(trackListID: Int, trackID: Int) {
        onRemoveTrack.onNext(Triple(GlobalActions.REMOVED, trackListID, trackID))
    }

    /**
     * When sales are usable, a SalesProduct is built with net 0.0 and externalId "TRACK-" plus the
     * id, for example "TRACK-42". If the artwork is null, nothing happens at all, not even the
     * subscription prompt. When sales are not usable, the subscription sheet request is emitted
     * instead, together with isFromPlayer.
     */
    private fun showSales() {
        track?.let { track ->
            if (GlobalExposedConfigurationManager.instance.globalExposedConfiguration.sales.canUse) {
                track.details.artwork?.let { artwork ->
                    val salesProduct = SalesProduct(
                        id = track.id,
                        name = track.details.title,
                        artwork = artwork,
                        type = SalesProductType.TRACKS,
                        net = 0.0,
                        externalId = "TRACK-" + track.id
                    )
                    // An expanded player panel is collapsed before the sales screen is pushed.
                    collapsePlayerIfFullscreen()
                    mainActivityCallbacks?.pushFragment(SaleDetailsFragment.newInstance(salesProduct))

                }
            } else
                onOpenSubscriptionSheetFromTrackSheet.onNext(Triple(SubscriptionCTAType.SALES, track, isFromPlayer))
        }
    }

    /**
     * Works like showSales, but a null artwork is passed through into StatData rather than
     * blocking navigation. When statistics are not usable, the request goes out as a STATS
     * subscription prompt.
     */
    private fun showStats() {
        track?.let { track ->
            if (GlobalExposedConfigurationManager.instance.globalExposedConfiguration.statistics.canUse) {
                val statData = StatData(
                    id = track.id,
                    name = track.details.title,
                    artwork = track.details.artwork
                )
                // Collapses the expanded player first, as showSales does.
                collapsePlayerIfFullscreen()
                mainActivityCallbacks?.pushFragment(UserStatsFragment.newInstance(statData, Filter.ObjectType.TRACK))
            } else
                onOpenSubscriptionSheetFromTrackSheet.onNext(Triple(SubscriptionCTAType.STATS, track, isFromPlayer))
        }
    }

    /**
     * Acts only when the hosting activity implements PlayerPanelCallbacks and the panel is
     * EXPANDED. Any other state is left as it is, and a null activity does nothing.
     */
    private fun collapsePlayerIfFullscreen() {
        val activity = activity
        if (activity is PlayerPanelCallbacks) {
            if ((activity as? PlayerPanelCallbacks)?.getSlideStatePlayer() == SlidingUpPanelLayout.PanelState.EXPANDED)
                (activity as? PlayerPanelCallbacks)?.slidePlayer(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }
    }

    companion object {

        /**
         * Public, unlike the other constants, and used as this sheet's tagName.
         */
        const val TAG = "TRACK_OPT_SHEET_FRAG"

        private const val NAME = "TrackMoreOptionsSheet"
        /**
         * These keys link newInstance to onCreate; renaming one side alone would make onCreate
         * read defaults instead.
         */
        private const val KEY_IS_FROM_PLAYER = "IS_FROM_PLAYER_KEY"
        private const val KEY_TRACK = "TRACK_KEY"
        private const val KEY_HAS_DELETE = "TRACK_HAS_DELETE_KEY"
        private const val KEY_HAS_REMOVE = "TRACK_HAS_REMOVE_KEY"
        private const val KEY_TRACK_LIST_ID = "TRACK_LIST_ID_KEY"
        private const val KEY_IS_TO_SHOW_VOLOCO_OPTION = "IS_TO_SHOW_VOLOCO_OPTION_KEY"

        /**
         * Subjects are hot and keep no events, so only observers already subscribed when an option
         * is clicked receive that event.
         */
        val trackFeaturedUpdated = PublishSubject.create<Pair<Int, Boolean>>()!!
        val trackIsPrivateUpdated = PublishSubject.create<Pair<Int, Boolean>>()!!
        val onRemoveTrack = PublishSubject.create<Triple<GlobalActions, Int, Int>>()!!
        val onDownloadTrackFiles = PublishSubject.create<Track>()!!
        /**
         * Payload is only the track id; see postFeaturedTrack.
         */
        val onToggleFeatured = PublishSubject.create<Int>()!!
        /**
         * The payload is (track id, requested added state).
         */
        val onTrackVolocoUpdate = PublishSubject.create<Pair<Int, Boolean>>()
        /**
         * The payload is (track id, current private state), as sent by postVisibilityTrack.
         */
        val onToggleVisibility = PublishSubject.create<Pair<Int, Boolean>>()
        /**
         * The payload is the CTA type, the track and whether the sheet was opened from the player,
         * so the subscriber knows where the request came from.
         */
        val onOpenSubscriptionSheetFromTrackSheet = PublishSubject.create<Triple<SubscriptionCTAType, Track, Boolean>>()

        /**
         * Defaults give a sheet with no tracklist (-1), delete and remove allowed, not opened from
         * the player, and the content-sharing option hidden. The remove option still needs a
         * tracklist id above -1 to appear.
         */
        fun newInstance(
            track: Track,
            trackListID: Int = -1,
            hasDeleteOption: Boolean = true,
            hasRemoveOption: Boolean = true,
            isFromPlayer: Boolean = false,
            isToShowVolocoOption: Boolean = false
        ): TrackMoreOptionsSheetFragment {
            val fragment = TrackMoreOptionsSheetFragment()
            val bundle = Bundle()
            // The track must be Parcelable to travel in the arguments, and onCreate restores it
            // with getParcelable.
            bundle.putParcelable(KEY_TRACK, track)
            bundle.putInt(KEY_TRACK_LIST_ID, trackListID)
            bundle.putBoolean(KEY_HAS_DELETE, hasDeleteOption)
            bundle.putBoolean(KEY_IS_TO_SHOW_VOLOCO_OPTION, isToShowVolocoOption)
            bundle.putBoolean(KEY_HAS_REMOVE, hasRemoveOption)
            bundle.putBoolean(KEY_IS_FROM_PLAYER, isFromPlayer)
            fragment.arguments = bundle
            return fragment
        }
    }
}
