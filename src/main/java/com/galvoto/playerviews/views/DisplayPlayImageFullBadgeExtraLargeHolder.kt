/*
 * Binds one playable model to an extra-large list row and routes the row's clicks to the player.
 * The row shows a title, subtitle, avatar, badge, play button and options button. bindViewHolder
 * first passes the activity, model, queue callbacks and options action to the ViewHolder through
 * update, then fills the bound views from the model. ViewHolder.onClick acts only on what update
 * stored. Two items are equal when their models share the same identifier, and the hash follows
 * the same rule.
 */
package com.galvoto.playerviews.views

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.enums.ButtonState
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.BadgePresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.models.player.Playable
import com.galvoto.models.player.PlayerQueueCallbacks
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.playerviews.R
import com.galvoto.playerviews.databinding.RecyclerviewDisplayPlayFullBadgeExtraLargeImageBinding
import com.galvoto.views.components.RxDisposer

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * D must implement all five listed interfaces, so one model supplies identity, texts, avatar,
 * badge and playback data. buttonState is mutable and is read only while binding, so a change
 * shows after the next bind.
 */
class DisplayPlayImageFullBadgeExtraLargeHolder<D>(private val activity: Activity?,
                                                   private val data: D,
                                                   private val queueCallbacks: QueueCallbacks? = null,
                                                   var buttonState: ButtonState = ButtonState.DEFAULT,
                                                   private var rxDisposer: RxDisposer,
                                                   private val onOptionsCickAction: ((objectId: String) -> Unit)? = null) :
        AbstractFlexibleItem<DisplayPlayImageFullBadgeExtraLargeHolder.ViewHolder>(), IHolder<D>
        where D : Identifiable, D : TextsPresentation, D : AvatarPresentation, D : BadgePresentation, D : Playable {

    companion object {
        val LAYOUT_ID: Int = R.layout.recyclerview_display_play_full_badge_extra_large_image

        private const val TAG = "DISPLAY_IMAGE_FULL_BG_XL_HOLDER"
    }

    /**
     * The holder registers itself as the click listener for three views when it is created. Its
     * fields stay null until update runs, so clicks before the first bind change nothing.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewDisplayPlayFullBadgeExtraLargeImageBinding = RecyclerviewDisplayPlayFullBadgeExtraLargeImageBinding.bind(view)

        private var playable: Playable? = null
        private var playerCallbacks: PlayerQueueCallbacks? = null
        private var queueCallbacks: QueueCallbacks? = null

        private var onOptionsCickAction: ((objectId: String) -> Unit)? = null

        init {
            binding.fullPlayBadgeExtraLargeButton.setOnClickListener(this)
            binding.fullPlayBadgeExtraLargePlayButton.setOnClickListener(this)
            binding.fullBadgeExtraLargeViewContainer.setOnClickListener(this)
        }

        /**
         * Must be called on every bind because holders are recycled, and the stored values must
         * belong to the row now shown.
         */
        fun update(activity: Activity?,
                   playable: Playable,
                   queueCallbacks: QueueCallbacks?,
                   onOptionsCickAction: ((objectId: String) -> Unit)?) {

            this.playable = playable

            // Play clicks reach the player only when the activity implements PlayerQueueCallbacks;
            // any other activity, or null, leaves those clicks without effect.
            this.playerCallbacks = if (activity is PlayerQueueCallbacks) activity
            else null

            this.queueCallbacks = queueCallbacks
            this.onOptionsCickAction = onOptionsCickAction
        }

        override fun onClick(view: View?) {
            // Calls the FlexibleViewHolder click handling before the item-specific handling.
            super.onClick(view)

            when (view?.id) {
                // The container and the play button behave the same. If both the row's objectId
                // and the current playable's objectId are null, Kotlin's nullable equals treats
                // them as equal and takes the toggle branch.
                R.id.fullBadgeExtraLargeViewContainer,
                R.id.fullPlayBadgeExtraLargePlayButton -> {
                    // Toggle playback if this item is already the current one, otherwise start its queue
                    if (playable?.objectId.equals(BasePlayer.currentPlayableObservable.value?.objectId)) {
                        playerCallbacks?.switchPlay()
                    } else {
                        // Returns early, and starts nothing, when there is no playable or the
                        // queue callbacks give back no queue.
                        val queue = queueCallbacks?.getQueue(playable ?: return) ?: return
                        playerCallbacks?.playNewQueue(queue)
                    }
                }
                // When no playable is set, the options action receives an empty id.
                R.id.fullPlayBadgeExtraLargeButton -> onOptionsCickAction?.invoke(playable?.objectId ?: "")
            }
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    /**
     * The stored data is also the model that equals and hashCode read.
     */
    override fun getModel(): D {
        return data
    }

    /**
     * When holder is null, nothing is bound.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        if (holder != null) {
            holder.update(activity, data, queueCallbacks, onOptionsCickAction)

            with(holder.binding) {

                // The row's own context resolves the texts and drawables below.
                val currentContext: Context = root.context

                fullPlayBadgeExtraLargeTitleTextView.run {
                    // The title and the play button are bound to the player with the same
                    // rxDisposer.
                    bindPlayer(data, rxDisposer)
                    text = data.getTitle(currentContext)
                }

                fullPlayBadgeExtraLargeSubtitleTextView.run {

                    // The subtitle is hidden when it is null or empty, and the text is set in
                    // either case.
                    changeVisibility(this, !data.getSubtitle(currentContext).isNullOrEmpty())
                    text = data.getSubtitle(currentContext)
                }

                fullPlayBadgeExtraLargeAvatarImageView.run {

                    changeVisibility(this, data.isAvatarVisible)
                    updateAvatar(data.avatar,
                            data.placeholderRes,
                            com.galvoto.views.R.dimen.viewAvatarItemSideSize,
                            imageFormat = data.format)
                }

                // A null badge state hides the badge. Any other value shows the description with
                // the icon matching that state.
                val badgeState: BadgeState? = data.badgeState

                fullPlayBadgeExtraLargeBadgeTextView.run {

                    if (badgeState != null) {
                        setBadge(data.getDescription(currentContext), badgeState)
                        visibility = View.VISIBLE
                        setBadgeIcon(data.badgeIcon, badgeState)

                    } else visibility = View.GONE
                }

                // The play button is shown and bound only when the URL is non-empty and the
                // duration is non-zero. For example, a set URL with durationMillis 0 leaves the
                // button hidden and unbound.
                val urlIsNotZero = (data.urlToPlay.orEmpty()).isNotEmpty()
                val durationIsNotZero = data.durationMillis != 0L
                fullPlayBadgeExtraLargePlayButton.run {

                    val areItemsPlayables = durationIsNotZero && urlIsNotZero

                    if (areItemsPlayables) {
                        this.bindPlayer(data, rxDisposer = rxDisposer)
                    }

                    changeVisibility(this, areItemsPlayables)
                }

                fullPlayBadgeExtraLargeButton.run {

                    // ButtonState.GONE hides the options button, but its drawable is still set
                    // from the same state.
                    changeVisibility(this, buttonState != ButtonState.GONE)
                    setImageDrawable(buttonState.getDrawableButton(currentContext, com.galvoto.global.R.color.appSecondaryColor))
                }
            }
        }
    }

    /**
     * The cast to Playable holds because D is bounded by Playable, so equality depends only on
     * identifier.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DisplayPlayImageFullBadgeExtraLargeHolder<*>

        if ((model as Playable).identifier != (other.model as Playable).identifier) return false

        return true
    }

    /**
     * The hash uses the same identifier as equals, so equal items always share a hash.
     */
    override fun hashCode(): Int {
        return (model as Playable).identifier.hashCode()
    }

    /**
     * Returns the layout from the companion object, the one ViewHolder binds to.
     */
    override fun getLayoutRes(): Int = LAYOUT_ID
}
