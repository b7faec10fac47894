/*
 * Shows one Asset as a card row in a FlexibleAdapter sectioned list, and plays or pauses it from
 * the card's button. The item holds the asset, the activity and the RxDisposer. Each bind passes
 * the activity and asset to the recycled ViewHolder through update, then fills the card and binds
 * the play button. A tap reaches ViewHolder.onClick, which acts only when the activity implements
 * PlayerCallbacks and exposes a player. It then checks BasePlayer's shared current playable to
 * choose between pausing and playing a queue holding just this file.
 */
package com.galvoto.studio.rightsscan.holders

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.models.files.Asset
import com.galvoto.models.player.AssetsQueue
import com.galvoto.models.player.Playable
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

class CardPlayableAssetHolder(
    private val activity: Activity?,
    private val asset: Asset,
    private val rxDisposer: RxDisposer,
    header: IHeader<*>
) : AbstractSectionableItem<CardPlayableAssetHolder.ViewHolder, IHeader<*>>(header), IHolder<Asset> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_card_playable_item
        private const val TAG = "CARD_PLAY_ASSET_HOLDER"
    }

    /**
     * Called by the adapter when a new holder is needed. RecyclerView reuses holders across items,
     * so the data for each item arrives later, in bindViewHolder.
     */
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
            // This must run on every bind. The holder is recycled, so without it a click would act
            // on the asset and activity from an earlier bind.
            update(activity, asset)
            binding.run {
                cardPlayableItemSimpleMediumView.setView(
                    avatar = null,
                    title = asset.file.name,
                    placeholderRes = R.drawable.ic_placeholder_file_wav_64
                )
                cardPlayableItemButton.bindPlayer(asset.file, PlayButton.Style.SMALL, rxDisposer)
            }
        }
    }

    override fun getModel(): Asset {
        return asset
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Two items are equal when they wrap equal Asset models, and hashCode uses the same model, so
     * equals and hashCode stay consistent for the adapter.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> (other as CardPlayableAssetHolder).model == model
        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }


    class ViewHolder(
        view: View, adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewCardPlayableItemBinding.bind(view)

        init {
            // Sends button taps to this holder's onClick override below, which also passes them on
            // to FlexibleViewHolder's handler.
            binding.cardPlayableItemButton.setOnClickListener(this)
        }

        private var activity: Activity? = null
        private var asset: Asset? = null

        fun update(activity: Activity?, asset: Asset?) {
            this.activity = activity
            this.asset = asset
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            (activity as? PlayerCallbacks)?.player?.let { player ->
                val currentPlayable = BasePlayer.currentPlayableObservable.value

                if (view?.id == R.id.cardPlayableItemButton) {
                    asset?.let {
                        playAsset(player, currentPlayable, it)
                    }
                }
            }
        }

        private fun playAsset(player: BasePlayer, currentPlayable: Playable?, asset: Asset) {
            // Tapping the asset that is already playing pauses it. Tapping any other asset, or
            // this one while it is not playing, starts a new queue that holds only this file.
            if (currentPlayable?.playableId == asset.file.playableId && player.isPlaying()) {
                player.pause()
                // If the player state reads FINISH at this point, the same file is started again
                // instead of being left paused.
                if (BasePlayer.onPlayerStateChangedObservable.value == PlayerState.FINISH) {
                    player.play(AssetsQueue(asset.file, listOf(asset.file)))
                }
            } else {
                player.play(AssetsQueue(asset.file, listOf(asset.file)))
            }
        }
    }

}
