/*
 * Shows a titled section holding a horizontal carousel of track items plus a show-all control,
 * identified by its CarouselType. The nested adapter is built once, when the item is constructed,
 * by passing the carousel's list to getHolders, and it is reattached to the RecyclerView on each
 * bind. The ViewHolder keeps a reference to the same Carousel object and writes snap positions
 * into it, so the next bind can scroll back to where the user left off. Show-all taps report the
 * carouselType through handleShowAll.
 */
package com.galvoto.search.holders

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.models.carousel.Carousel
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewSearchHeaderSectionBinding
import com.galvoto.search.models.CarouselType
import com.galvoto.search.models.TrackSearch
import com.galvoto.views.components.HorizontalCarouselRecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SearchTrackCarouselHolder(
    var carousel: Carousel<TrackSearch>? = null,
    private val carouselType: CarouselType,
    @StringRes var actionLabel: Int = com.galvoto.translations.R.string.lb_show_all,
    private var isToShowAll: Boolean = true,
    private val handleShowAll: (CarouselType) -> Unit,
    getHolders: (List<TrackSearch>) -> List<IFlexible<*>>
): AbstractFlexibleItem<SearchTrackCarouselHolder.ViewHolder>(), IHolder<CarouselType> {

    companion object {
        private val LAYOUT_ID = R.layout.recyclerview_search_header_section
        private const val TAG = "SEARCH_TRACK_CAR_HOLDER"
    }

    /**
     * A null carousel yields an empty adapter, and assigning carousel later does not rebuild these
     * items.
     */
    private val carouselsAdapter = GalvoToAdapter(getHolders(carousel?.list ?: listOf()))

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter), HorizontalCarouselRecyclerView.OnSnapPositionChangeListener{
        val binding = RecyclerviewSearchHeaderSectionBinding.bind(view)

        private var carousel: Carousel<TrackSearch>? = null
        private var carouselType: CarouselType? = null

        private var handleShowAll: ((CarouselType) -> Unit)? = null

        init {
            binding.searchCarousel.setOnSnapPositionChangeListenerEnable(true)

            binding.searchSectionShowAllTextView.setOnClickListener(this)
            binding.searchSectionShowImageView.setOnClickListener(this)
        }

        fun update(carousel: Carousel<TrackSearch>?, carouselType: CarouselType, handleShowAll: (CarouselType) -> Unit) {
            this.handleShowAll = handleShowAll
            this.carousel = carousel
            this.carouselType = carouselType
        }

        // Writes into the shared Carousel object. For example, a snap to 2 stores 2, which the
        // next bindViewHolder then passes to scrollToPosition.
        override fun onSnapPositionChange(position: Int) {
            val carousel = (carousel ?: return)
            carousel.position = position
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {
                R.id.searchSectionShowAllTextView, R.id.searchSectionShowImageView -> {
                    // Nothing fires if no type has been bound yet.
                    val carouselType = (carouselType ?: return)
                    handleShowAll?.invoke(carouselType)
                }
            }
        }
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
        holder?.let {
            // update runs before the null check, so show-all taps still work when carousel is
            // null.
            it.update(carousel, carouselType, handleShowAll)

            val binding = it.binding
            // Since let is inline, this return leaves bindViewHolder entirely, skipping the label,
            // the adapter and the title.
            val carousel = (carousel ?: return)

            binding.searchSectionShowAllTextView.let { showAll ->
                showAll.text = actionLabel.idToString(binding.root.context)
                showAll.changeVisibility(isToShowAll)
            }

            binding.searchCarousel.run {
                this.adapter = carouselsAdapter
                // Snap callbacks are paused while the saved position is restored
                setOnSnapPositionChangeListenerEnable(false)

                // Guards against a stale position. For example, if 5 was saved for a list that now
                // holds 3 tracks, no scroll happens.
                if (carousel.position < carousel.list.size)
                    scrollToPosition(carousel.position)

                // Re-enabled so that later user scrolls record positions again.
                setOnSnapPositionChangeListenerEnable(true)
            }

            binding.searchSectionTitleTextView.text = carousel.tagName
        }
    }

    /**
     * Only the CarouselType counts, so two sections of the same type are equal whatever tracks
     * they hold, and hashCode follows the same model.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is SearchTrackCarouselHolder &&
                        javaClass == other.javaClass && model == other.model)
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): CarouselType {
        return carouselType
    }
}
