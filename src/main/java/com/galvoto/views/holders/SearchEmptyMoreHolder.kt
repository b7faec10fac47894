/*
 * Shows an empty-search carousel header in a FlexibleAdapter list: a blurred avatar or drawable
 * placeholder with a see-more button, keyed by an integer emptyId. bindViewHolder loads the image
 * and applies the blur, then copies emptyId and the optional action into the ViewHolder. That copy
 * is needed because the click listeners are registered once, when the ViewHolder is built, and
 * they read whatever update last stored. A click on either the container or the see-more image
 * calls the action with that id.
 */
package com.galvoto.views.holders

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewSearchEmptyCarouselBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SearchEmptyMoreHolder(
    private var emptyId: Int,
    private var avatar: Avatar? = null,
    @DrawableRes private var drawableRes: Int? = null,
    private val action: ((Int) -> Unit)? = null
) : AbstractFlexibleItem<SearchEmptyMoreHolder.ViewHolder>(), IHeader<SearchEmptyMoreHolder.ViewHolder>, IHolder<Int> {

    companion object {
        private const val TAG = "EMPTY_MORE_CAROUSEL_HOLDER"

        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_search_empty_carousel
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

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.let { innerHolder ->
            innerHolder.binding.searchEmptyPlaceholderImageView.also { imageView ->
                // A null avatar is loaded too: Glide then drops the previous item's request and shows
                // the placeholder, or nothing without one.
                imageView.updateAvatar(
                    avatar,
                    drawableRes,
                    R.dimen.coverSizeMedium,
                    ImageFormat.SQUARE
                )

                // RenderEffect exists only from API 31 (Android S), so older devices show the
                // image without blur. The blur radius is 25 in both directions, with CLAMP tiling
                // at the edges.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    imageView.setRenderEffect(
                        RenderEffect.createBlurEffect(
                            25F,
                            25F,
                            Shader.TileMode.CLAMP
                        )
                    )
                }
            }

            innerHolder.update(emptyId, action)
        }
    }

    override fun getModel(): Int {
        return emptyId
    }

    /**
     * The third argument, true, is the FlexibleViewHolder sticky-header flag, which matches this
     * item's IHeader role.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter, true) {
        val binding: RecyclerviewSearchEmptyCarouselBinding = RecyclerviewSearchEmptyCarouselBinding.bind(view)

        /**
         * This stays -1 until the first update call. Before that call the action is still null, so
         * a click runs nothing.
         */
        private var emptyId: Int = -1
        private var action: ((Int) -> Unit)? = null

        init {
            binding.searchEmptyContainer.setOnClickListener(this)
            binding.searchEmptySeeMoreImageView.setOnClickListener(this)
        }

        fun update(
            emptyId: Int,
            action: ((Int) -> Unit)?
        ) {
            this.action = action
            this.emptyId = emptyId
        }

        /**
         * super.onClick runs first so the adapter's own item-click handling still happens. The
         * action fires only for the two registered views, and nothing runs when no action was
         * supplied.
         */
        override fun onClick(view: View?) {
            super.onClick(view)

            if (view?.id == R.id.searchEmptySeeMoreImageView
                || view?.id == R.id.searchEmptyContainer) {
                action?.invoke(emptyId)
            }
        }
    }

    /**
     * The model is emptyId itself, so the hash is that integer. Two items with the same emptyId
     * are equal regardless of their avatar, drawable or action.
     */
    override fun hashCode(): Int {
        return model
    }

    override fun equals(other: Any?): Boolean {
        return this === other
                || ((other != null)
                && javaClass == other.javaClass
                && other is SearchEmptyMoreHolder
                && model == other.model)
    }
}
