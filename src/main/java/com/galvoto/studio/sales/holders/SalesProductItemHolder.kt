/*
 * Describes one sold product row in the sales list as a FlexibleAdapter item that wraps a
 * SalesProduct as its model. createViewHolder binds the row layout. bindViewHolder fills in the
 * artwork, the name and a subtitle made of the product type and the earned net amount. Equality
 * and hashing delegate to the SalesProduct, so two holders count as the same row exactly when
 * their products are equal.
 */
package com.galvoto.studio.sales.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.span.spanBeat
import com.galvoto.models.images.ImageFormat
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewProductItemBinding
import com.galvoto.studio.sales.models.SalesProduct
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SalesProductItemHolder(private var product: SalesProduct) :
    AbstractFlexibleItem<SalesProductItemHolder.ViewHolder>(), IHolder<SalesProduct> {

    //region Public-----
    override fun equals(other: Any?): Boolean {
        // The identity check comes first, then an exact class check so a subclass never compares
        // equal, and only then the product comparison.
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else other is SalesProductItemHolder && model == other.model
    }

    override fun getModel() = product

    override fun getLayoutRes() = LAYOUT_ID

    override fun hashCode() = model.hashCode()

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?,
        position: Int, payloads: List<Any>
    ) {
        holder?.binding?.apply {
            val context = this.root.context

            // Requests square artwork sized from the product image dimension and passes the track
            // placeholder drawable along with it.
            productItemImageView.updateAvatar(product.artwork, R.drawable.ic_placeholder_track_88,
                R.dimen.productImageSizeView, ImageFormat.SQUARE)

            productTitleTextView.text = product.name

            // The subtitle reads as the type title, a bullet separator, and then the earned text,
            // each added as its own span in that order.
            productSubtitleTextView.text = spanBeat {
                spanBeat { text = product.type.getSingleTitle(context) }
                spanBeat(" \u2022 ")
                // The format string joins the localized earned label and the money-formatted net
                // value with a single space between them.
                val earnedString = String.format("%s %s",
                    com.galvoto.translations.R.string.lb_earned.idToString(context),
                    product.net.toMoneyFormat())
                spanBeat { text = earnedString }
            }
        }
    }
    //endregion

    //region UI-----
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewProductItemBinding.bind(view)

        init {
            // The whole row container is the click target, and FlexibleViewHolder passes each
            // click on to the adapter's item click listener.
            binding.productItemContainer.setOnClickListener(this)
        }

    }
    //endregion

    //region Static-----
    companion object {
        //region Vars-----
        private const val TAG = "SALES_PRODUCT_ITEM_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_product_item

        //endregion
    }
    //endregion
}
