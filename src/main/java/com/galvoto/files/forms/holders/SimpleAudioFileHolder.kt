/*
 * Displays one audio asset as a list row with its name and an optional play button, and drives the
 * app's player when that button is tapped. bindViewHolder copies the activity, asset and queue
 * callbacks into the recycled ViewHolder. It shows the play button only when an onPlayClicked
 * callback was supplied, and binds it to the asset's file as a Playable. The ViewHolder's onClick
 * compares the file with the player's current playable: the same file toggles pause and play,
 * while a different file starts the queue that QueueCallbacks returns. The player is reached
 * through the activity, so taps do nothing unless it implements PlayerCallbacks.
 */
package com.galvoto.files.forms.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.files.R
import com.galvoto.files.databinding.RecyclerviewSimpleAudioFileBinding
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.models.files.Asset
import com.galvoto.models.player.Playable
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.playerviews.views.PlayButton
import com.galvoto.views.components.RxDisposer
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SimpleAudioFileHolder(
    private val activity: Activity? = null,
    private val asset: Asset,
    private val rxDisposer: RxDisposer? = null,
    private val queueCallbacks: QueueCallbacks? = null,
    private val onPlayClicked: ((DataUploadFileForm) -> Unit)? = null) : AbstractFlexibleItem<SimpleAudioFileHolder.ViewHolder>(), IHolder<Asset> {

    companion object {
        private const val TAG = "UPLOAD_DISPLAY_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_simple_audio_file
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?,
        position: Int, payloads: MutableList<Any>?
    ) {
        if (holder != null) {
            // Refresh the holder's state first. The click handler reads only what update stored,
            // and a recycled holder may still hold another row's asset.
            holder.update(activity, asset, queueCallbacks)
            val binding = holder.binding

            // The callback is only tested for presence here. Whether it is non-null decides if the
            // play button is shown and bound.
            if (onPlayClicked != null) {
                binding.simpleAudioFilePlayButton.visibility = View.VISIBLE
                // The cast throws if the asset's file is not a Playable, so rows given a play
                // callback must carry playable files.
                binding.simpleAudioFilePlayButton.bindPlayer(
                    asset.file as Playable,
                    PlayButton.Style.EXTRA_SMALL,
                    rxDisposer
                )
            } else {
                binding.simpleAudioFilePlayButton.visibility = View.GONE
            }

            // Set on every bind whatever the button's state, so a recycled row never keeps an
            // older title.
            binding.simpleAudioFileTitleTextView.text = asset.file.name
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Hashing uses only the asset's id, while equals compares whole assets. Equal assets therefore
     * hash alike as long as they share an id.
     */
    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SimpleAudioFileHolder
        if (model != other.model) return false
        return true
    }

    override fun getLayoutRes() = LAYOUT_ID
    override fun getModel() = asset

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewSimpleAudioFileBinding.bind(view)
        val adapter: FlexibleAdapter<*> = adapter
        private var asset: Asset? = null
        private var playerCallbacks: PlayerCallbacks? = null
        private var queueCallbacks: QueueCallbacks? = null

        init {
            binding.simpleAudioFilePlayButton.setOnClickListener(this)
        }

        fun update(activity: Activity?, asset: Asset?, queueCallbacks: QueueCallbacks?) {
            this.asset = asset
            // The as? cast yields null for a missing activity or one that is not a
            // PlayerCallbacks, and onClick then returns before reaching any player.
            playerCallbacks = activity as? PlayerCallbacks
            this.queueCallbacks = queueCallbacks
        }

        override fun onClick(v: View?) {
            super.onClick(v)
            val asset = this.asset ?: return

            when (v?.id) {
                R.id.simpleAudioFilePlayButton -> {
                    val player = playerCallbacks?.player ?: return
                    val file = asset.file
                    // This is the latest playable the shared player reported. A match means this
                    // row's file is already loaded, so the tap pauses or resumes it instead of
                    // starting it over.
                    val currentPlayableId = BasePlayer.currentPlayableObservable.value?.playableId

                    if (currentPlayableId == file.playableId) {
                        if (player.isPlaying()) {
                            player.pause()
                        } else {
                            player.play()
                        }
                    } else {
                        // With no queue callbacks, or a null queue for this file, the tap ends
                        // here without changing playback.
                        val queue = queueCallbacks?.getQueue(file)
                        if (queue != null) {
                            player.play(queue)
                        }
                    }
                }
            }
        }
    }
}
