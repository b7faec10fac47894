/*
 * Provides a FlexibleAdapter header item that shows a label's text and passes taps on that text to
 * an optional callback, along with the item's carousel type. Binding pushes the carousel type and
 * callback into the recycled holder before it sets the text, so a tap reports the values of the
 * item bound last. Items are equal, and hash alike, by label alone.
 */
package com.galvoto.search.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.forms.LabelData
import com.galvoto.search.models.CarouselType
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewEmptyCarouselBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class EmptyMoreCarouselHolder(private var label: LabelData,
                              private var carouselType: CarouselType,
                              private val action: ((CarouselType) -> Unit)? = null) : AbstractFlexibleItem<EmptyMoreCarouselHolder.ViewHolder>(), IHeader<EmptyMoreCarouselHolder.ViewHolder>, IHolder<LabelData> {

    override fun getModel(): LabelData {
        return label
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * A null holder leaves nothing bound. The update call comes first so the holder's click state
     * matches this item rather than the item it showed before.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.let {
            it.update(carouselType, action)
            it.binding.let {
                val context = it.root.context
                it.emptyCartTextview.setText(label.getLabelBasic(context))
            }
        }
    }

    override fun hashCode(): Int {
        return this.label.hashCode()
    }

    /**
     * Compares only the label model, so two items that differ just in carousel type or callback
     * count as the same entry to the adapter.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true
        if (javaClass != other?.javaClass)
            return false

        val tempItem = other as EmptyMoreCarouselHolder

        return model == tempItem.model
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter, true) {

        private var action: ((CarouselType) -> Unit)? = null
        /**
         * Stays NOTABLE until the first update. Until then action is also null, so taps do
         * nothing.
         */
        private var carouselType: CarouselType = CarouselType.NOTABLE

        val binding = RecyclerviewEmptyCarouselBinding.bind(view)

        init {
            binding.emptyCartTextview.setOnClickListener(this)
        }

        fun update(carouselType: CarouselType, action: ((CarouselType) -> Unit)? = null) {
            this.action = action
            this.carouselType = carouselType
        }

        override fun onClick(view: View?) {
            // Lets the base holder handle the click first, then calls the callback only when the
            // tapped view is the empty-carousel text.
            super.onClick(view)
            when(view?.id) {
                R.id.emptyCartTextview -> {
                    action?.invoke(carouselType)
                }
            }
        }
    }

    companion object {
        private const val TAG = "EMPTY_MORE_CAROUSEL_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_empty_carousel
    }
}
