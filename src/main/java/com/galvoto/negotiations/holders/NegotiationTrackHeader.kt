/*
 * Shows one deal item's track as a list header: artwork with a placeholder, title, a "duration ∙
 * published date" line and a play button bound to the player. On each bind the item hands the
 * activity, queue callbacks and track to its view holder. The view holder's click handler then
 * uses them to start the track or toggle its playback. Equality and hashing follow the deal item
 * model only.
 */
package com.galvoto.negotiations.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.toDateTimeMediumFormat
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.player.Playable
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.negotiations.R
import com.galvoto.negotiations.databinding.RecyclerviewTrackNegotiationDetailsBinding
import com.galvoto.negotiations.models.NegotiationDealItemForm
import com.galvoto.negotiations.models.TrackNegotiation
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.playerviews.views.PlayButton
import com.galvoto.views.components.AvatarImageView
import com.galvoto.views.components.RxDisposer
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * activity is used only as a source of PlayerCallbacks; if it does not implement that interface,
 * clicking play does nothing.
 */
class NegotiationTrackHeader(private val activity: Activity?,
                             private val rxDisposer: RxDisposer,
                             private val queueCallbacks: QueueCallbacks?,
                             private val dealItem: NegotiationDealItemForm) : AbstractFlexibleItem<NegotiationTrackHeader.ViewHolder>(), IHolder<NegotiationDealItemForm> {

	override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
		return ViewHolder(view, adapter)
	}

	override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
		if (holder == null) return

		// This runs on every bind because onClick reads the track and callbacks stored here.
		// Without it, a recycled view holder would act on another item's track.
		holder.update(activity, queueCallbacks, dealItem.track)

		// Missing fields become empty strings, so with both absent the description reads " ∙ ".
		val duration = dealItem.track?.details?.duration.orEmpty()
		val datePublished = dealItem.track?.details?.localTimestamp?.toDateTimeMediumFormat().orEmpty()

		holder.binding.trackAvatarImageView.updateAvatar(dealItem.track?.details?.artwork, com.galvoto.global.R.drawable.ic_placeholder_track_88, R.dimen.negotiationDetailsHeaderImage, ImageFormat.SQUARE)
		holder.binding.titleTrackTextView.text = dealItem.track?.details?.title
		holder.binding.descriptionTrackTextView.text = String.format("%s \u2219 %s", duration, datePublished)
		// With no track, the play button is not bound to the player on this bind.
		dealItem.track?.let {
			holder.binding.negotiationPlayButton.bindPlayer(it, PlayButton.Style.MEDIUM, rxDisposer)
		}
	}

	/**
	 * model is dealItem, so equal deal items make equal headers regardless of activity or
	 * callbacks.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as NegotiationTrackHeader

		if (model != other.model) return false

		return true
	}

	override fun hashCode(): Int {
		return model.hashCode()
	}

	override fun getLayoutRes(): Int {
		return LAYOUT_ID
	}

	override fun getModel(): NegotiationDealItemForm {
		return dealItem
	}

	companion object {
		private const val TAG = "NEGO_TRACK_HEADER"
		val LAYOUT_ID: Int = R.layout.recyclerview_track_negotiation_details
	}

	class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
		/**
		 * These three fields are written by update and read only in onClick.
		 */
		private var playerCallbacks: PlayerCallbacks? = null
		private var queueCallbacks: QueueCallbacks? = null
		private var track: TrackNegotiation? = null
		val binding = RecyclerviewTrackNegotiationDetailsBinding.bind(view)

		init {
			// The view holder itself is the listener; clicks it does not handle fall through to
			// FlexibleViewHolder's onClick.
			binding.negotiationPlayButton.setOnClickListener(this)
		}

		fun update(activity: Activity?, queueCallbacks: QueueCallbacks?, track: TrackNegotiation?) {
			this.track = track
			playerCallbacks = activity as? PlayerCallbacks
			this.queueCallbacks = queueCallbacks
		}

		override fun onClick(view: View?) {
			// The play click stops silently when no track is stored or its urlToPlay is empty.
			if (view?.id != R.id.negotiationPlayButton) return super.onClick(view)
			val track = track ?: return
			if (track.urlToPlay.isEmpty()) return

			val playables: List<Playable> = listOf(track)
			when (view?.id) {
				R.id.negotiationPlayButton -> {
					// The queue holds only this track. If BasePlayer already has it as the current
					// playable, playback is toggled; otherwise the new queue is played. Either
					// call is skipped when playerCallbacks or its player is null.
					val queue = NegotiationsTracksQueue("TRACKS_PLAY_ID", track, playables, true)
					if (BasePlayer.isCurrentPlayable(track)) playerCallbacks?.player?.switchPlay()
					else playerCallbacks?.player?.play(queue)
				}
				else -> super.onClick(view)
			}
		}
	}
}
