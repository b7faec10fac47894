/*
 * Shows one sound-kit review as a selectable RecyclerView row in a FlexibleAdapter list: an info
 * view, a checkbox for selection mode, a more-options button, and a highlighted background when
 * selected. On each bind the item reads the adapter's mode and selection state, then hands its
 * model and Actions to the ViewHolder through update before setting visibilities, background and
 * optional margins. The ViewHolder registers itself once as click listener for the container,
 * checkbox and button. Each click is forwarded to the last Actions it received, together with
 * adapterPosition. Item equality and hashing use only the review's id.
 */
package com.galvoto.content.soundkit.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewSoundKitReviewBinding
import com.galvoto.content.soundkit.models.SoundKitReview
import com.galvoto.global.extensions.asConstraintLayoutParams
import com.galvoto.global.extensions.dp
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.logD

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SoundKitReviewHolder(
    private val soundKit: SoundKitReview,
    private val containerMarginTopBot: Int? = null,
    private val actions: Actions? = null,
    private val isFromList: Boolean = true):
    AbstractFlexibleItem<SoundKitReviewHolder.ViewHolder>(),
    IHolder<SoundKitReview> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_sound_kit_review
        private const val TAG = "SOUND_KIT_REVIEW_HOLDER"
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: List<Any>?) {
        var isEditing = false

        adapter?.let {
            // 2 = multi selection mode, 1 = single selection mode
            if (it.mode == 2 || it.mode == 1) {
                isEditing = true
            }
        }

        // A null adapter counts as not selected.
        val isSelected = adapter?.isSelected(position) ?: false

        holder?.let {
            // Must run on every bind: view holders are recycled across items, and without this a
            // click would report whichever sound kit was bound to the view before.
            it.update(soundKit = soundKit, actions = actions)
            val binding = it.binding

            logD(TAG, "Track ID: ${soundKit.id}")

            binding.soundKitReviewInfoView.apply {
                setSoundKit(soundKit, isFromList)
            }

            binding.soundKitReviewCheckBox.apply {
                visibility = if (isEditing) { View.VISIBLE } else { View.GONE }
                isChecked = isSelected
            }

            binding.soundKitReviewMoreOptionsButton.apply {
                // The button shows only outside selection mode and only when callbacks exist; in
                // mode 2 it is hidden even with actions set.
                visibility = if (isEditing || actions == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            // Both branches set a colour, so a recycled row that was selected does not keep its
            // highlight.
            binding.soundKitReviewContainer.setBackgroundColor(
                if (isSelected) {
                    idToColor(com.galvoto.global.R.color.appInteractiveSilentBackgroundColor, binding.root.context)
                } else {
                    idToColor(com.galvoto.global.R.color.transparent, binding.root.context)
                }
            )

            // Top and bottom margins are only touched when a value was given; it is in dp and
            // converted through dp, while the start and end margins are kept.
            if (containerMarginTopBot != null) {
                binding.soundKitReviewInfoView.apply {
                    // When the params cannot be read as ConstraintLayout params, the extension
                    // yields null and the original params are reassigned unchanged.
                    layoutParams = layoutParams.asConstraintLayoutParams()?.apply {
                        setMargins(
                            marginStart,
                            containerMarginTopBot.dp,
                            marginEnd,
                            containerMarginTopBot.dp
                        )
                    } ?: layoutParams
                }
            }
        }
    }

    /**
     * Uses only the id, matching equals: two reviews with the same id but different fields count
     * as the same item.
     */
    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SoundKitReviewHolder

        if (model.id != other.model.id) return false

        return true
    }

    override fun getModel(): SoundKitReview {
        return soundKit
    }

    /**
     * Callbacks the row forwards clicks to; when none are supplied, clicks reach only the base
     * view holder and the more-options button stays hidden.
     */
    interface Actions {
        fun onMoreOptionsClick(soundKit: SoundKitReview)
        fun onContentClick(position: Int, soundKit: SoundKitReview)
        fun toggleSoundKit(position: Int, soundKit: SoundKitReview)
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter), View.OnClickListener {

        val binding = RecyclerviewSoundKitReviewBinding.bind(view)

        /**
         * Listeners are registered once per inflated view; the data they act on comes later
         * through update.
         */
        init {
            binding.apply {
                soundKitReviewCheckBox.setOnClickListener(this@ViewHolder)
                soundKitReviewContainer.setOnClickListener(this@ViewHolder)
                soundKitReviewMoreOptionsButton.setOnClickListener(this@ViewHolder)
            }
        }

        private var soundKit: SoundKitReview? = null
        private var actions: Actions? = null

        fun update(soundKit: SoundKitReview, actions: Actions?) {
            this.soundKit = soundKit
            this.actions = actions
        }

        override fun onClick(view: View?) {
            // Lets FlexibleViewHolder run its own click handling first, then forwards to the row's
            // callbacks.
            super.onClick(view)

            // Before the first update soundKit is null, so the click goes no further than the base
            // handling.
            soundKit?.let { soundKit ->
                when(view?.id) {
                    // adapterPosition is passed as is, so callbacks receive
                    // RecyclerView.NO_POSITION (-1) if the item is no longer laid out.
                    R.id.soundKitReviewContainer -> actions?.onContentClick(
                        position = adapterPosition,
                        soundKit = soundKit
                    )

                    R.id.soundKitReviewCheckBox -> actions?.toggleSoundKit(
                        position = adapterPosition,
                        soundKit = soundKit
                    )

                    R.id.soundKitReviewMoreOptionsButton ->  actions?.onMoreOptionsClick(soundKit)

                }
            }
        }
    }
}
