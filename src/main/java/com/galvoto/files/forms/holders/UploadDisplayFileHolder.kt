/*
 * Shows an uploaded asset as a list row with a thumbnail, name, size-and-date subtitle and play
 * button, and plays or pauses that asset when the button is tapped. bindViewHolder hands the
 * activity and asset to the recycled ViewHolder, then fills the views. The play button appears
 * only when the file reports it is available to play and an onPlayClicked callback was given. The
 * ViewHolder's onClick toggles the shared player if this file is already the current playable, and
 * otherwise starts a queue holding just this file. Item identity rests on a random number drawn
 * once per item instance, not on the asset.
 */
package com.galvoto.files.forms.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.files.R
import com.galvoto.files.databinding.RecyclerviewDisplayUploadBinding
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.global.extensions.toByteString
import com.galvoto.global.extensions.toDate
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.models.files.Asset
import com.galvoto.models.player.AssetsQueue
import com.galvoto.models.player.Playable
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.playerviews.views.PlayButton
import com.galvoto.views.components.RxDisposer
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.UUID

class UploadDisplayFileHolder(
    private val activity: Activity? = null,
    private val asset: Asset,
    private val rxDisposer: RxDisposer? = null,
    private val onPlayClicked: ((DataUploadFileForm) -> Unit)? = null) : AbstractFlexibleItem<UploadDisplayFileHolder.ViewHolder>(), IHolder<Asset> {

    companion object {
        private const val TAG = "UPLOAD_DISPLAY_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_display_upload
    }

    /**
     * Drawn once per instance, so two items built from the same asset still differ. The adapter
     * therefore sees every new instance as a new row, never as an update of an earlier one.
     */
    private val fixedId = UUID.randomUUID().hashCode()

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?,
        position: Int, payloads: MutableList<Any>?
    ) {
        if (holder != null) {
            holder.update(activity, asset)
            val binding = holder.binding

            // The thumbnail is set from the whole asset on every bind, before the button and text
            // are filled.
            binding.displayFileUploadImageView.setAsset(asset)

            // Both conditions are needed. A playable file without a callback, or a callback with
            // an unplayable file, both hide the button.
            if (asset.file.isAvailableToPlay && onPlayClicked != null) {
                binding.displayFileUploadPlayButton.visibility = View.VISIBLE
                // The cast throws if the file is not a Playable; the isAvailableToPlay check above
                // does not rule that out.
                binding.displayFileUploadPlayButton.bindPlayer(
                    asset.file as Playable,
                    PlayButton.Style.EXTRA_SMALL,
                    rxDisposer
                )
            } else {
                binding.displayFileUploadPlayButton.visibility = View.GONE
            }

            binding.displayFileUploadTitleTextView.text = asset.file.name
            // Builds size, then a bullet, then the medium-format creation date. A file with no
            // creation time keeps the bullet and ends with an empty date part.
            binding.displayFileUploadSubtitleTextView.text =
                String.format(
                    "%s \u2022 %s",
                    asset.file.size.toByteString(),
                    asset.file.created?.toDate()?.toDateMediumFormat() ?: ""
                )
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * fixedId is an Int, so its hashCode is the number itself. This matches equals, which compares
     * fixedId alone.
     */
    override fun hashCode(): Int {
        return fixedId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UploadDisplayFileHolder
        if (fixedId != other.fixedId) return false
        return true
    }

    override fun getLayoutRes() = LAYOUT_ID
    override fun getModel() = asset

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewDisplayUploadBinding.bind(view)
        val adapter: FlexibleAdapter<*> = adapter
        private var asset: Asset? = null
        private var playerCallbacks: PlayerCallbacks? = null

        init {
            binding.displayFileUploadPlayButton.setOnClickListener(this)
        }

        fun update(activity: Activity?, asset: Asset?) {
            this.asset = asset
            // A missing activity, or one that is not a PlayerCallbacks, leaves this null, and the
            // play tap then returns without doing anything.
            playerCallbacks = activity as? PlayerCallbacks
        }

        override fun onClick(v: View?) {
            super.onClick(v)
            val asset = this.asset ?: return

            when (v?.id) {
                R.id.displayFileUploadPlayButton -> {
                    val player = playerCallbacks?.player ?: return
                    val file = asset.file
                    // This is the latest playable the shared player reported. It is compared with
                    // this file to choose between toggling and starting fresh.
                    val currentPlayableId = BasePlayer.currentPlayableObservable.value?.playableId

                    // The file is already the player's current playable, so pause or resume it
                    // rather than reloading.
                    if (currentPlayableId == file.playableId) {
                        if (player.isPlaying()) {
                            player.pause()
                        } else {
                            player.play()
                        }
                    } else {
                        // Otherwise hand the player a queue that starts at this file and lists
                        // only this file.
                        player.play(AssetsQueue(file, listOf(file)))
                    }
                }
            }
        }
    }
}
