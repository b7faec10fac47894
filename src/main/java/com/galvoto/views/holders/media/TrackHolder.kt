/*
 * Renders one track row in a FlexibleAdapter list and routes its taps. bindViewHolder first copies
 * the item's data, mode and callbacks into the recycled ViewHolder through update, then sets up
 * the sponsored label, cover, price badge, cart button, lyrics/download button, title and musician
 * label from the same data. The ViewHolder keeps those copies in mutable fields, and its single
 * onClick reads them to choose an action by view id, so clicks act on whichever item was bound
 * last. Items compare and hash by mediaId, and sponsored items report an ad impression whenever
 * their view is attached.
 */
package com.galvoto.views.holders.media

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.ads.manager.AdLogImpressionManager
import com.galvoto.analytics.models.SourceFeature
import com.galvoto.api.app.enums.ActionType
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SizeView
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.interfaces.EventCustomization
import com.galvoto.models.interfaces.MediaInterface
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.GroupBadgePresentation
import com.galvoto.models.interfaces.presentation.SimpleMusicianLabelPresentation
import com.galvoto.models.interfaces.presentation.SimplePlayerTitlePresentation
import com.galvoto.models.player.Playable
import com.galvoto.models.player.PlayerQueueCallbacks
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.views.R
import com.galvoto.views.ViewsWrapper
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.databinding.RecyclerviewTrackViewHolderBinding
import com.galvoto.views.store.AlgoliaEventStore
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * D must implement all seven presentation and player interfaces, because the same object feeds the
 * avatar, badge, musician label, title, player and event code. type selects BUY, DOWNLOAD or
 * LYRICS behaviour for the cart and lyrics buttons.
 */
