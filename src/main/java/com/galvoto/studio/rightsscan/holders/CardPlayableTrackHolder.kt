/*
 * Shows one TrackReview as a card row in a FlexibleAdapter sectioned list, with its avatar, title
 * and a play button, and plays or pauses that track. The item keeps the track, the activity and
 * the RxDisposer. Each bind hands the activity and track to the recycled ViewHolder through update
 * before filling the card. Button taps go to ViewHolder.onClick, which needs the activity to
 * implement PlayerCallbacks with a non-null player, and then to playTrack. playTrack shows a toast
 * instead of playing when the track has an empty play URL. Otherwise it checks BasePlayer's shared
 * current playable to choose between pausing and playing.
 */
package com.galvoto.studio.rightsscan.holders

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.models.player.Playable
import com.galvoto.models.player.SimpleQueue
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.player.models.PlayerState
import com.galvoto.playerviews.views.PlayButton
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewCardPlayableItemBinding
import com.galvoto.views.components.RxDisposer

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CardPlayableTrackHolder(
    private val activity: Activity?,
    private val track: TrackReview,
    private val rxDisposer: RxDisposer,
    header: IHeader<*>
) : AbstractSectionableItem<CardPlayableTrackHolder.ViewHolder, IHeader<*>>(header), IHolder<TrackReview> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_card_playable_item
        private const val TAG = "CARD_PLAY_TRACK_HOLDER"
        const val TRACK_PLAY_ID = "TRACK_PLAY_ID"
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.run {
            // This must come before any click on this holder. Holders are recycled, so skipping it
            // would let a tap play the track from an earlier bind.
            update(activity, track)
            binding.run {
                cardPlayableItemSimpleMediumView.setView(
                    avatar = track.avatar,
                    title = track.title,
                    placeholderRes = R.drawable.ic_placeholder_file_wav_64
                )
                cardPlayableItemButton.bindPlayer(track, PlayButton.Style.SMALL, rxDisposer)
            }
        }
    }

    override fun getModel(): TrackReview {
        return track
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Equals and hashCode both rest on the TrackReview model. Two items wrapping equal reviews
     * therefore compare equal, whatever their header or activity.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> (other as CardPlayableTrackHolder).model == model
        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }


    /**
     * The view is kept as a property so playTrack can pass it to the toast manager.
     */
    class ViewHolder(
        var view: View, adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewCardPlayableItemBinding.bind(view)

        init {
            binding.cardPlayableItemButton.setOnClickListener(this)
        }

        private var activity: Activity? = null
        private var track: TrackReview? = null

        fun update(activity: Activity?, track: TrackReview?) {
            this.activity = activity
            this.track = track
        }

        /**
         * Runs the base click handling first. It then does nothing unless the activity is a
         * PlayerCallbacks with a player and the tapped view is the play button.
         */
        override fun onClick(view: View?) {
            super.onClick(view)
            (activity as? PlayerCallbacks)?.player?.let { player ->
                val currentPlayable = BasePlayer.currentPlayableObservable.value

                if (view?.id == R.id.cardPlayableItemButton) {
                    track?.let {
                        playTrack(player, currentPlayable, it)
                    }
                }
            }
        }

        private fun playTrack(player: BasePlayer, currentPlayable: Playable?, track: TrackReview) {
            // An empty urlToPlay leaves nothing to play. The user gets an information toast and
            // the player is not touched.
            if (track.urlToPlay.isEmpty()) {
                ToastMessageManager.getInstance().showMessage(
                    activity?.applicationContext, view,
                    ToastMessageBuilderHelper.getInformationMessageBuilder()
                        .setTitle(com.galvoto.translations.R.string.txt_audio_file_not_available)
                )
            } else {
                // The queue is built before the branch because both the restart and the fresh play
                // use it. It is keyed by the track id and holds only this track.
                val queue = SimpleQueue(track.id, track)

                // If this track is current and playing, the tap pauses it, and the queue is played
                // again when the state then reads FINISH. Any other track, or this one while it is
                // not playing, starts the queue fresh.
                if (currentPlayable?.playableId == track.playableId && player.isPlaying()) {
                    player.pause()
                    if (BasePlayer.onPlayerStateChangedObservable.value
                        == PlayerState.FINISH
                    ) {
                        player.play(queue)
                    }
                } else {
                    player.play(queue)
                }
            }
        }
    }

}
