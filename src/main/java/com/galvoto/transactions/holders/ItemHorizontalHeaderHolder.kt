/*
 * Presents a GalvoToTransactionItem as a horizontal header row in a FlexibleAdapter list, showing
 * its title, a subtitle and square artwork. getLayoutRes supplies the layout, createViewHolder
 * wraps each inflated view with its view binding, and bindViewHolder copies item data into it on
 * every bind. The adapter identifies the row through the wrapped item returned by getModel, which
 * both hashCode and equals use.
 */
package com.galvoto.transactions.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.images.ImageFormat
import com.galvoto.transactions.R
import com.galvoto.transactions.databinding.RecyclerviewHeaderItemHorizontalBinding
import com.galvoto.transactions.extensions.getPlaceholderRes
import com.galvoto.transactions.interfaces.GalvoToTransactionItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ItemHorizontalHeaderHolder(private val item: GalvoToTransactionItem) : AbstractFlexibleItem<ItemHorizontalHeaderHolder.ViewHolder>(), IHolder<GalvoToTransactionItem> {

    companion object {

        private const val TAG = "ITEM_HOR_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_header_item_horizontal
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewHeaderItemHorizontalBinding = RecyclerviewHeaderItemHorizontalBinding.bind(view)
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): GalvoToTransactionItem {
        return item
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter as FlexibleAdapter<*>)
    }


    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {

        // Nothing is bound when the adapter passes a null holder.
        holder?.binding?.let { binding ->

            val placeholder = item.product.productType.getPlaceholderRes()
            binding.transactionHeaderItemTitleTextView.text = item.title
            // setSubtitle receives the whole item rather than a string, so the subtitle text is
            // derived inside that view.
            binding.transactionHeaderItemSubtitleTextView.setSubtitle(item)


            // Artwork is requested at the downloadHistoryItemWidth dimension in square format; the
            // vertical header uses the same call with a larger size resource.
            binding.transactionHeaderItemImageView.updateAvatar(
                item.artwork,
                placeholder,
                R.dimen.downloadHistoryItemWidth,
                ImageFormat.SQUARE
            )
        }
    }

    /**
     * Goes through getModel, like equals, so holders around equal items hash alike and compare
     * equal.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    /**
     * The class check rejects subclasses and null; the is-check only smart-casts so obj.model can
     * be read.
     */
    override fun equals(obj: Any?): Boolean {

        if (this === obj) {
            return true
        } else if (obj?.javaClass != javaClass) {
            return false
        } else if (obj is ItemHorizontalHeaderHolder) {
            return model == obj.model
        }

        return false
    }
}
