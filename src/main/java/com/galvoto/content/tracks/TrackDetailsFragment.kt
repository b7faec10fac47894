/*
 * Shows the details of one track as a list of collapsible cards in a FlexibleAdapter. The track id
 * travels from newInstance through the argument bundle into trackId in onCreate. getData then zips
 * the track details with its related videos and stores both in the track and videos fields. Only
 * after that does loadScreen rebuild the list, so loadScreen and the holder builders it calls
 * return empty or null results while track is still null. The Edit menu opens
 * TrackNavDialogFragment, and each emission of that dialog's onTrackUpdated stream clears the
 * list, shows a loader and runs getData again.
 */
package com.galvoto.content.tracks

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.content.ContentWrapper
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsCollaborator
import com.galvoto.content.shared.dialogs.holders.ContentDetailsHeaderHolder
import com.galvoto.content.shared.dialogs.holders.DetailsCollaboratorsHolder
import com.galvoto.content.shared.dialogs.holders.DetailsLabelAndValueHorizontalHolder
import com.galvoto.content.shared.dialogs.holders.DetailsOpenMarketplaceHolder
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracks.dialogs.create.RelatedVideosFragment
import com.galvoto.content.tracks.dialogs.create.ThirdPartyLoopSampleFragment
import com.galvoto.content.tracks.dialogs.create.TrackAllContractsFragment
import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment
import com.galvoto.content.tracks.dialogs.holders.VideoItemHolder
import com.galvoto.content.tracks.holders.TrackDetailsItemHolder
import com.galvoto.content.tracks.models.TrackDetails
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.content.videos.dialogs.models.VideoForm
import com.galvoto.files.forms.holders.UploadDisplayFileHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.fragments.SuperDetailsFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.forms.LabelData
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.components.figma.list.holders.DisplayListMediumHolder
import com.galvoto.views.decorations.ItemSingleLineSeparatorDecorator
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.cards.CardListHolder
import com.galvoto.views.holders.details.DetailsBadgeListHolder
import com.galvoto.views.holders.details.DetailsViewMoreHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import com.galvoto.designsystem.R as DesignR
import com.galvoto.forms.R as FormsR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class TrackDetailsFragment : SuperDetailsFragment() {

    companion object {
        private const val NAME = "TrackDetailsScreen"
        private const val TAG = "TRACK_DETAILS_FRAG"
        /**
         * Argument key shared by newInstance, which writes it, and onCreate, which reads it back.
         */
        private const val KEY_TRACK_ID = "TRACK_ID_KEY"

        /**
         * Passing the id through fragment arguments rather than a field lets Android restore it
         * when the fragment is recreated.
         */
        fun newInstance(trackId: String): TrackDetailsFragment {
            val fragment = TrackDetailsFragment()
            Bundle().apply {
                putString(KEY_TRACK_ID, trackId)
            }.run {
                fragment.arguments = this
            }

            return fragment
        }
    }

    /** ******************************************************************* *
     *                              PROPERTIES
     * *******************************************************************  */
    override val tagName = TAG
    override val propertyName = NAME
    override val mainLayout = Layouts.PULL_REFRESH
    /**
     * Stays the empty string only when the fragment has no arguments at all. If arguments exist
     * without the key, getString returns null and getData then does nothing.
     */
    private var trackId: String? = ""
    private val store = TracksStore()
    /**
     * Filled only by getData and read by getMetadataHolders. It becomes an empty list when the
     * related-videos request fails.
     */
    private var videos: List<VideoForm> = emptyList()

    /**
     * Null until the first successful getData. Every builder below reads it and bails out with an
     * empty or null result while it is unset.
     */
    private var track: TrackDetails? = null

    /**
     * Holder types handed to the separator decorator added in onViewCreated.
     */
    private val holders = listOf(
        CardListHolder.HeaderViewHolder::class
    )

    //region Life Cycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onViewCreated, so the id is already set when the view, its
        // observers and the menu use it.
        arguments?.let {
            this@TrackDetailsFragment.trackId = it.getString(KEY_TRACK_ID)
        }

        // ADAPTER
        adapter.apply {
            // Expanding one card leaves the others open. The list scrolls to the expanded card,
            // and animations are not cut off by item count.
            setAutoCollapseOnExpand(false)
            setAutoScrollOnExpand(true)
            setAnimateToLimit(Integer.MAX_VALUE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ACTION BAR
        mainCallbacks?.setNavigationTitle(TranslationsR.string.lb_track_details.idToString(context))

        fragmentRecyclerView?.apply {
            // Replaces the first existing decoration with the single-line separator. This assumes
            // at least one decoration is already present, because index 0 on an empty decoration
            // list throws.
            removeItemDecorationAt(0)
            addItemDecoration(ItemSingleLineSeparatorDecorator(context, holders, true, 0))
            setBackgroundColor(GlobalR.color.appFill01BackgroundColor.idToColor(context))
        }


        // The layout is PULL_REFRESH, but swiping is turned off. Reloads come only from getData
        // calls, such as the one triggered by onTrackUpdated.
        fragmentPullRefresh?.disablePullToRefresh()

        // Registered once per created view; see addTrackUpdatedObserver for how long it lives.
        addTrackUpdatedObserver()
    }

    /**
     * Adds a single Edit action. Only an action view of type TextAsyncButtonView gets the label
     * and the click handler.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        FormsR.menu.menu_create_text_async.idToMenu(menuInflater, menu)
        val item = menu.findItem(FormsR.id.actionCreate)
        val actionView = item?.actionView
        if (actionView is TextAsyncButtonView) {
            actionView.setText(TranslationsR.string.lb_edit)
            actionView.toggleButton(true)
            actionView.setAction {
                // trackId may be null here if the arguments lacked the key.
                mainCallbacks?.showFragment(TrackNavDialogFragment.newInstance(trackId))
            }
        }
    }
    //endregion

    override fun showLoader() {
        // Replaces everything with one loader row at position 0. After the clear,
        // currentItems.size is 1, so only that row is notified.
        adapter.run {
            clear()
            addItem(0, LoaderHolder())
            notifyItemRangeChanged(0, currentItems.size)
        }
    }

    override fun getData() {
        // Without an id no request is made and the list stays as it is.
        val trackId = trackId ?: return

        // zip emits only when both requests succeed. Because a related-videos error is turned into
        // an empty list, only a track-details failure reaches OnErrorResponse. The zipper just
        // stores both results; all UI work happens after observeOn, on the main thread.
        val trackDetailsObserver = Single.zip(
            store.getTrackDetails(trackId),
            store.getRelatedVideosForTrack(trackId)
                .onErrorResumeNext { Single.just(emptyList()) }
        ) { track, videos ->
            this@TrackDetailsFragment.track = track
            this@TrackDetailsFragment.videos = videos
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Cards are added collapsed in loadScreen, and expandAll(1) is then applied to the
                // rebuilt list before the loader is hidden.
                loadScreen()
                adapter.expandAll(1)
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                hideLoader()
            }, OnErrorResponse(
                pullToRefresh = fragmentPullRefresh,
                loaderProgressCircular = fragmentLoaderProgressCircular,
                errorMessageCallbacks = this,
                onError = { hideLoader() }
            ))

        // Tied to the view's disposables, so a request still running is dropped when the view is
        // destroyed.
        onCreateViewCompositeDisposable?.add(trackDetailsObserver)

    }

    /**
     * Rebuilds the list from scratch in a fixed order: header, basic info, audio files, metadata,
     * tags, pricing, collaborators, and the marketplace link when it applies. The clear makes
     * repeated calls, for example after onTrackUpdated, replace the cards instead of appending
     * duplicates.
     */
    private fun loadScreen() {
        val details = track ?: return
        adapter.run {
            clear()

            // DETAILS HEADER
            addItem(ContentDetailsHeaderHolder(details.getHeaderData()))

            // TRACK DETAILS INFO
            addItem(TrackDetailsItemHolder(details.getTrackBasicInformationData()))

            // AUDIOS
            CardListHolder(
                title = LabelData(TranslationsR.string.lb_audio_files),
                elements = getFilesHolders(),
                emptyLabelData = LabelData(TranslationsR.string.lb_no_files_added_yet)
            ).also { holder -> holder.isExpanded = false }.also { addItem(it) }

            // METADATA
            CardListHolder(
                title = LabelData(TranslationsR.string.lb_metadata),
                elements = getMetadataHolders(),
                emptyLabelData = LabelData(TranslationsR.string.lb_no_collaborators_added_yet)
            ).also { holder -> holder.isExpanded = false }.also { addItem(it) }

            //TAGS
            CardListHolder(
                title = LabelData(TranslationsR.string.lb_tags),
                elements = mutableListOf(
                    DetailsBadgeListHolder(
                        items = details.metadata?.tags?.map { it.tag }?.toMutableList() ?: mutableListOf(),
                        infoEmptyLabel = LabelData(TranslationsR.string.lb_no_tags_added_yet)
                    )
                )
            ).also { holder -> holder.isExpanded = false }.also { addItem(it) }

            //PRICING
            CardListHolder(
                title = LabelData(TranslationsR.string.lb_pricing),
                elements = details.contractsEnabled.map { contractEnabled ->
                    DetailsLabelAndValueHorizontalHolder(
                        label = LabelData(
                            label = contractEnabled.title
                        ),
                        value = contractEnabled.getValueDetailsLabel(context)
                    )
                }.take(10).toMutableList<IFlexible<*>>().apply {
                    // The "view all" row appears as soon as there are two or more contracts, while
                    // at most 10 rows are listed. With 1 contract only its row shows; with 2, both
                    // rows plus the link; with 12, ten rows plus the link.
                    if (details.contractsEnabled.size > 1) {
                        add(
                            DetailsViewMoreHolder(
                                LabelData(TranslationsR.string.lb_view_all_contracts),
                                DetailsViewMoreHolder.ViewMoreDirection.START,
                                action = {
                                    mainCallbacks?.pushFragment(
                                        TrackAllContractsFragment.newInstance(details.id)
                                    )
                                }
                            )
                        )
                    }
                },
                emptyLabelData = LabelData(TranslationsR.string.lb_no_contracts_added_yet)
            ).also { holder -> holder.isExpanded = false }
                .also { addItem(it) }

            //COLLABORATORS
            if (details.collaborations.isNotEmpty()) {
                // The main user's row always comes first, built from the share arithmetic in
                // getMyCollab, followed by one row per collaboration.
                val allCollaborators = mutableListOf<DetailsCollaboratorsHolder>().apply {
                    // Never null here, because getMyCollab returns null only when track is null
                    // and details is already non-null.
                    getMyCollab()?.let { myCollab ->
                        add(DetailsCollaboratorsHolder(myCollab, isEligibleToContentId()))
                    }
                    // Each entry is rendered from the other party's point of view via
                    // getSecondCollaboratorData. All rows share the same eligibility flag.
                    addAll(details.collaborations.map {
                        DetailsCollaboratorsHolder(
                            it.getSecondCollaboratorData(context, CollaborationContentType.TRACK),
                            isEligibleToContentId()
                        )
                    })
                }
                CardListHolder(
                    title = LabelData(TranslationsR.string.lb_collaborators),
                    elements = allCollaborators,
                    emptyLabelData = LabelData(TranslationsR.string.lb_no_collaborators_added_yet)
                ).also { holder -> holder.isExpanded = false }.also { addItem(it) }
            } else {
                // Without collaborations the card has no elements and shows only its empty label.
                CardListHolder(
                    title = LabelData(TranslationsR.string.lb_collaborators),
                    emptyLabelData = LabelData(TranslationsR.string.lb_no_collaborators_added_yet)
                ).also { holder -> holder.isExpanded = false }.also { addItem(it) }
            }

            //Marketplace URL
            if (details.status == ContentStatus.PUBLISHED && details.visibility == ContentVisibility.PUBLIC) {
                // The holder's id is just the track id as a string, or the empty string when
                // trackId is null. The row is added only for content that is both published and
                // public.
                val url = "${trackId ?: ""}"
                addItem(
                    DetailsOpenMarketplaceHolder(
                        label = LabelData(
                            TranslationsR.string.lb_view_on_marketplace,
                            drawableIcon = DesignR.drawable.ic_share_external_open_line_24
                        ),
                        id = url
                    )
                )
            }
        }
    }

    /**
     * Builds the metadata card's rows in a fixed order. Genres and moods come first. Next is a
     * "Key & BPM" badge list with no items, so only its label and icon show as a sub-heading.
     * After that come the key row (always present, with an empty value when unset), an optional
     * BPM row, instruments, then the related-videos and loops sections.
     */
    private fun getMetadataHolders(): List<IFlexible<*>> {
        val details = track ?: return mutableListOf()
        val holders = mutableListOf<IFlexible<*>>()
        // GENRES
        holders.add(
            DetailsBadgeListHolder(
                items = details.metadata?.genres?.map { it.value }?.toMutableList() ?: mutableListOf(),
                titleField = LabelData(
                    TranslationsR.string.lb_genres,
                    drawableIcon = DesignR.drawable.ic_disk_02_line_24
                ),
                infoEmptyLabel = LabelData(TranslationsR.string.lb_no_genre_added_yet)
            )
        )

        // MOODS
        holders.add(
            DetailsBadgeListHolder(
                items = details.metadata?.moods?.map { it.value }?.toMutableList() ?: mutableListOf(),
                titleField = LabelData(
                    TranslationsR.string.lb_moods,
                    drawableIcon = DesignR.drawable.ic_face_smile_line_24
                ),
                infoEmptyLabel = LabelData(TranslationsR.string.lb_no_mood_added_yet)
            )
        )

        //KEY & BPM
        holders.add(
            DetailsBadgeListHolder(
                items = mutableListOf(),
                infoEmptyLabel = LabelData(
                    label = String.format(
                        "%s & %s",
                        TranslationsR.string.lb_key.idToString(context),
                        TranslationsR.string.lb_bpm.idToString(context)
                    ),
                    drawableIcon = DesignR.drawable.ic_bpm_line_24
                )
            )
        )

        //KEY
        holders.add(
            DetailsLabelAndValueHorizontalHolder(
                label = LabelData(
                    TranslationsR.string.lb_key
                ),
                value = details.metadata?.keyNote?.value ?: ""
            )
        )

        // BPM
        details.metadata?.bpm?.let {
            // Unlike the key, the BPM row is left out entirely when there is no bpm.
            holders.add(
                DetailsLabelAndValueHorizontalHolder(
                    label = LabelData(
                        TranslationsR.string.lb_bpm
                    ),
                    value = it.toNumberFormat()
                )
            )
        }

        //INSTRUMENTS AND VOCALS
        holders.add(
            DetailsBadgeListHolder(
                items = details.metadata?.instruments?.map { it.value }?.toMutableList() ?: mutableListOf(),
                titleField = LabelData(
                    TranslationsR.string.lb_instruments,
                    drawableIcon = DesignR.drawable.ic_mic_01_line_24
                ),
                infoEmptyLabel = LabelData(TranslationsR.string.lb_no_instruments_and_vocals_added_yet)
            )
        )

        //RELATED VIDEO
        holders.add(
            DetailsBadgeListHolder(
                titleField = LabelData(
                    TranslationsR.string.lb_related_videos,
                    drawableIcon = DesignR.drawable.ic_video_recorder_line_24
                ),
                infoEmptyLabel = LabelData(
                    if (videos.isEmpty()) {
                        // Empty text only when there are no videos. Otherwise null is passed and
                        // the video rows below follow the heading.
                        TranslationsR.string.lb_no_related_videos_added_yet
                    } else {
                        null
                    }
                )
            )
        )

        // At most two videos are listed inline. For example, 5 videos give 2 rows, and the check
        // below then adds the "view all" link.
        videos.take(2).map {
            VideoItemHolder(it)
        }.also { holders.addAll(it) }

        // With exactly 2 videos no link is added, since both are already shown.
        if (videos.size > 2) {
            holders.add(
                DetailsViewMoreHolder(
                    LabelData(TranslationsR.string.lb_view_all_related_videos),
                    action = {
                        mainCallbacks?.pushFragment(
                            RelatedVideosFragment.newInstance(
                                trackId
                            )
                        )
                    }
                )
            )
        }

        // Same list as details.thirdPartyLoops, used below to pick the heading's empty text.
        val samples = details.thirdPartyLoops
        //SAMPLES & LOOPS
        holders.add(
            DetailsBadgeListHolder(
                titleField = LabelData(
                    TranslationsR.string.lb_loops_and_samples,
                    drawableIcon = DesignR.drawable.ic_loop_line_24
                ),
                infoEmptyLabel = LabelData(
                    if (samples.isEmpty()) {
                        TranslationsR.string.lb_no_samples_loops_added_yet
                    } else {
                        null
                    }
                )
            )
        )

        // Mirrors the video section: up to two loop or sample rows, plus a "view all" link only
        // when there are more than two. For example, 3 loops give 2 rows and the link.
        details.thirdPartyLoops.take(2).map {
            DisplayListMediumHolder(it)
        }.also { holders.addAll(it) }

        if (details.thirdPartyLoops.size > 2) {
            holders.add(
                DetailsViewMoreHolder(
                    LabelData(TranslationsR.string.lb_view_all_lopp_sample),
                    action = {
                        mainCallbacks?.pushFragment(
                            ThirdPartyLoopSampleFragment.newInstance(
                                trackId
                            )
                        )
                    }
                )
            )
        }

        return holders
    }

    /**
     * Builds the main user's own collaborator row. Each share is 100 minus the sum of the matching
     * guest shares across all collaborations. For example, guest profit shares of 30 and 20 give
     * 100 − 50 = 50. Nothing bounds the result, so guest sums above 100 yield a negative value.
     */
    private fun getMyCollab(): DataCollaborationDetailsCollaborator? {
        val details = track ?: return null
        val totalMainCollaboratorProfitShare = details.collaborations.sumByDouble { it.guestProfitShare }
        val myProfitShare = 100 - totalMainCollaboratorProfitShare
        val totalMainCollaboratorPublishingShare = details.collaborations.sumByDouble { it.guestPublishingShare }
        val myPublishingShare = 100 - totalMainCollaboratorPublishingShare
        val totalMainCollaboratorUGCShare = details.collaborations.sumByDouble { it.guestUgcShare }
        val myUGCShare = 100 - totalMainCollaboratorUGCShare

        // The row is labelled as the user themselves with a fixed ACTIVE status. Its avatar comes
        // from the track's profile, and the UGC remainder is passed as contentIdShare.
        return DataCollaborationDetailsCollaborator(
            avatar = details.profile.avatar,
            name = TranslationsR.string.lb_you.idToString(context),
            status = CollaborationStatus.ACTIVE,
            role = TranslationsR.string.lb_main_collaborator.idToString(context),
            profitShare = myProfitShare,
            publishingShare = myPublishingShare,
            contentIdShare = myUGCShare
        )
    }

    /**
     * Each emission from the edit dialog clears the list, adds a loader and reloads through
     * getData. That chain then replaces the track and videos fields and rebuilds the cards.
     */
    private fun addTrackUpdatedObserver() {
        val onTrackUpdatedDisposable =
                TrackNavDialogFragment.onTrackUpdated.subscribeOn(Schedulers.io())
                        .subscribe {
                            adapter.clear()
                            addLoader()
                            getData()
                        }

        // This is held by the view's disposables, so it is dropped when the view is destroyed and
        // added again for each new view.
        onCreateViewCompositeDisposable?.add(onTrackUpdatedDisposable)
    }

    /**
     * Builds the audio files card with up to three rows, always in the order stream, stems,
     * untagged WAV/MP3. Each row is added only when that asset is present. With no track bundle,
     * the list is empty and the card shows its empty label.
     */
    private fun getFilesHolders(): List<IFlexible<*>> {
        val trackDetails = track ?: return mutableListOf()
        return mutableListOf<IFlexible<*>>().apply {
            val stream = trackDetails.trackBundle?.stream
            if (stream != null) {
                // Each holder gets its own RxDisposer, bound to the fragment's lifecycle rather
                // than the view's.
                UploadDisplayFileHolder(
                    activity,
                    asset = stream,
                    rxDisposer = RxDisposer().apply { bind(lifecycle) }
                ) { }.also { add(it) }
            }

            val stemsFile = trackDetails.trackBundle?.stemsFile
            if (stemsFile != null) {
                UploadDisplayFileHolder(
                    activity,
                    asset = stemsFile,
                    rxDisposer = RxDisposer().apply { bind(lifecycle) }
                ).also { add(it) }
            }

            val untaggedWavOrMP3File = trackDetails.trackBundle?.untaggedWavOrMP3Asset
            if (untaggedWavOrMP3File != null) {
                UploadDisplayFileHolder(
                    activity,
                    asset = untaggedWavOrMP3File,
                    rxDisposer = RxDisposer().apply { bind(lifecycle) }
                ) { }.also { add(it) }
            }
        }
    }

    /**
     * True only when the main user has the CONTENT_ID feature and the track is still a draft. It
     * is false while track is null, and it applies equally to every collaborator row.
     */
    private fun isEligibleToContentId(): Boolean {
        return ContentWrapper.mainUser.hasAbFeature(AbFeature.CONTENT_ID) && track?.status == ContentStatus.DRAFT
    }
}
