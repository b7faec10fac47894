/*
 * Shows one content asset as a FlexibleAdapter row, with a track view, a drag handle, a delete
 * button and a play button. Each bind passes the activity, the asset and the queue callbacks to
 * the ViewHolder. A delete click publishes the asset id on a subject shared by every row. A play
 * click either toggles the current playback or starts a new queue through the activity, when that
 * activity implements PlayerQueueCallbacks. Equality and hashing delegate to ContentAsset, so they
 * are only as reliable as its equals and hashCode.
 */
package com.galvoto.content.shared.dialogs.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewAlbumAssetItemBinding
import com.galvoto.content.shared.dialogs.models.ContentAsset
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.player.Playable
import com.galvoto.models.player.PlayerQueueCallbacks
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.views.components.RxDisposer
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class ContentAssetItemHolder(var activity: Activity?,
                             var asset: ContentAsset,
                             var isViewOnly: Boolean? = false,
                             private val queueCallbacks:
                             QueueCallbacks? = null,
                             private var rxDisposer: RxDisposer) : AbstractFlexibleItem<ContentAssetItemHolder.ViewHolder>(),
                                                                   IHolder<ContentAsset> {
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>?) {
        val track = asset.track

        holder?.update(
                activity,
                asset,
                queueCallbacks)

        holder?.binding?.albumAssetTrackView?.setTrack(asset.track, rxDisposer)

        // The check is against false, not against true. A null isViewOnly therefore passes false
        // to changeVisibility, the same as true does.
        holder?.binding?.albumAssetItemSortButton?.changeVisibility(isViewOnly == false)
        holder?.binding?.albumAssetItemDeleteButton?.changeVisibility(isViewOnly == false)

        val playButton = holder?.binding?.albumAssetItemPlayButton
        // bindPlayer runs only for a track with a nonzero duration and a non-empty URL. For any
        // other track the play button gets no player binding during this bind.
        if (track.durationMillis != 0L && track.urlToPlay.isNotEmpty() == true) {
            playButton?.bindPlayer(track, rxDisposer = rxDisposer)
        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null || javaClass != other.javaClass -> false

            else -> model == (other as ContentAssetItemHolder).model
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): ContentAsset {
        return asset
    }

    class ViewHolder(view: View,
                     adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view,
                                                                       adapter),
                                                    View.OnClickListener {

        var asset: ContentAsset? = null

        private var playerCallbacks: PlayerQueueCallbacks? = null
        private var queueCallbacks: QueueCallbacks? = null

        val binding = RecyclerviewAlbumAssetItemBinding.bind(view)

        init {
            binding.albumAssetItemDeleteButton.setOnClickListener(this)
            binding.albumAssetItemPlayButton.setOnClickListener(this)
            // Drags in the list start from the sort button. Reordering is handled by the adapter,
            // not by this click listener.
            setDragHandleView(binding.albumAssetItemSortButton)
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                R.id.albumAssetItemDeleteButton -> {
                    asset?.let { onRemoveContentAsset.onNext(it.id) }
                }
                R.id.albumAssetItemPlayButton -> {

                    // If the asset is null or its track is not a Playable, the click ends
                    // silently.
                    val playable = asset?.track as? Playable ?: return

                    // Matching objectIds mean this track is already the current one, so the click
                    // toggles play and pause. Any other track starts a fresh queue.
                    if (playable.objectId == BasePlayer.currentPlayableObservable.value?.objectId) {
                        playerCallbacks?.switchPlay()
                    } else {
                        // Without queue callbacks, or when they return no queue for this track,
                        // nothing is played.
                        val queue = queueCallbacks?.getQueue(playable) ?: return
                        playerCallbacks?.playNewQueue(
                                queue)
                    }
                }
                else -> Unit
            }
        }

        fun update(activity: Activity?,
                   asset: ContentAsset,
                   queueCallbacks: QueueCallbacks? = null) {
            this.asset = asset
            // This is null when the activity does not implement PlayerQueueCallbacks. Play clicks
            // then do nothing, although delete clicks still emit.
            playerCallbacks = activity as? PlayerQueueCallbacks
            this.queueCallbacks = queueCallbacks
        }
    }

    companion object {
        /**
         * Only the asset id is emitted. Removing the item from the list is left to whatever
         * subscribes.
         */
        val onRemoveContentAsset = PublishSubject.create<String>()

        private const val TAG = "TRACK_ALBUM_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_album_asset_item
    }
}
