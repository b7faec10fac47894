/*
 * A FlexibleAdapter item that wraps a model D, which supplies a title, subtitle, placeholder and
 * identifier, and shows it as a carousel card. Binding fills the texts and background, then hands
 * the item's click action to the view holder. The holder runs that action when the card container
 * is tapped. Equality and hashing use the model's identifier, so two items wrapping models with
 * the same identifier count as the same item.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewImageCarouselBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * D must satisfy all three interfaces, because binding reads the texts and placeholder and
 * equality reads the identifier.
 */
class ImagesCarouselHolder<D>(
    private val data: D,
    private val action: (() -> Unit)? = null
) : AbstractFlexibleItem<ImagesCarouselHolder.ViewHolder>(), IHolder<D>
        where D : TextsPresentation, D : Identifiable, D : AvatarPresentation {

    companion object {
        private const val TAG = "ImagesCarouselHolder"
        val LAYOUT_ID = R.layout.recyclerview_image_carousel
    }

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
        payloads: MutableList<Any>
    ) {
        // The action is set again on every bind, because a recycled holder would otherwise keep a
        // previous item's action.
        holder?.update(action = action)
        holder?.binding?.apply {
            // The background becomes null when the model has no placeholder resource.
            imageCarouselImageView.background = data.placeholderRes?.let { idToDrawable(it, root.context) }
            imageCarouselTitleTextView.text = data.getTitle(root.context)
            imageCarouselSubTitleTextView.text = data.getSubtitle(root.context)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImagesCarouselHolder<*>

        // The other item's model is cast, because its type argument is unknown at runtime. Only
        // the identifiers are compared.
        return model.identifier == (other.model as Identifiable).identifier

    }

    override fun hashCode(): Int {
        // This hash uses the same identifier as equals, which keeps the two consistent.
        return model.identifier.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * This returns the wrapped data, which equals and hashCode read through model.
     */
    override fun getModel(): D {
        return data
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        /**
         * The action stays null until the first bind, so an earlier tap does nothing.
         */
        private var action: (() -> Unit)? = null
        val binding = RecyclerviewImageCarouselBinding.bind(view)

        init {
            binding.imageCarouselContainer.setOnClickListener(this)
        }

        fun update(
            action: (() -> Unit)?,
        ) {
            this.action = action
        }

        override fun onClick(view: View?) {
            // The base FlexibleViewHolder handling runs first, and the item's action is invoked
            // only for the container id.
            super.onClick(view)
            when (view?.id) {
                R.id.imageCarouselContainer -> {
                    action?.invoke()
                }
            }
        }

    }

}
