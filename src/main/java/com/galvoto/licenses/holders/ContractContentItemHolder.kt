/*
 * Renders one contract content item as a list row and turns taps on its play and warning buttons
 * into player or warning actions. Each bind writes the item's data into the row. It also passes
 * the activity, item and queue callbacks to the ViewHolder through update. That call must come
 * before any click is handled, so the holder knows what to play. A play tap either toggles the
 * current playable or starts a new queue, and a warning tap pushes a label resource into a stream
 * on ContractContentHolder.
 */
package com.galvoto.licenses.holders

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.licenses.R
import com.galvoto.licenses.databinding.RecyclerviewContractContentItemBinding
import com.galvoto.licenses.models.ContentItemData
import com.galvoto.licenses.models.EligibilityStatusContract
import com.galvoto.models.player.Playable
import com.galvoto.models.player.PlayerQueueCallbacks
import com.galvoto.models.player.Queue
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.views.components.RxDisposer
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ContractContentItemHolder(
    var activity: Activity?,
    var item: ContentItemData,
    var isViewOnly: Boolean? = false,
    private val queueCallbacks: QueueCallbacks? = null,
    private var rxDisposer: RxDisposer
): AbstractFlexibleItem<ContractContentItemHolder.ViewHolder>(), IHolder<ContentItemData>  {

    companion object {
        private const val TAG = "CONTRACT_CONTENT_ITEM_HLD"
        val LAYOUT_ID = R.layout.recyclerview_contract_content_item
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {

        val item = item
        val eligibilityStatus = item.eligibilityStatus
        // Refreshes the holder's click state first, so a recycled row never acts on the item it
        // showed before.
        holder?.update(activity, item, queueCallbacks)

        holder?.binding?.also { binding ->

            binding.contentItemView.setSimpleContentData(item, rxDisposer)
            // Items whose status is anything but YES, null included, are drawn at half opacity.
            binding.contentItemView.alpha = if (eligibilityStatus == EligibilityStatusContract.YES) 1f else 0.5f

            // Shown only when isViewOnly is exactly false and the status is YES; a null isViewOnly
            // compares unequal to false and hides the button.
            binding.contentItemPlayButton.changeVisibility(isViewOnly == false
                    && eligibilityStatus == EligibilityStatusContract.YES)

            // Binding the button to the player is limited to items that pass isValidToPlay.
            if (item.isValidToPlay())
                binding.contentItemPlayButton.bindPlayer(item as Playable, rxDisposer = rxDisposer)

            // The opposite of the eligibility check above: any status other than YES, null
            // included, shows the warning button.
            binding.contentItemWarningButton.changeVisibility(item.eligibilityStatus != EligibilityStatusContract.YES)
        }
    }

    override fun getModel(): ContentItemData = item


    /**
     * Rows are equal when they wrap equal ContentItemData, and hashCode uses the same model, so
     * equality and hashing agree.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is ContractContentItemHolder -> false
            else -> model == other.model
        }
    }

    override fun hashCode(): Int = model.hashCode()


    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter), View.OnClickListener {

        var item: ContentItemData? = null
        private var playerCallbacks: PlayerQueueCallbacks? = null
        private var queueCallbacks: QueueCallbacks? = null

        val binding: RecyclerviewContractContentItemBinding = RecyclerviewContractContentItemBinding.bind(view)


        init {
            binding.contentItemPlayButton.setOnClickListener(this)
            binding.contentItemWarningButton.setOnClickListener(this)
        }


        fun update(activity: Activity?, item: ContentItemData, queueCallbacks: QueueCallbacks?) {
            this.item = item
            // Player actions reach the activity only when it implements PlayerQueueCallbacks;
            // otherwise playerCallbacks is null and play taps do nothing.
            playerCallbacks = activity as? PlayerQueueCallbacks
            this.queueCallbacks = queueCallbacks
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when(view?.id) {

                R.id.contentItemPlayButton -> {
                    val item = item as? Playable
                    if (item != null) {
                        // A tap on the item whose id matches the playable currently emitted by the
                        // player toggles playback through switchPlay instead of rebuilding the
                        // queue.
                        val isCurrentItem = (item.objectId == BasePlayer.currentPlayableObservable.value?.objectId)
                        if (!isCurrentItem) {
                            // The queue comes from the QueueCallbacks given to the item; with no
                            // callbacks, or a null queue, nothing starts playing.
                            val queue: Queue? = queueCallbacks?.getQueue(item)
                            if (queue != null) {
                                playerCallbacks?.playNewQueue(queue)
                            }
                        } else {
                            playerCallbacks?.switchPlay()
                        }
                    }
                }

                R.id.contentItemWarningButton -> {
                    // Emits this item's warning label resource to whoever observes
                    // ContractContentHolder.onShowWarningMessage.
                    item?.let { item ->
                        ContractContentHolder.onShowWarningMessage.onNext(item.previouslyAttachedWarningLabelRes)
                    }
                }
            }
        }
    }
}
