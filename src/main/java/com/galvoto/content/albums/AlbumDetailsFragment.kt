/*
 * Shows one album's details as a scrolling list of cards and lets the user play its tracks. The
 * album id comes from the fragment arguments in onCreate. getData fetches the album from the
 * store, and loadScreen rebuilds every adapter row from it: header, basic info, tracks, tags,
 * pricing, collaboration and, when the album is published and public, a marketplace link. The Edit
 * menu action opens AlbumNavDialogFragment, and each onAlbumUpdated emission shows a loader and
 * calls getData again. getQueue turns a selected track into a player queue built from the loaded
 * album.
 */
package com.galvoto.content.albums

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.content.albums.dialogs.create.AlbumAllContractsFragment
import com.galvoto.content.albums.dialogs.create.AlbumNavDialogFragment
import com.galvoto.content.albums.holders.AlbumDetailsItemHolder
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.albums.store.AlbumsStore
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsCollaborator
import com.galvoto.content.shared.dialogs.create.ContentAllTracksFragment
import com.galvoto.content.shared.dialogs.holders.ContentAssetItemHolder
import com.galvoto.content.shared.dialogs.holders.ContentDetailsHeaderHolder
import com.galvoto.content.shared.dialogs.holders.DetailsCollaboratorsHolder
import com.galvoto.content.shared.dialogs.holders.DetailsLabelAndValueHorizontalHolder
import com.galvoto.content.shared.dialogs.holders.DetailsOpenMarketplaceHolder
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.fragments.SuperDetailsFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content.ContentType
import com.galvoto.models.forms.LabelData
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.decorations.ItemSingleLineSeparatorDecorator
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.cards.CardListHolder
import com.galvoto.views.holders.details.DetailsBadgeListHolder
import com.galvoto.views.holders.details.DetailsViewMoreHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.forms.R as FormsR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

/**
 * Implements QueueCallbacks so track rows created with this fragment can ask getQueue for a
 * playback queue.
 */
class AlbumDetailsFragment : SuperDetailsFragment(), QueueCallbacks {

    override val tagName = TAG
    /**
     * Pull-to-refresh is switched off again in onViewCreated, so reloads come only from the
     * album-updated stream.
     */
    override val mainLayout = Layouts.PULL_REFRESH

    /**
     * Overwritten in onCreate by the argument value, which is null if the key is missing; getData
     * then does nothing.
     */
    private var albumId: String? = ""
    /**
     * Null when the host activity does not implement PlayerCallbacks.
     */
    private var playerCallbacks: PlayerCallbacks? = null

    /**
     * Null until the first successful fetch; loadScreen, getQueue and the row builders all return
     * empty or null results while it is unset.
     */
    private var album: AlbumReview? = null

    private val store: AlbumsStore = AlbumsStore()

    /**
     * View holder types handed to the separator decoration added in onViewCreated.
     */
    private var holders: List<KClass<out RecyclerView.ViewHolder>> = listOf(
        CardListHolder.HeaderViewHolder::class,
    )

    override val propertyName: String? = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerCallbacks = activity as? PlayerCallbacks
        arguments?.let {
            albumId = it.getString(KEY_ALBUM_ID)
        }
        // Expanding one card leaves the others open and scrolls to it; the Int.MAX_VALUE limit
        // lets the adapter animate changes whatever the item count.
        adapter.setAutoCollapseOnExpand(false)
        adapter.setAutoScrollOnExpand(true)
        adapter.setAnimateToLimit(Int.MAX_VALUE)

        // Subscribed in onCreate rather than per view, so the edit dialog's updates are still
        // received while the view is being recreated.
        addAlbumUpdatedObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(
            TranslationsR.string.lb_album_details.idToString(context)
        )

        fragmentRecyclerView?.let {
            // Replaces the decoration at index 0 with the separator decorator; RecyclerView throws
            // IndexOutOfBoundsException if no decoration is present at that index.
            it.removeItemDecorationAt(0)
            it.addItemDecoration(
                ItemSingleLineSeparatorDecorator(it.context, holders, true, 0)
            )
            it.setBackgroundColor(GlobalR.color.appFill01BackgroundColor.idToColor(it.context))
        }

