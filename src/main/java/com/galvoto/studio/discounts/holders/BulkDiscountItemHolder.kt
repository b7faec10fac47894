/*
 * Shows one bulk discount as a list row for FlexibleAdapter. The item wraps a BulkDiscount, and
 * bindViewHolder builds the deal message and a shortened license summary from it. Both are written
 * into the view binding that ViewHolder creates. The adapter tells rows apart by the discount id
 * that getModel returns, and equals and hashCode both use it, so two items with the same id count
 * as the same row.
 */
package com.galvoto.studio.discounts.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewBulkDiscountsItemBinding
import com.galvoto.studio.discounts.models.BulkDiscount
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class BulkDiscountItemHolder(
    private val bulkDiscount: BulkDiscount
) : AbstractFlexibleItem<BulkDiscountItemHolder.ViewHolder>(), IHolder<Int> {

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
        payloads: MutableList<Any?>
    ) {
        // licensesText must be non-null here; a null list makes the !! throw before anything is
        // bound.
        val licenses = bulkDiscount.licensesText?.size!!
        // Up to two licenses are listed in full, e.g. ["A", "B"] gives "A, B", and an empty list
        // gives "". Three or more show only the first, e.g. ["A", "B", "C"] gives "A, ... +2
        // more".
        val licensesText = when {
            licenses <= 2 -> {
                bulkDiscount.licensesText?.joinToString(", ")
            }
            else -> {
                bulkDiscount.licensesText?.get(0) + ", ... +${licenses - 1} more"
            }
        }
        holder?.let {
            with(it.binding) {
                val context = root.context
                // The deal template receives the purchase amount first and the free amount second.
                discountNameTextView.text = com.galvoto.translations.R.string.txt_deal_message.idToString(context)
                    .format(bulkDiscount.purchaseTracksAmount, bulkDiscount.freeTracksAmount)
                licensesTextView.text = licensesText
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BulkDiscountItemHolder

        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, so two items with null ids hash and compare as equal.
        return model?.hashCode() ?: 0
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Int? {
        return bulkDiscount.id

    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewBulkDiscountsItemBinding =
            RecyclerviewBulkDiscountsItemBinding.bind(view)

        init {
            // Delete taps go to the onClick inherited from FlexibleViewHolder.
            binding.deleteButton.setOnClickListener(this)
        }
    }

    companion object {
        private const val TAG = "DISCOUNTS_ITEM_HOLDER"

        val LAYOUT_ID: Int = R.layout.recyclerview_bulk_discounts_item
    }
}
