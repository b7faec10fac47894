/*
 * Shows one detail row: a text label from a resource id, an optional icon and a value. The icon is
 * shown only when the cell data has one. It is then tinted with the app's primary color, and it is
 * hidden otherwise. The adapter treats two rows as the same item when their label resources match,
 * whatever their values.
 */
package com.galvoto.discounts.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.discounts.R
import com.galvoto.discounts.databinding.RecyclerviewDiscountDetailsCellBinding
import com.galvoto.discounts.models.DataDiscountDetailsCell
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.tintColor
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DiscountDetailsCellHolder(private val dataCell: DataDiscountDetailsCell) :
    AbstractFlexibleItem<DiscountDetailsCellHolder.ViewHolder>(), IHolder<DataDiscountDetailsCell> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_discount_details_cell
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
        holder?.binding?.apply {
            val context = root.context

            // The label is a resource id turned into text with the bound view's context.
            discountDetailsCellLabelTextView.text = dataCell.labelRes.idToString(context)

            discountDetailsCellIconImageView.apply {
                // Both branches set visibility explicitly. A recycled view that last showed an
                // icon is hidden again when this cell has none.
                dataCell.iconRes?.let {
                    visibility = View.VISIBLE
                    // If the drawable lookup gives null, the image is cleared but the view stays
                    // visible.
                    setImageDrawable(
                        it.idToDrawable(context)
                            ?.tintColor(com.galvoto.global.R.color.appPrimaryColor.idToColor(context))
                    )
                } ?: run {
                    visibility = View.GONE
                }
            }

            discountDetailsCellValueTextView.text = dataCell.value
        }
    }

    override fun equals(other: Any?): Boolean {
        // Only the label resource counts. Two cells with the same label and different values are
        // equal, so the adapter can treat one as a replacement for the other.
        return (this === other) || ((javaClass == other?.javaClass) && (other is DiscountDetailsCellHolder) &&
                (model.labelRes == other.model.labelRes))
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun hashCode(): Int {
        // The hash uses the same field as equals, so equal cells hash alike.
        return model.labelRes.hashCode()
    }

    override fun getModel(): DataDiscountDetailsCell {
        return dataCell
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        /**
         * This is bound once per view holder and reused for every cell shown in it.
         */
        val binding: RecyclerviewDiscountDetailsCellBinding =
            RecyclerviewDiscountDetailsCellBinding.bind(view)

    }
}