        fragmentPullRefresh?.disablePullToRefresh()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The action view is only configured when it is a TextAsyncButtonView; any other view type
        // leaves the menu item without an action.
        FormsR.menu.menu_create_text_async.idToMenu(menuInflater, menu)
        menu.findItem(FormsR.id.actionCreate)?.actionView?.let {
            if (it is TextAsyncButtonView) {
                it.setText(TranslationsR.string.lb_edit)
                it.toggleButton(true)

                // Opens the edit dialog for the same album id; saving there drives a reload
                // through addAlbumUpdatedObserver.
                it.setAction {
                    mainCallbacks?.showFragment(
                        AlbumNavDialogFragment.newInstance(albumId)
                    )
                }
            }
        }
    }

    /**
     * Clears every row so the loader is the only item shown while data is fetched.
     */
    override fun showLoader() {
        adapter.clear()
        adapter.addItem(0, LoaderHolder())
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    override fun getData() {
        // Shadows the field, so a null id stops here before any request is made.
        val albumId = albumId ?: return
        // Added to the view-scoped disposable, so a result that arrives after the view is
        // destroyed is not delivered.
        onCreateViewCompositeDisposable?.add(
            store
                .getAlbum(albumId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The album must be stored before loadScreen runs, because every row
                        // builder reads this field.
                        album = it
                        loadScreen()
                        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                        // Runs after loadScreen has added all cards in their collapsed state.
                        adapter.expandAll(1)
                        hideLoader()
                    },
                    {
                        // On failure the existing rows and album are left in place; only the
                        // loader and refresh indicator are cleared before the error toast is
                        // shown.
                        hideLoader()
                        fragmentPullRefresh?.stopRefreshing()

                        ToastMessageManager.instance.showMessage(
                            context,
                            activity?.getCoordinatorLayout(),
                            ToastMessageBuilderHelper.errorMessageBuilder
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    }
                )
        )
    }

    override fun getQueue(selectedPlayable: Playable?): Queue? {
        // A missing selection, a zero duration or an empty playback URL counts as unplayable; the
        // user gets an information toast and no queue is built.
        return if (selectedPlayable == null
            || selectedPlayable.durationMillis == 0L
            || selectedPlayable.urlToPlay.isEmpty()
        ) {
            ToastMessageManager.instance.showMessage(
                context,
                activity?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.informationMessageBuilder
                    .setTitle(TranslationsR.string.txt_audio_file_not_available)
            )
            null
        } else {
            // A valid selection still yields no queue if the album has not loaded yet.
            val album = album ?: return null

            // The queue starts from the album's loaded tracks, skipping those with an empty URL,
            // and keeps a request for fetching more pages.
            TracksSingleQueue(
                queueId = album.id,
                playable = selectedPlayable,
                playableContent = album.assets.map { it.track } //Todo Verify tracks null url
                    .filter { it.urlToPlay.isNotEmpty() },
                params = AlbumsRequestsApollo.Params.build {
                    // The first page is 0 and each page holds 20 assets, scoped to this album's
                    // id.
                    page = 0
                    size = 20
                    albumId = album.id
                },
                request = { params ->
                    (params as? AlbumsRequestsApollo.Params)?.let {
                        // Each asset's track fragment is turned into a TrackReview; nulls and
                        // tracks without a URL are dropped, and a null content list gives an empty
                        // list.
                        AlbumsRequestsApollo.getAlbumAssets(albumId = it.albumId, page = it.page, size = it.size)
                            .map { result ->
                                result.content?.map { content ->
                                    TrackReview.initWith(content?.albumAssetFragment?.track?.trackReviewFragment)
                                }?.mapNotNull { it }?.filter { it.urlToPlay.isNotEmpty() } ?: listOf()
                            }
                    } ?: Single.just(listOf())
                }
            )
        }
    }

    /**
     * Rebuilds the whole list in a fixed order, so adapter positions stay the same between loads.
     * Every card begins collapsed.
     */
    private fun loadScreen() {
        val album = album ?: return
        adapter.clear()
        adapter.addItem(ContentDetailsHeaderHolder(album.getDataContentDetailsHeader()))
        adapter.addItem(AlbumDetailsItemHolder(album.getBasicInfoData()))
        adapter.addItem(
            CardListHolder(
                title = LabelData(labelRes = TranslationsR.string.lb_tracks),
                elements = getTracksHolders(),
                emptyLabelData = LabelData(TranslationsR.string.lb_you_have_no_tracks_yet)
            ).apply {
                setExpanded(false)
            }
        )

        adapter.addItem(
            CardListHolder(
                title = LabelData(labelRes = TranslationsR.string.lb_tags),
                elements = mutableListOf(
                    DetailsBadgeListHolder(
                        items = album.metadata?.tags?.map { it.tag }?.toMutableList() ?: mutableListOf(),
                        infoEmptyLabel = LabelData(TranslationsR.string.lb_no_tags_added_yet)
                    )
                ),
            ).apply {
                setExpanded(false)
            }
        )

        adapter.addItem(
            CardListHolder(
                title = LabelData(labelRes = TranslationsR.string.lb_pricing),
                elements = getContractsHolders(),
                emptyLabelData = LabelData(TranslationsR.string.lb_no_contracts_added_yet)
            ).apply {
                setExpanded(false)
            }
        )

        adapter.addItem(
            CardListHolder(
                title = LabelData(labelRes = TranslationsR.string.lb_collaboration),
                elements = getCollaborationHolders(),
                emptyLabelData = LabelData(TranslationsR.string.lb_no_collaborators_added_yet)
            ).apply {
                setExpanded(false)
            }
        )

        // The marketplace link appears only when the album is both PUBLISHED and PUBLIC; any other
        // combination leaves it out.
        if (album.status == ContentStatus.PUBLISHED && album.visibility == ContentVisibility.PUBLIC) {
            adapter.addItem(
                DetailsOpenMarketplaceHolder(
                    label = LabelData(
                        labelRes = TranslationsR.string.lb_view_on_marketplace,
                        drawableIcon = DesignSystemR.drawable.ic_share_external_open_line_24
                    ),
                    id = albumId ?: ""
                )
            )
        }

        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    /**
     * Returns one row for each of the first five assets plus a view-all row when there are more.
     * For example, 7 assets give 5 track rows and 1 view-all row. A null asset list, or an unset
     * id or album, gives an empty list.
     */
    private fun getTracksHolders(): List<IFlexible<*>> {
        val albumId = albumId
        val album = album
        if (albumId == null || album == null) {
            return mutableListOf()
        }

        album.assets?.let {
            val items = mutableListOf<IFlexible<*>>()

            // Each track row gets its own RxDisposer bound to the fragment lifecycle.
            it.take(5).forEach { asset ->
                items.add(
                    ContentAssetItemHolder(
                        activity,
                        asset,
                        true,
                        this@AlbumDetailsFragment,
                        RxDisposer().also { disposer -> disposer.bind(lifecycle) }
                    )
                )
            }

            // The view-all row opens the full track list for this album by id and
            // ContentType.ALBUM.
            if (it.size > 5) {
                items.add(
                    DetailsViewMoreHolder(
                        label = LabelData(TranslationsR.string.lb_view_all_tracks),
                        viewMoreDirection = DetailsViewMoreHolder.ViewMoreDirection.START,
                        action = {
                            mainCallbacks?.pushFragment(
                                ContentAllTracksFragment.newInstance(
                                    contentId = albumId,
                                    contentType = ContentType.ALBUM,
                                )
                            )
                        }
                    )
                )
            }

            return items
        }

        return mutableListOf()
    }

    /**
     * Same pattern as the tracks card but capped at eight. For example, 10 enabled contracts give
     * 8 label-value rows and a view-all row, 9 items in all.
     */
    private fun getContractsHolders(): List<IFlexible<*>> {
        val albumId = albumId
        val album = album
        if (albumId == null || album == null) {
            return mutableListOf()
        }

        album.enabledContracts?.let {
            val items = mutableListOf<IFlexible<*>>()

            // Each row shows the contract title on the left and the value from
            // getValueDetailsLabel on the right.
            it.take(8).forEach { contract ->
                items.add(
                    DetailsLabelAndValueHorizontalHolder(
                        label = LabelData(label = contract.title),
                        value = contract.getValueDetailsLabel(context)
                    )
                )
            }

            if (it.size > 8) {
                items.add(
                    DetailsViewMoreHolder(
                        label = LabelData(TranslationsR.string.lb_view_all_contracts),
                        viewMoreDirection = DetailsViewMoreHolder.ViewMoreDirection.START,
                        action = {
                            mainCallbacks?.pushFragment(
                                AlbumAllContractsFragment.newInstance(
                                    albumId = albumId,
                                )
                            )
                        }
                    )
                )
            }

            return items
        }

        return mutableListOf()
    }

    /**
     * Builds the owner row first, followed by one row per collaboration, so 2 collaborations give
     * 3 rows. A null or empty collaboration list gives no rows at all, not even the owner's.
     */
    private fun getCollaborationHolders(): List<IFlexible<*>> {
        val album = album ?: return mutableListOf()
        val contractGet = album.collaborations ?: return mutableListOf()

        if (contractGet.isEmpty()) {
            return mutableListOf()
        }

        val items = mutableListOf<IFlexible<*>>()

        // The owner row is skipped only when getMainCollabData returns null, which happens when
        // the album is unset.
        getMainCollabData()?.let {
            items.add(
                DetailsCollaboratorsHolder(
                    data = it
                )
            )
        }

        // Guest rows take their data from getSecondCollaboratorData with the ALBUM content type.
        contractGet.map {
            DetailsCollaboratorsHolder(
                data = it.getSecondCollaboratorData(
                    context = context,
                    contentType = CollaborationContentType.ALBUM
                )
            )
        }.run {
            items.addAll(this)
        }

        return items
    }

    /**
     * The owner row uses the album profile's avatar, the localized "you" label, ACTIVE status and
     * the shares left over after all guests.
     */
    private fun getMainCollabData(): DataCollaborationDetailsCollaborator? {
        val album = album ?: return null

        val contractGet = album.collaborations

        // Both totals sum over every collaboration. For example, guestProfitShare values of 20 and
        // 15 total 35, so the owner row shows 65 in profitShare.
        val totalGuestPercentage =
            contractGet.sumOf { it.guestProfitShare }
        // Publishing follows the same rule: guestPublishingShare values of 10 and 30 leave 60 for
        // the owner.
        val totalTotalPercentage =
            contractGet.sumOf { it.guestPublishingShare }

        // The owner keeps whatever share the guests don't take
        val data = DataCollaborationDetailsCollaborator(
            avatar = album.profile.avatar,
            name = TranslationsR.string.lb_you.idToString(context),
            status = CollaborationStatus.ACTIVE,
            role = TranslationsR.string.lb_main_collaborator.idToString(context),
            publishingShare = 100 - totalTotalPercentage,
            profitShare = 100 - totalGuestPercentage
        )

        return data
    }

    /**
     * Each emission shows a loader and fetches the album again; getData switches its result to the
     * main thread, and this subscription is disposed with onCreateCompositeDisposable.
     */
    private fun addAlbumUpdatedObserver() {
        onCreateCompositeDisposable?.add(
            AlbumNavDialogFragment.onAlbumUpdated
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // The loader is added before the fetch, so it shows until getData's success or
                    // error path hides it.
                    addLoader()
                    getData()
                }
        )
    }

    companion object {
        private const val TAG = "ALBUM_DETAILS_FRAG"
        private const val KEY_ALBUM_ID = "ALBUM_ID_KEY"
        private const val NAME = "AlbumDetailsScreen"

        /**
         * The id is stored in the arguments under KEY_ALBUM_ID, where onCreate reads it back,
         * including after the fragment is recreated.
         */
        fun newInstance(albumId: String): AlbumDetailsFragment {
            return AlbumDetailsFragment().apply {
                arguments = Bundle().also {
                    it.putString(KEY_ALBUM_ID, albumId)
                }
            }
        }
    }
}
