/*
 * Shows a titled horizontal carousel of information cards as a FlexibleAdapter item. The child
 * adapter is built from the carousel's list when the item is constructed, and update resets each
 * card's flag before refilling that adapter. The ViewHolder saves each snapped index into the
 * carousel, and bindViewHolder scrolls back to it on the next bind.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.models.carousel.Carousel
import com.galvoto.views.R
import com.galvoto.views.components.HorizontalCarouselRecyclerView
import com.galvoto.views.databinding.RecyclerviewCarouselBinding
import com.galvoto.views.decorations.CarouselSpaceDecoration
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CarouselInformationHolder(var carousel: Carousel<InformationCarouselItemHolder>) :
    AbstractFlexibleItem<CarouselInformationHolder.ViewHolder>(),
    IHolder<Carousel<InformationCarouselItemHolder>> {
    /**
     * Built from the carousel's list once; update clears and refills it when the list contents
     * change.
     */
    private val carouselsAdapter = GalvoToAdapter(carousel.list)

    override fun getLayoutRes() = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.apply {
            update(carousel)
            binding.apply {
                carouselTitleTextView.text = carousel.tagName
                carouselTitleTextView.visibility =
                    if (carousel.tagName.isEmpty()) View.GONE else View.VISIBLE
                carouselHorizontalRecyclerView.adapter = carouselsAdapter
                // Snap reports are paused so restoring the saved index does not overwrite it
                // mid-scroll; a saved index at or past the list size is skipped.
                carouselHorizontalRecyclerView.setOnSnapPositionChangeListenerEnable(false);
                if (carousel.position < carousel.list.size)
                    carouselHorizontalRecyclerView.scrollToPosition(carousel.position)
                carouselHorizontalRecyclerView.setOnSnapPositionChangeListenerEnable(true);
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else {
            other as CarouselInformationHolder
            model == other.model
        }
    }

    override fun hashCode(): Int {
        return carousel.hashCode()
    }

    override fun getModel() = carousel

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter),
        HorizontalCarouselRecyclerView.OnSnapPositionChangeListener {
        val binding = RecyclerviewCarouselBinding.bind(view)
        private var carousel: Carousel<InformationCarouselItemHolder>? = null

        init {
            // Set up once per created holder, so rebinding it to another carousel does not stack
            // another spacing decoration.
            binding.carouselHorizontalRecyclerView.apply {
                setOnSnapPositionChangeListener(this@ViewHolder)
                addItemDecoration(
                    CarouselSpaceDecoration(
                        this.context,
                        R.dimen.viewInformationSeparatorPadding,
                        com.galvoto.global.R.dimen.appDefaultMargins
                    )
                )
            }
            // Title taps go to the FlexibleViewHolder click handling.
            binding.carouselTitleTextView.setOnClickListener(this@ViewHolder)
        }

        fun update(carousel: Carousel<InformationCarouselItemHolder>) {
            this.carousel = carousel
        }

        /**
         * Saves the snapped index into the bound carousel; nothing is stored before update has
         * been called.
         */
        override fun onSnapPositionChange(position: Int) {
            this.carousel?.position = position
        }
    }

    companion object {
        private const val TAG = "CAROUSEL_HOLDER"
        private val LAYOUT_ID = R.layout.recyclerview_carousel
    }

    fun update() {
        // Each card is updated with false, then a lone card is updated with true: a single card
        // ends true, three cards all stay false, and an empty list changes nothing.
        carousel.list.forEach { it.update(false) }
        if (carousel.list.size <= 1)
            carousel.list.lastOrNull()?.update(true)
        // Clearing first keeps the adapter an exact copy of the list rather than appending to what
        // it already holds.
        carouselsAdapter.clear()
        carouselsAdapter.addItems(0, carousel.list)
    }
}
