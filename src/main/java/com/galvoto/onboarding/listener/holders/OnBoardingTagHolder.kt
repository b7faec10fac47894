/*
 * Renders one suggested tag as a selectable row in a FlexibleAdapter list and toggles it on tap.
 * The item owns the SuggestedTag and the callback, and bindViewHolder hands both to the recycled
 * ViewHolder through update before drawing the selected state and the name. A tap flips isSelected
 * on that same tag object, mirrors the new state on the container and passes the tag to the
 * callback. Equality and hash follow the model.
 */
package com.galvoto.onboarding.listener.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewOnboardingTagBinding
import com.galvoto.onboarding.listener.models.SuggestedTag
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class OnBoardingTagHolder(
    private var suggestedTag: SuggestedTag,
    private val action: (SuggestedTag?) -> Unit
) : AbstractFlexibleItem<OnBoardingTagHolder.ViewHolder>(), IHolder<SuggestedTag> {

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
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
        payloads: MutableList<Any>?
    ) {
        // Update runs before drawing so that a recycled holder's click acts on the tag now shown,
        // not on the one it held before; a null holder binds nothing.
        holder?.let { vHolder ->
            vHolder.update(suggestedTag, action)
            vHolder.binding.apply {
                onBoardingTagContainer.isSelected = suggestedTag.isSelected
                onBoardingTagTextView.text = suggestedTag.name
            }
        }
    }

    override fun getModel(): SuggestedTag = suggestedTag

    override fun hashCode(): Int {
        return model.hashCode()
    }

    /**
     * Two items are equal when their tags are equal, which matches hashCode so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OnBoardingTagHolder

        return model == other.model
    }

    class ViewHolder(
        view: View,
        val adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        /**
         * This stays null until the first bind, and onClick returns early while it is null, so
         * even the base click handling is skipped.
         */
        private var suggestedTag: SuggestedTag? = null
        private var action: ((SuggestedTag?) -> Unit)? = null

        val binding: RecyclerviewOnboardingTagBinding = RecyclerviewOnboardingTagBinding.bind(view)

        init {
            binding.onBoardingTagContainer.setOnClickListener(this)
        }

        fun update(suggestedTag: SuggestedTag?, action: (SuggestedTag?) -> Unit) {
            this.suggestedTag = suggestedTag
            this.action = action
        }

        override fun onClick(view: View?) {
            val suggestedTag = suggestedTag ?: return

            super.onClick(view)
            when (view?.id) {
                R.id.onBoardingTagContainer -> {
                    // For example, a tag with isSelected false becomes true, the container turns
                    // selected, and the callback receives the same changed tag.
                    val isSelected: Boolean = suggestedTag.isSelected.not()
                    suggestedTag.isSelected = isSelected
                    binding.onBoardingTagContainer.isSelected = isSelected
                    action?.invoke(suggestedTag)
                }
            }
        }
    }

    companion object {
        private const val TAG: String = "ONBOAR_TAG_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_onboarding_tag
    }
}
