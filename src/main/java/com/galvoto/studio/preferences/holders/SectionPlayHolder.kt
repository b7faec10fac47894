/*
 * Shows a play/pause button for one asset in a FlexibleAdapter list, keeps its icon in step with
 * the shared player state stream, and sends taps to the player that the hosting activity exposes.
 * Each bind first disposes the earlier subscriptions and hands the activity and asset to the
 * holder. It then subscribes to state changes and stores that subscription in both the item and
 * the holder. On a click, the holder reads the current playable to choose between toggling
 * playback and starting a new queue.
 */
package com.galvoto.studio.preferences.holders

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.helpers.LifecycleBinder
import com.galvoto.global.helpers.LifecycleEvent
import com.galvoto.models.files.Asset
import com.galvoto.models.player.AssetsQueue
import com.galvoto.models.player.Playable
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.player.models.PlayerState
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewVoiceTagBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SectionPlayHolder(
        private var activity: Activity?,
        private var fragment : Fragment?,
        var asset : Asset
) : AbstractFlexibleItem<SectionPlayHolder.ViewHolder>() {
    private var disposable: Disposable? = null

    override fun createViewHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
            holder: ViewHolder?,
            position: Int,
            payloads: MutableList<Any>?
    ) {
        // A recycled holder is rebound many times. Disposing first keeps at most one state
        // subscription per item and per holder, so an earlier bind stops updating the button.
        disposable?.dispose()
        disposable = null
        // The holder may last have been bound to a different item, whose subscription would
        // otherwise keep setting this button's icon.
        holder?.disposable?.dispose()
        holder?.disposable = null

        if (holder != null) {
            holder.update(activity,asset)
            // The subscription is made on the io scheduler but observed on the main thread because
            // the handler changes the button image. The composed LifecycleBinder step is tied to
            // the fragment's ON_VIEW_DESTROYED event.
            disposable = BasePlayer.onPlayerStateChangedObservable
                    .subscribeOn(Schedulers.io())
                    .compose(LifecycleBinder.subscribeUtilEvent(fragment, LifecycleEvent.ON_VIEW_DESTROYED))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { state ->
                        when (state) {
                            PlayerState.PLAYING -> {
                                // For example, if the current playable has id 7 and this asset's
                                // file also has id 7, the pause icon shows. If another asset is
                                // playing, or nothing is current so the left side is null, the
                                // play icon shows.
                                val isThisAsset = BasePlayer.currentPlayableObservable.value?.playableId == asset.file.playableId
                                holder.binding.playButton.setImageResource(
                                        if (isThisAsset) com.galvoto.designsystem.R.drawable.ic_player_pause_solid_24
                                        else com.galvoto.designsystem.R.drawable.ic_player_play_solid_24)
                            }
                            PlayerState.PAUSED, PlayerState.FINISH -> {
                                holder.binding.playButton.setImageResource(com.galvoto.designsystem.R.drawable.ic_player_play_solid_24)
                            }
                            else -> {
                                Log.d(TAG, "Not checked")
                            }
                        }
                    }
            // The holder keeps the same reference, so the next bind of this holder can dispose it
            // even when that bind is for another item.
            holder.disposable = disposable
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(
            view: View,
            adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewVoiceTagBinding.bind(view)

        private var asset : Asset? = null
        private var playerCallbacks: PlayerCallbacks? = null
        var disposable: Disposable? = null

        init {
            // The holder itself is the listener, so taps reach onClick below.
            binding.playButton?.setOnClickListener(this)
        }

        fun update( activity : Activity? , asset : Asset){
            // A null activity, or one that does not implement PlayerCallbacks, leaves the
            // callbacks null, and clicks then do nothing.
            playerCallbacks = (activity as? PlayerCallbacks)
            this.asset = asset
        }


        override fun onClick(view: View?) {
            super.onClick(view)

            // A click that arrives before the first update has no asset and is ignored.
            val asset = asset ?: return

            playerCallbacks?.player?.let { player ->
                val currentPlayable = BasePlayer.currentPlayableObservable.value
                when (view?.id) {
                    R.id.playButton -> {
                        // Tapping the asset that is already current toggles between pause and
                        // play. Any other asset replaces playback with a queue holding only its
                        // file.
                        if(currentPlayable?.playableId == asset.file.playableId){
                            if(player.isPlaying()) player.pause()
                            else player.play()
                        } else {
                            player.play(AssetsQueue(asset.file as Playable,listOf(asset.file)))
                        }
                    }
                }

            }
        }
    }
    override fun equals(other: Any?): Boolean {
        // Only the same instance is equal. Any other object, including another SectionPlayHolder,
        // falls through to false.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return false
    }

    override fun hashCode(): Int {
        // Every instance shares this hash, which stays consistent with equals because only
        // identical instances are equal.
        return LAYOUT_ID
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_voice_tag
        private const val TAG = "SECTION_PLAY_HOLDER"
    }
}
