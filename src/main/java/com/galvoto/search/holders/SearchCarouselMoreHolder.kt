/*
 * Provides a FlexibleAdapter item for a search section: a header with a title, logo, optional
 * background and action label above a horizontal carousel of child items. The item owns one child
 * adapter built from its list and reuses it on every bind. The carousel's scroll position lives in
 * the shared CarouselHolderData: binding scrolls to it, and the view holder writes snap changes
 * back into it. Taps on the title or action label report the section id to an optional callback,
 * but only when the data marks the action available.
 */
package com.galvoto.search.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.global.span.image
import com.galvoto.global.span.spanBeat
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewSearchMoreSectionBinding
import com.galvoto.search.models.CarouselHolderData
import com.galvoto.views.components.HorizontalCarouselRecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SearchCarouselMoreHolder(private val carouselHolderData: CarouselHolderData, private val holderList: List<IFlexible<*>>, private val handleAction: ((Int) -> Unit)? = null) : AbstractFlexibleItem<SearchCarouselMoreHolder.ViewHolder>(),  IHolder<CarouselHolderData> {

    /**
     * Built once per item from holderList, so a rebind reattaches the same adapter and items
     * instead of creating new ones.
     */
    val carouselsAdapter = GalvoToAdapter<IFlexible<*>>(holderList)

    override fun getModel(): CarouselHolderData {
        return carouselHolderData
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // Runs before the views are filled so the recycled holder's snap and click handling refer
        // to this item's data and callback.
        holder?.update(carouselHolderData, handleAction)

        holder?.binding?.let {
            // When backgroundRes is null, the background view keeps whatever drawable it already
            // had.
            it.root.context?.let { context ->

                carouselHolderData.backgroundRes?.let { res ->
                    it.searchMoreBackgroundView.background = res.idToDrawable(context)
                }

                it.searchMoreLogoImageView.setImageResource(carouselHolderData.logoRes)

                it.searchSectionMoreActionTextView.setTextAndVisibility(carouselHolderData.actionLabel.getLabelBasic(context), carouselHolderData.isActionAvailable)

                // Builds the title from its text, or an empty string when the label gives none. A
                // space and an inline image follow only when the title's icon id resolves to a
                // drawable.
                val span = spanBeat {
                    spanBeat(carouselHolderData.title.getLabelBasic(context) ?: "")
                    carouselHolderData.title.drawableIcon?.idToDrawable(context)?.let { drawable ->
                        spanBeat(" ")
                        image(drawable)
                    }
                }
                
                it.searchSectionMoreTitleTextView.text = span

                it.searchCarousel.apply {
                    setAdapter(carouselsAdapter)
                    // Snap reporting is off around the restoring scroll so the jump is not written
                    // back as a snap. The stored position is used only when it is below the child
                    // count, so position 5 with three items leaves the carousel where it is.
                    setOnSnapPositionChangeListenerEnable(false)
                    if(carouselHolderData.position < holderList.size) {
                        scrollToPosition(carouselHolderData.position)
                    }
                    setOnSnapPositionChangeListenerEnable(true)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true
        if (javaClass != other?.javaClass)
            return false

        val tempItem = other as SearchCarouselMoreHolder

        return model == tempItem.model
    }

    override fun hashCode(): Int {
        return this.carouselHolderData.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter), HorizontalCarouselRecyclerView.OnSnapPositionChangeListener {

        private var handleAction: ((Int) -> Unit)? = null
        private var carouselHolderData: CarouselHolderData? = null

        val binding = RecyclerviewSearchMoreSectionBinding.bind(view)

        init {
            binding.searchCarousel.setOnSnapPositionChangeListener(this@ViewHolder)
            binding.searchSectionMoreActionTextView.setOnClickListener(this@ViewHolder)
            binding.searchSectionMoreTitleTextView.setOnClickListener(this@ViewHolder)
        }

        fun update(carouselHolderData: CarouselHolderData, handleAction: ((Int) -> Unit)? = null) {
            this.handleAction = handleAction
            this.carouselHolderData = carouselHolderData
        }

        /**
         * Does nothing before update has supplied data. Otherwise it records the snapped index so
         * the next bind can scroll back to it.
         */
        override fun onSnapPositionChange(position: Int) {
            this.carouselHolderData?.apply {
                this.position = position
            } ?: return
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            val carouselHoldData = carouselHolderData ?: return

            when(view?.id) {
                R.id.searchSectionMoreActionTextView, R.id.searchSectionMoreTitleTextView -> {
                    if(carouselHoldData.isActionAvailable) {
                        handleAction?.invoke(carouselHoldData.id)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "SEARCH_CAR_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_search_more_section
    }
}
