/*
 * Shows one playable track as a card in a FlexibleAdapter carousel, with the outer item holding
 * the track and building a nested ViewHolder. The adapter asks the item for its layout and creates
 * the holder, whose constructor sizes the card once. bindViewHolder then hands the track and
 * callbacks to the holder and fills the carousel view, wiring its free-download and
 * license-purchase actions to fragments. Clicks are handled by the holder from the state stored at
 * bind time: the track already playing opens its player screen, and any other track starts a new
 * play queue. Sponsored tracks log an ad impression whenever their view is attached.
 */
package com.galvoto.views.holders.media

import android.app.Activity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.ads.manager.AdLogImpressionManager
import com.galvoto.analytics.models.SourceFeature
import com.galvoto.api.app.enums.ActionType
import com.galvoto.global.extensions.asLinearLayoutParams
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.updateWidthToValue
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SizeView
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
import com.galvoto.views.databinding.RecyclerviewTrackCarouselBinding
import com.galvoto.views.store.AlgoliaEventStore
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The generic bounds require the model to supply every presentation the binding reads.
 * isMatchToParent and sizeView are read only when a holder is created, while isOwnerTrack and
 * source are used on every bind.
 */
class TrackCarouselHolder<D>(
        private val activity: Activity?,
        private val data: D,
        private val queueCallbacks: QueueCallbacks? = null,
        private val isMatchToParent: Boolean = false,
        private val isOwnerTrack: Boolean = false,
        private val sizeView: SizeView = SizeView.SMALL,
        private val rxDisposer: RxDisposer,
        private var source: SourceFeature,
) : AbstractFlexibleItem<TrackCarouselHolder.ViewHolder>(), IHolder<D> where D : SimpleMusicianLabelPresentation, D : SimplePlayerTitlePresentation, D : AvatarPresentation, D : Playable, D : MediaInterface, D : GroupBadgePresentation {

    companion object {
        private const val TAG = "TRACK_CAROUSEL_HOLDER"

        /**
         * getLayoutRes returns this layout, and FlexibleAdapter also uses the layout res as the
         * item's view type by default.
         */
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_track_carousel
    }

    /**
     * Runs on every attach, so a sponsored track scrolled back into view calls setAdLogImpression
     * again with the same fixedUniqueId.
     */
    override fun onViewAttached(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int) {
        super.onViewAttached(adapter, holder, position)

        if (data.isSponsored) {
            AdLogImpressionManager.getInstance().setAdLogImpression(data.fixedUniqueId)
        }
    }

    /**
     * Two items are equal when they are the same class and their models share a mediaId, whatever
     * the other constructor values. hashCode returns that same mediaId, so equal items hash alike;
     * for example, two holders for media 15 both hash to 15.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            // The javaClass test rules out subclasses, and the is-check lets other.model be read.
            if (javaClass == other?.javaClass && other is TrackCarouselHolder<*>) {
                model.mediaId == (other.model as MediaInterface).mediaId
            } else {
                false
            }
        }
    }

    override fun hashCode(): Int {
        return model.mediaId
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): D {
        return data
    }

    /**
     * isMatchToParent and sizeView are read only here, so bindViewHolder never changes the card's
     * size.
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
            ViewHolder(view, adapter, isMatchToParent, sizeView)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // Stored first so that onClick acts on the track, callbacks and activity of the latest
        // bind; a holder reused for another track clicks through to the new one.
        holder?.update(activity, data, queueCallbacks)
        holder?.binding?.trackCarouselView?.apply {
            updateTrack(activity as? MainActivityCallbacks, data, rxDisposer)
            // The first lambda opens the free download fragment. loadFreeDownloadFragment is
            // itself nullable, so when it is unset or returns null that action does nothing. The
            // second lambda builds the license selector from the track's object id, query id,
            // position and this item's source feature.
            updatePriceTrack(data, rxDisposer,
                    {
                        ViewsWrapper.loadFreeDownloadFragment?.invoke(data.objectId)?.let { fragment ->
                            (activity as? MainActivityCallbacks)?.pushFragment(fragment)
                        }
                    }) {
                val licenseSelector = ViewsWrapper.loadSelectLicense(data.objectId, data.queryId, data.position, source)
                licenseSelector?.let { fragment ->
                    (activity as? MainActivityCallbacks)?.showFragment(fragment)
                    // The BUY_CLICKED event is sent only when a selector fragment was created.
                    AlgoliaEventStore.generatePersonalizationEvent(data.getEventData(ActionType.BUY_CLICKED))
                }
            }
            handleMusicianVisibility(isOwnerTrack)
        }
    }

    class ViewHolder(view: View, val adapter: FlexibleAdapter<*>, isMatchToParent: Boolean, sizeView: SizeView) : FlexibleViewHolder(view, adapter), View.OnClickListener {

        /**
         * Bound once per holder; all view access goes through it.
         */
        val binding = RecyclerviewTrackCarouselBinding.bind(view)

        /**
         * These fields stay null until update runs and are overwritten by each bind. onClick reads
         * only these fields, not the adapter item.
         */
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        private var playerCallbacks: PlayerQueueCallbacks? = null
        private var simplePlayerTitlePresentation: SimplePlayerTitlePresentation? = null
        private var playable: Playable? = null
        private var queueCallbacks: QueueCallbacks? = null
        private var eventData: EventCustomization? = null
        private var media: MediaInterface? = null

        /**
         * Sizing happens once per holder. Without match-to-parent, MEDIUM picks the medium dimens
         * and every other SizeView falls back to the small ones; the container and the card get
         * separate widths plus horizontal margins. With match-to-parent the widths stay as
         * inflated and only vertical default margins are added.
         */
        init {
            binding.trackCarouselView.setOnClickListener(this)
            val context = binding.root.context
            val layoutParams = binding.trackCarouselView.layoutParams.asLinearLayoutParams()
            if (!isMatchToParent) {
                val widthId = if (sizeView == SizeView.MEDIUM) {
                    R.dimen.trackCarouselMediumWidth.idToDimen(context)
                } else {
                    R.dimen.trackCarouselSmallWidth.idToDimen(context)
                }
                val viewWidthId = if (sizeView == SizeView.MEDIUM) {
                    R.dimen.trackCarouselMediumViewWidth.idToDimen(context)
                } else {
                    R.dimen.trackCarouselSmallViewWidth.idToDimen(context)
                }
                binding.searchTrackContainer.layoutParams.updateWidthToValue(widthId)
                layoutParams?.setMargins(R.dimen.albumCarouselLeftRight.idToDimen(context), 0, R.dimen.albumCarouselLeftRight.idToDimen(context), 0)
                binding.trackCarouselView.layoutParams.updateWidthToValue(viewWidthId)
                // Assigning the params back makes the view request a new layout with the changed
                // margins.
                binding.trackCarouselView.layoutParams = layoutParams
            } else {
                layoutParams?.setMargins(0, com.galvoto.global.R.dimen.defaultMargins.idToDimen(context), 0, com.galvoto.global.R.dimen.defaultMargins.idToDimen(context))
                binding.trackCarouselView.layoutParams = layoutParams
            }
        }

        fun <T> update(activity: Activity?, data: T, queueCallbacks: QueueCallbacks? = null) where T : SimplePlayerTitlePresentation, T : Playable, T : MediaInterface {
            // With as? casts, an activity lacking either interface leaves that callback null, and
            // the matching click action then does nothing.
            mainActivityCallbacks = activity as? MainActivityCallbacks
            playerCallbacks = activity as? PlayerQueueCallbacks
            simplePlayerTitlePresentation = data
            playable = data
            eventData = data as EventCustomization
            media = data
            this.queueCallbacks = queueCallbacks
        }

        override fun onClick(v: View?) {
            // Keeps the base FlexibleViewHolder click handling before this holder's own logic.
            super.onClick(v)

            // These return early until the holder is bound. While nothing is current in the
            // player, playerId is null and the click starts a new queue.
            val currentPlayable = playable ?: return
            val playerPresentation = simplePlayerTitlePresentation ?: return
            // Item id of whatever the player currently holds, read from the observable's latest
            // value.
            val playerId = playerPresentation.currentPlayableObservable?.value?.playableItemId

            when (v?.id) {
                // For example, with the player on item 42, a click on a card whose playableItemId
                // is 42 pushes the player fragment and sends a VIEW event. A card with id 7
                // instead asks queueCallbacks for a queue built from itself and plays it.
                R.id.trackCarouselView -> {
                    // Clicking the track that is already playing opens the player; otherwise a new queue starts
                    if (playerId != null && currentPlayable.playableItemId == playerId) {
                        // A null playerId on the presentation ends the click with no action. A
                        // null media counts as not sponsored when the fragment is chosen.
                        val fragment = ViewsWrapper.getFragmentByIdType(
                                playerPresentation.playerId ?: return,
                                media?.isFromSponsoredInteraction ?: false)

                        if (fragment != null) {
                            mainActivityCallbacks?.pushFragment(fragment)
                            AlgoliaEventStore.generatePersonalizationEvent(eventData?.getEventData(ActionType.VIEW))
                        }
                    } else {
                        // queueCallbacks defaults to null, so without it, or when it returns a
                        // null queue, the click starts nothing.
                        val queue = queueCallbacks?.getQueue(currentPlayable)
                        if (queue != null) {
                            playerCallbacks?.playNewQueue(queue)
                        }
                    }
                }
            }
        }
    }
}
