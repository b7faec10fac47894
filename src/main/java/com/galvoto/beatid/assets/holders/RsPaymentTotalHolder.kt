/*
 * Shows one Money total as currency text in a FlexibleAdapter list row. The adapter takes the
 * layout from getLayoutRes and wraps the inflated view in the nested ViewHolder, which looks up
 * its views once. On each bind, bindViewHolder writes the formatted price into that view. Equality
 * and hashing both use the model, so items holding equal Money values count as the same item.
 */
package com.galvoto.beatid.assets.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.beatid.R
import com.galvoto.beatid.databinding.RecyclerviewRmPaymentTotalBinding
import com.galvoto.global.extensions.currencyFormatter
import com.galvoto.models.transactions.Money
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class RsPaymentTotalHolder(val price: Money) :
    AbstractFlexibleItem<RsPaymentTotalHolder.ViewHolder>(), IHolder<Money> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): RsPaymentTotalHolder.ViewHolder {
        return RsPaymentTotalHolder.ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: RsPaymentTotalHolder.ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A null holder skips the update. The amount is formatted with the price's own currency,
        // not a fixed one.
        holder?.let { vh ->
            vh.binding?.rmPaymentTotalValueTextView?.text = price.amount.currencyFormatter(price.currency)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RsPaymentTotalHolder

        // Only the model (the price) is compared, so two items with equal Money are equal.
        // hashCode follows the same rule, which keeps the two consistent.
        return model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getModel(): Money {
        return price
    }

    companion object {
        private val TAG = "RM_PAYMENT_TOTAL_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_rm_payment_total
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>,
    ) : FlexibleViewHolder(view, adapter) {

        /**
         * Bound once per inflated view, so later binds only replace the text and repeat no view
         * lookups.
         */
        val binding = RecyclerviewRmPaymentTotalBinding.bind(view)
    }
}
