/*
 * Renders the header row of a discount's details screen as a FlexibleAdapter item built around one
 * DiscountPresentation. On bind it gives the header image the discount's status, sets an icon
 * chosen by status and tinted with the status colour, and shows the discount's title. Identity in
 * the adapter rests only on the discount's id.
 */
package com.galvoto.discounts.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.discounts.R
import com.galvoto.discounts.databinding.RecyclerviewDiscountDetailsHeaderBinding
import com.galvoto.discounts.models.DiscountPresentation
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DiscountDetailsHeaderHolder(
    private val discountItem: DiscountPresentation
) : AbstractFlexibleItem<DiscountDetailsHeaderHolder.ViewHolder>(), IHolder<DiscountPresentation> {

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
        payloads: MutableList<Any?>?
    ) {
        holder?.binding?.apply {
            discountDetailsHeaderImageView.setState(discountItem.status)
            // If idToDrawable yields null, the safe call skips tinting and setImageDrawable
            // receives null, which clears any image left from an earlier bind.
            discountDetailsHeaderImageView.setImageDrawable(
                discountItem.getIconByStatus().idToDrawable(discountDetailsHeaderImageView.context)
                    ?.tintColor(discountItem.getIconByStatusColorRes().idToColor(discountDetailsHeaderImageView.context))
            )
            discountDetailsHeaderTextView.text = discountItem.getTitle(root.context)
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewDiscountDetailsHeaderBinding.bind(view)
    }

    override fun getModel(): DiscountPresentation {
        return discountItem
    }

    /**
     * Two headers count as equal whenever their discounts share an id, even if other fields
     * differ, so the adapter treats a refreshed discount as the same row.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as? DiscountDetailsHeaderHolder ?: return false

        return model.id == other.model.id
    }

    override fun hashCode(): Int {
        // Hashes the same id that equals compares, which keeps equal items in the same hash
        // bucket.
        return model.id.hashCode()
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_discount_details_header
    }
}
