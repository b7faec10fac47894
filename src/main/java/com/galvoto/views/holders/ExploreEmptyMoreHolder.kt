/*
 * Builds a FlexibleAdapter item for an empty-state carousel entry keyed only by an integer id. On
 * each bind the item loads the optional avatar, blurs the image view, and hands its id and click
 * callback to the recycled ViewHolder, which calls the callback with that id when the container or
 * the see-more image is tapped.
 */
package com.galvoto.views.holders

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewExploreEmptyCarouselBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ExploreEmptyMoreHolder(
    private var emptyId: Int,
    private var avatar: Avatar? = null,
    @DrawableRes private var drawableRes: Int? = null,
    private val action: ((Int) -> Unit)? = null
) :
    AbstractFlexibleItem<ExploreEmptyMoreHolder.ViewHolder>(),
    IHeader<ExploreEmptyMoreHolder.ViewHolder>,
    IHolder<Int> {

    companion object {
        private const val TAG = "EXPLORE_MORE_CAROUSEL_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_explore_empty_carousel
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
        payloads: MutableList<Any>?
    ) {
        holder?.let {
            val binding = it.binding
            binding.exploreEmptyPlaceholderImageView.apply {
                // With no avatar the loading step is skipped, so the placeholder resource is only
                // passed along with an avatar and never set on its own.
                avatar?.let { avatar ->
                    updateAvatar(
                        avatar = avatar,
                        placeholder = drawableRes,
                        sideSize = R.dimen.coverSizeMedium,
                        imageFormat = ImageFormat.SQUARE,
                    )
                }
                // Blur the placeholder where render effects are available
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Blur radius of 25 in both axes with edge pixels clamped; on releases before
                    // S the image is shown unblurred.
                    setRenderEffect(
                        RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.CLAMP)
                    )
                }
            }
            // Must run on every bind: the holder is recycled, so without it a tap would report the
            // id and callback of the previously bound item.
            it.update(emptyId, action)
        }
    }

    /**
     * Equality and hash both rest on emptyId alone, so two items with id 3 but different avatars
     * count as the same adapter item.
     */
    override fun hashCode(): Int {
        return emptyId
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else {
            model == (other as ExploreEmptyMoreHolder).model
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Int {
        return emptyId
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter, true) {
        val binding = RecyclerviewExploreEmptyCarouselBinding.bind(view).apply {
            exploreEmptyContainer.setOnClickListener(this@ViewHolder)
            exploreEmptySeeMoreImageView.setOnClickListener(this@ViewHolder)
        }

        /**
         * These stay null and 0 until update runs, so a tap before the first bind invokes nothing.
         */
        private var action: ((Int) -> Unit)? = null
        private var emptyId: Int = 0

        override fun onClick(view: View?) {
            super.onClick(view)
            val resId = view?.id
            // Any other view id reaching this listener only gets the base class click handling.
            if (R.id.exploreEmptySeeMoreImageView == resId || R.id.exploreEmptyContainer == resId) {
                action?.invoke(emptyId)
            }
        }

        fun update(emptyId: Int, action: ((Int) -> Unit)?) {
            this.action = action
            this.emptyId = emptyId
        }
    }
}
