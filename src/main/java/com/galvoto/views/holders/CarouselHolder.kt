/*
 * Puts a horizontally scrolling carousel, with an optional title, into one row of an outer
 * FlexibleAdapter list. The item owns a GalvoToAdapter built from the carousel's list and attaches
 * it again on every bind. The carousel model also keeps the last snapped position: the ViewHolder
 * writes it each time the inner list snaps, and the next bind scrolls back to it. Because of this,
 * the scroll position survives recycling of the row. Equality and hashing come from the Carousel.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.models.carousel.Carousel
import com.galvoto.views.R
import com.galvoto.views.components.HorizontalCarouselRecyclerView
import com.galvoto.views.databinding.RecyclerviewCarouselBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CarouselHolder(
    var carousel: Carousel<IFlexible<*>>,
) : AbstractFlexibleItem<CarouselHolder.ViewHolder>(),
    IHolder<Carousel<IFlexible<*>>> {

    companion object {
        private const val TAG = "CAROUSEL_HOLDER"
        private val LAYOUT_ID = R.layout.recyclerview_carousel
    }

    /**
     * Created once per item from the list it was built with and reused across binds, so the inner
     * list is not rebuilt each time the row is bound again.
     */
    private val carouselsAdapter = GalvoToAdapter(carousel.list)

    override fun getModel(): Carousel<IFlexible<*>> = carousel

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ) = CarouselHolder.ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        if (holder == null) return

        // The holder needs this model so that its snap listener writes positions into this
        // carousel and not into one it showed earlier.
        holder.update(carousel)

        with(holder.binding) {
            carouselTitleTextView.text = carousel.tagName
            // An empty tagName sets the title to GONE, so it takes no space.
            carouselTitleTextView.visibility = if (carousel.tagName.isEmpty()) View.GONE else View.VISIBLE
            carouselHorizontalRecyclerView.adapter = carouselsAdapter
            // Restore the saved position without reporting it back as a snap change
            carouselHorizontalRecyclerView.setOnSnapPositionChangeListenerEnable(false)
            // A stale position is skipped: for example, a saved position of 5 with a 3-entry list
            // leaves the scroll where it is.
            if(carousel.position < carousel.list.size) {
                carouselHorizontalRecyclerView.scrollToPosition(carousel.position)
            }
            // Turned back on so that later user swipes update carousel.position.
            carouselHorizontalRecyclerView.setOnSnapPositionChangeListenerEnable(true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other !is CarouselHolder) return false
        return model == other.model
    }

    override fun hashCode(): Int {
        return carousel.hashCode()
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>,
    ) : FlexibleViewHolder(view, adapter),
        HorizontalCarouselRecyclerView.OnSnapPositionChangeListener {

        private var carousel: Carousel<IFlexible<*>>? = null

        val binding: RecyclerviewCarouselBinding = RecyclerviewCarouselBinding.bind(view)

        init {
            binding.carouselHorizontalRecyclerView.setOnSnapPositionChangeListener(this)
            // Title clicks go to FlexibleViewHolder's onClick, because this class does not
            // override it.
            binding.carouselTitleTextView.setOnClickListener(this)
        }

        fun update(carousel: Carousel<IFlexible<*>>?) {
            this.carousel = carousel
        }

        override fun onSnapPositionChange(position: Int) {
            carousel?.position = position
        }
    }
}
