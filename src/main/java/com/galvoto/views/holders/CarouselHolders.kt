/*
 * Shows one titled horizontal carousel as a FlexibleAdapter item, with an optional show-all label.
 * updateAdapter fills the item's own child adapter through handleCarouselData, and bindViewHolder
 * attaches that adapter to the nested RecyclerView. The carousel's position is shared state: the
 * ViewHolder writes each snapped position into it, and the next bind scrolls back there.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.carousel.Carousel
import com.galvoto.models.carousel.CarouselData
import com.galvoto.views.R
import com.galvoto.views.components.HorizontalCarouselRecyclerView
import com.galvoto.views.databinding.RecyclerviewCarouselHoldersBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CarouselHolders(
    private var carouselData: CarouselData,
    private var handleCarouselData: (Carousel<Identifiable>) -> List<IFlexible<*>?>,
    private val handleShowAll: ((String) -> Unit)? = null
) :
    AbstractFlexibleItem<CarouselHolders.ViewHolder>(), IHolder<Carousel<Identifiable>> {
    /**
     * Held on the item rather than the ViewHolder, so the child items stay with this carousel
     * across view recycling; it starts empty until updateAdapter runs.
     */
    val carouselsAdapter = GalvoToAdapter<IFlexible<*>>(emptyList())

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
            // Hands this item's data to the holder so its snap and click callbacks act on the
            // carousel now shown, not one bound earlier.
            update(carouselData, handleShowAll)
            binding.apply {

                carouselTitleTextView.text = carouselData.carousel.tagName
                carouselTitleTextView.visibility =
                    if (carouselData.carousel.tagName.isEmpty()) View.GONE else View.VISIBLE

                carouselHorizontalRecyclerView.adapter = carouselsAdapter
                // Snap reports are switched off while the saved position is restored, so the
                // restoring scroll is not written back into carousel.position, and they are
                // switched on again afterwards.
                carouselHorizontalRecyclerView.setOnSnapPositionChangeListenerEnable(false);
                // Only in-range positions are restored: with four items a saved 2 scrolls to the
                // third, while a saved 4 leaves the scroll as it is.
                if (carouselData.carousel.position < carouselData.carousel.list.size)
                    carouselHorizontalRecyclerView.scrollToPosition(carouselData.carousel.position)
                carouselHorizontalRecyclerView.setOnSnapPositionChangeListenerEnable(true);

                carouselShowTextView.text =
                    carouselData.actionLabel.idToString(binding.root.context)
                carouselShowTextView.visibility =
                    if (carouselData.isShowMoreAvailable) View.VISIBLE else View.GONE

                binding.carouselTitleTextView.text = carouselData.carousel.tagName
            }
        }

    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else {
            other as CarouselHolders
            model == other.model
        }
    }

    override fun hashCode(): Int {
        return carouselData.carousel.hashCode()
    }

    override fun getModel() = carouselData.carousel

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter),
        HorizontalCarouselRecyclerView.OnSnapPositionChangeListener {
        val binding = RecyclerviewCarouselHoldersBinding.bind(view)
        private var carouselData: CarouselData? = null
        private var handleShowAll: ((String) -> Unit)? = null

        init {
            binding.carouselHorizontalRecyclerView.setOnSnapPositionChangeListener(this)
            binding.carouselShowTextView.setOnClickListener(this)
        }

        fun update(carouselData: CarouselData, handleShowAll: ((String) -> Unit)?) {
            this.carouselData = carouselData
            this.handleShowAll = handleShowAll

        }

        /**
         * Records the snapped index in the shared carousel so the next bind restores it; nothing
         * is stored before update has been called.
         */
        override fun onSnapPositionChange(position: Int) {
            this.carouselData?.carousel?.position = position
        }

        /**
         * Runs the FlexibleViewHolder click handling first, then sends a tap on the show-all label
         * to handleShowAll with the tag name, or an empty string when no data is bound.
         */
        override fun onClick(view: View?) {
            super.onClick(view)
            view?.apply {
                when (id) {
                    R.id.carouselShowTextView -> {
                        handleShowAll?.invoke(carouselData?.carousel?.tagName ?: "")
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "CAROUSEL_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_carousel_holders
    }

    /**
     * Inserts at index 0 the items handleCarouselData builds from the current carousel; the bound
     * RecyclerView shows them through carouselsAdapter.
     */
    fun updateAdapter() {
        carouselsAdapter.addItems(0, handleCarouselData(carouselData.carousel))
    }
}