class TrackHolder<D>(
    private val activity: Activity?,
    private val data: D,
    private val queueCallbacks: QueueCallbacks? = null,
    private val isOwnerTrack: Boolean = false,
    private val type: Type = Type.BUY,
    private val rxDisposer: RxDisposer,
    private val downloadMoreOption: ((SimplePlayerTitlePresentation) -> Unit)? = null,
    private val trackMoreOption: ((MediaInterface) -> Unit)? = null,
    private val source: SourceFeature,
) : AbstractFlexibleItem<TrackHolder.ViewHolder>(), IHolder<D> where D : SimpleMusicianLabelPresentation, D : SimplePlayerTitlePresentation, D : AvatarPresentation, D : Identifiable, D : Playable, D : MediaInterface, D : GroupBadgePresentation {

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * payloads are ignored, so every bind redraws the whole row; a null holder makes the call do
     * nothing.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder?.let {
            // Any activity that does not implement MainActivityCallbacks leaves this null, and
            // every fragment push or show below then silently does nothing.
            val mainActivityCallbacks =
                if (activity is MainActivityCallbacks) activity as MainActivityCallbacks else null
            // This must run on every bind: holders are recycled, and without it onClick would act
            // on the previously bound track or on the defaults.
            it.update(
                activity,
                data,
                type,
                queueCallbacks,
                trackMoreOption,
                downloadMoreOption,
                source
            )
            it.binding.apply {
                viewTrackADTextView.visibility = if (data.sponsored) View.VISIBLE else View.GONE
                // isFormatOval picks a circular cover, otherwise square; the placeholder is used
                // when avatar has nothing to show.
                viewTrackImageView.updateAvatar(
                    avatar = data.avatar,
                    placeholder = data.placeholderRes,
                    sideSize = R.dimen.viewTrackSideSize,
                    imageFormat = if (data.isFormatOval) ImageFormat.CIRCLE else ImageFormat.SQUARE
                )
                // Nullable Boolean: null when the ViewsWrapper.isItemInCart hook is not set, and
                // it is passed to the badge as is.
                val isItemInCart = ViewsWrapper.isItemInCart?.invoke(data.objectId)
                // In the label action, nothing is shown or logged when loadSelectLicense returns
                // null; a BUY_CLICKED event is sent only after the license fragment is shown.
                viewTrackGroupBadge.setBadgeGroupView(
                    groupBadge = data,
                    isOffer = data.verifyIfIsOfferOnly(),
                    rxDisposer = rxDisposer,
                    freeDownloadAction = {
                        ViewsWrapper.loadFreeDownloadFragment?.invoke(data.objectId)?.let {
                            mainActivityCallbacks?.pushFragment(it)
                        }
                    },
                    labelAction = {
                        val result = ViewsWrapper.loadSelectLicense(
                            data.objectId,
                            data.queryId,
                            data.position,
                            source
                        ) ?: return@setBadgeGroupView
                        mainActivityCallbacks?.showFragment(result)
                        AlgoliaEventStore.generatePersonalizationEvent(
                            data.getEventData(
                                ActionType.BUY_CLICKED
                            )
                        )
                    },
                    isInCart = isItemInCart
                )
                // The badge shows for offer-only, priced or free-download items. For example, a
                // free-download track with no price and no offer shows the badge, while the cart
                // button below stays hidden because it needs a price or an offer.
                viewTrackGroupBadge.changeVisibility(
                    data.verifyIfIsOfferOnly() || data.itemPrice != null || data.isFreeDownload
                )
                // The cart button shows only in BUY mode for priced or offer-only items; both
                // hidden branches call unBind, undoing any bindCart made when this recycled holder
                // showed an earlier item.
                trackCartImageButton.apply {
                    if (data.itemPrice != null || data.verifyIfIsOfferOnly()) {
                        if (type == Type.BUY) {
                            visibility = View.VISIBLE
                            bindCart(data.objectId, rxDisposer)
                        } else {
                            unBind()
                            visibility = View.GONE
                        }
                    } else {
                        unBind()
                        visibility = View.GONE
                    }
                }
                // Hidden in BUY mode; it reads Lyrics in LYRICS mode and Download in DOWNLOAD
                // mode, the same split onClick uses to pick its action.
                viewTrackLyricsButton.apply {
                    changeVisibility(type != Type.BUY)
                    text =
                        if (type == Type.LYRICS) com.galvoto.translations.R.string.lb_lyrics.idToString(
                            root.context
                        ) else com.galvoto.translations.R.string.lb_download.idToString(root.context)
                }
                viewTrackTitleTextView.bindPlayer(
                    playable = data,
                    rxDisposer = rxDisposer
                )
                // Hidden for the owner's own tracks, but setMusician still runs, so the label
                // keeps current data if visibility changes.
                viewTrackMusicianTextView.visibility =
                    if (!isOwnerTrack) View.VISIBLE else View.GONE
                viewTrackMusicianTextView.setMusician(
                    mainActivityCallbacks = mainActivityCallbacks,
                    simpleMusicianLabelPresentation = data,
                    sizeView = SizeView.MEDIUM
                )
            }
        }
    }

    enum class Type {
        BUY, DOWNLOAD, LYRICS
    }

    /**
     * FlexibleAdapter calls this each time the row's view is attached, so a sponsored track
     * scrolled off and back logs another impression for its fixedUniqueId.
     */
    override fun onViewAttached(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder,
        position: Int,
    ) {
        super.onViewAttached(adapter, holder, position)
        if (data.isSponsored) {
            AdLogImpressionManager.instance.setAdLogImpression(data.fixedUniqueId)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Only mediaId is compared, so two items for the same media count as equal even if their
        // type, callbacks or source differ; the adapter then treats them as the same row.
        return this === other || javaClass == other?.javaClass && other is TrackHolder<*> && model.mediaId == other.model.mediaId
    }

    override fun hashCode(): Int {
        // Matches equals, so equal items always hash alike.
        return model.mediaId.hashCode()
    }

    override fun getModel(): D {
        return data
    }

    /**
     * A single listener serves four views: the row container, the options button, the cart button
     * and the lyrics button.
     */
    class ViewHolder(view: View, val adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter), View.OnClickListener {
        val binding = RecyclerviewTrackViewHolderBinding.bind(view)

        /**
         * These defaults hold until the first update; with playable still null, onClick returns
         * before doing anything.
         */
        private var type = Type.BUY
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        private var playerCallbacks: PlayerQueueCallbacks? = null
        private var queueCallbacks: QueueCallbacks? = null
        private var trackMoreOption: ((MediaInterface) -> Unit)? = null
        private var downloadMoreOption: ((SimplePlayerTitlePresentation) -> Unit)? = null
        private var simplePlayerTitlePresentation: SimplePlayerTitlePresentation? = null
        private var playable: Playable? = null
        private var mediaInterface: MediaInterface? = null
        private var eventData: EventCustomization? = null
        private var source = SourceFeature.SEARCH
        init {
            binding.viewTrackContainer.setOnClickListener(this)
            binding.viewTrackOptionsImageButton.setOnClickListener(this)
            binding.trackCartImageButton.setOnClickListener(this)
            binding.viewTrackLyricsButton.setOnClickListener(this)
        }

        /**
         * The same data object is kept under four interface-typed fields so onClick can use each
         * view of it without casts. The activity is cast with as?, so one that implements neither
         * callback interface gives nulls, and navigation and playback then quietly do nothing.
         */
        fun <T> update(
            activity: Activity?,
            data: T,
            type: Type,
            queueCallbacks: QueueCallbacks?,
            trackMoreOption: ((MediaInterface) -> Unit)?,
            downloadMoreOption: ((SimplePlayerTitlePresentation) -> Unit)?,
            source: SourceFeature
        ) where T : SimplePlayerTitlePresentation, T : Playable, T : MediaInterface {
            this.type = type
            mainActivityCallbacks = activity as? MainActivityCallbacks
            playerCallbacks = activity as? PlayerQueueCallbacks
            this.simplePlayerTitlePresentation = data
            this.playable = data
            this.mediaInterface = data
            this.eventData = data
            this.queueCallbacks = queueCallbacks
            this.trackMoreOption = trackMoreOption
            this.downloadMoreOption = downloadMoreOption
            this.source = source
        }

        /**
         * super runs first so FlexibleViewHolder still does its own click handling before the
         * view-specific actions.
         */
        override fun onClick(v: View?) {
            super.onClick(v)
            val playable = playable ?: return
            val data = simplePlayerTitlePresentation ?: return
            // Null while nothing is playing, so a tapped track never matches it and starts
            // playing.
            val playingTrackId = data.currentPlayableObservable?.value?.playableItemId
            when (v?.id) {
                R.id.viewTrackContainer -> {
                    // Tapping the track that is already playing opens its page; any other track starts playing
                    if (playable.playableItemId == playingTrackId) {
                        // Returns when playerId is null; the VIEW event is sent only when a
                        // fragment was found and pushed.
                        ViewsWrapper.getFragmentByIdType(
                            data.playerId ?: return,
                            mediaInterface?.isFromSponsoredInteraction ?: false
                        )?.also {
                            mainActivityCallbacks?.pushFragment(it)
                            AlgoliaEventStore.generatePersonalizationEvent(eventData?.getEventData(actionType = ActionType.VIEW))
                        }
                    } else {
                        // Without queue callbacks, or when no queue comes back, tapping a track
                        // that is not playing does nothing.
                        val queue = queueCallbacks?.getQueue(playable) ?: return
                        playerCallbacks?.playNewQueue(queue)
                    }
                }
                R.id.viewTrackOptionsImageButton -> {
                    // With no caller-supplied handler, the shared options sheet from ViewsWrapper
                    // is shown for this media and source; otherwise the handler gets the media
                    // instead.
                    if (trackMoreOption == null) {
                        ViewsWrapper.loadMoreOptions?.invoke(mediaInterface ?: return, source)?.also {
                            mainActivityCallbacks?.showBottomSheet(it)
                        }
                    } else {
                        trackMoreOption?.invoke(mediaInterface ?: return)
                    }
                }
                R.id.trackCartImageButton -> {
                    // Unlike the badge label action, which passes objectId and the item's own
                    // queryId and position, this uses playerId plus the stored event data's
                    // queryId and position; a null playerId or a null fragment stops before any
                    // event is logged.
                    val fragment = ViewsWrapper.loadSelectLicense(
                        data.playerId ?: return,
                        eventData?.queryId,
                        eventData?.position,
                        source
                    ) ?: return
                    mainActivityCallbacks?.showFragment(fragment)
                    AlgoliaEventStore.generatePersonalizationEvent(
                        eventData?.getEventData(
                            ActionType.BUY_CLICKED
                        )
                    )
                }
                R.id.viewTrackLyricsButton -> {
                    // LYRICS opens the lyric page keyed by playableItemId; DOWNLOAD hands the
                    // title data to downloadMoreOption. In BUY mode the button is hidden by
                    // bindViewHolder.
                    if (type == Type.LYRICS) {
                        (ViewsWrapper.loadLyricFragment?.invoke(playable.playableItemId)
                            ?: return).also {
                            mainActivityCallbacks?.pushFragment(it)
                        }
                    } else {
                        downloadMoreOption?.invoke(data)
                    }
                }
                else -> return
            }
        }
    }

    companion object {
        private const val TAG = "TRACK_HOLDER"
        /**
         * Returned by getLayoutRes, which FlexibleAdapter also uses as the item view type, so
         * every TrackHolder shares one recycled holder pool.
         */
        val LAYOUT_ID = R.layout.recyclerview_track_view_holder
    }
}
