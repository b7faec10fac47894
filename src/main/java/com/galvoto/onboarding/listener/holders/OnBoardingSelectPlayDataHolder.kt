/*
 * Adapter item for a selectable onboarding entry that has an image, a title, an optional subtitle,
 * an ad badge and a play button. bindViewHolder first passes the current model, player callbacks
 * and action to the ViewHolder through update, and only then draws the views from the model. The
 * ViewHolder keeps those references so that its click handler acts on the data bound last.
 * Clicking the container toggles the model's selection and reports it through action. Clicking the
 * play button either switches playback or starts a new one-item queue. onViewAttached logs an ad
 * impression for ad entries.
 */
package com.galvoto.onboarding.listener.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.ads.manager.AdLogImpressionManager
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.filterToString
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.player.SimpleQueue
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewSelectPlayItemBinding
import com.galvoto.onboarding.listener.models.OnBoardingSelectPlayData
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.views.components.RxDisposer
import com.google.android.material.shape.ShapeAppearanceModel
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * playerCallbacks may be null, and then play-button clicks reach no player. rxDisposer is passed
 * to both bindPlayer calls.
 */
class OnBoardingSelectPlayDataHolder(
    private var onBoardingSelectPlayData: OnBoardingSelectPlayData,
    private val playerCallbacks: PlayerCallbacks?,
    private val rxDisposer: RxDisposer,
    private val action: (OnBoardingSelectPlayData) -> Unit
) :
    AbstractFlexibleItem<OnBoardingSelectPlayDataHolder.ViewHolder>(),
    IHolder<OnBoardingSelectPlayData> {

    override fun getModel(): OnBoardingSelectPlayData {
        return onBoardingSelectPlayData
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun onViewAttached(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder,
        position: Int
    ) {
        super.onViewAttached(adapter, holder, position)
        // This runs on every attach, so an ad that scrolls back into view calls setAdLogImpression
        // again with the same fixedUniqueId.
        if (model.isAD) {
            AdLogImpressionManager.instance.setAdLogImpression(model.fixedUniqueId)
        }
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.apply {
            // update has to run on each bind, because a recycled ViewHolder keeps the previous
            // item's data, callbacks and action until this call replaces them.
            update(model, playerCallbacks, action)

            val binding = this.binding
            val isSelected = model.isSelected
            // The selection is taken from the model on every bind, so a recycled view does not
            // keep the highlight of the item it showed before.
            binding.onBoardingGenreContainer.isSelected = isSelected

            binding.onBoardingGenreSubtitleTextView.apply {
                changeVisibility(!model.subtitle.isNullOrEmpty())
                text = model.subtitle
            }

            binding.onBoardingGenrePlayButton.apply {
                changeVisibility(model.playable != null)

                // Without a playable the button is hidden, but bindPlayer still runs with an empty
                // id.
                val id = model.playable?.playableId ?: ""
                bindPlayer(id, model.playButtonData, model.stopButtonData, rxDisposer)
            }

            binding.onBoardingGenreImageView.bindPlayer(
                model.playable?.playableId ?: "",
                model.avatarData,
                rxDisposer
            )

            // A CIRCLE avatar gets the onBoardingGenreCenterImageView style. Any other format, or
            // a null avatarData, gets the square style from the playerviews module.
            val shapeAppearanceModel = if (model.avatarData?.imageFormat == ImageFormat.CIRCLE) {
                ShapeAppearanceModel.builder(
                    binding.root.context,
                    com.google.android.material.R.style.ShapeAppearance_MaterialComponents_MediumComponent,
                    R.style.onBoardingGenreCenterImageView
                ).build()
            } else {
                ShapeAppearanceModel.builder(
                    binding.root.context,
                    com.google.android.material.R.style.ShapeAppearance_MaterialComponents_MediumComponent,
                    com.galvoto.playerviews.R.style.viewSimplePlayAppearanceSquareImageView
                ).build()
            }

            binding.onBoardingGenreImageView.setAppearanceImage(shapeAppearanceModel)
            binding.onBoardingGenreTitleTextView.text =
                model.title.filterToString("al_", binding.root.context)
            binding.onBoardingGenreAdTextView.apply {
                changeVisibility(model.isAD)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other?.javaClass != javaClass || other !is OnBoardingSelectPlayDataHolder) false
        else model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    class ViewHolder(view: View, val adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewSelectPlayItemBinding.bind(view)
        /**
         * These three fields are null until the first update. While the data is null, onClick
         * ignores every click, including the base class handling.
         */
        private var onBoardingSelectPlayData: OnBoardingSelectPlayData? = null
        private var playerCallbacks: PlayerCallbacks? = null
        private var action: ((OnBoardingSelectPlayData) -> Unit)? = null

        init {
            binding.let {
                // Both views send their clicks to this holder's onClick, which tells them apart by
                // view id.
                it.onBoardingGenreContainer.setOnClickListener(this)
                it.onBoardingGenrePlayButton.setOnClickListener(this)
            }
        }

        fun update(
            onBoardingSelectPlayData: OnBoardingSelectPlayData?,
            playerCallbacks: PlayerCallbacks?,
            action: (OnBoardingSelectPlayData) -> Unit
        ) {
            this.onBoardingSelectPlayData = onBoardingSelectPlayData
            this.playerCallbacks = playerCallbacks
            this.action = action
        }

        override fun onClick(view: View?) {
            onBoardingSelectPlayData?.also { data ->
                super.onClick(view)
                when (view?.id) {
                    R.id.onBoardingGenreContainer -> {
                        // The model object itself is changed, so every holder of this
                        // OnBoardingSelectPlayData sees the new isSelected. action is called only
                        // after the view has been updated.
                        data.isSelected = !data.isSelected
                        binding.onBoardingGenreContainer.isSelected = data.isSelected
                        action?.invoke(data)
                    }
                    R.id.onBoardingGenrePlayButton -> {
                        // If both playable ids are null they also compare equal. For example, if
                        // the item's id is "a", the current playable is "a" and the current queue
                        // id is not "-1", playback is switched. If the current queue is null, it
                        // also counts as not "-1".
                        val isSamePlayable =
                            data.playable?.playableId == BasePlayer.currentPlayableObservable.value?.playableId
                        val isNotWorld =
                            BasePlayer.currentQueueObservable.value?.id != "-1"

                        if (isSamePlayable && isNotWorld) {
                            playerCallbacks?.switchPlay()
                        } else {
                            // In every other case a one-item SimpleQueue is built, using the
                            // playable's own id as the queue id. If the item has no playable,
                            // nothing is played.
                            data.playable?.also { playable ->
                                val queue = SimpleQueue(
                                    id = playable.playableId,
                                    playable = playable
                                )
                                playerCallbacks?.playNewQueue(queue)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "ONBOAR_GENRE_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_select_play_item
    }
}
